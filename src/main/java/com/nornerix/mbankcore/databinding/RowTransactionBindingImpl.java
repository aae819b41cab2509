/*
 * Finds the 13 id'd views of a transaction row layout, casts them and hands them to
 * RowTransactionBinding. Its binding cycle writes nothing. The static map gives each id a slot
 * from 1 to 13, and mapBindings fills a 14-slot array with the root at slot 0. The private
 * constructor reads the slots by number into the base constructor's parameter order, then tags the
 * root and calls invalidateAll. invalidateAll sets the one dirty bit and schedules
 * executeBindings, which clears it; hasPendingBindings is true in between.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowTransactionBindingImpl extends RowTransactionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its slot here. For example, amount gets 6, so the constructor's first view
        // argument is bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.card_head, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.top_part, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.transaction_logo, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.service, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.date_time, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.amount, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.iv_check_uncheck, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.expandable_layout, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tran_id, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.service1, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.service_to, 11);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.status, 12);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_download_pdf, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the largest slot, 13, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter list, not slot order. For example, amount is
        // bindings[6], cardHead is bindings[1] and transactionLogo is bindings[3]. If the layout
        // has a different view type at any of these ids, the cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.github.aakira.expandablelayout.ExpandableLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            );
        // Slot 0 is the root, and it must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root so a later bind on that view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit used. Any nonzero value
                // means a rebind is pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and value without storing anything, since no variables are
            // declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The base received 0 local fields, so no observable ever reaches a case here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a concurrent invalidateAll from being lost.
            // No view is written afterward.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
