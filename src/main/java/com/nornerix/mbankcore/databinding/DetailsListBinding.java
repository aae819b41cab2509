/*
 * Holds the views of the details_list layout: a Button, two TextViews, four RecyclerViews and the
 * binding of an included toolbar layout. The constructor stores each one and registers toolbarTop
 * with setContainedBinding, so the included binding is linked to this one as its parent. Static
 * inflate overloads go through ViewDataBinding.inflateInternal with R.layout.details_list and bind
 * overloads wrap an existing view, with DataBindingUtil.getDefaultComponent() filled in when no
 * component is passed.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class DetailsListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final RecyclerView recyclerSpecifications;

  @NonNull
  public final RecyclerView rvBigImage;

  @NonNull
  public final RecyclerView rvSmallImage;

  /**
   * A child binding rather than a view; its root and views come from the included layout.
   */
  @NonNull
  public final LayourToolbarNewBinding toolbarTop;

  @NonNull
  public final TextView tvProdPrice;

  /**
   * The implementation passes the view slots in field order, e.g. slot 8 as btnBuyNow and slot 1,
   * the included layout's binding, as toolbarTop.
   */
  protected DetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuyNow,
      TextView productName,
      RecyclerView recyclerServices,
      RecyclerView recyclerSpecifications,
      RecyclerView rvBigImage,
      RecyclerView rvSmallImage,
      LayourToolbarNewBinding toolbarTop,
      TextView tvProdPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.productName = productName;
    this.recyclerServices = recyclerServices;
    this.recyclerSpecifications = recyclerSpecifications;
    this.rvBigImage = rvBigImage;
    this.rvSmallImage = rvSmallImage;
    this.toolbarTop = toolbarTop;
    // Placed after toolbarTop is assigned so the stored child is the one linked to this parent
    // binding.
    setContainedBinding(this.toolbarTop);
    this.tvProdPrice = tvProdPrice;
  }

  @NonNull
  public static DetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.details_list, which also creates the included toolbar and its binding.
    return ViewDataBinding.<DetailsListBinding>inflateInternal(inflater, R.layout.details_list, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root stays detached, so the caller must add it to a container.
    return ViewDataBinding.<DetailsListBinding>inflateInternal(inflater, R.layout.details_list, null, false, component);
  }

  public static DetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the details_list layout id to this type.
    return (DetailsListBinding)bind(component, view, R.layout.details_list);
  }
}
