/*
 * Entry points that create or attach a binding for the remit_payment_confirm layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.remit_payment_confirm. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The bind overloads
 * attach to a view already inflated from that layout, while RemitPaymentConfirmBindingImpl maps
 * the views and runs the binding cycle.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class RemitPaymentConfirmBinding extends ViewDataBinding {
  /**
   * Only subclasses call this. _localFieldCount is how many observable fields the subclass tracks,
   * and RemitPaymentConfirmBindingImpl passes 0.
   */
  protected RemitPaymentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RemitPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemitPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<RemitPaymentConfirmBinding>inflateInternal(inflater, R.layout.remit_payment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static RemitPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemitPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree gets no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<RemitPaymentConfirmBinding>inflateInternal(inflater, R.layout.remit_payment_confirm, null, false, component);
  }

  public static RemitPaymentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemitPaymentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for view having been made for remit_payment_confirm.
    return (RemitPaymentConfirmBinding)bind(component, view, R.layout.remit_payment_confirm);
  }
}
