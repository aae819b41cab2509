/*
 * Declares the typed handle for the activity_traffic_payment_fragment layout, holding sixteen of
 * its views as final public fields of Material, AppCompat and sliding-panel types. The protected
 * constructor receives the views in a fixed parameter order and stores each one; a subclass maps
 * the inflated tree and calls it. Static inflate and bind overloads without a component argument
 * fill in DataBindingUtil's default component and pass R.layout.activity_traffic_payment_fragment
 * to ViewDataBinding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class ActivityTrafficPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton asProceedBtn;

  /**
   * chitNumbertET holds the TextInputLayout, not the edit field; the TextInputEditText is
   * etChitNumber.
   */
  @NonNull
  public final TextInputLayout chitNumbertET;

  @NonNull
  public final LinearLayout detailsPart;

  @NonNull
  public final TextInputEditText etChitNumber;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout lvChitnumber;

  @NonNull
  public final LinearLayout lvFiscalYear;

  @NonNull
  public final FrameLayout savePaymentContainer;

  /**
   * Typed as the third-party SlidingUpPanelLayout, so that library must be on the classpath for
   * this binding to load.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerPhysicalYear;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOfficeName;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Parameters are positional and many share a type, so swapping two LinearLayout or TextView
   * arguments still compiles yet wires the wrong view; the subclass must pass them in this exact
   * order.
   */
  protected ActivityTrafficPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton asProceedBtn,
      TextInputLayout chitNumbertET,
      LinearLayout detailsPart,
      TextInputEditText etChitNumber,
      FrameLayout frameContainer,
      LinearLayout lvChitnumber,
      LinearLayout lvFiscalYear,
      FrameLayout savePaymentContainer,
      SlidingUpPanelLayout slidingLayout,
      AppCompatSpinner spinnerAccount,
      AppCompatSpinner spinnerPhysicalYear,
      TextView tvAmount,
      TextView tvBankName,
      TextView tvCustomerName,
      TextView tvOfficeName,
      TextView tvRemarks) {
    // The superclass stores the component, root and observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.asProceedBtn = asProceedBtn;
    this.chitNumbertET = chitNumbertET;
    this.detailsPart = detailsPart;
    this.etChitNumber = etChitNumber;
    this.frameContainer = frameContainer;
    this.lvChitnumber = lvChitnumber;
    this.lvFiscalYear = lvFiscalYear;
    this.savePaymentContainer = savePaymentContainer;
    this.slidingLayout = slidingLayout;
    this.spinnerAccount = spinnerAccount;
    this.spinnerPhysicalYear = spinnerPhysicalYear;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvCustomerName = tvCustomerName;
    this.tvOfficeName = tvOfficeName;
    this.tvRemarks = tvRemarks;
  }

  @NonNull
  public static ActivityTrafficPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated root is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficPaymentFragmentBinding>inflateInternal(inflater, R.layout.activity_traffic_payment_fragment, root, attachToRoot, component);
  }

  /**
   * Shortest overload; inflates with no parent and the default component.
   */
  @NonNull
  public static ActivityTrafficPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so attaching the returned root view is left to the caller.
    return ViewDataBinding.<ActivityTrafficPaymentFragmentBinding>inflateInternal(inflater, R.layout.activity_traffic_payment_fragment, null, false, component);
  }

  public static ActivityTrafficPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout; the cast assumes that layout
    // is the one used.
    return (ActivityTrafficPaymentFragmentBinding)bind(component, view, R.layout.activity_traffic_payment_fragment);
  }
}
