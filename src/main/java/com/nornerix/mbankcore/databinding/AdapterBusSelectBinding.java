/*
 * Wraps the adapter_bus_select layout in a data binding type that has no view fields. inflate
 * creates a new view tree and its binding, and bind wraps a tree that already exists. The shorter
 * overloads fill in DataBindingUtil's default component and forward to the deprecated forms. Only
 * those deprecated forms call into ViewDataBinding.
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

public abstract class AdapterBusSelectBinding extends ViewDataBinding {
  protected AdapterBusSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterBusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both three- and four-argument calls end in
    // inflateInternal with R.layout.adapter_bus_select.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBusSelectBinding>inflateInternal(inflater, R.layout.adapter_bus_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBusSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached; the caller places getRoot() where
    // it is needed.
    return ViewDataBinding.<AdapterBusSelectBinding>inflateInternal(inflater, R.layout.adapter_bus_select, null, false, component);
  }

  public static AdapterBusSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBusSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an adapter_bus_select tree, since the
    // library looks the binding up by that layout ID before this cast.
    return (AdapterBusSelectBinding)bind(component, view, R.layout.adapter_bus_select);
  }
}
