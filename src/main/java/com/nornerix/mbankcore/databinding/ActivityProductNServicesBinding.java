/*
 * Declares the typed view handles for the product-and-services layout: a frame container and the
 * included toolbar binding, both supplied by a subclass constructor. The toolbar is linked as a
 * contained binding so that it rebinds with this layout. The static inflate and bind methods
 * resolve R.layout.activity_product_n_services through ViewDataBinding, and the overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityProductNServicesBinding extends ViewDataBinding {
  /**
   * frameContainer is exposed as a FrameLayout, and the subclass finds it by id.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LayoutToolbarBinding tlToolbar;

  /**
   * The views arrive in this parameter order, already taken from the layout by the subclass.
   */
  protected ActivityProductNServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer,
      LayoutToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.tlToolbar = tlToolbar;
    // Linking the toolbar as a contained binding routes its rebind requests through this parent.
    setContainedBinding(this.tlToolbar);
  }

  @NonNull
  public static ActivityProductNServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductNServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<ActivityProductNServicesBinding>inflateInternal(inflater, R.layout.activity_product_n_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductNServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductNServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a standalone view tree.
    return ViewDataBinding.<ActivityProductNServicesBinding>inflateInternal(inflater, R.layout.activity_product_n_services, null, false, component);
  }

  public static ActivityProductNServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductNServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_product_n_services, because the lookup is
    // keyed by that layout id.
    return (ActivityProductNServicesBinding)bind(component, view, R.layout.activity_product_n_services);
  }
}
