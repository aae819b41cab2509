/*
 * Concrete binding for fragment_nea; it resolves all of the layout's views once and passes them to
 * the abstract parent. mapBindings fills a 26-slot array: slot 0 is the tagged root and slots 1 to
 * 25 come from the id table. Each slot is cast to the parent's field type, the root's tag is
 * cleared and the binding is registered on the root. With no variables or observed fields,
 * invalidateAll and executeBindings only set and clear a single dirty flag and never touch the
 * views.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentNeaBindingImpl extends FragmentNeaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Links each id to its array slot. For example, R.id.sliding_layout maps to 1, so
        // bindings[1] becomes slidingLayout, and R.id.btn_save_payments maps to 25, so it becomes
        // btnSavePayments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 1);
        sViewsWithIds.put(R.id.container_select_account, 2);
        sViewsWithIds.put(R.id.tilBranch, 3);
        sViewsWithIds.put(R.id.spinnerOfficeCode, 4);
        sViewsWithIds.put(R.id.container_sc_no, 5);
        sViewsWithIds.put(R.id.tilSCNo, 6);
        sViewsWithIds.put(R.id.etSCNo, 7);
        sViewsWithIds.put(R.id.container_customer_id, 8);
        sViewsWithIds.put(R.id.tilCustomerId, 9);
        sViewsWithIds.put(R.id.etCustomerId, 10);
        sViewsWithIds.put(R.id.topUpButton, 11);
        sViewsWithIds.put(R.id.neaFavourite, 12);
        sViewsWithIds.put(R.id.lv_setReminder, 13);
        sViewsWithIds.put(R.id.img_reminder, 14);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 15);
        sViewsWithIds.put(R.id.instructionsNea, 16);
        sViewsWithIds.put(R.id.frameContainer, 17);
        sViewsWithIds.put(R.id.savePaymentContainer, 18);
        sViewsWithIds.put(R.id.dragView, 19);
        sViewsWithIds.put(R.id.name, 20);
        sViewsWithIds.put(R.id.iv_slider, 21);
        sViewsWithIds.put(R.id.scrollable_view, 22);
        sViewsWithIds.put(R.id.rv_saved_payment, 23);
        sViewsWithIds.put(R.id.lv_no_save_payments, 24);
        sViewsWithIds.put(R.id.btn_save_payments, 25);
    }

    /**
     * Every bit is set at first, so a rebind is pending until executeBindings runs, even before
     * the constructor's invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentNeaBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 26 is the array length: the tagged root in slot 0 plus the 25 id entries in slots 1 to
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentNeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            );
        // Slot 0 is the public rootLayout field, so no private root field is needed; its binding
        // tag is cleared here once mapBindings has used it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A non-zero value means a rebind is still pending. executeBindings is what sets
                // it back to zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared in this layout, so the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0), so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags atomically. No view depends on them, so the copied value
            // goes unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
