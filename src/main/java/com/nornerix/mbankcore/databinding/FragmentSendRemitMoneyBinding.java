/*
 * Typed handle for the remittance send layout. The protected constructor stores twenty views in
 * public final fields. The static inflate and bind overloads build the concrete binding from
 * R.layout.fragment_send_remit_money. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or the protected bind helper. Callers read and wire the views
 * through the fields; nothing in this class updates them.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentSendRemitMoneyBinding extends ViewDataBinding {
  @NonNull
  public final Button asProceedBtn;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final LinearLayout lvAgent;

  @NonNull
  public final LinearLayout lvAmount;

  @NonNull
  public final LinearLayout lvBank;

  @NonNull
  public final LinearLayout lvBranch;

  @NonNull
  public final LinearLayout lvSelectDistrict;

  /**
   * The layout's root view; FragmentSendRemitMoneyBindingImpl fills it from bindings[0] and clears
   * its lookup tag.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout shadowView;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerRemittancePayType;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDistrictName;

  @NonNull
  public final TextView tvPayingAmount;

  /**
   * The parameters follow field order, and a subclass must pass each view in the matching
   * position. Several neighbours share a type, for example lvAgent and lvAmount are both
   * LinearLayout, so a swap still compiles but wires the wrong view.
   */
  protected FragmentSendRemitMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button asProceedBtn,
      TextInputEditText etAmount,
      LinearLayout lvAgent,
      LinearLayout lvAmount,
      LinearLayout lvBank,
      LinearLayout lvBranch,
      LinearLayout lvSelectDistrict,
      LinearLayout rootLayout,
      LinearLayout shadowView,
      AppCompatSpinner spinnerAccount,
      AppCompatSpinner spinnerRemittancePayType,
      TextInputLayout tilAmount,
      TextInputLayout tilDistrict,
      TextView tvAgent,
      TextView tvAmount,
      TextView tvBank,
      TextView tvBranch,
      TextView tvCharge,
      TextView tvDistrictName,
      TextView tvPayingAmount) {
    // _localFieldCount sizes the slots for observed fields; FragmentSendRemitMoneyBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.asProceedBtn = asProceedBtn;
    this.etAmount = etAmount;
    this.lvAgent = lvAgent;
    this.lvAmount = lvAmount;
    this.lvBank = lvBank;
    this.lvBranch = lvBranch;
    this.lvSelectDistrict = lvSelectDistrict;
    this.rootLayout = rootLayout;
    this.shadowView = shadowView;
    this.spinnerAccount = spinnerAccount;
    this.spinnerRemittancePayType = spinnerRemittancePayType;
    this.tilAmount = tilAmount;
    this.tilDistrict = tilDistrict;
    this.tvAgent = tvAgent;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvBranch = tvBranch;
    this.tvCharge = tvCharge;
    this.tvDistrictName = tvDistrictName;
    this.tvPayingAmount = tvPayingAmount;
  }

  @NonNull
  public static FragmentSendRemitMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so the default component is used. With attachToRoot true, the root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendRemitMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null parent still supplies layout parameters to the root
    // without adopting it.
    return ViewDataBinding.<FragmentSendRemitMoneyBinding>inflateInternal(inflater, R.layout.fragment_send_remit_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendRemitMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendRemitMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout params are
    // not resolved against a parent.
    return ViewDataBinding.<FragmentSendRemitMoneyBinding>inflateInternal(inflater, R.layout.fragment_send_remit_money, null, false, component);
  }

  public static FragmentSendRemitMoneyBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendRemitMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating; the view should be the root
    // produced from fragment_send_remit_money.
    return (FragmentSendRemitMoneyBinding)bind(component, view, R.layout.fragment_send_remit_money);
  }
}
