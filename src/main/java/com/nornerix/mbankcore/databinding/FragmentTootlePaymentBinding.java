/*
 * Holds typed, non-null references to the views with ids in the fragment_tootle_payment layout, so
 * fragment code can reach its buttons, spinners, input fields, list and sliding panel without
 * findViewById. The static inflate methods build the view tree from that layout and return the
 * binding, while bind wraps a tree that was already inflated from it. Each field is final and set
 * once in the constructor, so a binding always points at the views it was created with; inflating
 * again yields new views and a new binding. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Abstract: callers never construct it directly but get an instance from inflate or bind, whose
 * concrete subclass supplies the views.
 */
public abstract class FragmentTootlePaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountSpinnerLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSavePayments;

  @NonNull
  public final Button btnproceed;

  @NonNull
  public final FrameLayout cashContainer;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final TextView className;

  @NonNull
  public final RelativeLayout containerAmount;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RelativeLayout detailsPart;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final LinearLayout editPart;

  @NonNull
  public final EditText etAmount;

  /**
   * Declared as a TextView, so it only shows text and takes no input, even though its name starts
   * like the EditText fields.
   */
  @NonNull
  public final TextView etPolicyError;

  /**
   * A Material input field; tilPolicyNo, declared further down, is the TextInputLayout type, which
   * is the one that shows hints and error text.
   */
  @NonNull
  public final TextInputEditText etPolicyNumber;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final LinearLayout inqueryPart;

  /**
   * SimpleDraweeView belongs to the Fresco image library, so images for it are set through Fresco,
   * for example setImageURI, rather than through plain ImageView loading.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView ivTitle1;

  @NonNull
  public final LinearLayout layoutAccountNumber;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutClassName;

  @NonNull
  public final LinearLayout layoutCustomerName;

  @NonNull
  public final LinearLayout layoutExpiryDate;

  @NonNull
  public final LinearLayout layoutMobileNumber;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPolicyNumber;

  @NonNull
  public final LinearLayout layoutProformaNo;

  @NonNull
  public final LinearLayout layoutSumInsuredAmount;

  @NonNull
  public final LinearLayout layoutTotalPremium;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout lvNoSavePayments;

  @NonNull
  public final LinearLayout lvSetReminder;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout paymentPart;

  @NonNull
  public final TextView proformaNo;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvSavedPayment;

  @NonNull
  public final FrameLayout savePaymentContainer;

  @NonNull
  public final RelativeLayout scrollableView;

  @NonNull
  public final LinearLayout selectTypeTootle;

  /**
   * Panel type from the sothree sliding-up-panel library; its expanded or collapsed state is
   * driven through that library's API, not through this binding.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * There are two AppCompatSpinner account pickers, spinnerAccount and spinnerAccountNew, plus the
   * plain Spinner spinnerTypeStatus; filling one of them leaves the others unchanged.
   */
  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerAccountNew;

  @NonNull
  public final Spinner spinnerTypeStatus;

  @NonNull
  public final TextView sumInsuredAmount;

  @NonNull
  public final TextInputLayout tilPolicyNo;

  @NonNull
  public final LinearLayout tootlePart;

  @NonNull
  public final TextView totalPremium;

  @NonNull
  public final TextView tvAccountnumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPolicyNumber;

  /**
   * Unlike tvAmount, which is a TextView, this field is a TextInputLayout; the two names differ
   * only in letter case, so check the type before calling methods on it.
   */
  @NonNull
  public final TextInputLayout tvamount;

  @NonNull
  public final TextView tvcustomerName;

  @NonNull
  public final TextView tvmobilenumber;

  @NonNull
  public final TextView tvpolicynum1;

  /**
   * Receives one view per field, in the same alphabetical order as the declarations; the concrete
   * subclass looks each view up and passes it here. Swapping two parameters of the same type, such
   * as two LinearLayouts, would still compile but would store the wrong views in those fields.
   */
  protected FragmentTootlePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountSpinnerLayout,
      Button btnCancel,
      Button btnConfirm,
      Button btnSavePayments,
      Button btnproceed,
      FrameLayout cashContainer,
      CheckBox cbFavourite,
      TextView className,
      RelativeLayout containerAmount,
      TextView customerName,
      RelativeLayout detailsPart,
      LinearLayout dragView,
      LinearLayout editPart,
      EditText etAmount,
      TextView etPolicyError,
      TextInputEditText etPolicyNumber,
      TextView expiryDate,
      FrameLayout frameContainer,
      ImageButton imageButtonShowInstructions,
      ImageView imgReminder,
      LinearLayout inqueryPart,
      SimpleDraweeView ivImage,
      ImageView ivSlider,
      TextView ivTitle,
      TextView ivTitle1,
      LinearLayout layoutAccountNumber,
      LinearLayout layoutAmount,
      LinearLayout layoutBottom,
      LinearLayout layoutCheckbox,
      LinearLayout layoutClassName,
      LinearLayout layoutCustomerName,
      LinearLayout layoutExpiryDate,
      LinearLayout layoutMobileNumber,
      LinearLayout layoutName,
      LinearLayout layoutPolicyNumber,
      LinearLayout layoutProformaNo,
      LinearLayout layoutSumInsuredAmount,
      LinearLayout layoutTotalPremium,
      LinearLayout line1,
      LinearLayout line2,
      LinearLayout linear,
      LinearLayout lvNoSavePayments,
      LinearLayout lvSetReminder,
      TextView name,
      LinearLayout paymentPart,
      TextView proformaNo,
      CoordinatorLayout rootLayout,
      RecyclerView rvSavedPayment,
      FrameLayout savePaymentContainer,
      RelativeLayout scrollableView,
      LinearLayout selectTypeTootle,
      SlidingUpPanelLayout slidingLayout,
      AppCompatSpinner spinnerAccount,
      AppCompatSpinner spinnerAccountNew,
      Spinner spinnerTypeStatus,
      TextView sumInsuredAmount,
      TextInputLayout tilPolicyNo,
      LinearLayout tootlePart,
      TextView totalPremium,
      TextView tvAccountnumber,
      TextView tvAmount,
      TextView tvPolicyNumber,
      TextInputLayout tvamount,
      TextView tvcustomerName,
      TextView tvmobilenumber,
      TextView tvpolicynum1) {
    // Must run first, as Java requires; the base class keeps the root view and the count of
    // observable fields that the subclass passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSavePayments = btnSavePayments;
    this.btnproceed = btnproceed;
    this.cashContainer = cashContainer;
    this.cbFavourite = cbFavourite;
    this.className = className;
    this.containerAmount = containerAmount;
    this.customerName = customerName;
    this.detailsPart = detailsPart;
    this.dragView = dragView;
    this.editPart = editPart;
    this.etAmount = etAmount;
    this.etPolicyError = etPolicyError;
    this.etPolicyNumber = etPolicyNumber;
    this.expiryDate = expiryDate;
    this.frameContainer = frameContainer;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.imgReminder = imgReminder;
    this.inqueryPart = inqueryPart;
    this.ivImage = ivImage;
    this.ivSlider = ivSlider;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.layoutAccountNumber = layoutAccountNumber;
    this.layoutAmount = layoutAmount;
    this.layoutBottom = layoutBottom;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutClassName = layoutClassName;
    this.layoutCustomerName = layoutCustomerName;
    this.layoutExpiryDate = layoutExpiryDate;
    this.layoutMobileNumber = layoutMobileNumber;
    this.layoutName = layoutName;
    this.layoutPolicyNumber = layoutPolicyNumber;
    this.layoutProformaNo = layoutProformaNo;
    this.layoutSumInsuredAmount = layoutSumInsuredAmount;
    this.layoutTotalPremium = layoutTotalPremium;
    this.line1 = line1;
    this.line2 = line2;
    this.linear = linear;
    this.lvNoSavePayments = lvNoSavePayments;
    this.lvSetReminder = lvSetReminder;
    this.name = name;
    this.paymentPart = paymentPart;
    this.proformaNo = proformaNo;
    this.rootLayout = rootLayout;
    this.rvSavedPayment = rvSavedPayment;
    this.savePaymentContainer = savePaymentContainer;
    this.scrollableView = scrollableView;
    this.selectTypeTootle = selectTypeTootle;
    this.slidingLayout = slidingLayout;
    this.spinnerAccount = spinnerAccount;
    this.spinnerAccountNew = spinnerAccountNew;
    this.spinnerTypeStatus = spinnerTypeStatus;
    this.sumInsuredAmount = sumInsuredAmount;
    this.tilPolicyNo = tilPolicyNo;
    this.tootlePart = tootlePart;
    this.totalPremium = totalPremium;
    this.tvAccountnumber = tvAccountnumber;
    this.tvAmount = tvAmount;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvamount = tvamount;
    this.tvcustomerName = tvcustomerName;
    this.tvmobilenumber = tvmobilenumber;
    this.tvpolicynum1 = tvpolicynum1;
  }

  /**
   * Inflates fragment_tootle_payment for the given parent; with attachToRoot false the parent only
   * supplies layout parameters and the caller adds the view later, which is what a Fragment's
   * onCreateView expects.
   */
  @NonNull
  public static FragmentTootlePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTootlePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this resource id and returns the binding for the
    // resulting views, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentTootlePaymentBinding>inflateInternal(inflater, R.layout.fragment_tootle_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a parent are not applied and
   * the root is attached nowhere.
   */
  @NonNull
  public static FragmentTootlePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTootlePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTootlePaymentBinding>inflateInternal(inflater, R.layout.fragment_tootle_payment, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_tootle_payment; the view passed in
   * must be the root of that layout.
   */
  public static FragmentTootlePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTootlePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is narrowed
    // to this type with a cast.
    return (FragmentTootlePaymentBinding)bind(component, view, R.layout.fragment_tootle_payment);
  }
}
