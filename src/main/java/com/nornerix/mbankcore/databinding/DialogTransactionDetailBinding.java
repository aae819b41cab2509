/*
 * Holds nine views of the dialog_transaction_detail layout as public final fields: seven
 * TextViews, one Button and one LinearLayout. The constructor receives them already found and cast
 * by the implementation and stores each once. Static inflate overloads inflate
 * R.layout.dialog_transaction_detail via ViewDataBinding.inflateInternal and bind overloads wrap
 * an existing view, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class DialogTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView dateTime;

  /**
   * A LinearLayout rather than a Button, so any click handling is set on the layout itself.
   */
  @NonNull
  public final LinearLayout lvDownloadPdf;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView service1;

  @NonNull
  public final TextView serviceTo;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tranId;

  /**
   * Parameters follow field order; the implementation passes slot 4 as amount, slot 9 as btnDone
   * and slot 1 as service.
   */
  protected DialogTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      Button btnDone,
      TextView dateTime,
      LinearLayout lvDownloadPdf,
      TextView service,
      TextView service1,
      TextView serviceTo,
      TextView status,
      TextView tranId) {
    // The superclass is built first, then each view field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnDone = btnDone;
    this.dateTime = dateTime;
    this.lvDownloadPdf = lvDownloadPdf;
    this.service = service;
    this.service1 = service1;
    this.serviceTo = serviceTo;
    this.status = status;
    this.tranId = tranId;
  }

  @NonNull
  public static DialogTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated view joins root or only takes layout params from
    // it.
    return ViewDataBinding.<DialogTransactionDetailBinding>inflateInternal(inflater, R.layout.dialog_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the returned root.
    return ViewDataBinding.<DialogTransactionDetailBinding>inflateInternal(inflater, R.layout.dialog_transaction_detail, null, false, component);
  }

  public static DialogTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the dialog_transaction_detail layout id to this type.
    return (DialogTransactionDetailBinding)bind(component, view, R.layout.dialog_transaction_detail);
  }
}
