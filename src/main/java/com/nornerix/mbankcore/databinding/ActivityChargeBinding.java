/*
 * Holds the views of the charge layout as final fields: three text inputs, four linear layouts
 * including the root, a list, a text view, a spinner, a toolbar and a web view. It also provides
 * inflate and bind factories keyed by activity_charge. There are no included bindings, so the
 * constructor only stores the views it is given and registers nothing as contained. The
 * constructor's parameter order is what the concrete class relies on when it casts its mapped view
 * array.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmounts;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etbankname;

  @NonNull
  public final LinearLayout ltbankk;

  @NonNull
  public final LinearLayout lvCharge;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rvInfo;

  @NonNull
  public final RecyclerView rvStaticPrice;

  @NonNull
  public final TextView schemecharge;

  @NonNull
  public final Spinner spinnerAccount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView tvInfo;

  protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmounts,
      EditText etRemarks,
      EditText etbankname,
      LinearLayout ltbankk,
      LinearLayout lvCharge,
      LinearLayout rootLayout,
      LinearLayout rvInfo,
      RecyclerView rvStaticPrice,
      TextView schemecharge,
      Spinner spinnerAccount,
      Toolbar toolbar,
      WebView tvInfo) {
    // Each view is stored unchanged. The fields are marked non-null, so the caller must pass every
    // view present in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmounts = etAmounts;
    this.etRemarks = etRemarks;
    this.etbankname = etbankname;
    this.ltbankk = ltbankk;
    this.lvCharge = lvCharge;
    this.rootLayout = rootLayout;
    this.rvInfo = rvInfo;
    this.rvStaticPrice = rvStaticPrice;
    this.schemecharge = schemecharge;
    this.spinnerAccount = spinnerAccount;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload with an explicit component inflates activity_charge under root and returns the
    // binding the library maps to that resource.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back standalone and its XML layout params are
    // not resolved against a container.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, null, false, component);
  }

  public static ActivityChargeBinding bind(@NonNull View view) {
    // Uses the default component, which can be set app-wide through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_charge, the resource every factory here
    // uses.
    return (ActivityChargeBinding)bind(component, view, R.layout.activity_charge);
  }
}
