/*
 * Exposes three views of the custom_toolbar layout as public final fields: an ImageView, the
 * LinearLayout around it and a TextView. The constructor receives them already found and cast by
 * the implementation, so the fields are set once and never change. Static inflate overloads
 * inflate R.layout.custom_toolbar through ViewDataBinding.inflateInternal, and bind overloads wrap
 * an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backPressButtonB;

  @NonNull
  public final LinearLayout linearBackB;

  @NonNull
  public final TextView toolbarTitleB;

  /**
   * Parameters follow the field order, not slot order; the implementation passes slot 2 as
   * backPressButtonB, slot 1 as linearBackB and slot 3 as toolbarTitleB.
   */
  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backPressButtonB,
      LinearLayout linearBackB,
      TextView toolbarTitleB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPressButtonB = backPressButtonB;
    this.linearBackB = linearBackB;
    this.toolbarTitleB = toolbarTitleB;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, null, false, component);
  }

  public static CustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the custom_toolbar layout id and casts it to this type.
    return (CustomToolbarBinding)bind(component, view, R.layout.custom_toolbar);
  }
}
