/*
 * Exposes the five named views of the fragment_register_users layout: two EditTexts, two Buttons
 * and a Spinner. It also provides static factories to inflate or bind that layout. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the component-taking
 * overloads, which call ViewDataBinding.inflateInternal or bind with the fixed layout id. The root
 * LinearLayout is not exposed here; only the subclass keeps it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class FragmentRegisterUsersBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final Button btnBackLogin;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Spinner spinnerBankBranch;

  /**
   * The subclass passes the views in field order and 0 as the local field count; the fields are
   * assigned once and never change.
   */
  protected FragmentRegisterUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountNumber,
      Button btnBackLogin,
      Button btnNext,
      EditText mobileNumber,
      Spinner spinnerBankBranch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.btnBackLogin = btnBackLogin;
    this.btnNext = btnNext;
    this.mobileNumber = mobileNumber;
    this.spinnerBankBranch = spinnerBankBranch;
  }

  /**
   * With attachToRoot false, root only supplies layout params; the default binding component is
   * filled in.
   */
  @NonNull
  public static FragmentRegisterUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterUsersBinding>inflateInternal(inflater, R.layout.fragment_register_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated tree has no parent, and the caller is responsible for attaching
   * binding.getRoot().
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterUsersBinding>inflateInternal(inflater, R.layout.fragment_register_users, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_register_users, using the default component.
   */
  public static FragmentRegisterUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding the library returns for this layout id is a
    // FragmentRegisterUsersBinding.
    return (FragmentRegisterUsersBinding)bind(component, view, R.layout.fragment_register_users);
  }
}
