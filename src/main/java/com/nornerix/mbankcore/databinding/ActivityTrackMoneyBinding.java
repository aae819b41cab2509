/*
 * Declares the typed handle for the activity_track_money layout, exposing its two included layouts
 * as child bindings and offering static inflate and bind entry points. Each overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload, which
 * calls into ViewDataBinding with R.layout.activity_track_money.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityTrackMoneyBinding extends ViewDataBinding {
  @NonNull
  public final FragmentTrackMoneyBinding layoutTrackMoney;

  @NonNull
  public final LayoutToolbarBinding toolbarTrackMoney;

  /**
   * Both children are linked to this binding through setContainedBinding, so a rebind requested by
   * a child is routed to this parent.
   */
  protected ActivityTrackMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentTrackMoneyBinding layoutTrackMoney,
      LayoutToolbarBinding toolbarTrackMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTrackMoney = layoutTrackMoney;
    setContainedBinding(this.layoutTrackMoney);
    this.toolbarTrackMoney = toolbarTrackMoney;
    setContainedBinding(this.toolbarTrackMoney);
  }

  @NonNull
  public static ActivityTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackMoneyBinding>inflateInternal(inflater, R.layout.activity_track_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityTrackMoneyBinding>inflateInternal(inflater, R.layout.activity_track_money, null, false, component);
  }

  public static ActivityTrackMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_track_money; the cast assumes the binding that is found is
    // this type.
    return (ActivityTrackMoneyBinding)bind(component, view, R.layout.activity_track_money);
  }
}
