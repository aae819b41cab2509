/*
 * Concrete binding for the cooperative transfer form. A static table gives each of 17 view ids a
 * fixed slot, and mapBindings fills an 18-slot array from the inflated tree. The private
 * constructor then hands the slots to the superclass as typed views, keeps slot 0 as the root and
 * calls invalidateAll. No variables or observable fields are declared, so the dirty-flag word
 * moves only between invalidateAll, hasPendingBindings and executeBindings, under the instance
 * lock.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCoopTransferBindingImpl extends FragmentCoopTransferBinding {

    /**
     * Null because this layout has no include tags to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot index in the bindings array. Slot 0 is reserved for the
        // root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.tv_account_or_mobile_num lands in slot 1, which the constructor casts
        // to TextView and passes as the last view argument.
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_account_or_mobile_num, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tl_account_or_mobile_num, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_account_or_mobile_num, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tl_account_holdername, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_account_holder_name, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tl_cooperative, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_cooperative, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tl_province, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_province, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tl_district, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_district, 11);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tl_amount, 12);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_amount, 13);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tl_purpose, 14);
        // R.id.et_purpose takes slot 15, which the constructor casts to Spinner rather than
        // EditText.
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_purpose, 15);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tl_remarks, 16);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_remarks, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCoopTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 18 slots: index 0 for the root plus the 17 mapped ids. A slot whose id is absent
        // from the inflated tree is left null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCoopTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 5
        // goes first, then 3, 13, 7, 11 and 9, and slot 1 goes last. Any reordering of the slot
        // table has to be mirrored here, or a cast will fail or a field will get the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root and must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root. setRootTag then records this binding on it so
        // the library can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit covers the whole layout, so invalidating means setting bit 0.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings, rather than running it on this thread.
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
        // Accepts every variable id without storing anything, because the layout has no variables
        // to receive.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field id can match and no change triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock leaves hasPendingBindings false once this
            // returns.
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
