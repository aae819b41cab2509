/*
 * Holds typed references to the tab strip and view pager of the fragment_track_money layout,
 * reached through the same inflate and bind entry points as the other bindings here.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.R;

/**
 * Both views are exposed as final fields only; this class does not link the tabs to the pager,
 * which can be done with TabLayout.setupWithViewPager.
 */
public abstract class FragmentTrackMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabsTrackMoney;

  @NonNull
  public final ViewPager viewpagerTrackMoney;

  /**
   * Parameters follow field order; each view is set once here and never changes.
   */
  protected FragmentTrackMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabsTrackMoney,
      ViewPager viewpagerTrackMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsTrackMoney = tabsTrackMoney;
    this.viewpagerTrackMoney = viewpagerTrackMoney;
  }

  @NonNull
  public static FragmentTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_track_money; a null root is allowed, and then nothing is attached
    // whatever attachToRoot says.
    return ViewDataBinding.<FragmentTrackMoneyBinding>inflateInternal(inflater, R.layout.fragment_track_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackMoneyBinding>inflateInternal(inflater, R.layout.fragment_track_money, null, false, component);
  }

  public static FragmentTrackMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root view of a fragment_track_money layout; the base bind result is cast to this
    // type.
    return (FragmentTrackMoneyBinding)bind(component, view, R.layout.fragment_track_money);
  }
}
