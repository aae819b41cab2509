/*
 * Typed handle on the office_list_select layout that exposes one TextView, selectCompanyName,
 * which the subclass for that layout supplies. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.office_list_select.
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

public abstract class OfficeListSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectCompanyName;

  /**
   * The view is found by the subclass and stored once in a final field.
   */
  protected OfficeListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCompanyName = selectCompanyName;
  }

  @NonNull
  public static OfficeListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot true the new root is added to
    // root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficeListSelectBinding>inflateInternal(inflater, R.layout.office_list_select, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the view comes back detached.
    return ViewDataBinding.<OfficeListSelectBinding>inflateInternal(inflater, R.layout.office_list_select, null, false, component);
  }

  public static OfficeListSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeListSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for view under this layout id, and the cast
    // narrows it to this type.
    return (OfficeListSelectBinding)bind(component, view, R.layout.office_list_select);
  }
}
