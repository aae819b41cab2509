/*
 * Declares the binding type for the fragment_internet_payment1 layout, with one public final field
 * for each of the 51 views it exposes, all set once by the protected constructor. The static
 * inflate overloads inflate R.layout.fragment_internet_payment1 through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. Both
 * return this type, whose fields a concrete subclass such as FragmentInternetPayment1BindingImpl
 * supplies in constructor-parameter order. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FragmentInternetPayment1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountSpinnerLayout;

  @NonNull
  public final TextView amount;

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
  public final TextInputLayout customerIdLayout;

  @NonNull
  public final RelativeLayout detailsPart;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final LinearLayout inqueryPart;

  /**
   * Typed as SimpleDraweeView from the com.facebook.drawee package rather than a plain ImageView,
   * so image loading goes through that library's view API.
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
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutEtAmount;

  @NonNull
  public final LinearLayout layoutPayAmount;

  @NonNull
  public final LinearLayout layoutPlan;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final EditText lvCustomerId;

  @NonNull
  public final LinearLayout lvDetails;

  @NonNull
  public final LinearLayout lvNoSavePayments;

  @NonNull
  public final LinearLayout lvSetReminder;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout packageLayout;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final TextView planePackage;

  /**
   * The outer CoordinatorLayout; the concrete subclass fills it from slot 0, the view the binding
   * was created from.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Not the root: the subclass fills it from slot 2, the ScrollView whose id is R.id.rootLayout,
   * while the field named rootLayout holds the CoordinatorLayout.
   */
  @NonNull
  public final ScrollView rootLayout1;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvSavedPayment;

  @NonNull
  public final FrameLayout savePaymentContainer;

  @NonNull
  public final RelativeLayout scrollableView;

  /**
   * Filled from slot 1, R.id.sliding_layout, in the concrete subclass.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerPackages;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final TextInputLayout tilamount;

  @NonNull
  public final TextView tvCustomername;

  @NonNull
  public final EditText username;

  /**
   * Stores each view exactly as passed, so a subclass must supply them in this parameter order,
   * since many share a type (e.g. over twenty LinearLayout parameters) and a swapped pair would
   * still compile. _localFieldCount goes to ViewDataBinding as the number of observed fields; the
   * shown subclass passes 0.
   */
  protected FragmentInternetPayment1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountSpinnerLayout, TextView amount, Button btnCancel,
      Button btnSavePayments, Button btnproceed, FrameLayout cashContainer, CheckBox cbFavourite,
      TextInputLayout customerIdLayout, RelativeLayout detailsPart, LinearLayout dragView,
      EditText etAmount, FrameLayout frameContainer, ImageButton imageButtonShowInstructions,
      ImageView imgReminder, LinearLayout inqueryPart, SimpleDraweeView ivImage, ImageView ivSlider,
      TextView ivTitle, TextView ivTitle1, LinearLayout layoutAmount, LinearLayout layoutBottom,
      LinearLayout layoutCheckbox, LinearLayout layoutEtAmount, LinearLayout layoutPayAmount,
      LinearLayout layoutPlan, RelativeLayout line1, LinearLayout line2, LinearLayout line3,
      LinearLayout linear, EditText lvCustomerId, LinearLayout lvDetails,
      LinearLayout lvNoSavePayments, LinearLayout lvSetReminder, TextView name,
      LinearLayout packageLayout, TextView payAmount, TextView paymentInfo, TextView planePackage,
      CoordinatorLayout rootLayout, ScrollView rootLayout1, RecyclerView rvDetails,
      RecyclerView rvSavedPayment, FrameLayout savePaymentContainer,
      RelativeLayout scrollableView, SlidingUpPanelLayout slidingLayout,
      AppCompatSpinner spinnerAccount, AppCompatSpinner spinnerPackages,
      TextInputLayout tilUserName, TextInputLayout tilamount, TextView tvCustomername,
      EditText username) {
    // The parent keeps the root view and the component; the fields below are then assigned once
    // and never changed, being final.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.amount = amount;
    this.btnCancel = btnCancel;
    this.btnSavePayments = btnSavePayments;
    this.btnproceed = btnproceed;
    this.cashContainer = cashContainer;
    this.cbFavourite = cbFavourite;
    this.customerIdLayout = customerIdLayout;
    this.detailsPart = detailsPart;
    this.dragView = dragView;
    this.etAmount = etAmount;
    this.frameContainer = frameContainer;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.imgReminder = imgReminder;
    this.inqueryPart = inqueryPart;
    this.ivImage = ivImage;
    this.ivSlider = ivSlider;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.layoutAmount = layoutAmount;
    this.layoutBottom = layoutBottom;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutEtAmount = layoutEtAmount;
    this.layoutPayAmount = layoutPayAmount;
    this.layoutPlan = layoutPlan;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linear = linear;
    this.lvCustomerId = lvCustomerId;
    this.lvDetails = lvDetails;
    this.lvNoSavePayments = lvNoSavePayments;
    this.lvSetReminder = lvSetReminder;
    this.name = name;
    this.packageLayout = packageLayout;
    this.payAmount = payAmount;
    this.paymentInfo = paymentInfo;
    this.planePackage = planePackage;
    this.rootLayout = rootLayout;
    this.rootLayout1 = rootLayout1;
    this.rvDetails = rvDetails;
    this.rvSavedPayment = rvSavedPayment;
    this.savePaymentContainer = savePaymentContainer;
    this.scrollableView = scrollableView;
    this.slidingLayout = slidingLayout;
    this.spinnerAccount = spinnerAccount;
    this.spinnerPackages = spinnerPackages;
    this.tilUserName = tilUserName;
    this.tilamount = tilamount;
    this.tvCustomername = tvCustomername;
    this.username = username;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static FragmentInternetPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; with attachToRoot true
    // the new view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentInternetPayment1Binding>inflateInternal(inflater, R.layout.fragment_internet_payment1, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent container, e.g. when the caller will add the view itself.
   */
  @NonNull
  public static FragmentInternetPayment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is inflated detached.
    return ViewDataBinding.<FragmentInternetPayment1Binding>inflateInternal(inflater, R.layout.fragment_internet_payment1, null, false, component);
  }

  /**
   * For a view already inflated from fragment_internet_payment1 by other means, using the default
   * component.
   */
  public static FragmentInternetPayment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetPayment1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type relies on the layout id passed being this class's own layout.
    return (FragmentInternetPayment1Binding)bind(component, view, R.layout.fragment_internet_payment1);
  }
}
