/*
 * Exposes the activity_show_result_remitt layout's views: a RecyclerView for company selection, an
 * AppCompat SearchView, and the binding of an included toolbar. Instances come from the inflate
 * overloads or from bind on a tree already inflated from this layout.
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

public abstract class ActivityShowResultRemittBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSelectCompany;

  @NonNull
  public final SearchView search;

  /**
   * This is the included toolbar layout's binding, not a view; its fields reach the toolbar's
   * views.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  protected ActivityShowResultRemittBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSelectCompany,
      SearchView search,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSelectCompany = recyclerSelectCompany;
    this.search = search;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // pass through it.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityShowResultRemittBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit binding component. With attachToRoot false, root only
   * provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityShowResultRemittBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowResultRemittBinding>inflateInternal(inflater, R.layout.activity_show_result_remitt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowResultRemittBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowResultRemittBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<ActivityShowResultRemittBinding>inflateInternal(inflater, R.layout.activity_show_result_remitt, null, false, component);
  }

  /**
   * Uses the default component and expects a view inflated from activity_show_result_remitt,
   * because the result is cast to this type.
   */
  public static ActivityShowResultRemittBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowResultRemittBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowResultRemittBinding)bind(component, view, R.layout.activity_show_result_remitt);
  }
}
