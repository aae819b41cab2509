/*
 * Typed handle on the fragment_credit_card layout, exposing fourteen views as public final fields
 * so callers can avoid findViewById. The protected constructor receives the views already cast by
 * a subclass and stores them. The static inflate and bind overloads are the entry points: the
 * shorter ones add DataBindingUtil.getDefaultComponent(), and the deprecated ones pass this
 * layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText etAmounts;

  @NonNull
  public final EditText etCreditCardHolderName;

  @NonNull
  public final EditText etCreditCardNumber;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etbankname;

  /**
   * Holds the views shown in the charge area; the schemecharge TextView is declared separately
   * below.
   */
  @NonNull
  public final LinearLayout lvCharge;

  /**
   * The layout's root, so it doubles as the view returned by getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Declared as a LinearLayout despite its prefix, so RecyclerView methods are not available on
   * it.
   */
  @NonNull
  public final LinearLayout rvInfo;

  /**
   * The only list view in the layout; it needs an adapter and layout manager before it shows
   * items.
   */
  @NonNull
  public final RecyclerView rvStaticPrice;

  @NonNull
  public final TextView schemecharge;

  @NonNull
  public final Spinner spinnerAccount;

  @NonNull
  public final TextInputLayout tlbankname;

  /**
   * Declared as a WebView, so content is loaded with WebView calls instead of setText.
   */
  @NonNull
  public final WebView tvInfo;

  /**
   * Each argument is assigned to the field of the same name with no checks, so the caller's
   * argument order decides which view each field holds.
   */
  protected FragmentCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed,
      EditText etAmounts,
      EditText etCreditCardHolderName,
      EditText etCreditCardNumber,
      EditText etRemarks,
      EditText etbankname,
      LinearLayout lvCharge,
      LinearLayout rootLayout,
      LinearLayout rvInfo,
      RecyclerView rvStaticPrice,
      TextView schemecharge,
      Spinner spinnerAccount,
      TextInputLayout tlbankname,
      WebView tvInfo) {
    // Runs first so the base class records the root and the component before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.etAmounts = etAmounts;
    this.etCreditCardHolderName = etCreditCardHolderName;
    this.etCreditCardNumber = etCreditCardNumber;
    this.etRemarks = etRemarks;
    this.etbankname = etbankname;
    this.lvCharge = lvCharge;
    this.rootLayout = rootLayout;
    this.rvInfo = rvInfo;
    this.rvStaticPrice = rvStaticPrice;
    this.schemecharge = schemecharge;
    this.spinnerAccount = spinnerAccount;
    this.tlbankname = tlbankname;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_credit_card and casts the result to this type; component becomes the
    // binding's data-binding component.
    return ViewDataBinding.<FragmentCreditCardBinding>inflateInternal(inflater, R.layout.fragment_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the detached root is returned for the caller to
    // place.
    return ViewDataBinding.<FragmentCreditCardBinding>inflateInternal(inflater, R.layout.fragment_credit_card, null, false, component);
  }

  public static FragmentCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of fragment_credit_card.
    return (FragmentCreditCardBinding)bind(component, view, R.layout.fragment_credit_card);
  }
}
