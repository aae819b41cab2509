/*
 * Holds typed references to the views of the fragment_government_payment layout, all inside a
 * SlidingUpPanelLayout. These include a proceed button, amount and voucher-code text fields with
 * their TextInputLayout wrappers, an account spinner, a details RecyclerView, two FrameLayout
 * containers and the LinearLayout groups around them. The subclass finds these views and passes
 * them to the protected constructor, which stores each in a final field, so the references stay
 * fixed for the binding's life. The inflate overloads create the tree from the layout resource and
 * the bind overloads wrap an existing one; every route ends in a ViewDataBinding helper given the
 * same layout id.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FragmentGovernmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceedBtn;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etVoucherCode;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout lvViewFirst;

  @NonNull
  public final LinearLayout lvViewSecond;

  /**
   * Despite its name, this is not the binding's root: the implementation fills it from mapping
   * slot 1, while slot 0, the root, goes to slidingLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final FrameLayout savePaymentContainer;

  /**
   * This is the top view of the layout, the same object that getRoot() returns.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final Spinner spinnerAccount;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilVoucherCode;

  /**
   * Arguments arrive in the alphabetical order of the field list, not in the order of the mapping
   * slots; the subclass does the slot-to-parameter matching.
   */
  protected FragmentGovernmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceedBtn,
      EditText etAmount,
      EditText etVoucherCode,
      FrameLayout frameContainer,
      LinearLayout lvViewFirst,
      LinearLayout lvViewSecond,
      LinearLayout rootLayout,
      RecyclerView rvDetails,
      FrameLayout savePaymentContainer,
      SlidingUpPanelLayout slidingLayout,
      Spinner spinnerAccount,
      TextInputLayout tilAmount,
      TextInputLayout tilVoucherCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedBtn = btnProceedBtn;
    this.etAmount = etAmount;
    this.etVoucherCode = etVoucherCode;
    this.frameContainer = frameContainer;
    this.lvViewFirst = lvViewFirst;
    this.lvViewSecond = lvViewSecond;
    this.rootLayout = rootLayout;
    this.rvDetails = rvDetails;
    this.savePaymentContainer = savePaymentContainer;
    this.slidingLayout = slidingLayout;
    this.spinnerAccount = spinnerAccount;
    this.tilAmount = tilAmount;
    this.tilVoucherCode = tilVoucherCode;
  }

  @NonNull
  public static FragmentGovernmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGovernmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGovernmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_government_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is returned detached and is left for the caller to
   * attach.
   */
  @NonNull
  public static FragmentGovernmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGovernmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGovernmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_government_payment, null, false, component);
  }

  /**
   * Expects a view whose tree came from this layout, since the lookup is keyed by this layout id.
   */
  public static FragmentGovernmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGovernmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGovernmentPaymentBinding)bind(component, view, R.layout.fragment_government_payment);
  }
}
