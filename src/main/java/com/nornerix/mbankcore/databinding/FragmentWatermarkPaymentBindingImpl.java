/*
 * Builds the concrete binding for the watermark payment layout. A static table gives each view
 * with an id a slot number, mapBindings walks the inflated tree to fill an array of 18 views, and
 * the constructor hands those views to the parent in the parent's parameter order. The dirty-flag
 * methods follow the data binding rebind cycle, but no variables are held, so executeBindings only
 * clears the flags and writes nothing to the views.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWatermarkPaymentBindingImpl extends FragmentWatermarkPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slot indexes in the array that mapBindings
     * returns; slot 0 is kept for the root, so the indexes start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_view_first, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_customer_id, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_customer_id, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_customer_id, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_customer_id, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_view_second, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_last_pay_message, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_last_paid_message, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.rv_details, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_statement, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.rv_statement, 11);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.spinner_account, 12);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.enable_advance_payment, 13);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_advance_amount, 14);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.advance_amount, 15);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lv_proceed, 16);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_proceed_btn, 17);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWatermarkPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root at index 0 plus the 17 ids in the table, the highest being 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWatermarkPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not by index: advance_amount sits in
        // slot 15 yet is the first view argument, and slot 0, the root CardView, becomes
        // rootLayout. A local field count of zero means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tag on the root view once mapBindings has read it, leaving the tag
        // free for other use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and then requests a rebind, which schedules
                // executeBindings; the constructor calls this, so the all-ones starting value is
                // replaced by 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag is set; executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id is accepted, nothing is stored and true is returned for
        // every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so every change reports false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the same lock the other methods use, so an
        // invalidateAll from another thread sets its flag either before or after this read; no
        // views are updated afterwards.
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
