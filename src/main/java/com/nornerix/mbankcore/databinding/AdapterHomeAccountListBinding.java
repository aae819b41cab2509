/*
 * Binds the adapter_home_account_list layout to eight public view fields: two ImageViews, one
 * LinearLayout and five TextViews. An adapter can then fill in account names, numbers and balances
 * without calling findViewById. The inflate overloads create the tree and the bind overloads wrap
 * an existing one; both resolve R.layout.adapter_home_account_list through ViewDataBinding. The
 * subclass supplies the views to the protected constructor after mapping them out of the inflated
 * tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class AdapterHomeAccountListBinding extends ViewDataBinding {
  /**
   * Final and non-null, so a binding built from this layout always holds its image view; the same
   * applies to every view field below.
   */
  @NonNull
  public final ImageView ivHomeImage;

  @NonNull
  public final ImageView ivVisibility;

  @NonNull
  public final LinearLayout lvIsPrimary;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvActualBalanceBottom;

  @NonNull
  public final TextView tvActualBalanceTop;

  @NonNull
  public final TextView tvAvailableBalanceBottom;

  /**
   * Parameters follow field order, not the order of the views in the layout; the subclass must
   * pass each view in this position.
   */
  protected AdapterHomeAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeImage,
      ImageView ivVisibility,
      LinearLayout lvIsPrimary,
      TextView tvAccountName,
      TextView tvAccountNumber,
      TextView tvActualBalanceBottom,
      TextView tvActualBalanceTop,
      TextView tvAvailableBalanceBottom) {
    // The base class is initialized before the views are stored, so these fields are unset only
    // during super's construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeImage = ivHomeImage;
    this.ivVisibility = ivVisibility;
    this.lvIsPrimary = lvIsPrimary;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvActualBalanceBottom = tvActualBalanceBottom;
    this.tvActualBalanceTop = tvActualBalanceTop;
    this.tvAvailableBalanceBottom = tvAvailableBalanceBottom;
  }

  @NonNull
  public static AdapterHomeAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument form, which inflates into root
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeAccountListBinding>inflateInternal(inflater, R.layout.adapter_home_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the XML root are not applied against a
    // container.
    return ViewDataBinding.<AdapterHomeAccountListBinding>inflateInternal(inflater, R.layout.adapter_home_account_list, null, false, component);
  }

  public static AdapterHomeAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an adapter_home_account_list tree; the returned binding's fields then
    // point at views inside it.
    return (AdapterHomeAccountListBinding)bind(component, view, R.layout.adapter_home_account_list);
  }
}
