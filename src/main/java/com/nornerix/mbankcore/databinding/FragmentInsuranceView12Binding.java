/*
 * Wraps the fragment_insurance_view12 layout as a data-binding class with no view fields of its
 * own. Both inflate paths and the bind path resolve the binding component, using
 * DataBindingUtil.getDefaultComponent() when the caller gives none. They then hand this layout id
 * to ViewDataBinding, which does the inflating and picks the concrete binding.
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

public abstract class FragmentInsuranceView12Binding extends ViewDataBinding {
  protected FragmentInsuranceView12Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInsuranceView12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build proper LayoutParams. With attachToRoot false the view
    // is still left out of root for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceView12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceView12Binding>inflateInternal(inflater, R.layout.fragment_insurance_view12, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceView12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceView12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent exists, so the root view's layout_ attributes are dropped
    // until the caller attaches it.
    return ViewDataBinding.<FragmentInsuranceView12Binding>inflateInternal(inflater, R.layout.fragment_insurance_view12, null, false, component);
  }

  public static FragmentInsuranceView12Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceView12Binding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when view came from fragment_insurance_view12, since the base bind
    // chooses the binding type from the layout id given.
    return (FragmentInsuranceView12Binding)bind(component, view, R.layout.fragment_insurance_view12);
  }
}
