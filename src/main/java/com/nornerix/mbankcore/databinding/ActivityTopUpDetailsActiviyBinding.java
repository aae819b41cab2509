/*
 * Declares the typed binding for the activity_top_up_details_activiy layout, which exposes no view
 * fields. The inflate overloads hand that layout id to the library's inflateInternal, and the bind
 * overloads hand it to the library's bind. Overloads without a component argument use
 * DataBindingUtil's default component. The subclass passes a local field count through the
 * constructor.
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

public abstract class ActivityTopUpDetailsActiviyBinding extends ViewDataBinding {
  /**
   * The subclass passes zero for the local field count.
   */
  protected ActivityTopUpDetailsActiviyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTopUpDetailsActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is attached only when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopUpDetailsActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopUpDetailsActiviyBinding>inflateInternal(inflater, R.layout.activity_top_up_details_activiy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopUpDetailsActiviyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopUpDetailsActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root without a parent's layout params.
    return ViewDataBinding.<ActivityTopUpDetailsActiviyBinding>inflateInternal(inflater, R.layout.activity_top_up_details_activiy, null, false, component);
  }

  public static ActivityTopUpDetailsActiviyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopUpDetailsActiviyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_top_up_details_activiy.
    return (ActivityTopUpDetailsActiviyBinding)bind(component, view, R.layout.activity_top_up_details_activiy);
  }
}
