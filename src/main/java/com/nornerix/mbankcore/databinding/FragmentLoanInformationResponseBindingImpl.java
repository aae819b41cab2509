/*
 * Builds the concrete binding for fragment_loan_information_response. mapBindings fills a 20-slot
 * array from the id table and the views' tags, and the private constructor casts each slot into
 * the superclass fields in their order. Slot 1 holds a LinearLayout with no id, which is kept
 * privately. With no variables or observed fields, the rebind cycle only sets and clears one dirty
 * flag under synchronized(this).
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.R;

public class FragmentLoanInformationResponseBindingImpl extends FragmentLoanInformationResponseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 19, slot 0 is the root and slot 1 is the LinearLayout without an id,
        // so the array needs 20 entries. Example: R.id.btnDone maps to 19, and bindings[19]
        // becomes btnDone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.product_name, 4);
        sViewsWithIds.put(R.id.product, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.balance, 8);
        sViewsWithIds.put(R.id.disbursedAmount, 9);
        sViewsWithIds.put(R.id.materialCard, 10);
        sViewsWithIds.put(R.id.accountNumber, 11);
        sViewsWithIds.put(R.id.issuedOn, 12);
        sViewsWithIds.put(R.id.maturesOn, 13);
        sViewsWithIds.put(R.id.interestType, 14);
        sViewsWithIds.put(R.id.interestRate, 15);
        sViewsWithIds.put(R.id.interestInstallments, 16);
        sViewsWithIds.put(R.id.principalInstallments, 17);
        sViewsWithIds.put(R.id.duration, 18);
        sViewsWithIds.put(R.id.btnDone, 19);
    }
    /**
     * Has no entry in the id table, so mapBindings fills its slot from the view's tag. The
     * superclass does not expose it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentLoanInformationResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that the public constructor can build the array before super() runs.
     */
    private FragmentLoanInformationResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Clears the tag the mapping step read, leaving the root's tag free.
        this.frameContainer.setTag(null);
        // Set after super() because this field exists only in the subclass.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending until the first executeBindings.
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
            // Any nonzero value counts as pending, including the all-ones start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; any id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock lets a concurrent invalidateAll be consumed by
            // this pass or schedule another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
