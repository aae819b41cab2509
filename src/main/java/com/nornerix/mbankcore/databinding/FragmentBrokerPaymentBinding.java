/*
 * Declares the typed binding for the broker payment fragment. It exposes the input fields, the
 * account spinner, the proceed button, the broker name label and the root LinearLayout as final
 * fields. Callers read input values from these fields and attach listeners to them, since the
 * layout declares no bindable variables. All inflate and bind overloads use the
 * fragment_broker_payment layout, with DataBindingUtil's default component when none is given.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class FragmentBrokerPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText etAmounts;

  @NonNull
  public final EditText etClientId;

  @NonNull
  public final EditText etClientName;

  /**
   * The mobile number field is an AutoCompleteTextView, unlike the plain EditTexts, so it can show
   * suggestions.
   */
  @NonNull
  public final AutoCompleteTextView etMobileNumber;

  @NonNull
  public final EditText etRemarks;

  /**
   * rootLayout is the layout's root view, so it is also the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The spinner is the AppCompat variant; code that reads its selection depends on the adapter the
   * caller sets.
   */
  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextView tvBrokerName;

  protected FragmentBrokerPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed,
      EditText etAmounts,
      EditText etClientId,
      EditText etClientName,
      AutoCompleteTextView etMobileNumber,
      EditText etRemarks,
      LinearLayout rootLayout,
      AppCompatSpinner spinnerAccount,
      TextView tvBrokerName) {
    // Each argument is stored unchanged; a caller passing them in the wrong order would mix up
    // views of the same type, such as the EditTexts.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.etAmounts = etAmounts;
    this.etClientId = etClientId;
    this.etClientName = etClientName;
    this.etMobileNumber = etMobileNumber;
    this.etRemarks = etRemarks;
    this.rootLayout = rootLayout;
    this.spinnerAccount = spinnerAccount;
    this.tvBrokerName = tvBrokerName;
  }

  @NonNull
  public static FragmentBrokerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding type comes from the type argument and must match the layout.
    return ViewDataBinding.<FragmentBrokerPaymentBinding>inflateInternal(inflater, R.layout.fragment_broker_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrokerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds the root to a container.
    return ViewDataBinding.<FragmentBrokerPaymentBinding>inflateInternal(inflater, R.layout.fragment_broker_payment, null, false, component);
  }

  public static FragmentBrokerPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrokerPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_broker_payment for the cast to succeed.
    return (FragmentBrokerPaymentBinding)bind(component, view, R.layout.fragment_broker_payment);
  }
}
