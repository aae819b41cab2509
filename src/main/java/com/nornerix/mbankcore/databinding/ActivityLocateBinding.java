/*
 * Abstract binding type for activity_locate that exposes a ListView, a TextView and the binding of
 * an included toolbar layout. The constructor stores the references and registers the toolbar
 * binding as a contained child. The static factories pass this layout's id to ViewDataBinding,
 * using DataBindingUtil's default component unless one is given.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityLocateBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvBranches;

  /**
   * tlToolbar is a nested binding, not a View; the toolbar's views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvEmptyBranches;

  protected ActivityLocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvBranches,
      LayoutToolbarBinding tlToolbar,
      TextView tvEmptyBranches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvBranches = lvBranches;
    this.tlToolbar = tlToolbar;
    // The child is linked inside this constructor, before the subclass calls invalidateAll on it.
    setContainedBinding(this.tlToolbar);
    this.tvEmptyBranches = tvEmptyBranches;
  }

  @NonNull
  public static ActivityLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only sized by root's layout
    // parameters.
    return ViewDataBinding.<ActivityLocateBinding>inflateInternal(inflater, R.layout.activity_locate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach yield a detached tree.
    return ViewDataBinding.<ActivityLocateBinding>inflateInternal(inflater, R.layout.activity_locate, null, false, component);
  }

  public static ActivityLocateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_locate.
    return (ActivityLocateBinding)bind(component, view, R.layout.activity_locate);
  }
}
