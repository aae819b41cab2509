/*
 * Holds typed references to the views of the fragment_internet_payment layout, so callers reach
 * them without findViewById, and offers static factories that produce an instance. The inflate
 * overloads build the view tree and its concrete binding through ViewDataBinding.inflateInternal.
 * The bind overloads attach a binding to a tree that already exists. Each overload without a
 * component forwards DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * FragmentInternetPaymentBindingImpl supplies every field through the protected constructor, and
 * each field is final, so it is set once.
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

/**
 * Abstract: instances come from the factories below, which return a concrete subclass such as
 * FragmentInternetPaymentBindingImpl, so code using the layout should hold this type.
 */
public abstract class FragmentInternetPaymentBinding extends ViewDataBinding {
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
   * A Fresco SimpleDraweeView rather than a plain ImageView, so images go in through its own calls
   * such as setImageURI.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivSlider;

  /**
   * Declared as a TextView, like ivTitle1 below, so it takes text, not an image.
   */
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
  public final LinearLayout linear;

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
   * The CoordinatorLayout at the top of the tree, the same view as getRoot(): the subclass fills
   * it from slot 0, where mapBindings puts the root.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * The ScrollView that carries the rootLayout id, filled from slot 2; it is a different view from
   * the rootLayout field above.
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
   * A SlidingUpPanelLayout from the sothree library, filled from slot 1 just under the root.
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
   * Views arrive positionally in the alphabetical order of the fields, and many neighbours share a
   * type (LinearLayout, TextView), so swapping two arguments still compiles but binds the wrong
   * view. The subclass's call must keep this exact order. _localFieldCount is the number of
   * observable slots the base class tracks; the subclass passes 0.
   */
  protected FragmentInternetPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountSpinnerLayout, TextView amount, Button btnCancel, Button btnSavePayments,
      Button btnproceed, FrameLayout cashContainer, CheckBox cbFavourite, RelativeLayout detailsPart,
      LinearLayout dragView, EditText etAmount, FrameLayout frameContainer,
      ImageButton imageButtonShowInstructions, ImageView imgReminder, LinearLayout inqueryPart,
      SimpleDraweeView ivImage, ImageView ivSlider, TextView ivTitle, TextView ivTitle1,
      LinearLayout layoutAmount, LinearLayout layoutBottom, LinearLayout layoutCheckbox,
      LinearLayout layoutEtAmount, LinearLayout layoutPayAmount, LinearLayout layoutPlan,
      RelativeLayout line1, LinearLayout line2, LinearLayout linear, LinearLayout lvDetails,
      LinearLayout lvNoSavePayments, LinearLayout lvSetReminder, TextView name,
      LinearLayout packageLayout, TextView payAmount, TextView paymentInfo, TextView planePackage,
      CoordinatorLayout rootLayout, ScrollView rootLayout1, RecyclerView rvDetails,
      RecyclerView rvSavedPayment, FrameLayout savePaymentContainer, RelativeLayout scrollableView,
      SlidingUpPanelLayout slidingLayout, AppCompatSpinner spinnerAccount,
      AppCompatSpinner spinnerPackages, TextInputLayout tilUserName, TextInputLayout tilamount,
      TextView tvCustomername, EditText username) {
    // The base class keeps the root view passed here, and getRoot() returns it.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.amount = amount;
    this.btnCancel = btnCancel;
    this.btnSavePayments = btnSavePayments;
    this.btnproceed = btnproceed;
    this.cashContainer = cashContainer;
    this.cbFavourite = cbFavourite;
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
    this.linear = linear;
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
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, and the caller adds the view later, as a fragment's onCreateView normally does.
   */
  @NonNull
  public static FragmentInternetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload with a parent ends here, passing this layout's id so inflateInternal
   * knows which tree and which binding class to create; a null component is allowed.
   */
  @Deprecated
  @NonNull
  public static FragmentInternetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetPaymentBinding>inflateInternal(inflater, R.layout.fragment_internet_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static FragmentInternetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null parent and false flag are what leave the inflated tree detached.
   */
  @Deprecated
  @NonNull
  public static FragmentInternetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetPaymentBinding>inflateInternal(inflater, R.layout.fragment_internet_payment, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from fragment_internet_payment; it is bound
   * using the default component.
   */
  public static FragmentInternetPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because ViewDataBinding.bind creates the binding class that belongs to the
   * given layout id, which is this class's subclass.
   */
  @Deprecated
  public static FragmentInternetPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInternetPaymentBinding)bind(component, view, R.layout.fragment_internet_payment);
  }
}
