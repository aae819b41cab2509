/*
 * Exposes the views of the broker list layout (a search field, a list and an included toolbar) as
 * final fields. It also offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each factory without a component argument supplies the library's
 * default binding component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding's inflate or bind logic with the activity_broker_list resource, so the layout
 * resource decides which concrete binding comes back.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityBrokerListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvBrokerList;

  @NonNull
  public final LayourToolbarNewBinding toolbarTop;

  protected ActivityBrokerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView rvBrokerList,
      LayourToolbarNewBinding toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvBrokerList = rvBrokerList;
    this.toolbarTop = toolbarTop;
    // Registers the toolbar's own binding as contained in this one, so the included layout is
    // handled as part of this binding instead of as a separate root.
    setContainedBinding(this.toolbarTop);
  }

  @NonNull
  public static ActivityBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrokerListBinding>inflateInternal(inflater, R.layout.activity_broker_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrokerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and no container's layout
    // params are applied to it.
    return ViewDataBinding.<ActivityBrokerListBinding>inflateInternal(inflater, R.layout.activity_broker_list, null, false, component);
  }

  public static ActivityBrokerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrokerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrokerListBinding)bind(component, view, R.layout.activity_broker_list);
  }
}
