/*
 * Gives typed access to the views of the fragment_pathao_payment layout, so callers reach them
 * without looking up ids. A caller gets an instance in one of two ways: the static inflate methods
 * build a new view tree from that layout, and bind wraps a tree that was already inflated from it.
 * Both paths pass the layout id to the data binding library, which creates the concrete subclass
 * for that layout. The constructor is protected, so only that subclass sets the sixteen final view
 * fields, and each is set once for the life of the binding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentPathaoPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton asProceedBtn;

  @NonNull
  public final ImageView btnPickContacts;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final AutoCompleteTextView etPhoneNumber;

  @NonNull
  public final EditText etremarks;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final LinearLayout lvContacts;

  @NonNull
  public final LinearLayout packageLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tlamount;

  @NonNull
  public final TextInputLayout tlremarks;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvcategoryname;

  @NonNull
  public final SimpleDraweeView txnLogoIV;

  /**
   * Takes the views the subclass has already located, plus the number of observed fields it
   * tracks. The root and that count go to ViewDataBinding first, and only then is each view stored
   * in its final field.
   */
  protected FragmentPathaoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton asProceedBtn,
      ImageView btnPickContacts,
      CheckBox cbFavourite,
      EditText etAmount,
      AutoCompleteTextView etPhoneNumber,
      EditText etremarks,
      ImageButton imageButtonShowInstructions,
      LinearLayout lvContacts,
      LinearLayout packageLayout,
      AppCompatSpinner spinnerAccount,
      TextInputLayout tilPhoneNumber,
      TextInputLayout tlamount,
      TextInputLayout tlremarks,
      TextView tvCustomerName,
      TextView tvcategoryname,
      SimpleDraweeView txnLogoIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asProceedBtn = asProceedBtn;
    this.btnPickContacts = btnPickContacts;
    this.cbFavourite = cbFavourite;
    this.etAmount = etAmount;
    this.etPhoneNumber = etPhoneNumber;
    this.etremarks = etremarks;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.lvContacts = lvContacts;
    this.packageLayout = packageLayout;
    this.spinnerAccount = spinnerAccount;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tlamount = tlamount;
    this.tlremarks = tlremarks;
    this.tvCustomerName = tvCustomerName;
    this.tvcategoryname = tvcategoryname;
    this.txnLogoIV = txnLogoIV;
  }

  /**
   * Uses the component registered as the default through DataBindingUtil, which is null when none
   * has been set.
   */
  @NonNull
  public static FragmentPathaoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPathaoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under the usual LayoutInflater rules, root supplies layout params and receives the inflated
    // tree only when attachToRoot is true.
    return ViewDataBinding.<FragmentPathaoPaymentBinding>inflateInternal(inflater, R.layout.fragment_pathao_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPathaoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflated root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPathaoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the tree comes
    // back detached.
    return ViewDataBinding.<FragmentPathaoPaymentBinding>inflateInternal(inflater, R.layout.fragment_pathao_payment, null, false, component);
  }

  public static FragmentPathaoPaymentBinding bind(@NonNull View view) {
    // Delegates with the default component, so the two bind forms differ only in where the
    // component comes from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPathaoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view's tag to a binding class. The cast assumes the
    // view was inflated from fragment_pathao_payment.
    return (FragmentPathaoPaymentBinding)bind(component, view, R.layout.fragment_pathao_payment);
  }
}
