/*
 * Typed handles to the eight views of the row_transaction_list layout, plus the inflate and bind
 * entry points. The protected constructor stores views that RowTransactionListBindingImpl has
 * already looked up and cast. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.row_transaction_list, supplying DataBindingUtil.getDefaultComponent() when no component
 * is passed. bind wraps a view already inflated from that layout.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class RowTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView dateTime;

  /**
   * ivComplete and ivFailed are two distinct ImageViews, and neither hides the other anywhere in
   * this class.
   */
  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tranId;

  @NonNull
  public final ImageView transactionLogo;

  /**
   * Views come in this parameter order, which differs from the subclass's slot order. Two
   * same-typed arguments swapped, such as ivComplete and ivFailed, would compile yet bind the
   * wrong views.
   */
  protected RowTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      TextView dateTime,
      ImageView ivComplete,
      ImageView ivFailed,
      TextView service,
      TextView status,
      TextView tranId,
      ImageView transactionLogo) {
    // Fields are assigned after the base constructor, once each, and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.dateTime = dateTime;
    this.ivComplete = ivComplete;
    this.ivFailed = ivFailed;
    this.service = service;
    this.status = status;
    this.tranId = tranId;
    this.transactionLogo = transactionLogo;
  }

  @NonNull
  public static RowTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False takes only layout params from root.
    return ViewDataBinding.<RowTransactionListBinding>inflateInternal(inflater, R.layout.row_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached tree without container layout params.
    return ViewDataBinding.<RowTransactionListBinding>inflateInternal(inflater, R.layout.row_transaction_list, null, false, component);
  }

  public static RowTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding came from row_transaction_list.
    return (RowTransactionListBinding)bind(component, view, R.layout.row_transaction_list);
  }
}
