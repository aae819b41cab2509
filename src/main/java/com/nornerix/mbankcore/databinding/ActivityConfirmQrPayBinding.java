/*
 * Exposes the QR payment confirmation layout: four text views, a button, an image view, a list and
 * the included toolbar binding. The constructor stores them and registers the toolbar binding as
 * contained. The static factories inflate or bind activity_confirm_qr_pay, and the non-deprecated
 * ones supply DataBindingUtil's default component before forwarding to the deprecated overloads.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityConfirmQrPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmAccountNumber;

  @NonNull
  public final TextView confirmAmount;

  @NonNull
  public final Button confirmPay;

  @NonNull
  public final TextView confirmRemarks;

  @NonNull
  public final ImageView merchantImage;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final RecyclerView recyclerQrPartners;

  /**
   * This is the binding for the included toolbar layout, not a View, and the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final LayourToolbarNewBinding toolbarTop;

  protected ActivityConfirmQrPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmAccountNumber,
      TextView confirmAmount,
      Button confirmPay,
      TextView confirmRemarks,
      ImageView merchantImage,
      TextView merchantName,
      RecyclerView recyclerQrPartners,
      LayourToolbarNewBinding toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmAccountNumber = confirmAccountNumber;
    this.confirmAmount = confirmAmount;
    this.confirmPay = confirmPay;
    this.confirmRemarks = confirmRemarks;
    this.merchantImage = merchantImage;
    this.merchantName = merchantName;
    this.recyclerQrPartners = recyclerQrPartners;
    this.toolbarTop = toolbarTop;
    // Marks the toolbar binding as contained in this one, so it is not handled as a standalone
    // binding for the toolbar's root. It runs after the field is set because the field is its
    // argument.
    setContainedBinding(this.toolbarTop);
  }

  @NonNull
  public static ActivityConfirmQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no DataBindingComponent. The result
    // type is fixed by the activity_confirm_qr_pay resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmQrPayBinding>inflateInternal(inflater, R.layout.activity_confirm_qr_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmQrPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return the root with no parent, and its XML layout
    // params are not resolved against a container.
    return ViewDataBinding.<ActivityConfirmQrPayBinding>inflateInternal(inflater, R.layout.activity_confirm_qr_pay, null, false, component);
  }

  public static ActivityConfirmQrPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmQrPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_confirm_qr_pay.
    return (ActivityConfirmQrPayBinding)bind(component, view, R.layout.activity_confirm_qr_pay);
  }
}
