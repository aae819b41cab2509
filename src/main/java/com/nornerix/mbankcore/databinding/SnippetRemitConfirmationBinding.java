/*
 * Typed access to the snippet_remit_confirmation layout, exposing its RecyclerView as a final
 * field. The inflate overloads either inflate under a given parent or inflate detached, and each
 * of them ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a
 * view tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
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

public abstract class SnippetRemitConfirmationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped to rv_confirmation_details, so it is non-null
   * for any binding built from this layout.
   */
  @NonNull
  public final RecyclerView rvConfirmationDetails;

  protected SnippetRemitConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvConfirmationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConfirmationDetails = rvConfirmationDetails;
  }

  @NonNull
  public static SnippetRemitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnippetRemitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<SnippetRemitConfirmationBinding>inflateInternal(inflater, R.layout.snippet_remit_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static SnippetRemitConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnippetRemitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<SnippetRemitConfirmationBinding>inflateInternal(inflater, R.layout.snippet_remit_confirmation, null, false, component);
  }

  public static SnippetRemitConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnippetRemitConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (SnippetRemitConfirmationBinding)bind(component, view, R.layout.snippet_remit_confirmation);
  }
}
