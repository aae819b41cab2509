/*
 * Typed handle on the fragment_confirmation_page layout, exposing two AppCompatButtons, a
 * LinearLayout and the binding of an included layout as public final fields. The constructor
 * stores the objects it is given and links the included binding to this one. The static inflate
 * and bind overloads create instances; the shorter ones supply
 * DataBindingUtil.getDefaultComponent() before reaching ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class FragmentConfirmationPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton asPrevBtn;

  @NonNull
  public final AppCompatButton asProceedBtn;

  @NonNull
  public final LinearLayout btnProceed;

  /**
   * Binding of an included layout rather than a View, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final SnippetRemitConfirmationBinding confirmationDetails;

  protected FragmentConfirmationPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton asPrevBtn,
      AppCompatButton asProceedBtn,
      LinearLayout btnProceed,
      SnippetRemitConfirmationBinding confirmationDetails) {
    // The base class must be set up first, because setContainedBinding below works on its state.
    super(_bindingComponent, _root, _localFieldCount);
    this.asPrevBtn = asPrevBtn;
    this.asProceedBtn = asProceedBtn;
    this.btnProceed = btnProceed;
    this.confirmationDetails = confirmationDetails;
    // Makes this the containing binding of the included one, so a rebind request from the child is
    // routed up through this binding.
    setContainedBinding(this.confirmationDetails);
  }

  @NonNull
  public static FragmentConfirmationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentConfirmationPageBinding>inflateInternal(inflater, R.layout.fragment_confirmation_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout_ attributes have no parent to resolve against
    // until the caller attaches it.
    return ViewDataBinding.<FragmentConfirmationPageBinding>inflateInternal(inflater, R.layout.fragment_confirmation_page, null, false, component);
  }

  public static FragmentConfirmationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmationPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_confirmation_page.
    return (FragmentConfirmationPageBinding)bind(component, view, R.layout.fragment_confirmation_page);
  }
}
