/*
 * Declares the binding for a received-money tracking row that carries one bindable variable, a
 * TrackReceiveMoneyDetail. The field lives here with its getter. The setter is abstract so the
 * concrete binding can also mark itself dirty and schedule a rebind. The static inflate and bind
 * overloads resolve item_row_receive_track_moiney through the library, adding the default
 * component when none is passed.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail;

public abstract class ItemRowReceiveTrackMoineyBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to the setter, or null, and is read again on each rebind.
   */
  @Bindable
  protected TrackReceiveMoneyDetail mReceivemodel;

  protected ItemRowReceiveTrackMoineyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind. Null is allowed and
   * leaves the bound texts empty.
   */
  public abstract void setReceivemodel(@Nullable TrackReceiveMoneyDetail receivemodel);

  @Nullable
  public TrackReceiveMoneyDetail getReceivemodel() {
    return mReceivemodel;
  }

  @NonNull
  public static ItemRowReceiveTrackMoineyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowReceiveTrackMoineyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row through the library, passing the parent and attach flag unchanged.
    return ViewDataBinding.<ItemRowReceiveTrackMoineyBinding>inflateInternal(inflater, R.layout.item_row_receive_track_moiney, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowReceiveTrackMoineyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowReceiveTrackMoineyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemRowReceiveTrackMoineyBinding>inflateInternal(inflater, R.layout.item_row_receive_track_moiney, null, false, component);
  }

  public static ItemRowReceiveTrackMoineyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowReceiveTrackMoineyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which is valid only for a view from this layout.
    return (ItemRowReceiveTrackMoineyBinding)bind(component, view, R.layout.item_row_receive_track_moiney);
  }
}
