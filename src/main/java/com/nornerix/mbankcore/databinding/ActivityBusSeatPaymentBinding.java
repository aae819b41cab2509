/*
 * Gives typed access to the bus seat payment layout, which contributes no view fields and no
 * included bindings. The static factories either inflate activity_bus_seat_payment, with or
 * without a parent, or wrap an already inflated view of it. The non-deprecated forms pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding.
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

public abstract class ActivityBusSeatPaymentBinding extends ViewDataBinding {
  protected ActivityBusSeatPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBusSeatPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusSeatPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the returned root still
    // has to be added by the caller.
    return ViewDataBinding.<ActivityBusSeatPaymentBinding>inflateInternal(inflater, R.layout.activity_bus_seat_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusSeatPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusSeatPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are derived from a container for the root view.
    return ViewDataBinding.<ActivityBusSeatPaymentBinding>inflateInternal(inflater, R.layout.activity_bus_seat_payment, null, false, component);
  }

  public static ActivityBusSeatPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusSeatPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view inflated from activity_bus_seat_payment, and the result is cast
    // to this type.
    return (ActivityBusSeatPaymentBinding)bind(component, view, R.layout.activity_bus_seat_payment);
  }
}
