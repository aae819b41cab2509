/*
 * Gives typed access to the four views of the item_row_binding layout, all exposed as final
 * fields: a CheckBox, the root LinearLayout, a TextView and an ImageView. The layout declares no
 * variables, so this class only holds view references. It also provides inflate and bind overloads
 * that resolve through ViewDataBinding with R.layout.item_row_binding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ItemRowBindingBinding extends ViewDataBinding {
  /**
   * The row's check box, set once by the constructor like the other three view fields.
   */
  @NonNull
  public final CheckBox chip2;

  /**
   * The root view of the row is exposed here, so callers can reach the row container without going
   * through getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvBankname;

  /**
   * The ImageView that the subclass takes from slot 1 of its mapped array.
   */
  @NonNull
  public final ImageView tvImage;

  /**
   * The parameter order is the one the subclass constructor must follow when passing views from
   * its array.
   */
  protected ItemRowBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chip2,
      LinearLayout rootLayout,
      TextView tvBankname,
      ImageView tvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip2 = chip2;
    this.rootLayout = rootLayout;
    this.tvBankname = tvBankname;
    this.tvImage = tvImage;
  }

  /**
   * Passes the default binding component; attachToRoot decides whether the row is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemRowBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowBindingBinding>inflateInternal(inflater, R.layout.item_row_binding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view to a hierarchy.
   */
  @NonNull
  public static ItemRowBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowBindingBinding>inflateInternal(inflater, R.layout.item_row_binding, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_row_binding; the cast assumes the library returns this
   * binding type for that layout id.
   */
  public static ItemRowBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowBindingBinding)bind(component, view, R.layout.item_row_binding);
  }
}
