/*
 * Typed entry points for the dialog_select_bus_seat layout, which exposes no view fields. inflate
 * overloads pass R.layout.dialog_select_bus_seat to ViewDataBinding.inflateInternal, and bind
 * overloads wrap an already inflated view. Each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogSelectBusSeatBinding extends ViewDataBinding {
  /**
   * Forwards the local field count; the implementation passes 0.
   */
  protected DialogSelectBusSeatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectBusSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBusSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<DialogSelectBusSeatBinding>inflateInternal(inflater, R.layout.dialog_select_bus_seat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectBusSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBusSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root must be added by the caller.
    return ViewDataBinding.<DialogSelectBusSeatBinding>inflateInternal(inflater, R.layout.dialog_select_bus_seat, null, false, component);
  }

  public static DialogSelectBusSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBusSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the dialog_select_bus_seat layout id being of this
    // type.
    return (DialogSelectBusSeatBinding)bind(component, view, R.layout.dialog_select_bus_seat);
  }
}
