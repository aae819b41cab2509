/*
 * Gives typed access to the tab layout and view pager of activity_full_view_graph_and_statement,
 * with static factories that inflate the layout or bind an existing view from it. The data binding
 * library creates the concrete subclass and fills the two fields through the protected
 * constructor. This layout includes no other binding, so no child binding is linked.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.R;

public abstract class ActivityFullViewGraphAndStatementBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityFullViewGraphAndStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager viewPager) {
    // _localFieldCount tells the base class how many observable fields to track. The concrete
    // subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFullViewGraphAndStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, the usual entry point when no custom adapters
    // are set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullViewGraphAndStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the caller adds the
    // view. If it is true, the tree is added to root.
    return ViewDataBinding.<ActivityFullViewGraphAndStatementBinding>inflateInternal(inflater, R.layout.activity_full_view_graph_and_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullViewGraphAndStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullViewGraphAndStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the root view detached and without container layout
    // parameters, ready for setContentView or a later addView.
    return ViewDataBinding.<ActivityFullViewGraphAndStatementBinding>inflateInternal(inflater, R.layout.activity_full_view_graph_and_statement, null, false, component);
  }

  public static ActivityFullViewGraphAndStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullViewGraphAndStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, that instance is returned. Otherwise a new one is
    // created. The view is expected to be inflated from activity_full_view_graph_and_statement.
    return (ActivityFullViewGraphAndStatementBinding)bind(component, view, R.layout.activity_full_view_graph_and_statement);
  }
}
