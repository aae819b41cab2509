/*
 * Gives typed access to the content_ticket layout through the data binding library, with no view
 * fields. inflate builds a new tree for R.layout.content_ticket, and bind wraps a tree inflated
 * earlier. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated forms, which call into ViewDataBinding. Callers reach the layout's views only through
 * getRoot().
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

public abstract class ContentTicketBinding extends ViewDataBinding {
  protected ContentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so this overload uses the same inflateInternal path as the
    // four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentTicketBinding>inflateInternal(inflater, R.layout.content_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and left unattached for the caller to place.
    return ViewDataBinding.<ContentTicketBinding>inflateInternal(inflater, R.layout.content_ticket, null, false, component);
  }

  public static ContentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a content_ticket tree, since the library selects the binding
    // by this layout ID before the cast.
    return (ContentTicketBinding)bind(component, view, R.layout.content_ticket);
  }
}
