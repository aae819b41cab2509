/*
 * Exposes the views of the activity_service_list layout: a RecyclerView for the services and the
 * binding of an included top toolbar. Instances are created by inflating the layout through the
 * inflate overloads or by wrapping an existing view tree with bind.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityServiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvServices;

  /**
   * This is a nested binding for the included LayourToolbarNew layout, so the toolbar's views are
   * read through its own fields.
   */
  @NonNull
  public final LayourToolbarNewBinding toolbarTop;

  protected ActivityServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvServices,
      LayourToolbarNewBinding toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServices = rvServices;
    this.toolbarTop = toolbarTop;
    // Registers this binding as the container of toolbarTop, so that toolbar's rebind requests
    // pass through here.
    setContainedBinding(this.toolbarTop);
  }

  /**
   * Delegates with DataBindingUtil's default component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceListBinding>inflateInternal(inflater, R.layout.activity_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to anything yet.
    return ViewDataBinding.<ActivityServiceListBinding>inflateInternal(inflater, R.layout.activity_service_list, null, false, component);
  }

  /**
   * Works only on a view whose tree came from activity_service_list, because the result is cast to
   * this type.
   */
  public static ActivityServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceListBinding)bind(component, view, R.layout.activity_service_list);
  }
}
