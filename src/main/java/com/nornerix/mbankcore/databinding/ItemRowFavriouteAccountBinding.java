/*
 * Gives typed access to three TextViews of the item_row_favrioute_account layout: account holder
 * name, account number and balance. All three are final fields that the concrete subclass fills
 * from its mapped views. The layout has no variables, so whatever text these views show must be
 * set on them directly. The inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.item_row_favrioute_account.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ItemRowFavriouteAccountBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the subclass's mapped array and set once in the constructor, like the
   * other two text views.
   */
  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvAccountNumber;

  /**
   * Taken from slot 3 of the subclass's mapped array; the binding never writes text to it.
   */
  @NonNull
  public final TextView tvBalance;

  /**
   * The parameter order is the one the subclass uses when passing slots 1, 2 and 3.
   */
  protected ItemRowFavriouteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccountHolderName,
      TextView tvAccountNumber,
      TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBalance = tvBalance;
  }

  /**
   * Supplies the default binding component; attachToRoot decides whether the row is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static ItemRowFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowFavriouteAccountBinding>inflateInternal(inflater, R.layout.item_row_favrioute_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemRowFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowFavriouteAccountBinding>inflateInternal(inflater, R.layout.item_row_favrioute_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_row_favrioute_account; the cast assumes the library
   * returns this binding type for that layout id.
   */
  public static ItemRowFavriouteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowFavriouteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowFavriouteAccountBinding)bind(component, view, R.layout.item_row_favrioute_account);
  }
}
