/*
 * Gives typed, non-null access to the views of the fragment_nea layout, and provides the static
 * factories that produce such a binding. The fields include text inputs with their
 * TextInputLayouts, a SlidingUpPanelLayout with its drag view and saved-payment list, and buttons.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a tree that is already inflated. Both use the default data binding component
 * unless one is passed in. The concrete subclass supplies every view once through the constructor,
 * and none of the fields is reassigned afterwards.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FragmentNeaBinding extends ViewDataBinding {
  /**
   * Each field holds the view with the matching id in fragment_nea, already cast to the listed
   * type by the subclass.
   */
  @NonNull
  public final Button btnSavePayments;

  @NonNull
  public final RelativeLayout containerCustomerId;

  @NonNull
  public final RelativeLayout containerScNo;

  @NonNull
  public final RelativeLayout containerSelectAccount;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final EditText etCustomerId;

  @NonNull
  public final EditText etSCNo;

  /**
   * This FrameLayout is a view found by its id, distinct from the layout's root, which is
   * rootLayout.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final TextView instructionsNea;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final LinearLayout lvNoSavePayments;

  @NonNull
  public final LinearLayout lvSetReminder;

  @NonNull
  public final TextView name;

  @NonNull
  public final CheckBox neaFavourite;

  /**
   * The root view of the layout; the subclass takes it from binding slot 0 rather than from an id.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvSavedPayment;

  @NonNull
  public final FrameLayout savePaymentContainer;

  @NonNull
  public final RelativeLayout scrollableView;

  /**
   * The panel from the com.sothree slidinguppanel library. dragView, scrollableView and
   * rvSavedPayment are separate fields that the subclass fills from their own ids.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final EditText spinnerOfficeCode;

  @NonNull
  public final TextInputLayout tilBranch;

  @NonNull
  public final TextInputLayout tilCustomerId;

  @NonNull
  public final TextInputLayout tilSCNo;

  @NonNull
  public final AppCompatButton topUpButton;

  /**
   * Stores the views in the order of the parameters, which is alphabetical by field name. A
   * subclass that passed them in another order would assign the wrong widget to a field of the
   * same type, for example swapping two of the EditTexts.
   */
  protected FragmentNeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSavePayments, RelativeLayout containerCustomerId, RelativeLayout containerScNo,
      RelativeLayout containerSelectAccount, LinearLayout dragView, EditText etCustomerId,
      EditText etSCNo, FrameLayout frameContainer, ImageButton imageButtonShowInstructions,
      ImageView imgReminder, TextView instructionsNea, ImageView ivSlider,
      LinearLayout lvNoSavePayments, LinearLayout lvSetReminder, TextView name,
      CheckBox neaFavourite, CoordinatorLayout rootLayout, RecyclerView rvSavedPayment,
      FrameLayout savePaymentContainer, RelativeLayout scrollableView,
      SlidingUpPanelLayout slidingLayout, EditText spinnerOfficeCode, TextInputLayout tilBranch,
      TextInputLayout tilCustomerId, TextInputLayout tilSCNo, AppCompatButton topUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePayments = btnSavePayments;
    this.containerCustomerId = containerCustomerId;
    this.containerScNo = containerScNo;
    this.containerSelectAccount = containerSelectAccount;
    this.dragView = dragView;
    this.etCustomerId = etCustomerId;
    this.etSCNo = etSCNo;
    this.frameContainer = frameContainer;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.imgReminder = imgReminder;
    this.instructionsNea = instructionsNea;
    this.ivSlider = ivSlider;
    this.lvNoSavePayments = lvNoSavePayments;
    this.lvSetReminder = lvSetReminder;
    this.name = name;
    this.neaFavourite = neaFavourite;
    this.rootLayout = rootLayout;
    this.rvSavedPayment = rvSavedPayment;
    this.savePaymentContainer = savePaymentContainer;
    this.scrollableView = scrollableView;
    this.slidingLayout = slidingLayout;
    this.spinnerOfficeCode = spinnerOfficeCode;
    this.tilBranch = tilBranch;
    this.tilCustomerId = tilCustomerId;
    this.tilSCNo = tilSCNo;
    this.topUpButton = topUpButton;
  }

  /**
   * Delegates with the default component from DataBindingUtil. Setting attachToRoot to true adds
   * the tree to root. Setting it to false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentNeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeaBinding>inflateInternal(inflater, R.layout.fragment_nea, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere until the caller adds
   * it.
   */
  @NonNull
  public static FragmentNeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeaBinding>inflateInternal(inflater, R.layout.fragment_nea, null, false, component);
  }

  /**
   * Wraps an existing fragment_nea root view using the default component, without inflating
   * anything.
   */
  public static FragmentNeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNeaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.fragment_nea selecting this binding type for the view.
    return (FragmentNeaBinding)bind(component, view, R.layout.fragment_nea);
  }
}
