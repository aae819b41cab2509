/*
 * Holds typed references to the fifteen views of one row of item_row_account_list_new: eleven
 * TextViews, two ImageViews, a LinearLayout and a CardView. The static inflate methods create the
 * row from that layout, and bind wraps a row that already exists. Each field is final and fixed at
 * construction, so reusing a binding means updating the contents of these same views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Abstract; instances come from inflate or bind, whose concrete subclass supplies the views.
 */
public abstract class ItemRowAccountListNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowShow;

  @NonNull
  public final ImageView ivDownloadInvoice;

  @NonNull
  public final LinearLayout layoutDetails;

  /**
   * A CardView rather than a plain layout, so card styling such as background colour goes through
   * CardView methods like setCardBackgroundColor.
   */
  @NonNull
  public final CardView topIndicatorAccountDetails;

  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvAccountNumber;

  /**
   * tvAccountNumber and tvAccountNumber1, like tvAccountType and tvAccountType1, are separate
   * TextViews; setting one leaves its pair unchanged.
   */
  @NonNull
  public final TextView tvAccountNumber1;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAccountType1;

  @NonNull
  public final TextView tvAccuratedIntrest;

  @NonNull
  public final TextView tvActualBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvClientCode;

  @NonNull
  public final TextView tvIntrestRate;

  /**
   * View parameters follow field order; eleven of the fifteen are TextViews, so swapping two of
   * those would still compile but would show text in the wrong place.
   */
  protected ItemRowAccountListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowShow,
      ImageView ivDownloadInvoice,
      LinearLayout layoutDetails,
      CardView topIndicatorAccountDetails,
      TextView tvAccountHolderName,
      TextView tvAccountNumber,
      TextView tvAccountNumber1,
      TextView tvAccountType,
      TextView tvAccountType1,
      TextView tvAccuratedIntrest,
      TextView tvActualBalance,
      TextView tvBalance,
      TextView tvBranch,
      TextView tvClientCode,
      TextView tvIntrestRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowShow = arrowShow;
    this.ivDownloadInvoice = ivDownloadInvoice;
    this.layoutDetails = layoutDetails;
    this.topIndicatorAccountDetails = topIndicatorAccountDetails;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumber1 = tvAccountNumber1;
    this.tvAccountType = tvAccountType;
    this.tvAccountType1 = tvAccountType1;
    this.tvAccuratedIntrest = tvAccuratedIntrest;
    this.tvActualBalance = tvActualBalance;
    this.tvBalance = tvBalance;
    this.tvBranch = tvBranch;
    this.tvClientCode = tvClientCode;
    this.tvIntrestRate = tvIntrestRate;
  }

  @NonNull
  public static ItemRowAccountListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowAccountListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_row_account_list_new and returns its binding; with
    // attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<ItemRowAccountListNewBinding>inflateInternal(inflater, R.layout.item_row_account_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowAccountListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowAccountListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches the row nowhere.
    return ViewDataBinding.<ItemRowAccountListNewBinding>inflateInternal(inflater, R.layout.item_row_account_list_new, null, false, component);
  }

  public static ItemRowAccountListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowAccountListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_row_account_list_new row and narrows the base bind result
    // with a cast.
    return (ItemRowAccountListNewBinding)bind(component, view, R.layout.item_row_account_list_new);
  }
}
