/*
 * Holds typed references to the views of the activity_find_agent layout, namely a list, two text
 * views and an included toolbar binding, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in the data binding
 * library, which builds the concrete subclass and hands the views to the protected constructor.
 * The toolbar binding is linked as a child so its updates run through this binding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityFindAgentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAgents;

  @NonNull
  public final LayoutToolbarBinding toolbarFindAgent;

  @NonNull
  public final TextView tvDistrictName;

  @NonNull
  public final TextView tvEmpty;

  protected ActivityFindAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAgents,
      LayoutToolbarBinding toolbarFindAgent,
      TextView tvDistrictName,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAgents = rvAgents;
    this.toolbarFindAgent = toolbarFindAgent;
    // This call makes this binding the container of the toolbar binding, so the toolbar's rebind
    // requests are scheduled through this one. It reads the field, so it has to come after the
    // assignment above.
    setContainedBinding(this.toolbarFindAgent);
    this.tvDistrictName = tvDistrictName;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityFindAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so callers with no custom binding adapters can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater. When it is true the inflated tree is added to root.
    // When it is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityFindAgentBinding>inflateInternal(inflater, R.layout.activity_find_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root view is not attached anywhere and gets no layout parameters
    // from a container. The caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityFindAgentBinding>inflateInternal(inflater, R.layout.activity_find_agent, null, false, component);
  }

  public static ActivityFindAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one, otherwise builds one. The
    // view is expected to come from activity_find_agent.
    return (ActivityFindAgentBinding)bind(component, view, R.layout.activity_find_agent);
  }
}
