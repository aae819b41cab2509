/*
 * Declares the binding type for activity_select_district. It exposes the district RecyclerView,
 * the SearchView and the included LayoutToolbarBinding as final fields, which the subclass
 * constructor fills. The static inflate and bind methods route through DataBindingUtil's default
 * component into ViewDataBinding, which creates the concrete binding for
 * R.layout.activity_select_district.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivitySelectDistrictBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSelectDistrict;

  @NonNull
  public final SearchView search;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  protected ActivitySelectDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSelectDistrict,
      SearchView search,
      LayoutToolbarBinding toolbar) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 1 for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSelectDistrict = recyclerSelectDistrict;
    this.search = search;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one so that its rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDistrictBinding>inflateInternal(inflater, R.layout.activity_select_district, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivitySelectDistrictBinding>inflateInternal(inflater, R.layout.activity_select_district, null, false, component);
  }

  public static ActivitySelectDistrictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDistrictBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class finds or creates for the view, so the view must come
    // from activity_select_district.
    return (ActivitySelectDistrictBinding)bind(component, view, R.layout.activity_select_district);
  }
}
