/*
 * Builds the broker payment binding from an inflated view. The id table gives each of eight child
 * views a slot from 1 to 8, and mapBindings places the root LinearLayout in slot 0. The private
 * constructor passes all nine slots to the superclass, which stores the root as rootLayout, so no
 * private view field is kept. With no variables, rebinding only clears the dirty flag. Callers
 * work with the views directly.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBrokerPaymentBindingImpl extends FragmentBrokerPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order the views are listed in; the constructor casts rely on
        // these exact indices.
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_broker_name, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_client_name, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_client_id, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_mobile_number, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_amounts, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_remarks, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinner_account, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_proceed, 8);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBrokerPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root in slot 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBrokerPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 8
        // (the button) comes first and slot 1 (the broker name) last. Swapping two EditText slots
        // would compile but bind the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // The root is reached through the inherited rootLayout field, since it was passed up as
        // slot 0 rather than kept here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit marks a full refresh, replacing the all-ones starting value.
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
        // Any id is reported as set, though nothing is stored.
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
            // Resetting the flags is all a rebind does here, so views keep whatever values callers
            // give them.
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
