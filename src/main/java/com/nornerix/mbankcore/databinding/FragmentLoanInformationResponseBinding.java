/*
 * Holds typed references to the views of fragment_loan_information_response, mostly TextViews,
 * plus static inflate and bind factories that hand this layout's id to ViewDataBinding. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent().
 * FragmentLoanInformationResponseBindingImpl fills every final field once through the protected
 * constructor.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nornerix.mbankcore.R;

public abstract class FragmentLoanInformationResponseBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView balance;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView disbursedAmount;

  @NonNull
  public final TextView duration;

  /**
   * The root of the tree and the same view as getRoot(), filled from slot 0 in the subclass.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Typed as a plain View, like view and view1 below, so callers must cast it before using
   * anything beyond View methods.
   */
  @NonNull
  public final View include;

  @NonNull
  public final TextView interestInstallments;

  @NonNull
  public final TextView interestRate;

  @NonNull
  public final TextView interestType;

  @NonNull
  public final TextView issuedOn;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final TextView maturesOn;

  @NonNull
  public final TextView principalInstallments;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView productName;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Views arrive positionally in the alphabetical order of the fields. Swapping two TextViews
   * still compiles but binds the wrong view, so the subclass's call must keep this order.
   */
  protected FragmentLoanInformationResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountNumber, TextView balance, Button btnDone,
      TextView disbursedAmount, TextView duration, FrameLayout frameContainer, View include,
      TextView interestInstallments, TextView interestRate, TextView interestType,
      TextView issuedOn, LinearLayout line1, MaterialCardView materialCard, TextView maturesOn,
      TextView principalInstallments, TextView product, TextView productName, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.balance = balance;
    this.btnDone = btnDone;
    this.disbursedAmount = disbursedAmount;
    this.duration = duration;
    this.frameContainer = frameContainer;
    this.include = include;
    this.interestInstallments = interestInstallments;
    this.interestRate = interestRate;
    this.interestType = interestType;
    this.issuedOn = issuedOn;
    this.line1 = line1;
    this.materialCard = materialCard;
    this.maturesOn = maturesOn;
    this.principalInstallments = principalInstallments;
    this.product = product;
    this.productName = productName;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLoanInformationResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads with a parent end here with this layout's id; a null component is
   * allowed.
   */
  @Deprecated
  @NonNull
  public static FragmentLoanInformationResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanInformationResponseBinding>inflateInternal(inflater, R.layout.fragment_loan_information_response, root, attachToRoot, component);
  }

  /**
   * No parent, so the root view gets no layout parameters until it is placed in a container.
   */
  @NonNull
  public static FragmentLoanInformationResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanInformationResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the tree detached.
    return ViewDataBinding.<FragmentLoanInformationResponseBinding>inflateInternal(inflater, R.layout.fragment_loan_information_response, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from this layout.
   */
  public static FragmentLoanInformationResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanInformationResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id makes ViewDataBinding.bind create this class's
    // subclass.
    return (FragmentLoanInformationResponseBinding)bind(component, view, R.layout.fragment_loan_information_response);
  }
}
