/*
 * Declares typed view fields for the transaction details layout and the static methods that
 * inflate or bind it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_transaction_detais, and each bind overload in ViewDataBinding.bind with the
 * same id, using DataBindingUtil's default component when none is given. A subclass supplies the
 * view instances through the protected constructor.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class FragmentTransactionDetaisBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final FrameLayout listHeader;

  @NonNull
  public final AppCompatImageView pdf;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView serviceTo;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tranId;

  /**
   * Assigns each view once; the fields are final, so a binding cannot be re-pointed at other views
   * after construction.
   */
  protected FragmentTransactionDetaisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, Button btnDone, TextView dateTime,
      FrameLayout listHeader, AppCompatImageView pdf, TextView service, TextView serviceTo,
      TextView status, TextView tranId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnDone = btnDone;
    this.dateTime = dateTime;
    this.listHeader = listHeader;
    this.pdf = pdf;
    this.service = service;
    this.serviceTo = serviceTo;
    this.status = status;
    this.tranId = tranId;
  }

  /**
   * Inflates under root and attaches the result only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTransactionDetaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionDetaisBinding>inflateInternal(inflater, R.layout.fragment_transaction_detais, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root view itself.
   */
  @NonNull
  public static FragmentTransactionDetaisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionDetaisBinding>inflateInternal(inflater, R.layout.fragment_transaction_detais, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the result is cast to this type, so the view
   * must be that layout's root.
   */
  public static FragmentTransactionDetaisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetaisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionDetaisBinding)bind(component, view, R.layout.fragment_transaction_detais);
  }
}
