/*
 * Declares the discount calculator screen binding, which exposes two EditText fields, a Button, a
 * CardView, three TextViews, the root LinearLayout and the included toolbar binding. The
 * constructor stores each reference the subclass passes and registers layoutToolbar as a contained
 * binding. The static inflate and bind overloads all resolve
 * R.layout.activity_discount_calculator, using DataBindingUtil's default component when none is
 * given.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityDiscountCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final Button calculateLoan;

  @NonNull
  public final EditText interestRate;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final EditText loanAmount;

  @NonNull
  public final CardView resultCard;

  /**
   * rootLayout is filled from slot 0, the root view that mapBindings records, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountedAmount;

  @NonNull
  public final TextView tvEnteredAmount;

  /**
   * Parameters follow field name order, not slot order, so the subclass must pass each cast slot
   * in exactly this position.
   */
  protected ActivityDiscountCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button calculateLoan,
      EditText interestRate,
      LayoutToolbarBinding layoutToolbar,
      EditText loanAmount,
      CardView resultCard,
      LinearLayout rootLayout,
      TextView tvDiscount,
      TextView tvDiscountedAmount,
      TextView tvEnteredAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateLoan = calculateLoan;
    this.interestRate = interestRate;
    this.layoutToolbar = layoutToolbar;
    // Links the toolbar binding to this one as its container, so the toolbar's rebind requests go
    // through here.
    setContainedBinding(this.layoutToolbar);
    this.loanAmount = loanAmount;
    this.resultCard = resultCard;
    this.rootLayout = rootLayout;
    this.tvDiscount = tvDiscount;
    this.tvDiscountedAmount = tvDiscountedAmount;
    this.tvEnteredAmount = tvEnteredAmount;
  }

  @NonNull
  public static ActivityDiscountCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountCalculatorBinding>inflateInternal(inflater, R.layout.activity_discount_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityDiscountCalculatorBinding>inflateInternal(inflater, R.layout.activity_discount_calculator, null, false, component);
  }

  public static ActivityDiscountCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityDiscountCalculatorBinding)bind(component, view, R.layout.activity_discount_calculator);
  }
}
