/*
 * Declares the favourites-list screen binding with two public views: the included toolbar binding
 * layoutToolbar and the RecyclerView rvFavriouteAccount. The constructor stores both references
 * from the subclass and registers layoutToolbar as a contained binding. The static inflate and
 * bind overloads resolve R.layout.activity_favrioute_account, using DataBindingUtil's default
 * component when the caller passes none.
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

public abstract class ActivityFavriouteAccountBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvFavriouteAccount;

  /**
   * The subclass passes slot 1 for layoutToolbar and slot 2 for rvFavriouteAccount, in this
   * parameter order.
   */
  protected ActivityFavriouteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      RecyclerView rvFavriouteAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Links the toolbar binding to this container, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.layoutToolbar);
    this.rvFavriouteAccount = rvFavriouteAccount;
  }

  @NonNull
  public static ActivityFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavriouteAccountBinding>inflateInternal(inflater, R.layout.activity_favrioute_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the XML root's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityFavriouteAccountBinding>inflateInternal(inflater, R.layout.activity_favrioute_account, null, false, component);
  }

  public static ActivityFavriouteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavriouteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to activity_favrioute_account before the result is cast to
    // this type.
    return (ActivityFavriouteAccountBinding)bind(component, view, R.layout.activity_favrioute_account);
  }
}
