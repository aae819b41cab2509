/*
 * Abstract binding type for activity_market_payment that exposes 27 references: one Button, ten
 * EditTexts, ten TextInputLayouts, three TextViews, an ImageView, an AppCompatSpinner and the
 * binding of an included toolbar layout. The constructor stores each reference once and registers
 * the toolbar binding as a contained child. The static factories forward this layout's id to
 * ViewDataBinding and fill in DataBindingUtil's default component when none is passed.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class ActivityMarketPaymentBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, and the constructor parameters follow the
   * same order.
   */
  @NonNull
  public final Button btnProceed;

  /**
   * The ten EditText fields share one type, as do the ten TextInputLayout fields, so the compiler
   * cannot catch two of them being swapped.
   */
  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etMunicipality;

  @NonNull
  public final EditText etNearestLandmark;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etTole;

  @NonNull
  public final EditText etWard;

  /**
   * Only one ImageView is exposed by this layout.
   */
  @NonNull
  public final ImageView marketImage;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final TextView productName;

  /**
   * The spinner is the androidx AppCompatSpinner; a plain Spinner would fail the subclass's cast.
   */
  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextInputLayout tlCustomerName;

  @NonNull
  public final TextInputLayout tlDistrict;

  @NonNull
  public final TextInputLayout tlMobileNumber;

  @NonNull
  public final TextInputLayout tlMunicipality;

  @NonNull
  public final TextInputLayout tlNearestLandmark;

  @NonNull
  public final TextInputLayout tlQuantity;

  @NonNull
  public final TextInputLayout tlRemarks;

  @NonNull
  public final TextInputLayout tlState;

  @NonNull
  public final TextInputLayout tlTole;

  @NonNull
  public final TextInputLayout tlWard;

  /**
   * This is a nested binding of type LayourToolbarNewBinding, not a View; the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final LayourToolbarNewBinding toolbarTop;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * The order of the arguments must match the subclass's call position by position. A swap between
   * two EditText or two TextInputLayout arguments compiles and silently binds the wrong view, for
   * example etDistrict receiving the view meant for etState.
   */
  protected ActivityMarketPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed,
      EditText etCustomerName,
      EditText etDistrict,
      EditText etMobileNumber,
      EditText etMunicipality,
      EditText etNearestLandmark,
      EditText etQuantity,
      EditText etRemarks,
      EditText etState,
      EditText etTole,
      EditText etWard,
      ImageView marketImage,
      TextView productDesc,
      TextView productName,
      AppCompatSpinner spinnerAccount,
      TextInputLayout tlCustomerName,
      TextInputLayout tlDistrict,
      TextInputLayout tlMobileNumber,
      TextInputLayout tlMunicipality,
      TextInputLayout tlNearestLandmark,
      TextInputLayout tlQuantity,
      TextInputLayout tlRemarks,
      TextInputLayout tlState,
      TextInputLayout tlTole,
      TextInputLayout tlWard,
      LayourToolbarNewBinding toolbarTop,
      TextView tvTotalAmount) {
    // The base constructor runs first; every field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.etCustomerName = etCustomerName;
    this.etDistrict = etDistrict;
    this.etMobileNumber = etMobileNumber;
    this.etMunicipality = etMunicipality;
    this.etNearestLandmark = etNearestLandmark;
    this.etQuantity = etQuantity;
    this.etRemarks = etRemarks;
    this.etState = etState;
    this.etTole = etTole;
    this.etWard = etWard;
    this.marketImage = marketImage;
    this.productDesc = productDesc;
    this.productName = productName;
    this.spinnerAccount = spinnerAccount;
    this.tlCustomerName = tlCustomerName;
    this.tlDistrict = tlDistrict;
    this.tlMobileNumber = tlMobileNumber;
    this.tlMunicipality = tlMunicipality;
    this.tlNearestLandmark = tlNearestLandmark;
    this.tlQuantity = tlQuantity;
    this.tlRemarks = tlRemarks;
    this.tlState = tlState;
    this.tlTole = tlTole;
    this.tlWard = tlWard;
    this.toolbarTop = toolbarTop;
    // This is the only binding among the fields, so it is the only one registered as contained;
    // its rebind requests then go through this binding.
    setContainedBinding(this.toolbarTop);
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static ActivityMarketPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root or only borrows its layout parameters.
    return ViewDataBinding.<ActivityMarketPaymentBinding>inflateInternal(inflater, R.layout.activity_market_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached tree for the caller to place.
    return ViewDataBinding.<ActivityMarketPaymentBinding>inflateInternal(inflater, R.layout.activity_market_payment, null, false, component);
  }

  public static ActivityMarketPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_market_payment.
    return (ActivityMarketPaymentBinding)bind(component, view, R.layout.activity_market_payment);
  }
}
