/*
 * Entry points that create or attach a binding for the row_banking_services layout. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.row_banking_services, and those
 * without a component supply DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view
 * already inflated from that layout. View mapping and the binding cycle live in
 * RowBankingServicesBindingImpl.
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

public abstract class RowBankingServicesBinding extends ViewDataBinding {
  /**
   * Subclasses pass the count of observable fields they track, which is 0 in
   * RowBankingServicesBindingImpl.
   */
  protected RowBankingServicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowBankingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBankingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout params.
    return ViewDataBinding.<RowBankingServicesBinding>inflateInternal(inflater, R.layout.row_banking_services, root, attachToRoot, component);
  }

  @NonNull
  public static RowBankingServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBankingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and has no container layout params.
    return ViewDataBinding.<RowBankingServicesBinding>inflateInternal(inflater, R.layout.row_banking_services, null, false, component);
  }

  public static RowBankingServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBankingServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was made for row_banking_services.
    return (RowBankingServicesBinding)bind(component, view, R.layout.row_banking_services);
  }
}
