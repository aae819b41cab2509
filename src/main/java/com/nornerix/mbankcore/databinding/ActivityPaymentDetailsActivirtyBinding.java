/*
 * Declares the typed view handles for the payment details layout: an account Spinner, proceed and
 * cancel Buttons, several TextViews, a root LinearLayout and the included custom toolbar binding.
 * A subclass supplies every handle through the protected constructor, and only the toolbar is
 * registered as a contained binding. The static inflate and bind methods load or attach
 * R.layout.activity_payment_details_activirty through ViewDataBinding, with the default component
 * filled in from DataBindingUtil when none is given.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityPaymentDetailsActivirtyBinding extends ViewDataBinding {
  @NonNull
  public final Spinner accountSpinner;

  @NonNull
  public final TextView audutoriam;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final TextView movieName;

  /**
   * rootView is the LinearLayout at the top of the layout, exposed as a public field rather than
   * kept private.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView seats;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters follow the field names in alphabetical order, not their position in the layout,
   * so the subclass must pass views in exactly this order.
   */
  protected ActivityPaymentDetailsActivirtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner accountSpinner,
      TextView audutoriam,
      Button btnCancel,
      Button btnProceed,
      CustomToolbarBinding customToolbar,
      TextView movieName,
      LinearLayout rootView,
      TextView seats,
      TextView tvAmount,
      TextView tvDates,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinner = accountSpinner;
    this.audutoriam = audutoriam;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.customToolbar = customToolbar;
    // Only the toolbar is a binding and not a plain view, so it is the only one linked as a
    // contained binding, which routes its rebind requests through this parent.
    setContainedBinding(this.customToolbar);
    this.movieName = movieName;
    this.rootView = rootView;
    this.seats = seats;
    this.tvAmount = tvAmount;
    this.tvDates = tvDates;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityPaymentDetailsActivirtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here so callers need not use the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsActivirtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot then controls whether the inflated tree is added to it.
    return ViewDataBinding.<ActivityPaymentDetailsActivirtyBinding>inflateInternal(inflater, R.layout.activity_payment_details_activirty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentDetailsActivirtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsActivirtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityPaymentDetailsActivirtyBinding>inflateInternal(inflater, R.layout.activity_payment_details_activirty, null, false, component);
  }

  public static ActivityPaymentDetailsActivirtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailsActivirtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so the cast holds only for a view inflated from
    // activity_payment_details_activirty.
    return (ActivityPaymentDetailsActivirtyBinding)bind(component, view, R.layout.activity_payment_details_activirty);
  }
}
