/*
 * Typed handles to the seven views of the savepayment_list layout, plus the inflate and bind entry
 * points. The protected constructor stores views already looked up and cast by
 * SavepaymentListBindingImpl. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.savepayment_list, falling back to DataBindingUtil.getDefaultComponent() when no
 * component is given. bind attaches to a view already inflated from that layout.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nornerix.mbankcore.R;

public abstract class SavepaymentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  /**
   * Typed as the Facebook drawee SimpleDraweeView, so the layout's view at this id must be that
   * class.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  /**
   * lvReminderDate is a LinearLayout, separate from the reminderDate TextView below.
   */
  @NonNull
  public final LinearLayout lvReminderDate;

  @NonNull
  public final TextView reminderDate;

  @NonNull
  public final TextView saveTitle;

  @NonNull
  public final TextView serviceDate;

  @NonNull
  public final TextView serviceName;

  /**
   * Views arrive in this parameter order, not in slot order. Swapping same-typed TextView
   * arguments such as saveTitle and serviceName would compile but mislabel the fields.
   */
  protected SavepaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      SimpleDraweeView ivImage,
      LinearLayout lvReminderDate,
      TextView reminderDate,
      TextView saveTitle,
      TextView serviceDate,
      TextView serviceName) {
    // The base constructor runs first, and then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.ivImage = ivImage;
    this.lvReminderDate = lvReminderDate;
    this.reminderDate = reminderDate;
    this.saveTitle = saveTitle;
    this.serviceDate = serviceDate;
    this.serviceName = serviceName;
  }

  @NonNull
  public static SavepaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavepaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout params.
    return ViewDataBinding.<SavepaymentListBinding>inflateInternal(inflater, R.layout.savepayment_list, root, attachToRoot, component);
  }

  @NonNull
  public static SavepaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavepaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is detached and gets no container layout params.
    return ViewDataBinding.<SavepaymentListBinding>inflateInternal(inflater, R.layout.savepayment_list, null, false, component);
  }

  public static SavepaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavepaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for savepayment_list.
    return (SavepaymentListBinding)bind(component, view, R.layout.savepayment_list);
  }
}
