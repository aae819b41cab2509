/*
 * Gives typed access to the single TextView in the R.layout.item_row_amount row, along with the
 * static ways to create this binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in
 * ViewDataBinding.bind, which returns the instance that the data binding library chooses for the
 * layout. The layout declares no variables, so this class holds only the view reference.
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

public abstract class ItemRowAmountBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the concrete subclass found in the inflated
   * layout, and never reassigned afterwards.
   */
  @NonNull
  public final TextView tvAmount;

  protected ItemRowAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
  }

  /**
   * Supplies the library's default binding component, so this call behaves like the four-argument
   * overload with that component.
   */
  @NonNull
  public static ItemRowAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<ItemRowAmountBinding>inflateInternal(inflater, R.layout.item_row_amount, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the path it delegates to passes a null root and false for attachToRoot, and
   * the caller must attach the returned root view.
   */
  @NonNull
  public static ItemRowAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowAmountBinding>inflateInternal(inflater, R.layout.item_row_amount, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_row_amount; the cast assumes the library hands back a
   * binding of this type for that layout id.
   */
  public static ItemRowAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowAmountBinding)bind(component, view, R.layout.item_row_amount);
  }
}
