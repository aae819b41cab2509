/*
 * Gives callers a typed handle on the item_row_ticket layout. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_row_ticket. The
 * instance returned is the concrete subclass the binding library maps to that layout. No view
 * fields are exposed, so callers use it for the root view and the rebind lifecycle.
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

public abstract class ItemRowTicketBinding extends ViewDataBinding {
  protected ItemRowTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRowTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component, so callers of this overload never pass
    // one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowTicketBinding>inflateInternal(inflater, R.layout.item_row_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root is created detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemRowTicketBinding>inflateInternal(inflater, R.layout.item_row_ticket, null, false, component);
  }

  public static ItemRowTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowTicketBinding)bind(component, view, R.layout.item_row_ticket);
  }
}
