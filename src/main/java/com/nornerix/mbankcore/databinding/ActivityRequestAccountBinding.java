/*
 * Abstract data binding for the activity_request_account layout, exposing its back arrow image,
 * notification frame and main web view as final fields. The concrete subclass passes those views
 * through the protected constructor. The static inflate overloads inflate the layout through
 * ViewDataBinding and bind wraps an existing view tree; the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityRequestAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final WebView webViewMain;

  protected ActivityRequestAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBack,
      FrameLayout flNotification,
      WebView webViewMain) {
    // Passes the local field count to ViewDataBinding before the views are stored; this layout has
    // no included binding to register.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.flNotification = flNotification;
    this.webViewMain = webViewMain;
  }

  @NonNull
  public static ActivityRequestAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only provides layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ActivityRequestAccountBinding>inflateInternal(inflater, R.layout.activity_request_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivityRequestAccountBinding>inflateInternal(inflater, R.layout.activity_request_account, null, false, component);
  }

  public static ActivityRequestAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRequestAccountBinding)bind(component, view, R.layout.activity_request_account);
  }
}
