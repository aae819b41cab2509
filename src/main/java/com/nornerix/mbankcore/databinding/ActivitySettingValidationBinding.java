/*
 * Exposes the activity_setting_validation layout's views: an included toolbar's binding and two
 * radio buttons for turning OTP on or off. The inflate overloads build the tree from the layout,
 * and bind wraps a tree that already exists; both return the concrete subclass.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivitySettingValidationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding customToolbar;

  /**
   * rbOtpDisable comes before rbOtpEnable in the constructor's parameters, and the subclass relies
   * on that order when it passes the views in.
   */
  @NonNull
  public final RadioButton rbOtpDisable;

  @NonNull
  public final RadioButton rbOtpEnable;

  protected ActivitySettingValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding customToolbar,
      RadioButton rbOtpDisable,
      RadioButton rbOtpEnable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    // Links customToolbar to this binding so that the toolbar's rebind requests go through it.
    setContainedBinding(this.customToolbar);
    this.rbOtpDisable = rbOtpDisable;
    this.rbOtpEnable = rbOtpEnable;
  }

  @NonNull
  public static ActivitySettingValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it is the same as the three-argument form except that the caller passes the
   * binding component.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingValidationBinding>inflateInternal(inflater, R.layout.activity_setting_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<ActivitySettingValidationBinding>inflateInternal(inflater, R.layout.activity_setting_validation, null, false, component);
  }

  /**
   * The view must come from activity_setting_validation, since the two-argument overload casts the
   * result.
   */
  public static ActivitySettingValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingValidationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingValidationBinding)bind(component, view, R.layout.activity_setting_validation);
  }
}
