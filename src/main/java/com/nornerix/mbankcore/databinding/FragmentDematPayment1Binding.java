/*
 * Gives typed access to the fragment_demat_payment1 layout through static factories. inflate
 * creates the view tree with its binding, and bind wraps a root that already exists. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent() and delegate, so every call
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. No view
 * fields are declared.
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

public abstract class FragmentDematPayment1Binding extends ViewDataBinding {
  /**
   * Passes the local field count unchanged to ViewDataBinding; a subclass provides it.
   */
  protected FragmentDematPayment1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDematPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDematPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts; attachToRoot controls whether the root joins root.
    return ViewDataBinding.<FragmentDematPayment1Binding>inflateInternal(inflater, R.layout.fragment_demat_payment1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDematPayment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDematPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and the caller places it.
    return ViewDataBinding.<FragmentDematPayment1Binding>inflateInternal(inflater, R.layout.fragment_demat_payment1, null, false, component);
  }

  public static FragmentDematPayment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDematPayment1Binding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of fragment_demat_payment1, because the library picks the
    // binding from that layout id.
    return (FragmentDematPayment1Binding)bind(component, view, R.layout.fragment_demat_payment1);
  }
}
