/*
 * Gives typed access to the one RecyclerView of the fragment_received_track_money layout. An
 * instance comes either from the static inflate methods, which build a new tree from the layout,
 * or from bind, which wraps an existing tree. Both paths go through the data binding library with
 * the layout id, and the concrete subclass it creates sets the final field once.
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

public abstract class FragmentReceivedTrackMoneyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTrackmoneyReceive;

  /**
   * The subclass passes the RecyclerView it located. The field is set after the root and
   * observed-field count reach ViewDataBinding.
   */
  protected FragmentReceivedTrackMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTrackmoneyReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTrackmoneyReceive = rvTrackmoneyReceive;
  }

  @NonNull
  public static FragmentReceivedTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivedTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and receives the inflated tree only when attachToRoot is true.
    return ViewDataBinding.<FragmentReceivedTrackMoneyBinding>inflateInternal(inflater, R.layout.fragment_received_track_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceivedTrackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivedTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentReceivedTrackMoneyBinding>inflateInternal(inflater, R.layout.fragment_received_track_money, null, false, component);
  }

  public static FragmentReceivedTrackMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceivedTrackMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view's tag to a binding class before the cast.
    return (FragmentReceivedTrackMoneyBinding)bind(component, view, R.layout.fragment_received_track_money);
  }
}
