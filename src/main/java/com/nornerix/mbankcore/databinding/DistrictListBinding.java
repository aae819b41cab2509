/*
 * Gives typed access to the district list item layout. Every inflate and bind overload funnels
 * into inflateInternal or the data binding library's bind with the district_list layout id, so
 * each one yields the same binding type. Overloads without a component argument pass
 * DataBindingUtil's default component. The single exposed view is the district name TextView,
 * which callers fill in directly because the layout declares no variables.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class DistrictListBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectDistrictName;

  protected DistrictListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectDistrictName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Held as a final public field, so callers set the district text on it directly.
    this.selectDistrictName = selectDistrictName;
  }

  @NonNull
  public static DistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the result matches the four-argument overload that takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to DistrictListBinding comes from the type argument; a layout whose binding is of
    // another type would fail here.
    return ViewDataBinding.<DistrictListBinding>inflateInternal(inflater, R.layout.district_list, root, attachToRoot, component);
  }

  @NonNull
  public static DistrictListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated view is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<DistrictListBinding>inflateInternal(inflater, R.layout.district_list, null, false, component);
  }

  public static DistrictListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistrictListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from district_list; the cast assumes the binding found for
    // that view is this type.
    return (DistrictListBinding)bind(component, view, R.layout.district_list);
  }
}
