/*
 * Declares the binding type for the coop deposit layout, which exposes no named views, only its
 * factory methods. Every inflate overload ends in inflateInternal with
 * R.layout.activity_coop_deposit, and the overloads without a component fill in DataBindingUtil's
 * default component. bind does the same for an already inflated view and casts the result to this
 * type.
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

public abstract class ActivityCoopDepositBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observed objects the subclass tracks;
   * ActivityCoopDepositBindingImpl passes 0.
   */
  protected ActivityCoopDepositBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCoopDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoopDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoopDepositBinding>inflateInternal(inflater, R.layout.activity_coop_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoopDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoopDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the layout
    // parameters of the XML root are not applied against any parent.
    return ViewDataBinding.<ActivityCoopDepositBinding>inflateInternal(inflater, R.layout.activity_coop_deposit, null, false, component);
  }

  public static ActivityCoopDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoopDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout and returns its binding cast to this type.
    return (ActivityCoopDepositBinding)bind(component, view, R.layout.activity_coop_deposit);
  }
}
