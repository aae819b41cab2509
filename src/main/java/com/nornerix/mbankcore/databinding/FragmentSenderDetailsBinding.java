/*
 * Typed handle for the sender-details layout. The protected constructor stores fifteen views in
 * public final fields. The inflate and bind overloads create the concrete binding for
 * R.layout.fragment_sender_details, substituting DataBindingUtil.getDefaultComponent() when no
 * component is supplied. The root is included as rootLayout, so callers reach every named view
 * through these fields without findViewById.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentSenderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button asPrevBtn;

  @NonNull
  public final Button asProceedBtn;

  @NonNull
  public final Button btnPickContacts;

  /**
   * Unlike the other et fields, this one is an AutoCompleteTextView rather than a
   * TextInputEditText, so callers use AutoCompleteTextView methods such as setAdapter on it.
   */
  @NonNull
  public final AutoCompleteTextView etMobileNumber;

  @NonNull
  public final TextInputEditText etSenderAddress;

  @NonNull
  public final TextInputEditText etSenderCity;

  @NonNull
  public final TextInputEditText etSenderId;

  @NonNull
  public final TextInputEditText etSenderName;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Declared as TextView, so only TextView methods are available through this field, whatever its
   * name says.
   */
  @NonNull
  public final TextView spinnerSenderIdType;

  @NonNull
  public final TextInputLayout tilSenderAddress;

  @NonNull
  public final TextInputLayout tilSenderCity;

  @NonNull
  public final TextInputLayout tilSenderId;

  @NonNull
  public final TextInputLayout tilSenderName;

  @NonNull
  public final TextView tvNumberError;

  /**
   * Three Buttons, four TextInputEditTexts and four TextInputLayouts sit in runs of the same type.
   * A subclass must pass each view in this exact order, because a swap within a run compiles but
   * binds the wrong view.
   */
  protected FragmentSenderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button asPrevBtn,
      Button asProceedBtn,
      Button btnPickContacts,
      AutoCompleteTextView etMobileNumber,
      TextInputEditText etSenderAddress,
      TextInputEditText etSenderCity,
      TextInputEditText etSenderId,
      TextInputEditText etSenderName,
      LinearLayout rootLayout,
      TextView spinnerSenderIdType,
      TextInputLayout tilSenderAddress,
      TextInputLayout tilSenderCity,
      TextInputLayout tilSenderId,
      TextInputLayout tilSenderName,
      TextView tvNumberError) {
    // FragmentSenderDetailsBindingImpl passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.asPrevBtn = asPrevBtn;
    this.asProceedBtn = asProceedBtn;
    this.btnPickContacts = btnPickContacts;
    this.etMobileNumber = etMobileNumber;
    this.etSenderAddress = etSenderAddress;
    this.etSenderCity = etSenderCity;
    this.etSenderId = etSenderId;
    this.etSenderName = etSenderName;
    this.rootLayout = rootLayout;
    this.spinnerSenderIdType = spinnerSenderIdType;
    this.tilSenderAddress = tilSenderAddress;
    this.tilSenderCity = tilSenderCity;
    this.tilSenderId = tilSenderId;
    this.tilSenderName = tilSenderName;
    this.tvNumberError = tvNumberError;
  }

  @NonNull
  public static FragmentSenderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSenderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the inflation with the given component; the parent, when non-null, supplies layout
    // params to the root.
    return ViewDataBinding.<FragmentSenderDetailsBinding>inflateInternal(inflater, R.layout.fragment_sender_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSenderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSenderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root whose layout params are not resolved against a
    // parent.
    return ViewDataBinding.<FragmentSenderDetailsBinding>inflateInternal(inflater, R.layout.fragment_sender_details, null, false, component);
  }

  public static FragmentSenderDetailsBinding bind(@NonNull View view) {
    // Fills in the default component for binding a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSenderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the view should be the root of a
    // fragment_sender_details inflation.
    return (FragmentSenderDetailsBinding)bind(component, view, R.layout.fragment_sender_details);
  }
}
