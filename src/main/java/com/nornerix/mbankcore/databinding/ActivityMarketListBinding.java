/*
 * Abstract binding type for activity_market_list that exposes a TextView and a RecyclerView and
 * has no included layouts. The constructor only stores the two references. The static factories
 * forward this layout's id to ViewDataBinding, passing DataBindingUtil's default component when
 * none is supplied.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityMarketListBinding extends ViewDataBinding {
  @NonNull
  public final TextView errormsg;

  /**
   * Both view fields are final and are set once, from the array the subclass maps.
   */
  @NonNull
  public final RecyclerView rvMarketList;

  protected ActivityMarketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errormsg,
      RecyclerView rvMarketList) {
    // No contained binding is registered, because neither field is a binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.errormsg = errormsg;
    this.rvMarketList = rvMarketList;
  }

  @NonNull
  public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMarketListBinding>inflateInternal(inflater, R.layout.activity_market_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the tree comes back unattached.
    return ViewDataBinding.<ActivityMarketListBinding>inflateInternal(inflater, R.layout.activity_market_list, null, false, component);
  }

  public static ActivityMarketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root view of activity_market_list.
    return (ActivityMarketListBinding)bind(component, view, R.layout.activity_market_list);
  }
}
