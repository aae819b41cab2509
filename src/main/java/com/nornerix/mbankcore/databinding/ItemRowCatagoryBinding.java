/*
 * Gives typed access to the icon and name views of the item_row_catagory layout, which declares no
 * variables. Both are exposed as final fields that the concrete subclass fills from its mapped
 * views. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_row_catagory, and the bind overloads resolve a view that is already inflated
 * through ViewDataBinding.bind.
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

public abstract class ItemRowCatagoryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from slot 1 of the subclass's mapped array.
   */
  @NonNull
  public final ImageView ivCatagory;

  /**
   * Set once in the constructor, from slot 2 of the subclass's mapped array.
   */
  @NonNull
  public final TextView tvCatagoryName;

  protected ItemRowCatagoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCatagory,
      TextView tvCatagoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCatagory = ivCatagory;
    this.tvCatagoryName = tvCatagoryName;
  }

  /**
   * Supplies the default binding component; attachToRoot decides whether the row is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static ItemRowCatagoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowCatagoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowCatagoryBinding>inflateInternal(inflater, R.layout.item_row_catagory, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemRowCatagoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowCatagoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowCatagoryBinding>inflateInternal(inflater, R.layout.item_row_catagory, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_row_catagory; the cast assumes the library returns
   * this binding type for that layout id.
   */
  public static ItemRowCatagoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowCatagoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowCatagoryBinding)bind(component, view, R.layout.item_row_catagory);
  }
}
