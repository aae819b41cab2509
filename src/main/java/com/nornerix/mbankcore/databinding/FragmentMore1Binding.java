/*
 * Gives typed access to six views of the fragment_more1 layout, and provides static factories that
 * either inflate that layout or wrap an already inflated copy. Each factory goes through
 * ViewDataBinding with R.layout.fragment_more1 and a data binding component, which is the default
 * one unless a caller supplies its own. The concrete subclass receives the views from the binding
 * machinery and passes them up to this constructor, which fixes them in final fields.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class FragmentMore1Binding extends ViewDataBinding {
  /**
   * Each field refers to the view with the matching id in fragment_more1. The three LinearLayouts
   * come with the three AppCompatImageViews that are found alongside them.
   */
  @NonNull
  public final LinearLayout discountCalculator;

  @NonNull
  public final LinearLayout favContainer;

  @NonNull
  public final AppCompatImageView ivBalance;

  @NonNull
  public final AppCompatImageView ivCalculator;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final LinearLayout loanCalculator;

  /**
   * Arguments arrive in alphabetical field order, and the subclass must pass each view in the same
   * position.
   */
  protected FragmentMore1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout discountCalculator, LinearLayout favContainer, AppCompatImageView ivBalance,
      AppCompatImageView ivCalculator, AppCompatImageView ivFav, LinearLayout loanCalculator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountCalculator = discountCalculator;
    this.favContainer = favContainer;
    this.ivBalance = ivBalance;
    this.ivCalculator = ivCalculator;
    this.ivFav = ivFav;
    this.loanCalculator = loanCalculator;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. Otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentMore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMore1Binding>inflateInternal(inflater, R.layout.fragment_more1, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentMore1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMore1Binding>inflateInternal(inflater, R.layout.fragment_more1, null, false, component);
  }

  /**
   * Wraps an existing fragment_more1 root view without inflating anything new.
   */
  public static FragmentMore1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMore1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMore1Binding)bind(component, view, R.layout.fragment_more1);
  }
}
