/*
 * Declares the typed view handles for the payment-success layout: a done Button, four TextViews
 * and the included top toolbar binding, all supplied by a subclass constructor. The toolbar is
 * linked as a contained binding so that it rebinds together with this layout. The static inflate
 * and bind methods resolve R.layout.activity_payment_succesful through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityPaymentSuccesfulBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  /**
   * toolbarTop is a nested binding for the layour_toolbar_new include, not a plain view.
   */
  @NonNull
  public final LayourToolbarNewBinding toolbarTop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvScNo;

  /**
   * The views arrive already found by the subclass, in the order of this parameter list.
   */
  protected ActivityPaymentSuccesfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone,
      LayourToolbarNewBinding toolbarTop,
      TextView tvAmount,
      TextView tvCustomerName,
      TextView tvMessage,
      TextView tvScNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.toolbarTop = toolbarTop;
    // Linking the include as a contained binding routes its rebind requests through this binding.
    setContainedBinding(this.toolbarTop);
    this.tvAmount = tvAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvMessage = tvMessage;
    this.tvScNo = tvScNo;
  }

  @NonNull
  public static ActivityPaymentSuccesfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentSuccesfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated tree is attached to it.
    return ViewDataBinding.<ActivityPaymentSuccesfulBinding>inflateInternal(inflater, R.layout.activity_payment_succesful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentSuccesfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentSuccesfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and no attach, returning a standalone view tree.
    return ViewDataBinding.<ActivityPaymentSuccesfulBinding>inflateInternal(inflater, R.layout.activity_payment_succesful, null, false, component);
  }

  public static ActivityPaymentSuccesfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentSuccesfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_payment_succesful, because the lookup is
    // keyed by that layout id.
    return (ActivityPaymentSuccesfulBinding)bind(component, view, R.layout.activity_payment_succesful);
  }
}
