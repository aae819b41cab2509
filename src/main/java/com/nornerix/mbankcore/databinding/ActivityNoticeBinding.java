/*
 * Exposes the notice layout's outer LinearLayout, its FrameLayout container and the included
 * toolbar's binding as non-null public fields. A subclass supplies these to the protected
 * constructor, which also links the toolbar as a contained binding. The inflate and bind factories
 * all target R.layout.activity_notice. The overloads without a component forward to the deprecated
 * ones with DataBindingUtil's default component.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout beneficiaryCoordinator;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * This toolbar uses LayoutToolbarBinding, a different type from the LayourToolbarNewBinding used
   * by the top-up and market screens.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout beneficiaryCoordinator, FrameLayout frameContainer,
      LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beneficiaryCoordinator = beneficiaryCoordinator;
    this.frameContainer = frameContainer;
    this.layoutToolbar = layoutToolbar;
    // The contained link sends the toolbar's rebind requests through this binding.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated view to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent with no attach leaves placing the returned view to the caller.
    return (ActivityNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @Nullable
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is nullable, so callers must check it before using the fields.
    return (ActivityNoticeBinding)bind(bindingComponent, view, R.layout.activity_notice);
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
