/*
 * Exposes the RecyclerView and TextView of the fragment_save_payment layout, and provides
 * factories that inflate the layout or bind an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that call ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_save_payment.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class FragmentSavePaymentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSavePayment;

  @NonNull
  public final TextView tvNoSavedPayment;

  /**
   * The subclass supplies both views and the local field count; the fields are assigned once and
   * never change.
   */
  protected FragmentSavePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSavePayment,
      TextView tvNoSavedPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSavePayment = rvSavePayment;
    this.tvNoSavedPayment = tvNoSavedPayment;
  }

  /**
   * With attachToRoot false, root only supplies layout params; the default component is used.
   */
  @NonNull
  public static FragmentSavePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavePaymentBinding>inflateInternal(inflater, R.layout.fragment_save_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and does not attach, so the caller must add binding.getRoot()
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSavePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavePaymentBinding>inflateInternal(inflater, R.layout.fragment_save_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_save_payment, using the default component.
   */
  public static FragmentSavePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding the library returns for this layout id is a
    // FragmentSavePaymentBinding.
    return (FragmentSavePaymentBinding)bind(component, view, R.layout.fragment_save_payment);
  }
}
