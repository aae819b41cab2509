/*
 * Gives typed access to the activity_gateway_list layout: two image views and an included toolbar
 * binding. Static factories inflate the layout or bind an existing view from it, and the library
 * creates the concrete subclass and passes the views in through the protected constructor. The
 * toolbar binding is linked as a child of this one.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityGatewayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankTransfer;

  @NonNull
  public final ImageView ivCoopDeposit;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  protected ActivityGatewayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBankTransfer,
      ImageView ivCoopDeposit,
      LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankTransfer = ivBankTransfer;
    this.ivCoopDeposit = ivCoopDeposit;
    this.layoutToolbar = layoutToolbar;
    // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
    // scheduled here. It depends on the field being assigned above.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<ActivityGatewayListBinding>inflateInternal(inflater, R.layout.activity_gateway_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no container layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ActivityGatewayListBinding>inflateInternal(inflater, R.layout.activity_gateway_list, null, false, component);
  }

  public static ActivityGatewayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGatewayListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding stored on the view, or creates one. The view is expected to
    // come from activity_gateway_list.
    return (ActivityGatewayListBinding)bind(component, view, R.layout.activity_gateway_list);
  }
}
