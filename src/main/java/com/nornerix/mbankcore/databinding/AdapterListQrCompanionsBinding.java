/*
 * Binding type for adapter_list_qr_companions that exposes a single ImageView, ivQrCompanion, for
 * list items. inflate builds a new tree for the layout, while bind wraps a tree that already
 * exists. Overloads without a component forward with DataBindingUtil's default. The subclass
 * supplies the image view through the protected constructor once it has mapped the tree.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class AdapterListQrCompanionsBinding extends ViewDataBinding {
  /**
   * Non-null and final, so an item binding always carries its image view from construction on.
   */
  @NonNull
  public final ImageView ivQrCompanion;

  protected AdapterListQrCompanionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCompanion) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored after super so the base binding is set up before the view reference is kept.
    this.ivQrCompanion = ivQrCompanion;
  }

  @NonNull
  public static AdapterListQrCompanionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form; it adds the default component and forwards to the deprecated overload
    // that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListQrCompanionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterListQrCompanionsBinding>inflateInternal(inflater, R.layout.adapter_list_qr_companions, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterListQrCompanionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListQrCompanionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false yield a detached root that the caller must attach itself.
    return ViewDataBinding.<AdapterListQrCompanionsBinding>inflateInternal(inflater, R.layout.adapter_list_qr_companions, null, false, component);
  }

  public static AdapterListQrCompanionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterListQrCompanionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an adapter_list_qr_companions tree, since the layout ID
    // selects which binding the library returns for the cast.
    return (AdapterListQrCompanionsBinding)bind(component, view, R.layout.adapter_list_qr_companions);
  }
}
