/*
 * Declares the binding for a services row that exposes no views and no variables. Its static
 * inflate and bind overloads route through the data binding library with the item_row_services
 * layout and return the concrete binding. The shorter forms supply the default component.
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

public abstract class ItemRowServicesBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to the library base; the subclass gives 0.
   */
  protected ItemRowServicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRowServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates its binding, using the given parent and attach
    // flag.
    return ViewDataBinding.<ItemRowServicesBinding>inflateInternal(inflater, R.layout.item_row_services, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ItemRowServicesBinding>inflateInternal(inflater, R.layout.item_row_services, null, false, component);
  }

  public static ItemRowServicesBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowServicesBinding)bind(component, view, R.layout.item_row_services);
  }
}
