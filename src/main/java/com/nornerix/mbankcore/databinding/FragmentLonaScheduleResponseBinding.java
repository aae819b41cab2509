/*
 * Gives typed, non-null access to the views of the fragment_lona_schedule_response layout, and
 * provides the static entry points that create such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. Both paths pass through a data binding
 * component and return the concrete subclass, which fills these final fields once from its
 * constructor. After that, the fields point at the same views for the whole life of the binding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.nornerix.mbankcore.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public abstract class FragmentLonaScheduleResponseBinding extends ViewDataBinding {
  /**
   * Each field below holds the view with the matching id in the layout. The subclass passes them
   * in already cast to these types, so callers need neither findViewById nor casts.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageButton btnSubmit;

  @NonNull
  public final TextView disbursedAmount;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Typed as a plain View rather than as a nested binding, so the views inside it cannot be
   * reached through this object.
   */
  @NonNull
  public final View include;

  @NonNull
  public final TextView issuedOn;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout loanSchedule;

  @NonNull
  public final LinearLayout lvErrorBalance;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final TextView maturesOn;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerViewLoanSchedule;

  @NonNull
  public final MaterialSpinner spinnerAccount;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Hands the component, root view and number of observed fields to ViewDataBinding, then stores
   * the views. The arguments follow the field order, so a subclass must supply each view in
   * exactly this position, or a field would receive the wrong widget.
   */
  protected FragmentLonaScheduleResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balance, Button btnDone, ImageButton btnSubmit,
      TextView disbursedAmount, FrameLayout frameContainer, View include, TextView issuedOn,
      LinearLayout line1, LinearLayout line3, LinearLayout loanSchedule,
      LinearLayout lvErrorBalance, MaterialCardView materialCard, TextView maturesOn,
      TextView product, TextView productName, RecyclerView recyclerViewLoanSchedule,
      MaterialSpinner spinnerAccount, View view, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.btnDone = btnDone;
    this.btnSubmit = btnSubmit;
    this.disbursedAmount = disbursedAmount;
    this.frameContainer = frameContainer;
    this.include = include;
    this.issuedOn = issuedOn;
    this.line1 = line1;
    this.line3 = line3;
    this.loanSchedule = loanSchedule;
    this.lvErrorBalance = lvErrorBalance;
    this.materialCard = materialCard;
    this.maturesOn = maturesOn;
    this.product = product;
    this.productName = productName;
    this.recyclerViewLoanSchedule = recyclerViewLoanSchedule;
    this.spinnerAccount = spinnerAccount;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil. When attachToRoot is true, the
   * inflated view is added to root. When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentLonaScheduleResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLonaScheduleResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLonaScheduleResponseBinding>inflateInternal(inflater, R.layout.fragment_lona_schedule_response, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentLonaScheduleResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLonaScheduleResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLonaScheduleResponseBinding>inflateInternal(inflater, R.layout.fragment_lona_schedule_response, null, false, component);
  }

  /**
   * Wraps views that already exist, inflating nothing. The view is expected to be the root of
   * fragment_lona_schedule_response.
   */
  public static FragmentLonaScheduleResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLonaScheduleResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id decides which binding class is created for the view.
    return (FragmentLonaScheduleResponseBinding)bind(component, view, R.layout.fragment_lona_schedule_response);
  }
}
