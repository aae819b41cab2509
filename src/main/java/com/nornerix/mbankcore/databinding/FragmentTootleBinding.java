/*
 * Gives typed access to the fragment_tootle layout, which exposes no view fields beyond its root.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads inflate or bind through ViewDataBinding using this layout id.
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

public abstract class FragmentTootleBinding extends ViewDataBinding {
  /**
   * Passes component, root and observed-field count to ViewDataBinding; FragmentTootleBindingImpl
   * passes 0.
   */
  protected FragmentTootleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTootleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTootleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout under root; false uses root only for layout params.
    return ViewDataBinding.<FragmentTootleBinding>inflateInternal(inflater, R.layout.fragment_tootle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTootleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTootleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout comes back detached.
    return ViewDataBinding.<FragmentTootleBinding>inflateInternal(inflater, R.layout.fragment_tootle, null, false, component);
  }

  public static FragmentTootleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTootleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_tootle; the cast assumes the binding found for that layout
    // id is this type.
    return (FragmentTootleBinding)bind(component, view, R.layout.fragment_tootle);
  }
}
