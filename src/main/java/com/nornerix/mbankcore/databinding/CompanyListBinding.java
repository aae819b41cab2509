/*
 * Binding type for the company_list layout, exposing one TextView, selectCompanyName, for list
 * entries. The inflate overloads create a new tree from the layout, and the bind overloads wrap
 * one that exists. Calls without a component argument use DataBindingUtil's default component. The
 * subclass passes in the text view after mapping the tree.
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

public abstract class CompanyListBinding extends ViewDataBinding {
  /**
   * Final and non-null, so every binding of this layout keeps the same TextView reference for its
   * lifetime.
   */
  @NonNull
  public final TextView selectCompanyName;

  protected CompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after super so the base binding state exists before the view is kept.
    this.selectCompanyName = selectCompanyName;
  }

  @NonNull
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that calls inflateInternal for
    // R.layout.company_list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompanyListBinding>inflateInternal(inflater, R.layout.company_list, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to its container.
    return ViewDataBinding.<CompanyListBinding>inflateInternal(inflater, R.layout.company_list, null, false, component);
  }

  public static CompanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a company_list tree; the layout ID decides the binding the library
    // returns for this cast.
    return (CompanyListBinding)bind(component, view, R.layout.company_list);
  }
}
