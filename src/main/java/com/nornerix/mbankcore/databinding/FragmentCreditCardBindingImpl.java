/*
 * Concrete binding for the credit card layout. A static table gives 13 view ids fixed slots,
 * mapBindings fills a 14-slot array from the view tree, and the private constructor casts each
 * slot and passes it to the superclass. Slot 0, the root, goes straight to the rootLayout field,
 * so this class keeps no separate root reference. No variables or observable fields are declared,
 * so the dirty-flag word is the only state, set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings under the instance lock.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreditCardBindingImpl extends FragmentCreditCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
        // ids use 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.rv_info lands in slot 1 and is cast to LinearLayout, while R.id.tv_info in slot 2
        // is cast to WebView.
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.rv_info, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_info, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinner_account, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tlbankname, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.etbankname, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.rv_static_price, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_amounts, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_credit_card_holder_name, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_credit_card_number, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_remarks, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_charge, 11);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.schemecharge, 12);
        // R.id.btn_proceed, in slot 13, becomes the first view argument and is cast to Button.
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_proceed, 13);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root plus the 13 mapped ids; an id missing from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 13 goes first as btnProceed, slot
        // 0 is passed as rootLayout, and slot 2 goes last as the WebView. A change to the slot
        // table must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        // The root is already held in rootLayout, so its locating tag is cleared through that
        // field, and setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag and stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means an invalidate has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps nothing, as the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no case can match and the method always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a later hasPendingBindings
            // returns false.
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
