/*
 * Declares the binding type for activity_send_money3, exposing two LinearLayouts for the fund and
 * coop transfer sections and the included LayoutToolbarBinding. The subclass constructor supplies
 * these references. The static inflate and bind overloads default the component through
 * DataBindingUtil and let ViewDataBinding inflate or bind R.layout.activity_send_money3.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivitySendMoney3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coopTransferLayout;

  @NonNull
  public final LinearLayout fundTransferLayout;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * The view parameters arrive in the order coop layout, fund layout, toolbar; the implementation
   * passes slots 3, 2 and 1 to match.
   */
  protected ActivitySendMoney3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coopTransferLayout,
      LinearLayout fundTransferLayout,
      LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coopTransferLayout = coopTransferLayout;
    this.fundTransferLayout = fundTransferLayout;
    this.layoutToolbar = layoutToolbar;
    // Links the included toolbar binding to this one so its rebind requests pass through this
    // binding.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static ActivitySendMoney3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the view or only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMoney3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendMoney3Binding>inflateInternal(inflater, R.layout.activity_send_money3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendMoney3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMoney3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned view.
    return ViewDataBinding.<ActivitySendMoney3Binding>inflateInternal(inflater, R.layout.activity_send_money3, null, false, component);
  }

  public static ActivitySendMoney3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMoney3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_send_money3, because the binding found or created for
    // it is cast to this type.
    return (ActivitySendMoney3Binding)bind(component, view, R.layout.activity_send_money3);
  }
}
