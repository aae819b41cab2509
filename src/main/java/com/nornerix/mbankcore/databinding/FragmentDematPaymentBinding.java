/*
 * Gives typed access to the fragment_demat_payment layout resource. The inflate overloads build a
 * new view tree from it, and the bind overloads wrap a tree that already exists. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * @Deprecated sibling, so every path reaches a ViewDataBinding helper with the same layout id. No
 * view fields are declared, so callers reach the views through getRoot().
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

public abstract class FragmentDematPaymentBinding extends ViewDataBinding {
  protected FragmentDematPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the new tree is added to root. A non-null root also supplies the
   * layout params for the top view.
   */
  @NonNull
  public static FragmentDematPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDematPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDematPaymentBinding>inflateInternal(inflater, R.layout.fragment_demat_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDematPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDematPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDematPaymentBinding>inflateInternal(inflater, R.layout.fragment_demat_payment, null, false, component);
  }

  public static FragmentDematPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDematPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDematPaymentBinding)bind(component, view, R.layout.fragment_demat_payment);
  }
}
