/*
 * Typed handle for the send-track layout. The protected constructor keeps ten views in public
 * final fields. The inflate and bind overloads create the concrete binding for
 * R.layout.fragment_send_track_money, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given. The root LinearLayout has no field here; callers reach it through getRoot().
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class FragmentSendTrackMoneyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardStatus;

  @NonNull
  public final LinearLayout lvAgent;

  @NonNull
  public final LinearLayout lvError;

  @NonNull
  public final Spinner spinnerTransactionIdentifier;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPinNo;

  @NonNull
  public final TextView tvReferenceId;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvStatus;

  /**
   * Six TextView parameters sit side by side, and two LinearLayout ones. A subclass must pass each
   * view in exactly this order, because a swap compiles but binds the wrong view to the field.
   */
  protected FragmentSendTrackMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardStatus,
      LinearLayout lvAgent,
      LinearLayout lvError,
      Spinner spinnerTransactionIdentifier,
      TextView tvError,
      TextView tvMessage,
      TextView tvPinNo,
      TextView tvReferenceId,
      TextView tvResponse,
      TextView tvStatus) {
    // FragmentSendTrackMoneyBindingImpl passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStatus = cardStatus;
    this.lvAgent = lvAgent;
    this.lvError = lvError;
    this.spinnerTransactionIdentifier = spinnerTransactionIdentifier;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvPinNo = tvPinNo;
    this.tvReferenceId = tvReferenceId;
    this.tvResponse = tvResponse;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentSendTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent supplies layout params for the root even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form does the inflation, using the given component.
    return ViewDataBinding.<FragmentSendTrackMoneyBinding>inflateInternal(inflater, R.layout.fragment_send_track_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendTrackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendTrackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root; its XML layout params are not applied
    // against any parent.
    return ViewDataBinding.<FragmentSendTrackMoneyBinding>inflateInternal(inflater, R.layout.fragment_send_track_money, null, false, component);
  }

  public static FragmentSendTrackMoneyBinding bind(@NonNull View view) {
    // Fills in the default component for binding a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendTrackMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the view should be the root of a
    // fragment_send_track_money inflation.
    return (FragmentSendTrackMoneyBinding)bind(component, view, R.layout.fragment_send_track_money);
  }
}
