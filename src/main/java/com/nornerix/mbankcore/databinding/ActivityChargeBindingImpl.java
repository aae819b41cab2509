/*
 * Concrete binding for the charge layout. It maps eleven views with ids plus the root into a
 * twelve-slot array and passes them to the parent in the parent's parameter order. There are no
 * includes, variables or observed fields, so the dirty bitmask only tracks the single
 * whole-binding flag. invalidateAll sets that flag and executeBindings clears it.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChargeBindingImpl extends ActivityChargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. For example, et_amounts goes to slot 8,
        // which the private constructor casts to EditText and passes as etAmounts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.toolbar, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.rv_info, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_info, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinner_account, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.ltbankk, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.etbankname, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.rv_static_price, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_amounts, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_remarks, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_charge, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.schemecharge, 11);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes rootLayout, so there is no separate mboundView0 field as
        // in the other layouts here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // The root's tag is cleared through the rootLayout field, and setRootTag attaches this
        // binding to the view for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is one flag only: 0x1 marks everything stale, and requestRebind schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending only while that flag is set. With nothing included there is no
            // child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so hasPendingBindings sees zero once this
            // pass has begun. No view is set here.
            dirtyFlags = mDirtyFlags;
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
