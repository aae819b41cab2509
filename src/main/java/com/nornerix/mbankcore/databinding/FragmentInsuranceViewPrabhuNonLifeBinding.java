/*
 * Holds the views of the non-life insurance layout as one public final reference per named view,
 * plus static factories that inflate or bind that layout. Instances are not built with new:
 * inflate passes the layout id to ViewDataBinding.inflateInternal, and bind passes an existing
 * view to ViewDataBinding.bind. The library returns a binding whose fields are all filled through
 * the protected constructor here. The views include text inputs with separate error TextViews, an
 * AppCompatSpinner, a RecyclerView and a SlidingUpPanelLayout, so callers reach every one of them
 * through this object rather than by looking up ids.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * The class is abstract, so callers obtain instances only through the inflate and bind methods
 * below.
 */
public abstract class FragmentInsuranceViewPrabhuNonLifeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountSpinnerLayout;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final Button btnCancel;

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
  public final TextView contact;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final RelativeLayout detailsPart;

  @NonNull
  public final TextView documentNo;

  @NonNull
  public final LinearLayout dragView;

  /**
   * Typed as EditText, so any EditText subclass placed in the layout fits. Code that needs
   * TextInputEditText methods must cast.
   */
  @NonNull
  public final EditText etDocumentNo;

  /**
   * The error messages sit in their own TextViews beside the inputs, apart from the
   * TextInputLayout fields further down.
   */
  @NonNull
  public final TextView etDocumentNoError;

  @NonNull
  public final TextView etPolicyError;

  /**
   * The other binding in this document casts et_policy_number to TextInputEditText, while this
   * field only guarantees EditText.
   */
  @NonNull
  public final EditText etPolicyNumber;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final LinearLayout inqueryPart;

  /**
   * SimpleDraweeView comes from Fresco, which must be initialized before a layout containing it is
   * inflated. Otherwise inflation fails.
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
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBranchName;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutClassName;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutCustomerName;

  @NonNull
  public final LinearLayout layoutDepartmentName;

  @NonNull
  public final LinearLayout layoutDocumentNo;

  @NonNull
  public final LinearLayout layoutPolicyNumber;

  @NonNull
  public final LinearLayout layoutSumInsuredAmount;

  @NonNull
  public final LinearLayout layoutTotalPremium;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout lvNoSavePayments;

  @NonNull
  public final LinearLayout lvSetReminder;

  @NonNull
  public final TextView name;

  @NonNull
  public final ScrollView rootLayout;

  /**
   * The RecyclerView reference is final, but its adapter and layout manager are not set by this
   * class and must be attached by the caller.
   */
  @NonNull
  public final RecyclerView rvSavedPayment;

  @NonNull
  public final FrameLayout savePaymentContainer;

  @NonNull
  public final RelativeLayout scrollableView;

  /**
   * SlidingUpPanelLayout is a third-party panel container. Its panel state is not tracked by this
   * binding.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final TextView sumInsuredAmount;

  @NonNull
  public final TextInputLayout tilDocumentNo;

  @NonNull
  public final TextInputLayout tilPolicyNo;

  @NonNull
  public final TextView totalPremium;

  @NonNull
  public final TextView tvDocumentNo;

  @NonNull
  public final TextView tvPolicyNumber;

  @NonNull
  public final TextView tvpolicynum1;

  protected FragmentInsuranceViewPrabhuNonLifeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountSpinnerLayout, TextView address,
      TextView branchName, Button btnCancel, Button btnSavePayments, Button btnproceed,
      FrameLayout cashContainer, CheckBox cbFavourite, TextView className, TextView contact,
      TextView customerName, TextView departmentName, RelativeLayout detailsPart,
      TextView documentNo, LinearLayout dragView, EditText etDocumentNo, TextView etDocumentNoError,
      TextView etPolicyError, EditText etPolicyNumber, FrameLayout frameContainer,
      ImageButton imageButtonShowInstructions, ImageView imgReminder, LinearLayout inqueryPart,
      SimpleDraweeView ivImage, ImageView ivSlider, TextView ivTitle, TextView ivTitle1,
      LinearLayout layoutAddress, LinearLayout layoutBottom, LinearLayout layoutBranchName,
      LinearLayout layoutCheckbox, LinearLayout layoutClassName, LinearLayout layoutContact,
      LinearLayout layoutCustomerName, LinearLayout layoutDepartmentName,
      LinearLayout layoutDocumentNo, LinearLayout layoutPolicyNumber,
      LinearLayout layoutSumInsuredAmount, LinearLayout layoutTotalPremium, LinearLayout line1,
      LinearLayout line2, LinearLayout line3, LinearLayout linear, LinearLayout lvNoSavePayments,
      LinearLayout lvSetReminder, TextView name, ScrollView rootLayout,
      RecyclerView rvSavedPayment, FrameLayout savePaymentContainer,
      RelativeLayout scrollableView, SlidingUpPanelLayout slidingLayout,
      AppCompatSpinner spinnerAccount, TextView sumInsuredAmount, TextInputLayout tilDocumentNo,
      TextInputLayout tilPolicyNo, TextView totalPremium, TextView tvDocumentNo,
      TextView tvPolicyNumber, TextView tvpolicynum1) {
    // Java requires the base call first. The base class uses the local field count to size its
    // tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.address = address;
    this.branchName = branchName;
    this.btnCancel = btnCancel;
    this.btnSavePayments = btnSavePayments;
    this.btnproceed = btnproceed;
    this.cashContainer = cashContainer;
    this.cbFavourite = cbFavourite;
    this.className = className;
    this.contact = contact;
    this.customerName = customerName;
    this.departmentName = departmentName;
    this.detailsPart = detailsPart;
    this.documentNo = documentNo;
    this.dragView = dragView;
    this.etDocumentNo = etDocumentNo;
    this.etDocumentNoError = etDocumentNoError;
    this.etPolicyError = etPolicyError;
    this.etPolicyNumber = etPolicyNumber;
    this.frameContainer = frameContainer;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.imgReminder = imgReminder;
    this.inqueryPart = inqueryPart;
    this.ivImage = ivImage;
    this.ivSlider = ivSlider;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.layoutBranchName = layoutBranchName;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutClassName = layoutClassName;
    this.layoutContact = layoutContact;
    this.layoutCustomerName = layoutCustomerName;
    this.layoutDepartmentName = layoutDepartmentName;
    this.layoutDocumentNo = layoutDocumentNo;
    this.layoutPolicyNumber = layoutPolicyNumber;
    this.layoutSumInsuredAmount = layoutSumInsuredAmount;
    this.layoutTotalPremium = layoutTotalPremium;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linear = linear;
    this.lvNoSavePayments = lvNoSavePayments;
    this.lvSetReminder = lvSetReminder;
    this.name = name;
    this.rootLayout = rootLayout;
    this.rvSavedPayment = rvSavedPayment;
    this.savePaymentContainer = savePaymentContainer;
    this.scrollableView = scrollableView;
    this.slidingLayout = slidingLayout;
    this.spinnerAccount = spinnerAccount;
    this.sumInsuredAmount = sumInsuredAmount;
    this.tilDocumentNo = tilDocumentNo;
    this.tilPolicyNo = tilPolicyNo;
    this.totalPremium = totalPremium;
    this.tvDocumentNo = tvDocumentNo;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvpolicynum1 = tvpolicynum1;
  }

  /**
   * Uses the process-wide default component, which DataBindingUtil supplies and which may be null.
   * When attachToRoot is true, the inflated view is added to root; in both cases root supplies the
   * layout params.
   */
  @NonNull
  public static FragmentInsuranceViewPrabhuNonLifeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept only for callers that pass their own component, typed as Object. It forwards to
   * inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentInsuranceViewPrabhuNonLifeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.fragment_insurance_view_prabhu_non_life and returns the binding the
    // library builds for it, already holding every view.
    return ViewDataBinding.<FragmentInsuranceViewPrabhuNonLifeBinding>inflateInternal(inflater, R.layout.fragment_insurance_view_prabhu_non_life, root, attachToRoot, component);
  }

  /**
   * With no parent, the XML root's layout params are not resolved against a container, and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentInsuranceViewPrabhuNonLifeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceViewPrabhuNonLifeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means no parent and no attachment, matching the one-argument overload
    // above.
    return ViewDataBinding.<FragmentInsuranceViewPrabhuNonLifeBinding>inflateInternal(inflater, R.layout.fragment_insurance_view_prabhu_non_life, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one returned by a fragment's
   * inflation. It uses the default component.
   */
  public static FragmentInsuranceViewPrabhuNonLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceViewPrabhuNonLifeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id, so the
    // view must come from this layout.
    return (FragmentInsuranceViewPrabhuNonLifeBinding)bind(component, view, R.layout.fragment_insurance_view_prabhu_non_life);
  }
}
