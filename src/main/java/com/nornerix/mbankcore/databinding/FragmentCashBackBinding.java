/*
 * Exposes the fragment_cash_back layout as a binding whose only field is the binding of an
 * included cash view layout. The inflate overloads build the view tree, and bind wraps one that
 * already exists; each short overload adds DataBindingUtil's default component and forwards to the
 * overload that does the work. The constructor links the included binding to this one, so its
 * rebinds are driven from here.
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

public abstract class FragmentCashBackBinding extends ViewDataBinding {
  @NonNull
  public final CashViewBinding includeCashView;

  protected FragmentCashBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CashViewBinding includeCashView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCashView = includeCashView;
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests go through this binding and run in its pass.
    setContainedBinding(this.includeCashView);
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashBackBinding>inflateInternal(inflater, R.layout.fragment_cash_back, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashBackBinding>inflateInternal(inflater, R.layout.fragment_cash_back, null, false, component);
  }

  public static FragmentCashBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashBackBinding)bind(component, view, R.layout.fragment_cash_back);
  }
}
