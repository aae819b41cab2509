/*
 * Entry points for the seat-type layout. Every inflate overload and bind ends in a ViewDataBinding
 * helper with R.layout.fragment_seat_type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class exposes no view fields, so callers reach views
 * through getRoot().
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

public abstract class FragmentSeatTypeBinding extends ViewDataBinding {
  protected FragmentSeatTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null parent supplies only layout parameters, and the returned
    // root is not added to it.
    return ViewDataBinding.<FragmentSeatTypeBinding>inflateInternal(inflater, R.layout.fragment_seat_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with false, so the returned root is detached and its layout params are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentSeatTypeBinding>inflateInternal(inflater, R.layout.fragment_seat_type, null, false, component);
  }

  public static FragmentSeatTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeatTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the view should be the
    // root of a fragment_seat_type inflation.
    return (FragmentSeatTypeBinding)bind(component, view, R.layout.fragment_seat_type);
  }
}
