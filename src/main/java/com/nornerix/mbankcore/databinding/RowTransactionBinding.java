/*
 * Typed handles to the 13 views of the row_transaction layout, plus the inflate and bind entry
 * points. The fields are final and set once by the protected constructor from views that
 * RowTransactionBindingImpl has already looked up and cast. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.row_transaction, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a view already
 * inflated from that layout.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.aakira.expandablelayout.ExpandableLayout;
import com.nornerix.mbankcore.R;

public abstract class RowTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final CardView cardHead;

  @NonNull
  public final TextView dateTime;

  /**
   * Typed as the imported expandablelayout library's ExpandableLayout, so the layout's view at
   * this id must be that class.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView ivCheckUncheck;

  @NonNull
  public final LinearLayout lvDownloadPdf;

  @NonNull
  public final TextView service;

  /**
   * service and service1 are separate TextViews. Nothing here ties one to the other.
   */
  @NonNull
  public final TextView service1;

  @NonNull
  public final TextView serviceTo;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout topPart;

  @NonNull
  public final TextView tranId;

  @NonNull
  public final ImageView transactionLogo;

  /**
   * Views arrive in this parameter order, which differs from their slot order in the subclass.
   * Swapping two same-typed arguments, for example service and service1, would compile but point
   * the fields at the wrong views.
   */
  protected RowTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      CardView cardHead,
      TextView dateTime,
      ExpandableLayout expandableLayout,
      ImageView ivCheckUncheck,
      LinearLayout lvDownloadPdf,
      TextView service,
      TextView service1,
      TextView serviceTo,
      TextView status,
      LinearLayout topPart,
      TextView tranId,
      ImageView transactionLogo) {
    // Stores the views only after the base constructor runs, so each field is final and set
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.cardHead = cardHead;
    this.dateTime = dateTime;
    this.expandableLayout = expandableLayout;
    this.ivCheckUncheck = ivCheckUncheck;
    this.lvDownloadPdf = lvDownloadPdf;
    this.service = service;
    this.service1 = service1;
    this.serviceTo = serviceTo;
    this.status = status;
    this.topPart = topPart;
    this.tranId = tranId;
    this.transactionLogo = transactionLogo;
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout params.
    return ViewDataBinding.<RowTransactionBinding>inflateInternal(inflater, R.layout.row_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent yields a detached tree with no container layout params.
    return ViewDataBinding.<RowTransactionBinding>inflateInternal(inflater, R.layout.row_transaction, null, false, component);
  }

  public static RowTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding having been made for row_transaction.
    return (RowTransactionBinding)bind(component, view, R.layout.row_transaction);
  }
}
