/*
 * Gives typed access to the fragment_credit_card_payment_details layout through static factories.
 * The inflate overloads build the view tree and the binding together, and the bind overloads wrap
 * a tree that is already inflated. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate, so all calls end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. No view fields
 * are declared, so only the root is reachable.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class FragmentCreditCardPaymentDetailsBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding, and a subclass supplies it.
   */
  protected FragmentCreditCardPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCreditCardPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and casts it to this type; attachToRoot decides whether the root
    // is added to root.
    return ViewDataBinding.<FragmentCreditCardPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_credit_card_payment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditCardPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentCreditCardPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_credit_card_payment_details, null, false, component);
  }

  public static FragmentCreditCardPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of fragment_credit_card_payment_details, since the
    // library selects the binding from that layout id.
    return (FragmentCreditCardPaymentDetailsBinding)bind(component, view, R.layout.fragment_credit_card_payment_details);
  }
}
