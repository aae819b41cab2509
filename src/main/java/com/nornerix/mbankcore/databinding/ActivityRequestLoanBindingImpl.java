/*
 * Concrete binding for the loan request form: it maps nine id-bearing views plus the root
 * LinearLayout into a ten-slot array and passes them to the abstract parent. The layout has no
 * variables, includes or observed fields. Its single dirty bit therefore only tracks whether the
 * first binding pass has run, and executeBindings clears it without writing to any view.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRequestLoanBindingImpl extends ActivityRequestLoanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 9: toolbar is 1, the two spinners are 2 and 3, the five text fields
        // are 4 to 8, and btn_submit is 9.
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.toolbar, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinner_loan_type, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinner_loan_purpose, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_full_name, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_mobile_number, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_email, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_address, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_amount, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRequestLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRequestLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots are reordered; for example
        // slot 9 (btn_submit) comes first as btnSubmit and slot 1 (toolbar) comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with its only bit, so the all-ones start value does not
                // survive construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the all-ones start value, counts as pending.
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
