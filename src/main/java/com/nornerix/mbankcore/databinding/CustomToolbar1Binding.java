/*
 * Typed entry points for the custom_toolbar1 layout, which exposes no view fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.custom_toolbar1, and every bind
 * overload wraps a view that already exists. Overloads taking no component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overload.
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

public abstract class CustomToolbar1Binding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the implementation passes 0 because it
   * observes nothing.
   */
  protected CustomToolbar1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomToolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout params.
    return ViewDataBinding.<CustomToolbar1Binding>inflateInternal(inflater, R.layout.custom_toolbar1, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<CustomToolbar1Binding>inflateInternal(inflater, R.layout.custom_toolbar1, null, false, component);
  }

  public static CustomToolbar1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbar1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from custom_toolbar1; the lookup is keyed on that layout
    // id.
    return (CustomToolbar1Binding)bind(component, view, R.layout.custom_toolbar1);
  }
}
