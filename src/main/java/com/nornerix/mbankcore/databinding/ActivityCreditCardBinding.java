/*
 * Declares the credit card screen binding with two public views: the FrameLayout
 * creditCardContainer and the included toolbar binding toolbarTop. The constructor stores both and
 * registers toolbarTop as a contained binding. The static inflate and bind overloads resolve
 * R.layout.activity_credit_card and supply DataBindingUtil's default component when the caller
 * gives none.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout creditCardContainer;

  /**
   * This holds the binding object of the included layour_toolbar_new layout, not a view.
   */
  @NonNull
  public final LayourToolbarNewBinding toolbarTop;

  protected ActivityCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout creditCardContainer,
      LayourToolbarNewBinding toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardContainer = creditCardContainer;
    this.toolbarTop = toolbarTop;
    // Links toolbarTop to this binding as its container, so rebind requests from the toolbar go
    // through this binding.
    setContainedBinding(this.toolbarTop);
  }

  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditCardBinding>inflateInternal(inflater, R.layout.activity_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityCreditCardBinding>inflateInternal(inflater, R.layout.activity_credit_card, null, false, component);
  }

  public static ActivityCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the lookup to activity_credit_card before the result is cast
    // to this type.
    return (ActivityCreditCardBinding)bind(component, view, R.layout.activity_credit_card);
  }
}
