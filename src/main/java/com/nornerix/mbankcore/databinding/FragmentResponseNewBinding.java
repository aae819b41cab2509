/*
 * Exposes ten views of the fragment_response_new layout: a back arrow, two buttons, a Fresco
 * SimpleDraweeView, a RecyclerView and five TextViews. It also provides factories that inflate the
 * layout or bind an existing view tree. Factories without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that call ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_response_new. Fields are final and assigned once in the
 * constructor.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nornerix.mbankcore.R;

public abstract class FragmentResponseNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnDownload;

  /**
   * A Fresco SimpleDraweeView, so the image is set through Fresco calls on this view.
   */
  @NonNull
  public final SimpleDraweeView ivServiceIcon;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceTo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in field order, which differs from slot order; the subclass maps each slot to
   * its parameter.
   */
  protected FragmentResponseNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBack,
      Button btnDone,
      Button btnDownload,
      SimpleDraweeView ivServiceIcon,
      RecyclerView rvDetails,
      TextView tvAmount,
      TextView tvMessage,
      TextView tvServiceName,
      TextView tvServiceTo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.btnDone = btnDone;
    this.btnDownload = btnDownload;
    this.ivServiceIcon = ivServiceIcon;
    this.rvDetails = rvDetails;
    this.tvAmount = tvAmount;
    this.tvMessage = tvMessage;
    this.tvServiceName = tvServiceName;
    this.tvServiceTo = tvServiceTo;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params; the default component is used.
   */
  @NonNull
  public static FragmentResponseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResponseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResponseNewBinding>inflateInternal(inflater, R.layout.fragment_response_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResponseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the tree.
   */
  @NonNull
  @Deprecated
  public static FragmentResponseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResponseNewBinding>inflateInternal(inflater, R.layout.fragment_response_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_response_new.
   */
  public static FragmentResponseNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResponseNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to this binding type.
    return (FragmentResponseNewBinding)bind(component, view, R.layout.fragment_response_new);
  }
}
