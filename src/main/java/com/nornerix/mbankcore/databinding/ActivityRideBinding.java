/*
 * Abstract data binding for the activity_ride layout, holding its app bar, toolbar and a frame
 * container as final fields set through the protected constructor. The static inflate overloads
 * inflate that layout through ViewDataBinding, optionally into a parent, and bind wraps an already
 * inflated view. Overloads without a component use DataBindingUtil's default one.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.nornerix.mbankcore.R;

public abstract class ActivityRideBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarlayout;

  @NonNull
  public final FrameLayout frameTopUpContainer;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarlayout,
      FrameLayout frameTopUpContainer,
      Toolbar toolbar) {
    // The local field count goes to ViewDataBinding first; the three views are then stored as
    // given, with no included binding to register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarlayout = appBarlayout;
    this.frameTopUpContainer = frameTopUpContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or in the parentless variant below, and both use
    // R.layout.activity_ride.
    return ViewDataBinding.<ActivityRideBinding>inflateInternal(inflater, R.layout.activity_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRideBinding>inflateInternal(inflater, R.layout.activity_ride, null, false, component);
  }

  public static ActivityRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for activity_ride to this type.
    return (ActivityRideBinding)bind(component, view, R.layout.activity_ride);
  }
}
