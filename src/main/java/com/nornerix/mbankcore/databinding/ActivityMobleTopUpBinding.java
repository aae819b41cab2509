/*
 * Exposes the mobile top-up layout's views as public final, non-null fields so callers use them
 * without findViewById. A concrete subclass maps the inflated tree and hands each view, plus the
 * included toolbar's binding, to the protected constructor. The constructor stores them and
 * registers the toolbar as a contained binding. The static inflate and bind factories all resolve
 * against R.layout.activity_moble_top_up. The overloads without a component forward to the
 * deprecated ones, passing DataBindingUtil's default component.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class ActivityMobleTopUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPickContacts;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnSavePayments;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final CheckBox cbSavePayment;

  @NonNull
  public final LinearLayout containerMobileNumber;

  @NonNull
  public final RelativeLayout containerSelectAccount;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final EditText etAmounts;

  /**
   * The phone number field is an AutoCompleteTextView rather than a plain EditText, so it can
   * offer suggestions from an adapter.
   */
  @NonNull
  public final AutoCompleteTextView etPhoneNumber;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final ImageView ivPickCon;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final LinearLayout lvAmountEditText;

  @NonNull
  public final LinearLayout lvNoSavePayments;

  @NonNull
  public final LinearLayout lvSetReminder;

  @NonNull
  public final LinearLayout lvSpinnerAmount;

  @NonNull
  public final RelativeLayout lvTopupType;

  @NonNull
  public final TextView name;

  /**
   * The implementing binding passes slot 0, the layout root, here, so this field and getRoot refer
   * to the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvSavedPayment;

  @NonNull
  public final FrameLayout savePaymentContainer;

  @NonNull
  public final RelativeLayout scrollableView;

  @NonNull
  public final CardView shadowView;

  /**
   * This panel comes from a sliding-up-panel library, not the platform widgets.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerAmount;

  @NonNull
  public final TextInputLayout tilAmount;

  /**
   * This is a nested binding, not a view. Its own views are reached through it, and its rebinds
   * are tied to this binding by the constructor.
   */
  @NonNull
  public final LayourToolbarNewBinding toolbarTop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvNumberError;

  @NonNull
  public final TextView tvPayingAmount;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 1 for the toolbar.
   * Parameters run in alphabetical field order and many share a type, so a caller that misorders
   * two TextViews compiles but silently swaps them.
   */
  protected ActivityMobleTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPickContacts, Button btnProceed, Button btnSavePayments, CheckBox cbFavourite,
      CheckBox cbSavePayment, LinearLayout containerMobileNumber,
      RelativeLayout containerSelectAccount, LinearLayout dragView, EditText etAmounts,
      AutoCompleteTextView etPhoneNumber, FrameLayout frameContainer, ImageView imgReminder,
      ImageView ivPickCon, ImageView ivSlider, LinearLayout lvAmountEditText,
      LinearLayout lvNoSavePayments, LinearLayout lvSetReminder, LinearLayout lvSpinnerAmount,
      RelativeLayout lvTopupType, TextView name, CoordinatorLayout rootLayout,
      RecyclerView rvSavedPayment, FrameLayout savePaymentContainer,
      RelativeLayout scrollableView, CardView shadowView, SlidingUpPanelLayout slidingLayout,
      AppCompatSpinner spinnerAccount, AppCompatSpinner spinnerAmount, TextInputLayout tilAmount,
      LayourToolbarNewBinding toolbarTop, TextView tvAmount, TextView tvAmountError,
      TextView tvCashback, ImageView tvImage, TextView tvNumberError, TextView tvPayingAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickContacts = btnPickContacts;
    this.btnProceed = btnProceed;
    this.btnSavePayments = btnSavePayments;
    this.cbFavourite = cbFavourite;
    this.cbSavePayment = cbSavePayment;
    this.containerMobileNumber = containerMobileNumber;
    this.containerSelectAccount = containerSelectAccount;
    this.dragView = dragView;
    this.etAmounts = etAmounts;
    this.etPhoneNumber = etPhoneNumber;
    this.frameContainer = frameContainer;
    this.imgReminder = imgReminder;
    this.ivPickCon = ivPickCon;
    this.ivSlider = ivSlider;
    this.lvAmountEditText = lvAmountEditText;
    this.lvNoSavePayments = lvNoSavePayments;
    this.lvSetReminder = lvSetReminder;
    this.lvSpinnerAmount = lvSpinnerAmount;
    this.lvTopupType = lvTopupType;
    this.name = name;
    this.rootLayout = rootLayout;
    this.rvSavedPayment = rvSavedPayment;
    this.savePaymentContainer = savePaymentContainer;
    this.scrollableView = scrollableView;
    this.shadowView = shadowView;
    this.slidingLayout = slidingLayout;
    this.spinnerAccount = spinnerAccount;
    this.spinnerAmount = spinnerAmount;
    this.tilAmount = tilAmount;
    this.toolbarTop = toolbarTop;
    // Registering the toolbar as contained makes its rebind requests go through this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.toolbarTop);
    this.tvAmount = tvAmount;
    this.tvAmountError = tvAmountError;
    this.tvCashback = tvCashback;
    this.tvImage = tvImage;
    this.tvNumberError = tvNumberError;
    this.tvPayingAmount = tvPayingAmount;
  }

  @NonNull
  public static ActivityMobleTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the deprecated overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMobleTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. With a null root it gets no
    // layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobleTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attach is false, so the caller must place the returned root view
    // itself.
    return (ActivityMobleTopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_moble_top_up, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityMobleTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the fixed layout ID, and the cast assumes that layout's binding
    // class is this type.
    return (ActivityMobleTopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_moble_top_up, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @Nullable
  public static ActivityMobleTopUpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result may be null, so callers must check it before touching fields. The view is
    // expected to be the root of an inflated activity_moble_top_up layout.
    return (ActivityMobleTopUpBinding)bind(bindingComponent, view, R.layout.activity_moble_top_up);
  }

  public static ActivityMobleTopUpBinding bind(@NonNull View view) {
    // This uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
