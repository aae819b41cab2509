/*
 * Exposes the single RecyclerView of the fragment_remittance layout, and provides factories that
 * inflate the layout or bind an existing view. Factories without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that call ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_remittance.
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

public abstract class FragmentRemittanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecycler;

  /**
   * The subclass passes 0 for the local field count and the RecyclerView from slot 1.
   */
  protected FragmentRemittanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecycler = rvRecycler;
  }

  /**
   * With attachToRoot false, root only gives layout params; the default component is used.
   */
  @NonNull
  public static FragmentRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemittanceBinding>inflateInternal(inflater, R.layout.fragment_remittance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The tree is inflated with no parent and not attached.
   */
  @NonNull
  @Deprecated
  public static FragmentRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemittanceBinding>inflateInternal(inflater, R.layout.fragment_remittance, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_remittance.
   */
  public static FragmentRemittanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemittanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to this binding type.
    return (FragmentRemittanceBinding)bind(component, view, R.layout.fragment_remittance);
  }
}
