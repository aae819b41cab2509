/*
 * Declares the typed binding for the payment-details fragment layout, exposing one title TextView
 * and one bindable PaymentDetailsModel. The inflate and bind overloads all resolve to the
 * fragment_blank_transfer_fragments_details layout, using DataBindingUtil's default component when
 * none is given. The model setter is abstract, so the subclass decides how a new model marks views
 * dirty. The getter returns whatever was last stored.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;

public abstract class FragmentBlankTransferFragmentsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCustomerBankNameTitle;

  @Bindable
  protected PaymentDetailsModel mPaymentdetailModel;

  protected FragmentBlankTransferFragmentsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCustomerBankNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The bank-name title is the only view exposed here; the twelve value views stay private to
    // the subclass.
    this.tvCustomerBankNameTitle = tvCustomerBankNameTitle;
  }

  /**
   * Implementations must store the model and schedule a rebind so the text views pick up the new
   * values.
   */
  public abstract void setPaymentdetailModel(@Nullable PaymentDetailsModel paymentdetailModel);

  @Nullable
  public PaymentDetailsModel getPaymentdetailModel() {
    // Returns the last model set, or null before any call; it reads the field without locking.
    return mPaymentdetailModel;
  }

  @NonNull
  public static FragmentBlankTransferFragmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlankTransferFragmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the returned type depends on the type argument
    // matching the layout.
    return ViewDataBinding.<FragmentBlankTransferFragmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_blank_transfer_fragments_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlankTransferFragmentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlankTransferFragmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller responsible for adding the root
    // view.
    return ViewDataBinding.<FragmentBlankTransferFragmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_blank_transfer_fragments_details, null, false, component);
  }

  public static FragmentBlankTransferFragmentsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlankTransferFragmentsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, or the cast of the library's result fails.
    return (FragmentBlankTransferFragmentsDetailsBinding)bind(component, view, R.layout.fragment_blank_transfer_fragments_details);
  }
}
