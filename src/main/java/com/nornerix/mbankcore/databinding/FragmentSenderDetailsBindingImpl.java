/*
 * Concrete sender-details binding with no bound expressions. mapBindings walks the root once and
 * fills a fifteen-slot array: slot 0 holds the root, and slots 1 to 14 hold the ids in
 * sViewsWithIds. The private constructor casts each slot and passes it to the superclass in that
 * class's field order. After that, only the dirty-flag cycle runs: invalidateAll sets flag 0 and
 * requests a rebind, and executeBindings clears it.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSenderDetailsBindingImpl extends FragmentSenderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers come from this map: til_sender_name is 1 and et_sender_name is 2, while
        // as_prev_btn is 13 even though it is the first view argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_sender_name, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_sender_name, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_mobile_number, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_pick_contacts, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_number_error, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinner_sender_id_type, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_sender_id, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_sender_id, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_sender_address, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_sender_address, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_sender_city, 11);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_sender_city, 12);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.as_prev_btn, 13);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.as_proceed_btn, 14);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSenderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the root slot plus the fourteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSenderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: bindings[13] is as_prev_btn and becomes asPrevBtn, bindings[6] is
        // spinner_sender_id_type and is cast to TextView, and bindings[0] is the root for
        // rootLayout. A mismatched view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root is exposed as rootLayout, so its lookup tag is cleared through that field
        // before setRootTag stores this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with flag 0, the only flag defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, since both the start
                // value and invalidateAll leave bits set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no case exists and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent invalidateAll from being lost; the
            // snapshot is never read, because there are no expressions.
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
