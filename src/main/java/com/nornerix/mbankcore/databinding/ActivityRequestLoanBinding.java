/*
 * Abstract data binding for the activity_request_loan form layout. Its final fields hold a
 * toolbar, two spinners for loan type and purpose, five text fields for name, mobile number,
 * email, address and amount, and a submit button. The concrete subclass supplies these views
 * through the protected constructor, in the alphabetical order of the field names. The static
 * inflate and bind overloads create or wrap the layout through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityRequestLoanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final Spinner spinnerLoanPurpose;

  @NonNull
  public final Spinner spinnerLoanType;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityRequestLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText etAddress,
      EditText etAmount,
      EditText etEmail,
      EditText etFullName,
      EditText etMobileNumber,
      Spinner spinnerLoanPurpose,
      Spinner spinnerLoanType,
      Toolbar toolbar) {
    // Only stores the references; no listeners or values are set on these views here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etMobileNumber = etMobileNumber;
    this.spinnerLoanPurpose = spinnerLoanPurpose;
    this.spinnerLoanType = spinnerLoanType;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRequestLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the form layout id; with attachToRoot false the parent only lends layout parameters.
    return ViewDataBinding.<ActivityRequestLoanBinding>inflateInternal(inflater, R.layout.activity_request_loan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityRequestLoanBinding>inflateInternal(inflater, R.layout.activity_request_loan, null, false, component);
  }

  public static ActivityRequestLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_request_loan instead of inflating a new
    // one.
    return (ActivityRequestLoanBinding)bind(component, view, R.layout.activity_request_loan);
  }
}
