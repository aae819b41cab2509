/*
 * Holds typed references to the views of the fragment_receiver_details layout, and provides static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking overload. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fixed layout id. The protected constructor receives every view
 * from the concrete subclass and stores it once in a final field, so callers read views directly
 * with no id lookup.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentReceiverDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button asPrevBtn;

  @NonNull
  public final Button asProceedBtn;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etReceiverAddress;

  @NonNull
  public final TextInputEditText etReceiverMobile;

  @NonNull
  public final TextInputEditText etReceiverName;

  @NonNull
  public final LinearLayout lvAccountNumber;

  /**
   * The subclass fills rootLayout from slot 0 of its bindings array, the slot that holds the
   * layout's top view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilReceiverAddress;

  @NonNull
  public final TextInputLayout tilReceiverMobile;

  @NonNull
  public final TextInputLayout tilReceiverName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no observable
   * fields are tracked. The view arguments arrive in field order, so adding a view means changing
   * this signature and the subclass call together.
   */
  protected FragmentReceiverDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button asPrevBtn,
      Button asProceedBtn,
      TextInputEditText etAccountNumber,
      TextInputEditText etReceiverAddress,
      TextInputEditText etReceiverMobile,
      TextInputEditText etReceiverName,
      LinearLayout lvAccountNumber,
      LinearLayout rootLayout,
      TextInputLayout tilAccountNumber,
      TextInputLayout tilReceiverAddress,
      TextInputLayout tilReceiverMobile,
      TextInputLayout tilReceiverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asPrevBtn = asPrevBtn;
    this.asProceedBtn = asProceedBtn;
    this.etAccountNumber = etAccountNumber;
    this.etReceiverAddress = etReceiverAddress;
    this.etReceiverMobile = etReceiverMobile;
    this.etReceiverName = etReceiverName;
    this.lvAccountNumber = lvAccountNumber;
    this.rootLayout = rootLayout;
    this.tilAccountNumber = tilAccountNumber;
    this.tilReceiverAddress = tilReceiverAddress;
    this.tilReceiverMobile = tilReceiverMobile;
    this.tilReceiverName = tilReceiverName;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned view is not added
   * to it; this overload fills in the default binding component.
   */
  @NonNull
  public static FragmentReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_receiver_details and returns the binding the
   * library creates for that layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiverDetailsBinding>inflateInternal(inflater, R.layout.fragment_receiver_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout_ attributes have nothing to resolve against.
   */
  @NonNull
  public static FragmentReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false for attachToRoot leaves the inflated tree detached; the
    // caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentReceiverDetailsBinding>inflateInternal(inflater, R.layout.fragment_receiver_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_receiver_details instead of inflating a
   * new one.
   */
  public static FragmentReceiverDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiverDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding the library builds for this layout id is a
    // FragmentReceiverDetailsBinding.
    return (FragmentReceiverDetailsBinding)bind(component, view, R.layout.fragment_receiver_details);
  }
}
