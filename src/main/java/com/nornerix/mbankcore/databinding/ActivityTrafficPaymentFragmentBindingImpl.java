/*
 * Wires the traffic-payment layout into its typed superclass: mapBindings fills a 17-slot array
 * with the root and sixteen id-bearing views, and the private constructor casts each slot to its
 * view type. With no variables or observed fields, a single dirty bit records only that a first
 * binding pass is due. invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without binding anything.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTrafficPaymentFragmentBindingImpl extends ActivityTrafficPaymentFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this id table, not the superclass field order; slot 0 stays reserved for
        // the root.
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.sliding_layout, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_chitnumber, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.chitNumbertET, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_chit_number, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_fiscal_year, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinner_physical_year, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.details_part, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_office_name, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_customer_name, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_bank_name, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_amount, 11);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_remarks, 12);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinner_account, 13);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.as_proceed_btn, 14);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.frameContainer, 15);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.savePaymentContainer, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTrafficPaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus sixteen mapped ids, the highest being 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTrafficPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.as_proceed_btn goes to slot 14, which is cast to AppCompatButton and passed
        // first as asProceedBtn; a wrong index here gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // The root LinearLayout is kept only in this private field; the superclass has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the only defined bit, which keeps
                // hasPendingBindings true until executeBindings runs.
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
        // There are no variables to set; every id yields true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps an invalidateAll from another
            // thread from being lost.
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
