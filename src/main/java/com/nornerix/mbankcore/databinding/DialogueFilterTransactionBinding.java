/*
 * Holds four views of the dialogue_filter_transaction layout as public final fields: a
 * FrameLayout, an ImageView and two RecyclerViews. The constructor receives the views already cast
 * by a subclass and assigns each once after the superclass is built. Static inflate overloads
 * inflate R.layout.dialogue_filter_transaction through ViewDataBinding.inflateInternal and bind
 * overloads wrap an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class DialogueFilterTransactionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dataitems;

  @NonNull
  public final RecyclerView filterBankingRecycler;

  @NonNull
  public final ImageView filterExit;

  @NonNull
  public final RecyclerView recyclerPayments;

  /**
   * Arguments must come in field order, since each is assigned positionally to the matching field.
   */
  protected DialogueFilterTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dataitems,
      RecyclerView filterBankingRecycler,
      ImageView filterExit,
      RecyclerView recyclerPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataitems = dataitems;
    this.filterBankingRecycler = filterBankingRecycler;
    this.filterExit = filterExit;
    this.recyclerPayments = recyclerPayments;
  }

  @NonNull
  public static DialogueFilterTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogueFilterTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DialogueFilterTransactionBinding>inflateInternal(inflater, R.layout.dialogue_filter_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogueFilterTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogueFilterTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the returned root unattached.
    return ViewDataBinding.<DialogueFilterTransactionBinding>inflateInternal(inflater, R.layout.dialogue_filter_transaction, null, false, component);
  }

  public static DialogueFilterTransactionBinding bind(@NonNull View view) {
    // Uses the default component, then the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogueFilterTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for the dialogue_filter_transaction layout id to be of
    // this type.
    return (DialogueFilterTransactionBinding)bind(component, view, R.layout.dialogue_filter_transaction);
  }
}
