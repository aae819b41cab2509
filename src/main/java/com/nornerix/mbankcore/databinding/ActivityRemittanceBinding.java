/*
 * Base type for a remittance screen binding that exposes the frame container and the included
 * toolbar binding, with static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.activity_remittance. The overloads without a component pass
 * DataBindingUtil's default one, and bind narrows the inherited lookup to this type.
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

public abstract class ActivityRemittanceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LayoutToolbarBinding toolbarRemittance;

  protected ActivityRemittanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer,
      LayoutToolbarBinding toolbarRemittance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.toolbarRemittance = toolbarRemittance;
    // Marks the toolbar as contained in this binding so its rebind requests are routed through
    // here.
    setContainedBinding(this.toolbarRemittance);
  }

  @NonNull
  public static ActivityRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemittanceBinding>inflateInternal(inflater, R.layout.activity_remittance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityRemittanceBinding>inflateInternal(inflater, R.layout.activity_remittance, null, false, component);
  }

  public static ActivityRemittanceBinding bind(@NonNull View view) {
    // Uses the default component when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemittanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as R.layout.activity_remittance and casts the result.
    return (ActivityRemittanceBinding)bind(component, view, R.layout.activity_remittance);
  }
}
