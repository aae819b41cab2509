/*
 * Typed handle on the layour_toolbar_new layout that exposes its Toolbar and its title TextView as
 * final fields. The inflate and bind overloads all route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layour_toolbar_new. The object returned is the subclass that
 * filled these fields from the inflated hierarchy. Other bindings, such as the credit card bank
 * list, hold it as an included layout.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class LayourToolbarNewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Both views arrive already found by the subclass, so the fields are set once here and never
   * change.
   */
  protected LayourToolbarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static LayourToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take a component are deprecated; this one fills in DataBindingUtil's
    // default component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayourToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayourToolbarNewBinding>inflateInternal(inflater, R.layout.layour_toolbar_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayourToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayourToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayourToolbarNewBinding>inflateInternal(inflater, R.layout.layour_toolbar_new, null, false, component);
  }

  public static LayourToolbarNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayourToolbarNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding.bind return the binding that matches this view;
    // the cast narrows it to this type.
    return (LayourToolbarNewBinding)bind(component, view, R.layout.layour_toolbar_new);
  }
}
