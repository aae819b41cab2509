/*
 * Fills the transaction details binding. mapBindings walks the inflated tree into nine slots using
 * the id table, and the private constructor casts them into the superclass fields in its parameter
 * order. One dirty bit, set by invalidateAll and cleared by executeBindings under a shared lock,
 * is all the rebind state, since nothing is bound from data.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.R;

public class FragmentTransactionDetaisBindingImpl extends FragmentTransactionDetaisBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Example: a view with id btnDone lands in slot 8, which the constructor casts to Button and
    // passes as btnDone.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.pdf, 1);
    sViewsWithIds.put(R.id.tran_id, 2);
    sViewsWithIds.put(R.id.date_time, 3);
    sViewsWithIds.put(R.id.service, 4);
    sViewsWithIds.put(R.id.serviceTo, 5);
    sViewsWithIds.put(R.id.amount, 6);
    sViewsWithIds.put(R.id.status, 7);
    sViewsWithIds.put(R.id.btnDone, 8);
  }

  private long mDirtyFlags = -1L;

  public FragmentTransactionDetaisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: indices 1 to 8 from sViewsWithIds plus slot 0, the root FrameLayout that becomes
    // listHeader.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentTransactionDetaisBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    // listHeader is the root view (slot 0), so this clears the root's tag before setRootTag
    // records this binding on it.
    this.listHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
