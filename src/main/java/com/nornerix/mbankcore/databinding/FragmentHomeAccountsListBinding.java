/*
 * Exposes the title TextView, the view-all LinearLayout and the account-details RecyclerView of
 * the fragment_home_accounts_list layout as final fields. The implementing subclass fills these
 * once through the protected constructor. The root LinearLayout has no field here and is reached
 * through getRoot(). The inflate overloads create the tree from the layout resource and the bind
 * overloads wrap an existing one; the overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated ones that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class FragmentHomeAccountsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lvViewAll;

  @NonNull
  public final RecyclerView rvAccountDetails;

  @NonNull
  public final TextView tvHomeTitle;

  /**
   * Parameters follow the alphabetical field order; the subclass matches them to its mapping slots
   * 2, 3 and 1.
   */
  protected FragmentHomeAccountsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lvViewAll,
      RecyclerView rvAccountDetails,
      TextView tvHomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvViewAll = lvViewAll;
    this.rvAccountDetails = rvAccountDetails;
    this.tvHomeTitle = tvHomeTitle;
  }

  @NonNull
  public static FragmentHomeAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAccountsListBinding>inflateInternal(inflater, R.layout.fragment_home_accounts_list, root, attachToRoot, component);
  }

  /**
   * Creates the tree without a parent, so nothing is attached and the caller places the root
   * itself.
   */
  @NonNull
  public static FragmentHomeAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAccountsListBinding>inflateInternal(inflater, R.layout.fragment_home_accounts_list, null, false, component);
  }

  public static FragmentHomeAccountsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeAccountsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeAccountsListBinding)bind(component, view, R.layout.fragment_home_accounts_list);
  }
}
