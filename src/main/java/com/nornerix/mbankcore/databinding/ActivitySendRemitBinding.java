/*
 * Gives typed access to the views of the activity_send_remit layout: a frame container, a step
 * view and the binding of an included toolbar. Callers get an instance from an inflate overload,
 * which inflates the layout, or from bind, which wraps a view already inflated from it.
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
import com.shuhart.stepview.StepView;

public abstract class ActivitySendRemitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final StepView stepView;

  /**
   * This is the included toolbar layout's own binding, not a plain view, so the toolbar's views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarSendmoney;

  protected ActivitySendRemitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer,
      StepView stepView,
      LayoutToolbarBinding toolbarSendmoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.stepView = stepView;
    this.toolbarSendmoney = toolbarSendmoney;
    // Links the toolbar binding to this one, so that rebind requests from the toolbar are routed
    // through this binding.
    setContainedBinding(this.toolbarSendmoney);
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySendRemitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendRemitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendRemitBinding>inflateInternal(inflater, R.layout.activity_send_remit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendRemitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendRemitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendRemitBinding>inflateInternal(inflater, R.layout.activity_send_remit, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_send_remit for the cast in the
   * two-argument overload to hold.
   */
  public static ActivitySendRemitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendRemitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendRemitBinding)bind(component, view, R.layout.activity_send_remit);
  }
}
