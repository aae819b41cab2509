/*
 * Gives typed access to the views of the fragment_coop_transfer layout: EditText fields,
 * TextInputLayout fields, one Spinner and one TextView. Each view is a public final field, set
 * once by the protected constructor. Instances come from the inflate overloads, which build the
 * view tree from the layout, or from bind, which wraps a view that is already inflated. Each short
 * overload adds DataBindingUtil's default component and forwards to the overload that does the
 * work.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

/**
 * Abstract: a subclass locates the views and calls the constructor with them.
 */
public abstract class FragmentCoopTransferBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccountHolderName;

  @NonNull
  public final EditText etAccountOrMobileNum;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCooperative;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etProvince;

  /**
   * This one is a Spinner rather than an EditText, so it offers a selection instead of free text.
   */
  @NonNull
  public final Spinner etPurpose;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextInputLayout tlAccountHoldername;

  @NonNull
  public final TextInputLayout tlAccountOrMobileNum;

  @NonNull
  public final TextInputLayout tlAmount;

  @NonNull
  public final TextInputLayout tlCooperative;

  @NonNull
  public final TextInputLayout tlDistrict;

  @NonNull
  public final TextInputLayout tlProvince;

  @NonNull
  public final TextInputLayout tlPurpose;

  @NonNull
  public final TextInputLayout tlRemarks;

  @NonNull
  public final TextView tvAccountOrMobileNum;

  /**
   * Views arrive in field order after the three ViewDataBinding arguments, and _localFieldCount is
   * the number of observable fields the binding tracks. A subclass must pass them in exactly this
   * order: many neighbouring parameters share a type, so a swap would not fail any type check.
   */
  protected FragmentCoopTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccountHolderName, EditText etAccountOrMobileNum, EditText etAmount,
      EditText etCooperative, EditText etDistrict, EditText etProvince, Spinner etPurpose,
      EditText etRemarks, TextInputLayout tlAccountHoldername, TextInputLayout tlAccountOrMobileNum,
      TextInputLayout tlAmount, TextInputLayout tlCooperative, TextInputLayout tlDistrict,
      TextInputLayout tlProvince, TextInputLayout tlPurpose, TextInputLayout tlRemarks,
      TextView tvAccountOrMobileNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountOrMobileNum = etAccountOrMobileNum;
    this.etAmount = etAmount;
    this.etCooperative = etCooperative;
    this.etDistrict = etDistrict;
    this.etProvince = etProvince;
    this.etPurpose = etPurpose;
    this.etRemarks = etRemarks;
    this.tlAccountHoldername = tlAccountHoldername;
    this.tlAccountOrMobileNum = tlAccountOrMobileNum;
    this.tlAmount = tlAmount;
    this.tlCooperative = tlCooperative;
    this.tlDistrict = tlDistrict;
    this.tlProvince = tlProvince;
    this.tlPurpose = tlPurpose;
    this.tlRemarks = tlRemarks;
    this.tvAccountOrMobileNum = tvAccountOrMobileNum;
  }

  @NonNull
  public static FragmentCoopTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. With attachToRoot true the tree is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoopTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoopTransferBinding>inflateInternal(inflater, R.layout.fragment_coop_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoopTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoopTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated tree stands alone.
    return ViewDataBinding.<FragmentCoopTransferBinding>inflateInternal(inflater, R.layout.fragment_coop_transfer, null, false, component);
  }

  public static FragmentCoopTransferBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_coop_transfer instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoopTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the layout id fixed here, so it is cast to this
    // class.
    return (FragmentCoopTransferBinding)bind(component, view, R.layout.fragment_coop_transfer);
  }
}
