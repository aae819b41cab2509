/*
 * Typed access to the watermark_statement_item layout, exposing tvAmount, tvDate and tvDiscValue
 * as final TextView fields. The inflate overloads inflate under a given parent or inflate
 * detached, and they reach ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * wrap an existing view tree. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class WatermarkStatementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscValue;

  /**
   * Views arrive as tvAmount, tvDate, tvDiscValue; a subclass must pass them in that order
   * regardless of their slots.
   */
  protected WatermarkStatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount,
      TextView tvDate,
      TextView tvDiscValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDiscValue = tvDiscValue;
  }

  @NonNull
  public static WatermarkStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatermarkStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<WatermarkStatementItemBinding>inflateInternal(inflater, R.layout.watermark_statement_item, root, attachToRoot, component);
  }

  @NonNull
  public static WatermarkStatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatermarkStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<WatermarkStatementItemBinding>inflateInternal(inflater, R.layout.watermark_statement_item, null, false, component);
  }

  public static WatermarkStatementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatermarkStatementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (WatermarkStatementItemBinding)bind(component, view, R.layout.watermark_statement_item);
  }
}
