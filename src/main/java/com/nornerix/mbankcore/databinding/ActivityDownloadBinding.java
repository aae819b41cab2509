/*
 * Declares the downloads screen binding with three public views: the ListView lvDownloads, the
 * included toolbar binding tlToolbar and the TextView tvEmptyDownloads. The constructor stores the
 * references the subclass passes and registers tlToolbar as a contained binding. The static
 * inflate and bind overloads resolve R.layout.activity_download and fall back to DataBindingUtil's
 * default component when none is supplied.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvDownloads;

  /**
   * This is the binding object of the included toolbar layout, not a view, and it is observed by
   * the implementation as local field 0.
   */
  @NonNull
  public final LayoutToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvEmptyDownloads;

  /**
   * Parameters are in field name order; the subclass passes slot 3 for lvDownloads, slot 1 for
   * tlToolbar and slot 2 for tvEmptyDownloads.
   */
  protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvDownloads,
      LayoutToolbarBinding tlToolbar,
      TextView tvEmptyDownloads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvDownloads = lvDownloads;
    this.tlToolbar = tlToolbar;
    // Links tlToolbar to this binding as its container, so rebind requests from the toolbar go
    // through this binding.
    setContainedBinding(this.tlToolbar);
    this.tvEmptyDownloads = tvEmptyDownloads;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
  }

  public static ActivityDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to activity_download before the cast to this type.
    return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
  }
}
