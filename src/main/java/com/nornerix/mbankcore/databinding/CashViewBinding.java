/*
 * Binding type for the cash_view layout, exposing a LinearLayout field and three TextView fields.
 * Code can set amount, cashback and paying-amount text on them directly. inflate creates the tree
 * and the binding; bind wraps an existing tree of that layout. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. The views reach the
 * fields only through the protected constructor, which the subclass calls after mapping the tree.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class CashViewBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so the view with this ID in cash_view must be a LinearLayout for the
   * subclass cast to succeed.
   */
  @NonNull
  public final LinearLayout shadowView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvPayingAmount;

  /**
   * The argument order is fixed: shadowView, then tvAmount, tvCashback and tvPayingAmount, and the
   * subclass must match it.
   */
  protected CashViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shadowView,
      TextView tvAmount,
      TextView tvCashback,
      TextView tvPayingAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowView = shadowView;
    this.tvAmount = tvAmount;
    this.tvCashback = tvCashback;
    this.tvPayingAmount = tvPayingAmount;
  }

  @NonNull
  public static CashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that calls inflateInternal for
    // R.layout.cash_view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashViewBinding>inflateInternal(inflater, R.layout.cash_view, root, attachToRoot, component);
  }

  @NonNull
  public static CashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so layout params that depend on a parent are left to the caller.
    return ViewDataBinding.<CashViewBinding>inflateInternal(inflater, R.layout.cash_view, null, false, component);
  }

  public static CashViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a cash_view tree, because the library picks the binding by
    // this layout ID before the cast.
    return (CashViewBinding)bind(component, view, R.layout.cash_view);
  }
}
