/*
 * Typed handle on layout_credit_card_bank_list that exposes a search EditText, a RecyclerView, and
 * the binding of an included layour_toolbar_new as toolbarTop. The overloads route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_credit_card_bank_list. The subclass picked for that layout supplies all three
 * fields, with toolbarTop already built for the included toolbar.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class LayoutCreditCardBankListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvBankList;

  /**
   * This is a nested binding rather than a plain view, so callers reach the included toolbar's
   * views through toolbarTop.toolbar and toolbarTop.toolbarTitle.
   */
  @NonNull
  public final LayourToolbarNewBinding toolbarTop;

  protected LayoutCreditCardBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView rvBankList,
      LayourToolbarNewBinding toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvBankList = rvBankList;
    this.toolbarTop = toolbarTop;
    // Registers toolbarTop as contained by this binding, so the included binding's rebind requests
    // go through this one.
    setContainedBinding(this.toolbarTop);
  }

  @NonNull
  public static LayoutCreditCardBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreditCardBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreditCardBankListBinding>inflateInternal(inflater, R.layout.layout_credit_card_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreditCardBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreditCardBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent; the included toolbar is inflated along with the rest
    // of the layout.
    return ViewDataBinding.<LayoutCreditCardBankListBinding>inflateInternal(inflater, R.layout.layout_credit_card_bank_list, null, false, component);
  }

  public static LayoutCreditCardBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreditCardBankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCreditCardBankListBinding)bind(component, view, R.layout.layout_credit_card_bank_list);
  }
}
