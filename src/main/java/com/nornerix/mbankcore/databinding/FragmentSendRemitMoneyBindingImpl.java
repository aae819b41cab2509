/*
 * Concrete binding for the remittance send layout, with no bound expressions. The static id map
 * gives each of nineteen child views a slot, and mapBindings fills a twenty-slot array in one walk
 * of the root's tree. The private constructor hands the slots to the superclass in its parameter
 * order. After construction only the dirty-flag cycle runs: invalidateAll marks flag 0 and
 * requests a rebind, and executeBindings clears it.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSendRemitMoneyBindingImpl extends FragmentSendRemitMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 19, with slot 0 left for the root. They need not match the
        // superclass's parameter order, which is why the constructor reads slots out of sequence:
        // as_proceed_btn is slot 19 but the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinner_remittance_pay_type, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_select_district, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_district, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_district_name, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_agent, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_agent, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_bank, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_bank, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_branch, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_branch, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_amount, 11);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_amount, 12);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_amount, 13);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.shadow_view, 14);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_amount, 15);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_charge, 16);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_paying_amount, 17);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinner_account, 18);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.as_proceed_btn, 19);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSendRemitMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is the root slot plus the nineteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSendRemitMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read by slot: bindings[0] is the root and goes to rootLayout,
        // bindings[13] is et_amount, and bindings[1] is spinner_remittance_pay_type. A cast throws
        // ClassCastException if a view in the XML has a different type than the one listed here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // The root is exposed as rootLayout, so its lookup tag is cleared through that field
        // rather than a private root field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to flag 0 alone, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until the first executeBindings, since both the
                // start value and invalidateAll leave bits set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields were registered; the local field count
        // is 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent invalidateAll from being lost between the
            // read and the reset.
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
