/*
 * Concrete binding for the new account row. A static table assigns 15 ids to slots 1 to 15,
 * mapBindings fills a 16-slot array by walking the row, and the constructor passes the slots to
 * the parent in field order while keeping the root LinearLayout as a private field. The dirty-flag
 * methods follow the rebind cycle, but no variables are held, so executeBindings writes nothing to
 * the views.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRowAccountListNewBindingImpl extends ItemRowAccountListNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.top_indicator_account_details, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_account_type, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.iv_download_invoice, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_account_number, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_account_number1, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_account_holder_name, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_balance, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_actual_balance, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.arrow_show, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.layout_details, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_account_type1, 11);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_accurated_intrest, 12);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_intrest_rate, 13);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_client_code, 14);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_branch, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRowAccountListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root at 0 plus the 15 ids, the highest being 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemRowAccountListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field order, not slot order: arrow_show is slot 9 but the
        // first view argument, and tv_intrest_rate in slot 13 comes last. A slot paired with the
        // wrong argument would put the wrong view in that field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 holds the root, which must be a LinearLayout for this cast to succeed; it is kept
        // here because it has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, replacing the all-ones starting value, then requests a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag set by invalidateAll remains, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id returns true and nothing is stored.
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
        // Reads and clears the flags under the object's lock; no view updates follow.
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
