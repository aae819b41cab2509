/*
 * Declares the typed view handles for the offers-and-services layout: its RecyclerView and the
 * included toolbar binding, which a subclass constructor supplies. The static inflate and bind
 * methods pass R.layout.activity_offer_n_services to ViewDataBinding. The overloads with no
 * component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityOfferNServicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOfferNServices;

  @NonNull
  public final LayoutToolbarBinding tlToolbar;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks, and the
   * views arrive already found by the subclass.
   */
  protected ActivityOfferNServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOfferNServices,
      LayoutToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOfferNServices = rvOfferNServices;
    this.tlToolbar = tlToolbar;
    // Making the toolbar a contained binding routes its rebind requests through this parent, so
    // both refresh together.
    setContainedBinding(this.tlToolbar);
  }

  @NonNull
  public static ActivityOfferNServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults here, so most callers never deal with the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferNServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and root may be null.
    return ViewDataBinding.<ActivityOfferNServicesBinding>inflateInternal(inflater, R.layout.activity_offer_n_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferNServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferNServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view tree, as used for an activity content view.
    return ViewDataBinding.<ActivityOfferNServicesBinding>inflateInternal(inflater, R.layout.activity_offer_n_services, null, false, component);
  }

  public static ActivityOfferNServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfferNServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_offer_n_services, since the lookup is keyed by
    // that layout id.
    return (ActivityOfferNServicesBinding)bind(component, view, R.layout.activity_offer_n_services);
  }
}
