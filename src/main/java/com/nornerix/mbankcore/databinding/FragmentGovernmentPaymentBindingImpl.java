/*
 * Finds the thirteen views of the government payment layout and hands them to the typed base
 * class. The static id table maps each view id to an array slot. mapBindings fills a thirteen-slot
 * array from the root using that table, and the private constructor casts each slot to its view
 * type in the base constructor's parameter order. After tagging the root it calls invalidateAll.
 * Afterwards mDirtyFlags, guarded by the instance lock, is the only changing state, and
 * executeBindings merely clears it, since no values are bound to the views.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGovernmentPaymentBindingImpl extends FragmentGovernmentPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids are numbered from 1 to 12 and the array needs
        // 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.root_layout, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_view_first, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_voucher_code, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_voucher_code, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_amount, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_amount, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_view_second, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinner_account, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.rv_details, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_proceed_btn, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.frameContainer, 11);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.savePaymentContainer, 12);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGovernmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must cover index 12, the highest value in sViewsWithIds, or the slot reads
        // in the next constructor would run past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGovernmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the matching: R.id.btn_proceed_btn was mapped to 10 above, so bindings[10]
        // becomes btnProceedBtn, the first view parameter. bindings[0], the root itself, is passed
        // as slidingLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.Spinner) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Only the root's plain tag is cleared here; setRootTag then stores this binding on root
        // so the binding can later be found from the view.
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // listeners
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
