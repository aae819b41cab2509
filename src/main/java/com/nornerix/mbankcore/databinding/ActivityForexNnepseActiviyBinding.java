/*
 * Gives typed access to the activity_forex_nnepse_activiy layout: a frame container and an
 * included toolbar binding. It also provides static factories that inflate the layout or attach to
 * an existing view from it. The data binding library creates the concrete subclass and passes the
 * views to the protected constructor.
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

public abstract class ActivityForexNnepseActiviyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LayoutToolbarBinding tlToolbar;

  protected ActivityForexNnepseActiviyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer,
      LayoutToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.tlToolbar = tlToolbar;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
    // scheduled through this one. It must follow the assignment because it reads the field.
    setContainedBinding(this.tlToolbar);
  }

  @NonNull
  public static ActivityForexNnepseActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the overload to call when no custom binding adapters
    // are needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForexNnepseActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityForexNnepseActiviyBinding>inflateInternal(inflater, R.layout.activity_forex_nnepse_activiy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForexNnepseActiviyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForexNnepseActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root view is detached and has no container layout
    // parameters. The caller must attach it.
    return ViewDataBinding.<ActivityForexNnepseActiviyBinding>inflateInternal(inflater, R.layout.activity_forex_nnepse_activiy, null, false, component);
  }

  public static ActivityForexNnepseActiviyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForexNnepseActiviyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already stored on the view when present, otherwise creates one. The view
    // is expected to come from activity_forex_nnepse_activiy.
    return (ActivityForexNnepseActiviyBinding)bind(component, view, R.layout.activity_forex_nnepse_activiy);
  }
}
