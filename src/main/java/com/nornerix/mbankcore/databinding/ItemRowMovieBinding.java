/*
 * Declares the binding for a movie row: a text view for the name and a LinearLayout for shows,
 * both found by id and exposed as final fields. The inflate and bind overloads route to the
 * library with the item_row_movie layout. They add the default component where none is given.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ItemRowMovieBinding extends ViewDataBinding {
  /**
   * The container from the row, exposed to callers. This class never touches it after
   * construction.
   */
  @NonNull
  public final LinearLayout showsLayout;

  @NonNull
  public final TextView tvMovieName;

  /**
   * The two views arrive as the layout first and then the text view, and the concrete subclass
   * must keep that order.
   */
  protected ItemRowMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout showsLayout, TextView tvMovieName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showsLayout = showsLayout;
    this.tvMovieName = tvMovieName;
  }

  @NonNull
  public static ItemRowMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_row_movie and creates the matching binding.
    return ViewDataBinding.<ItemRowMovieBinding>inflateInternal(inflater, R.layout.item_row_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowMovieBinding>inflateInternal(inflater, R.layout.item_row_movie, null, false, component);
  }

  public static ItemRowMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which is valid only for views from this layout.
    return (ItemRowMovieBinding)bind(component, view, R.layout.item_row_movie);
  }
}
