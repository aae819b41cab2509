/*
 * Gives code typed access to the views of the fragment_insurance_view layout, plus static entry
 * points that produce it. The inflate overloads build the tree from that layout id through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that was already inflated.
 * Both paths return the concrete subclass the data-binding framework picks for the layout. That
 * subclass's constructor passes the views it found up to the protected constructor here, which
 * stores each one in a final field that is set once and never reassigned.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Abstract, so an instance comes from a subclass chosen by the framework; ViewDataBinding supplies
 * the root view and the rebind scheduling.
 */
public abstract class FragmentInsuranceViewBinding extends ViewDataBinding {
  /**
   * Each field below holds the view the subclass found for the matching id. The constructor takes
   * them in the same order as they are declared, after its first three parameters.
   */
  @NonNull
  public final LinearLayout accountSpinnerLayout;

  @NonNull
  public final TextView activeDate;

  @NonNull
  public final TextView agentCode;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSavePayments;

  @NonNull
  public final Button btnproceed;

  /**
   * cashContainer, frameContainer and savePaymentContainer are FrameLayouts with no content set in
   * this class. Whatever they host is added by other code through these references.
   */
  @NonNull
  public final FrameLayout cashContainer;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageButton datePicker;

  @NonNull
  public final RelativeLayout detailsPart;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final TextView dueDate;

  /**
   * Typed as the Material TextInputEditText, while etDocumentNo is a plain EditText, so code
   * handling both must not assume the Material subtype for each.
   */
  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextView etDobError;

  @NonNull
  public final EditText etDocumentNo;

  @NonNull
  public final TextView etDocumentNoError;

  @NonNull
  public final TextView etPolicyError;

  @NonNull
  public final TextInputEditText etPolicyNumber;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final LinearLayout inqueryPart;

  @NonNull
  public final TextView installments;

  @NonNull
  public final TextView insurancePremium;

  @NonNull
  public final TextView interestAccrued;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so an image is shown by giving it a
   * URI or a controller, not a bitmap.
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
  public final LinearLayout layoutActiveDate;

  @NonNull
  public final LinearLayout layoutAgentCode;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutCustomerName;

  @NonNull
  public final LinearLayout layoutDueDate;

  @NonNull
  public final LinearLayout layoutInstallment;

  @NonNull
  public final LinearLayout layoutInsurancePremium;

  @NonNull
  public final LinearLayout layoutIntAccrued;

  @NonNull
  public final LinearLayout layoutPaymentMode;

  @NonNull
  public final LinearLayout layoutPlan;

  @NonNull
  public final LinearLayout layoutPolicyNumber;

  @NonNull
  public final LinearLayout layoutTotalBalance;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout lvDateOfBirth;

  @NonNull
  public final LinearLayout lvNoSavePayments;

  @NonNull
  public final LinearLayout lvSetReminder;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView plan;

  /**
   * Only the type ScrollView is fixed here; the binding's root view is still the one reached
   * through getRoot from ViewDataBinding.
   */
  @NonNull
  public final ScrollView rootLayout;

  /**
   * The binding only holds this reference; the RecyclerView shows nothing until other code gives
   * it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvSavedPayment;

  @NonNull
  public final FrameLayout savePaymentContainer;

  @NonNull
  public final RelativeLayout scrollableView;

  /**
   * Typed as SlidingUpPanelLayout from the com.sothree library, so panel state is read and changed
   * through that class's own methods.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  /**
   * The three TextInputLayout fields are wrappers, not edit fields; entered text is read from the
   * EditText-typed fields.
   */
  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilDocumentNo;

  @NonNull
  public final TextInputLayout tilPolicyNo;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDocumentNo;

  @NonNull
  public final TextView tvPolicyNumber;

  @NonNull
  public final TextView tvpolicynum1;

  /**
   * A subclass constructor calls this. The first three arguments go to ViewDataBinding, and every
   * view argument is stored exactly as given, with no check, so a null passed here is what the
   * matching field will hold.
   */
  protected FragmentInsuranceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountSpinnerLayout, TextView activeDate, TextView agentCode, TextView amount,
      Button btnCancel, Button btnSavePayments, Button btnproceed, FrameLayout cashContainer,
      CheckBox cbFavourite, TextView customerName, ImageButton datePicker,
      RelativeLayout detailsPart, LinearLayout dragView, TextView dueDate, TextInputEditText etDob,
      TextView etDobError, EditText etDocumentNo, TextView etDocumentNoError,
      TextView etPolicyError, TextInputEditText etPolicyNumber, FrameLayout frameContainer,
      ImageButton imageButtonShowInstructions, ImageView imgReminder, LinearLayout inqueryPart,
      TextView installments, TextView insurancePremium, TextView interestAccrued,
      SimpleDraweeView ivImage, ImageView ivSlider, TextView ivTitle, TextView ivTitle1,
      LinearLayout layoutActiveDate, LinearLayout layoutAgentCode, LinearLayout layoutAmount,
      LinearLayout layoutBottom, LinearLayout layoutCheckbox, LinearLayout layoutCustomerName,
      LinearLayout layoutDueDate, LinearLayout layoutInstallment,
      LinearLayout layoutInsurancePremium, LinearLayout layoutIntAccrued,
      LinearLayout layoutPaymentMode, LinearLayout layoutPlan, LinearLayout layoutPolicyNumber,
      LinearLayout layoutTotalBalance, LinearLayout line1, LinearLayout line2, LinearLayout line3,
      LinearLayout linear, LinearLayout lvDateOfBirth, LinearLayout lvNoSavePayments,
      LinearLayout lvSetReminder, TextView name, TextView paymentMode, TextView plan,
      ScrollView rootLayout, RecyclerView rvSavedPayment, FrameLayout savePaymentContainer,
      RelativeLayout scrollableView, SlidingUpPanelLayout slidingLayout,
      AppCompatSpinner spinnerAccount, TextInputLayout tilDob, TextInputLayout tilDocumentNo,
      TextInputLayout tilPolicyNo, TextView totalBalance, TextView tvDob, TextView tvDocumentNo,
      TextView tvPolicyNumber, TextView tvpolicynum1) {
    // Java requires this call first, so ViewDataBinding records the root and the local field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // One assignment per parameter, in declaration order. Adding a view takes a new field, a
    // parameter in the matching position, this assignment, and an updated argument list in the
    // subclass that calls here.
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.activeDate = activeDate;
    this.agentCode = agentCode;
    this.amount = amount;
    this.btnCancel = btnCancel;
    this.btnSavePayments = btnSavePayments;
    this.btnproceed = btnproceed;
    this.cashContainer = cashContainer;
    this.cbFavourite = cbFavourite;
    this.customerName = customerName;
    this.datePicker = datePicker;
    this.detailsPart = detailsPart;
    this.dragView = dragView;
    this.dueDate = dueDate;
    this.etDob = etDob;
    this.etDobError = etDobError;
    this.etDocumentNo = etDocumentNo;
    this.etDocumentNoError = etDocumentNoError;
    this.etPolicyError = etPolicyError;
    this.etPolicyNumber = etPolicyNumber;
    this.frameContainer = frameContainer;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.imgReminder = imgReminder;
    this.inqueryPart = inqueryPart;
    this.installments = installments;
    this.insurancePremium = insurancePremium;
    this.interestAccrued = interestAccrued;
    this.ivImage = ivImage;
    this.ivSlider = ivSlider;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.layoutActiveDate = layoutActiveDate;
    this.layoutAgentCode = layoutAgentCode;
    this.layoutAmount = layoutAmount;
    this.layoutBottom = layoutBottom;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutCustomerName = layoutCustomerName;
    this.layoutDueDate = layoutDueDate;
    this.layoutInstallment = layoutInstallment;
    this.layoutInsurancePremium = layoutInsurancePremium;
    this.layoutIntAccrued = layoutIntAccrued;
    this.layoutPaymentMode = layoutPaymentMode;
    this.layoutPlan = layoutPlan;
    this.layoutPolicyNumber = layoutPolicyNumber;
    this.layoutTotalBalance = layoutTotalBalance;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linear = linear;
    this.lvDateOfBirth = lvDateOfBirth;
    this.lvNoSavePayments = lvNoSavePayments;
    this.lvSetReminder = lvSetReminder;
    this.name = name;
    this.paymentMode = paymentMode;
    this.plan = plan;
    this.rootLayout = rootLayout;
    this.rvSavedPayment = rvSavedPayment;
    this.savePaymentContainer = savePaymentContainer;
    this.scrollableView = scrollableView;
    this.slidingLayout = slidingLayout;
    this.spinnerAccount = spinnerAccount;
    this.tilDob = tilDob;
    this.tilDocumentNo = tilDocumentNo;
    this.tilPolicyNo = tilPolicyNo;
    this.totalBalance = totalBalance;
    this.tvDob = tvDob;
    this.tvDocumentNo = tvDocumentNo;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvpolicynum1 = tvpolicynum1;
  }

  /**
   * Goes through the default component from DataBindingUtil with no parent and attachToRoot false.
   * The caller gets an unattached tree and must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentInsuranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout parameters declared on the layout's
    // root. The framework picks the concrete binding class from the layout id.
    return ViewDataBinding.<FragmentInsuranceViewBinding>inflateInternal(inflater, R.layout.fragment_insurance_view, null, false, component);
  }

  /**
   * Use this when the parent is known: root lets the layout's root get proper layout parameters,
   * and attachToRoot decides whether the new tree is also added to root.
   */
  @NonNull
  public static FragmentInsuranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the sibling call with the same layout id, so all of
    // them yield the same binding type.
    return ViewDataBinding.<FragmentInsuranceViewBinding>inflateInternal(inflater, R.layout.fragment_insurance_view, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_insurance_view; the default component from
   * DataBindingUtil is passed on.
   */
  @NonNull
  public static FragmentInsuranceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework finds the binding from the view and the layout id. The cast holds only when
    // the view came from this layout with its data-binding tags still in place.
    return (FragmentInsuranceViewBinding)bind(component, view, R.layout.fragment_insurance_view);
  }
}
