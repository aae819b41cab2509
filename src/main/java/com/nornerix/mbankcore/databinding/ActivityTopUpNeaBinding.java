/*
 * Declares the typed binding for the activity_top_up_nea layout and gives callers direct, non-null
 * access to sixteen of its views: text fields, buttons, a checkbox, two LinearLayouts, a
 * RecyclerView, a spinner, a Toolbar and several TextViews. The subclass collects these views from
 * the inflated tree and passes them in through the protected constructor. The static inflate
 * overloads inflate activity_top_up_nea through the library's inflateInternal. The bind overloads
 * wrap an already inflated view through the library's bind. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityTopUpNeaBinding extends ViewDataBinding {
  @NonNull
  public final EditText advanceAmount;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CheckBox enableAdvancePayment;

  @NonNull
  public final LinearLayout lvAdvanceamount;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmounts;

  @NonNull
  public final TextView tvBillpayable;

  @NonNull
  public final TextView tvCounterName;

  @NonNull
  public final TextView tvCustomerid;

  @NonNull
  public final TextView tvCustomername;

  @NonNull
  public final TextView tvScNo;

  /**
   * The parameter order must match the order in which the subclass passes the mapped views. Each
   * view is stored once in a final field and never reassigned.
   */
  protected ActivityTopUpNeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText advanceAmount,
      Button cancelButton,
      CheckBox enableAdvancePayment,
      LinearLayout lvAdvanceamount,
      Button proceedButton,
      LinearLayout rootLayout,
      RecyclerView rvPayments,
      AppCompatSpinner spinnerAccount,
      Toolbar toolbar,
      TextView tvAmount,
      TextView tvAmounts,
      TextView tvBillpayable,
      TextView tvCounterName,
      TextView tvCustomerid,
      TextView tvCustomername,
      TextView tvScNo) {
    // The base class is set up first, with the root and the local field count, before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceAmount = advanceAmount;
    this.cancelButton = cancelButton;
    this.enableAdvancePayment = enableAdvancePayment;
    this.lvAdvanceamount = lvAdvanceamount;
    this.proceedButton = proceedButton;
    this.rootLayout = rootLayout;
    this.rvPayments = rvPayments;
    this.spinnerAccount = spinnerAccount;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmounts = tvAmounts;
    this.tvBillpayable = tvBillpayable;
    this.tvCounterName = tvCounterName;
    this.tvCustomerid = tvCustomerid;
    this.tvCustomername = tvCustomername;
    this.tvScNo = tvScNo;
  }

  @NonNull
  public static ActivityTopUpNeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is added to root only when attachToRoot is true and root is not null.
    // Otherwise root is only used for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopUpNeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopUpNeaBinding>inflateInternal(inflater, R.layout.activity_top_up_nea, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopUpNeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopUpNeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated standalone and the
    // caller must attach its root.
    return ViewDataBinding.<ActivityTopUpNeaBinding>inflateInternal(inflater, R.layout.activity_top_up_nea, null, false, component);
  }

  public static ActivityTopUpNeaBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopUpNeaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_top_up_nea, the layout id
    // passed here.
    return (ActivityTopUpNeaBinding)bind(component, view, R.layout.activity_top_up_nea);
  }
}
