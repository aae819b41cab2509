/*
 * Declares eighteen non-null view fields for the watermark payment layout and the static methods
 * that inflate or bind it. The inflate overloads all reach inflateInternal with
 * R.layout.fragment_watermark_payment, and the bind overloads reach ViewDataBinding.bind with that
 * id, falling back to DataBindingUtil's default component. A subclass supplies the views through
 * the protected constructor, which assigns each field once.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentWatermarkPaymentBinding extends ViewDataBinding {
  @NonNull
  public final EditText advanceAmount;

  @NonNull
  public final AppCompatButton btnProceedBtn;

  @NonNull
  public final CheckBox enableAdvancePayment;

  @NonNull
  public final EditText etCustomerId;

  @NonNull
  public final LinearLayout lvCustomerId;

  @NonNull
  public final LinearLayout lvLastPayMessage;

  @NonNull
  public final LinearLayout lvProceed;

  @NonNull
  public final LinearLayout lvStatement;

  @NonNull
  public final LinearLayout lvViewFirst;

  @NonNull
  public final LinearLayout lvViewSecond;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvStatement;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextInputLayout tilAdvanceAmount;

  @NonNull
  public final TextInputLayout tilCustomerId;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvLastPaidMessage;

  /**
   * Takes the views in this exact order, which is alphabetical by field name. A subclass that
   * passes them out of order puts views in the wrong fields. _localFieldCount goes to the
   * superclass as the count of observed fields.
   */
  protected FragmentWatermarkPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText advanceAmount, AppCompatButton btnProceedBtn,
      CheckBox enableAdvancePayment, EditText etCustomerId, LinearLayout lvCustomerId,
      LinearLayout lvLastPayMessage, LinearLayout lvProceed, LinearLayout lvStatement,
      LinearLayout lvViewFirst, LinearLayout lvViewSecond, CardView rootLayout,
      RecyclerView rvDetails, RecyclerView rvStatement, AppCompatSpinner spinnerAccount,
      TextInputLayout tilAdvanceAmount, TextInputLayout tilCustomerId, TextView tvCustomerId,
      TextView tvLastPaidMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceAmount = advanceAmount;
    this.btnProceedBtn = btnProceedBtn;
    this.enableAdvancePayment = enableAdvancePayment;
    this.etCustomerId = etCustomerId;
    this.lvCustomerId = lvCustomerId;
    this.lvLastPayMessage = lvLastPayMessage;
    this.lvProceed = lvProceed;
    this.lvStatement = lvStatement;
    this.lvViewFirst = lvViewFirst;
    this.lvViewSecond = lvViewSecond;
    this.rootLayout = rootLayout;
    this.rvDetails = rvDetails;
    this.rvStatement = rvStatement;
    this.spinnerAccount = spinnerAccount;
    this.tilAdvanceAmount = tilAdvanceAmount;
    this.tilCustomerId = tilCustomerId;
    this.tvCustomerId = tvCustomerId;
    this.tvLastPaidMessage = tvLastPaidMessage;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; a non-null root still
   * supplies the layout params either way.
   */
  @NonNull
  public static FragmentWatermarkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component as a plain Object; the three-argument inflate
   * delegates here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentWatermarkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatermarkPaymentBinding>inflateInternal(inflater, R.layout.fragment_watermark_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned view gets no layout params
   * from a parent until the caller adds it.
   */
  @NonNull
  public static FragmentWatermarkPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatermarkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatermarkPaymentBinding>inflateInternal(inflater, R.layout.fragment_watermark_payment, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_watermark_payment; the cast to this type needs the
   * view to be that layout's root.
   */
  public static FragmentWatermarkPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatermarkPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWatermarkPaymentBinding)bind(component, view, R.layout.fragment_watermark_payment);
  }
}
