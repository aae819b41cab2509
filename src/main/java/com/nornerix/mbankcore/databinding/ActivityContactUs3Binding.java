/*
 * Binds the contact-us layout, which holds a frame container and an included toolbar. It gives
 * static factories to inflate activity_contact_us3 or to bind an existing view of it. The
 * constructor keeps both references and registers the toolbar's binding as contained. Each factory
 * without a component argument passes the library default and forwards to a deprecated overload
 * that calls ViewDataBinding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityContactUs3Binding extends ViewDataBinding {
  /**
   * A plain FrameLayout from the layout. This type puts nothing into it.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  protected ActivityContactUs3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer,
      LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.layoutToolbar = layoutToolbar;
    // Ties the toolbar binding to this one. The field has to be assigned before this call because
    // it is the argument.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static ActivityContactUs3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUs3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityContactUs3Binding>inflateInternal(inflater, R.layout.activity_contact_us3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUs3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUs3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the layout unattached, with no parent to supply its layout params.
    return ViewDataBinding.<ActivityContactUs3Binding>inflateInternal(inflater, R.layout.activity_contact_us3, null, false, component);
  }

  public static ActivityContactUs3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUs3Binding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is activity_contact_us3, the resource every factory here
    // uses.
    return (ActivityContactUs3Binding)bind(component, view, R.layout.activity_contact_us3);
  }
}
