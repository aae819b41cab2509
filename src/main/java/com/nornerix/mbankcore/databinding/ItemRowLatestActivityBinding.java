/*
 * Declares the binding for a latest-activity row with three text views for a transaction's title,
 * date and amount. The views are held as public final fields, set once by the constructor. The
 * static inflate and bind overloads resolve the item_row_latest_activity layout through the data
 * binding library, with the shorter forms supplying the default component. Each returns the
 * concrete binding made for that layout.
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

public abstract class ItemRowLatestActivityBinding extends ViewDataBinding {
  /**
   * A non-null view found in the row by its id. Callers write text into it directly, since the
   * class declares no bindable variables.
   */
  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionTitle;

  /**
   * Subclasses pass the views in amount, date, title order. Swapping two of these same-typed
   * arguments still compiles but sends text to the wrong view.
   */
  protected ItemRowLatestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTransactionAmount,
      TextView tvTransactionDate,
      TextView tvTransactionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionTitle = tvTransactionTitle;
  }

  @NonNull
  public static ItemRowLatestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowLatestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag unchanged to the library, which inflates the layout
    // and builds its binding.
    return ViewDataBinding.<ItemRowLatestActivityBinding>inflateInternal(inflater, R.layout.item_row_latest_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowLatestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowLatestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation, but with no parent and no attachment.
    return ViewDataBinding.<ItemRowLatestActivityBinding>inflateInternal(inflater, R.layout.item_row_latest_activity, null, false, component);
  }

  public static ItemRowLatestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowLatestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemRowLatestActivityBinding)bind(component, view, R.layout.item_row_latest_activity);
  }
}
