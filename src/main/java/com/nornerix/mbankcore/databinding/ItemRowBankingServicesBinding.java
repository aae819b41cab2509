/*
 * Gives typed access to the four views of the item_row_banking_services layout (an image, a
 * container and two text views) and to its one variable, a BankingService. The variable lives in
 * mBankingeservice. It is read through the getter here and written through the abstract setter,
 * which the concrete subclass implements so that it can also flag the change and request a rebind.
 * Instances come from the inflate overloads, which end in ViewDataBinding.inflateInternal with
 * this layout id, or from bind for a view that is already inflated.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.model.BankingService;

public abstract class ItemRowBankingServicesBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is set once in the constructor from the subclass's mapped
   * views and is never reassigned.
   */
  @NonNull
  public final ImageView ivBankingService;

  @NonNull
  public final LinearLayout lvBankingService;

  @NonNull
  public final TextView tvIsNew;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Backing value of the layout variable. It is null until a setter call stores one, and it can be
   * null afterwards because the setter accepts null.
   */
  @Bindable
  protected BankingService mBankingeservice;

  protected ItemRowBankingServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBankingService,
      LinearLayout lvBankingService,
      TextView tvIsNew,
      TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankingService = ivBankingService;
    this.lvBankingService = lvBankingService;
    this.tvIsNew = tvIsNew;
    this.tvServiceName = tvServiceName;
  }

  /**
   * The subclass's implementation must also mark the variable dirty and notify listeners;
   * assigning mBankingeservice directly would skip both.
   */
  public abstract void setBankingeservice(@Nullable BankingService bankingeservice);

  @Nullable
  public BankingService getBankingeservice() {
    return mBankingeservice;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemRowBankingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowBankingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowBankingServicesBinding>inflateInternal(inflater, R.layout.item_row_banking_services, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view and set the
   * variable before the row shows any data.
   */
  @NonNull
  public static ItemRowBankingServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowBankingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowBankingServicesBinding>inflateInternal(inflater, R.layout.item_row_banking_services, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_row_banking_services; the cast assumes the library
   * returns this binding type for that layout id.
   */
  public static ItemRowBankingServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowBankingServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowBankingServicesBinding)bind(component, view, R.layout.item_row_banking_services);
  }
}
