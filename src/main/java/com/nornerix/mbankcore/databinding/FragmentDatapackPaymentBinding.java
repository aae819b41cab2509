/*
 * Gives typed access to the fragment_datapack_payment layout. The inflate overloads create the
 * views and the binding at once, and bind wraps an existing root. Each overload without a
 * component adds DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * There are no view fields, so callers work through the root.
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

public abstract class FragmentDatapackPaymentBinding extends ViewDataBinding {
  /**
   * Hands the local field count to ViewDataBinding unchanged; the subclass picks its value.
   */
  protected FragmentDatapackPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDatapackPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatapackPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses what is inflated, and the returned binding is cast to this type.
    return ViewDataBinding.<FragmentDatapackPaymentBinding>inflateInternal(inflater, R.layout.fragment_datapack_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatapackPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatapackPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, left for the caller to attach.
    return ViewDataBinding.<FragmentDatapackPaymentBinding>inflateInternal(inflater, R.layout.fragment_datapack_payment, null, false, component);
  }

  public static FragmentDatapackPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatapackPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_datapack_payment.
    return (FragmentDatapackPaymentBinding)bind(component, view, R.layout.fragment_datapack_payment);
  }
}
