/*
 * Base type for a receive-money screen binding that exposes the frame container and the included
 * toolbar binding as fields, with static inflate and bind entry points. Every inflate overload
 * ends in inflateInternal with R.layout.activity_receive_money. The overloads without a component
 * fill in DataBindingUtil's default one, and bind narrows the inherited lookup to this type.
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

public abstract class ActivityReceiveMoneyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LayoutToolbarBinding toolbarSendmoney;

  protected ActivityReceiveMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      LayoutToolbarBinding toolbarSendmoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.toolbarSendmoney = toolbarSendmoney;
    // Registers the toolbar as a contained binding so its rebind requests are handled through this
    // one.
    setContainedBinding(this.toolbarSendmoney);
  }

  @NonNull
  public static ActivityReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveMoneyBinding>inflateInternal(inflater, R.layout.activity_receive_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new root is not added to any ViewGroup.
    return ViewDataBinding.<ActivityReceiveMoneyBinding>inflateInternal(inflater, R.layout.activity_receive_money, null, false, component);
  }

  public static ActivityReceiveMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as an instance of R.layout.activity_receive_money and casts the result
    // to this type.
    return (ActivityReceiveMoneyBinding)bind(component, view, R.layout.activity_receive_money);
  }
}
