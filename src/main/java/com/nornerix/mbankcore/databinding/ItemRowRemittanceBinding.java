/*
 * Declares the binding for a remittance row holding an icon image, a title and a description. Each
 * is exposed as a final field filled once by the constructor. The inflate and bind overloads pass
 * the item_row_remittance layout to the data binding library, with the shorter forms filling in
 * the default component, and return the concrete binding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ItemRowRemittanceBinding extends ViewDataBinding {
  /**
   * An image view found by id. Callers set its image directly, since no variable drives it.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is icon, description, title, and the subclass must pass its slots in that
   * order.
   */
  protected ItemRowRemittanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRowRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowRemittanceBinding>inflateInternal(inflater, R.layout.item_row_remittance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root where it is needed.
    return ViewDataBinding.<ItemRowRemittanceBinding>inflateInternal(inflater, R.layout.item_row_remittance, null, false, component);
  }

  public static ItemRowRemittanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowRemittanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemRowRemittanceBinding)bind(component, view, R.layout.item_row_remittance);
  }
}
