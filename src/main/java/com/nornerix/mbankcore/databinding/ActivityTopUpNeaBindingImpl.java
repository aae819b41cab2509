/*
 * Takes the root and fifteen id-bearing views from an inflated tree and hands them to the
 * superclass as typed views. There are no variables or observed fields, so one dirty bit only
 * records that a first pass is due. The constructor maps the views, tags the root and calls
 * invalidateAll, which sets the bit and schedules executeBindings. That call takes and clears the
 * bit under the object lock and binds nothing.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTopUpNeaBindingImpl extends ActivityTopUpNeaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so the ids fill slots 1 to 15, e.g. R.id.proceed_button lands in slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.toolbar, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_customername, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_sc_no, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_counter_name, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_customerid, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.rv_payments, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_amounts, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_amount, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_billpayable, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinner_account, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.enable_advance_payment, 11);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_advanceamount, 12);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.advance_amount, 13);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.proceed_button, 14);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.cancel_button, 15);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTopUpNeaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the array size: the root plus fifteen mapped views, one more than the
        // highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTopUpNeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the id table above; the local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tag that mapBindings read on rootLayout before setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the only bit that exists;
                // hasPendingBindings only checks for nonzero.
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
        // No variable fields exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll made after this point
            // leaves a fresh bit for the next pass.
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
