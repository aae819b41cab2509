/*
 * Gives typed access to the views of the fragment_bus_payment layout, with one public final field
 * per view, each set once by the protected constructor. Callers get an instance from the static
 * inflate methods, which build the view tree from the layout and bind it, or from bind, which
 * wraps a view that is already inflated. Each short overload only adds DataBindingUtil's default
 * component and forwards to the deprecated overload that does the work.
 * FragmentBusPaymentBindingImpl finds the views and decides which one goes into which constructor
 * argument.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Abstract, so only a subclass that has located every view can create it; ViewDataBinding supplies
 * the root view and the rebinding machinery the subclass plugs into.
 */
public abstract class FragmentBusPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout FromToDateLinearLayout;

  @NonNull
  public final TextView asFromEtDate;

  @NonNull
  public final TextView asToEtDate;

  @NonNull
  public final Button btnSavePayments;

  @NonNull
  public final Button btnSearchBus;

  @NonNull
  public final ImageView busDesc;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final ImageView dateAfter;

  @NonNull
  public final ImageView dateBefore;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final LinearLayout inquirypart;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final LinearLayout lvNoSavePayments;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton rbBothShift;

  @NonNull
  public final RadioButton rbDayShift;

  @NonNull
  public final RadioButton rbNightShift;

  @NonNull
  public final RecyclerView recyclerSelectBus;

  @NonNull
  public final RadioGroup rgShift;

  /**
   * The root of the layout. The implementation takes it from slot 0 of the mapped array, the one
   * slot that is not listed by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvSavedPayment;

  @NonNull
  public final FrameLayout savePaymentContainer;

  @NonNull
  public final RelativeLayout scrollableView;

  @NonNull
  public final LinearLayout selectBus;

  @NonNull
  public final ImageView showarrow;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextInputLayout tilFrom;

  @NonNull
  public final TextView tvBusDate;

  @NonNull
  public final TextView tvDayAfterTommorow;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvTomorrow;

  protected FragmentBusPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout FromToDateLinearLayout, TextView asFromEtDate, TextView asToEtDate,
      Button btnSavePayments, Button btnSearchBus, ImageView busDesc, CheckBox cbFavourite,
      ImageView dateAfter, ImageView dateBefore, LinearLayout dragView, FrameLayout frameContainer,
      ImageButton imageButtonShowInstructions, LinearLayout inquirypart, ImageView ivSlider,
      LinearLayout lvNoSavePayments, TextView name, RadioButton rbBothShift, RadioButton rbDayShift,
      RadioButton rbNightShift, RecyclerView recyclerSelectBus, RadioGroup rgShift,
      ConstraintLayout rootLayout, RecyclerView rvSavedPayment, FrameLayout savePaymentContainer,
      RelativeLayout scrollableView, LinearLayout selectBus, ImageView showarrow,
      SlidingUpPanelLayout slidingLayout, TextInputLayout tilFrom, TextView tvBusDate,
      TextView tvDayAfterTommorow, TextView tvSelectedDate, TextView tvTomorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FromToDateLinearLayout = FromToDateLinearLayout;
    this.asFromEtDate = asFromEtDate;
    this.asToEtDate = asToEtDate;
    this.btnSavePayments = btnSavePayments;
    this.btnSearchBus = btnSearchBus;
    this.busDesc = busDesc;
    this.cbFavourite = cbFavourite;
    this.dateAfter = dateAfter;
    this.dateBefore = dateBefore;
    this.dragView = dragView;
    this.frameContainer = frameContainer;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.inquirypart = inquirypart;
    this.ivSlider = ivSlider;
    this.lvNoSavePayments = lvNoSavePayments;
    this.name = name;
    this.rbBothShift = rbBothShift;
    this.rbDayShift = rbDayShift;
    this.rbNightShift = rbNightShift;
    this.recyclerSelectBus = recyclerSelectBus;
    this.rgShift = rgShift;
    this.rootLayout = rootLayout;
    this.rvSavedPayment = rvSavedPayment;
    this.savePaymentContainer = savePaymentContainer;
    this.scrollableView = scrollableView;
    this.selectBus = selectBus;
    this.showarrow = showarrow;
    this.slidingLayout = slidingLayout;
    this.tilFrom = tilFrom;
    this.tvBusDate = tvBusDate;
    this.tvDayAfterTommorow = tvDayAfterTommorow;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTomorrow = tvTomorrow;
  }

  /**
   * Inflates fragment_bus_payment with the default component. With attachToRoot true the new tree
   * is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id fixed here and returns its binding, typed to this
    // class by the type argument.
    return ViewDataBinding.<FragmentBusPaymentBinding>inflateInternal(inflater, R.layout.fragment_bus_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is unattached and gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static FragmentBusPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the same result as the four-argument overload with no parent.
    return ViewDataBinding.<FragmentBusPaymentBinding>inflateInternal(inflater, R.layout.fragment_bus_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_bus_payment instead of inflating a new one, using
   * the default component.
   */
  public static FragmentBusPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id fixed here, so the result
    // is cast to this class.
    return (FragmentBusPaymentBinding)bind(component, view, R.layout.fragment_bus_payment);
  }
}
