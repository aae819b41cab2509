/*
 * Concrete binding for fragment_receiver_details. The public constructor collects the views
 * through mapBindings using the static id-to-slot table, and the private constructor casts each
 * slot into the matching parent field. The layout has no variables or observables, so the
 * dirty-flag cycle carries nothing. invalidateAll sets one flag and requests a rebind,
 * hasPendingBindings reports the flag, and executeBindings clears it without touching any view.
 * The methods read and write mDirtyFlags only inside synchronized(this).
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReceiverDetailsBindingImpl extends FragmentReceiverDetailsBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, so the
        // table starts at 1; for example, R.id.et_receiver_name goes to slot 2, which becomes
        // etReceiverName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_receiver_name, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_receiver_name, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_receiver_mobile, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_receiver_mobile, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_receiver_address, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_receiver_address, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_account_number, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_account_number, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_account_number, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.as_prev_btn, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.as_proceed_btn, 11);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentReceiverDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is the root in slot 0 plus the 11 table slots; this count must stay
        // one above the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReceiverDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: asPrevBtn comes from slot 10, asProceedBtn from
        // 11, and rootLayout from 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view so the
        // binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because a single bit 0x1 stands for the whole
                // pending state.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the field starts as all
            // ones and invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; the variable argument is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 the switch has no cases, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. No view is updated afterwards, so a
        // pass only resets the pending state.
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
