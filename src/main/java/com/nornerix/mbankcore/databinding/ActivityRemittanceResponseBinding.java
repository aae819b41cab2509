/*
 * Abstract data binding for the activity_remittance_response layout. It exposes the done button,
 * status image, details list, message text and an included toolbar binding as final fields. It
 * also offers static inflate and bind helpers that all end in ViewDataBinding with that layout id.
 * The concrete subclass supplies the views from its mapped array through the protected
 * constructor, and the overloads without a component pass DataBindingUtil's default component on.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityRemittanceResponseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final LayoutToolbarBinding toolbarResponse;

  @NonNull
  public final TextView tvMessage;

  protected ActivityRemittanceResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone,
      ImageView ivStatus,
      RecyclerView rvDetails,
      LayoutToolbarBinding toolbarResponse,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivStatus = ivStatus;
    this.rvDetails = rvDetails;
    this.toolbarResponse = toolbarResponse;
    // Registers this binding as the container of the included toolbar binding, so rebind requests
    // raised by the toolbar are routed through this binding.
    setContainedBinding(this.toolbarResponse);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityRemittanceResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityRemittanceResponseBinding>inflateInternal(inflater, R.layout.activity_remittance_response, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemittanceResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<ActivityRemittanceResponseBinding>inflateInternal(inflater, R.layout.activity_remittance_response, null, false, component);
  }

  public static ActivityRemittanceResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemittanceResponseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemittanceResponseBinding)bind(component, view, R.layout.activity_remittance_response);
  }
}
