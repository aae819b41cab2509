/*
 * Abstract binding type for activity_load_fund that exposes four ImageViews and the binding of an
 * included toolbar layout. The constructor stores each reference once and registers the toolbar
 * binding as a child of this one. The static factories forward this layout's id to
 * ViewDataBinding, filling in DataBindingUtil's default component when none is given.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityLoadFundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icWallet;

  @NonNull
  public final ImageView imageInternetBanking;

  @NonNull
  public final ImageView imageMobileBanking;

  @NonNull
  public final ImageView imageViaCard;

  /**
   * This is a nested binding rather than a View; the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  protected ActivityLoadFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icWallet,
      ImageView imageInternetBanking,
      ImageView imageMobileBanking,
      ImageView imageViaCard,
      LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icWallet = icWallet;
    this.imageInternetBanking = imageInternetBanking;
    this.imageMobileBanking = imageMobileBanking;
    this.imageViaCard = imageViaCard;
    this.layoutToolbar = layoutToolbar;
    // Registering the child makes this binding its container, so the toolbar's rebind requests are
    // routed through this one.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static ActivityLoadFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the tree is attached depends on attachToRoot; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityLoadFundBinding>inflateInternal(inflater, R.layout.activity_load_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityLoadFundBinding>inflateInternal(inflater, R.layout.activity_load_fund, null, false, component);
  }

  public static ActivityLoadFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root view of activity_load_fund.
    return (ActivityLoadFundBinding)bind(component, view, R.layout.activity_load_fund);
  }
}
