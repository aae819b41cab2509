/*
 * Gives typed access to the five views of the fragment_receive_money layout: the receiver-name and
 * amount fields, each with its TextInputLayout, and the proceed button. A caller gets an instance
 * either from the static inflate methods, which build a new tree from the layout, or from bind,
 * which wraps an existing one. Both paths go through the data binding library with the layout id,
 * and the subclass it creates fills the final fields once through the protected constructor.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public abstract class FragmentReceiveMoneyBinding extends ViewDataBinding {
  @NonNull
  public final Button asProceedBtn;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etReceiverName;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilReceiverName;

  /**
   * The subclass passes the located views in this parameter order. They are stored after the root
   * and observed-field count reach ViewDataBinding.
   */
  protected FragmentReceiveMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button asProceedBtn,
      TextInputEditText etAmount,
      TextInputEditText etReceiverName,
      TextInputLayout tilAmount,
      TextInputLayout tilReceiverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asProceedBtn = asProceedBtn;
    this.etAmount = etAmount;
    this.etReceiverName = etReceiverName;
    this.tilAmount = tilAmount;
    this.tilReceiverName = tilReceiverName;
  }

  @NonNull
  public static FragmentReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the tree; root is used only for layout params and
    // is not the binding's root.
    return ViewDataBinding.<FragmentReceiveMoneyBinding>inflateInternal(inflater, R.layout.fragment_receive_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<FragmentReceiveMoneyBinding>inflateInternal(inflater, R.layout.fragment_receive_money, null, false, component);
  }

  public static FragmentReceiveMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is used to match the view's tag to a binding class. A view from another layout
    // does not become a FragmentReceiveMoneyBinding.
    return (FragmentReceiveMoneyBinding)bind(component, view, R.layout.fragment_receive_money);
  }
}
