/*
 * Base type for a receive-money details screen binding that exposes the done button and the
 * included toolbar binding, and holds one bindable ReceiveMoneyDetails value. The setter is left
 * to the implementation, which stores the value and schedules the text views to refresh. The
 * getter just returns what was last stored. The static inflate and bind entry points all resolve
 * to R.layout.activity_receive_money_details.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.remittance.receivemoney.model.ReceiveMoneyDetails;

public abstract class ActivityReceiveMoneyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final LayoutToolbarBinding toolbarSendmoney;

  /**
   * Protected so the implementation can read it during executeBindings; it stays null until a
   * value is set.
   */
  @Bindable
  protected ReceiveMoneyDetails mReceivemoneydetails;

  protected ActivityReceiveMoneyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone,
      LayoutToolbarBinding toolbarSendmoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.toolbarSendmoney = toolbarSendmoney;
    // Registered as contained so the toolbar's rebind requests pass through this binding.
    setContainedBinding(this.toolbarSendmoney);
  }

  /**
   * The value reaches the views only on the next bind pass, not within this call.
   */
  public abstract void setReceivemoneydetails(@Nullable ReceiveMoneyDetails receivemoneydetails);

  @Nullable
  public ReceiveMoneyDetails getReceivemoneydetails() {
    return mReceivemoneydetails;
  }

  @NonNull
  public static ActivityReceiveMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is supplied when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveMoneyDetailsBinding>inflateInternal(inflater, R.layout.activity_receive_money_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root stays detached.
    return ViewDataBinding.<ActivityReceiveMoneyDetailsBinding>inflateInternal(inflater, R.layout.activity_receive_money_details, null, false, component);
  }

  public static ActivityReceiveMoneyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveMoneyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiveMoneyDetailsBinding)bind(component, view, R.layout.activity_receive_money_details);
  }
}
