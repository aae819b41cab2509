/*
 * Gives typed access to the fragment_statement_list layout, exposing its RecyclerView as a final
 * field set once in the constructor. The overloads without a component add DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads inflate or bind
 * through ViewDataBinding using this layout id. The RecyclerView field holds whatever view
 * subclasses pull from their mapped bindings.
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

public abstract class FragmentStatementListBinding extends ViewDataBinding {
  /**
   * Non-null because both shown subclasses pass the view mapped at index 1 from the
   * rv_latest_statement id.
   */
  @NonNull
  public final RecyclerView rvLatestStatement;

  protected FragmentStatementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLatestStatement) {
    // The base constructor runs before the field is set, so the field is unset until super
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLatestStatement = rvLatestStatement;
  }

  @NonNull
  public static FragmentStatementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none was registered; the deprecated overload takes it
    // as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentStatementListBinding>inflateInternal(inflater, R.layout.fragment_statement_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentStatementListBinding>inflateInternal(inflater, R.layout.fragment_statement_list, null, false, component);
  }

  public static FragmentStatementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatementListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_statement_list root; the cast depends on the binding found for
    // that layout id being this type.
    return (FragmentStatementListBinding)bind(component, view, R.layout.fragment_statement_list);
  }
}
