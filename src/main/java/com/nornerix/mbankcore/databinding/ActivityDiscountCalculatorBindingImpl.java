/*
 * Binds the discount calculator layout with nine slots: the root LinearLayout, the included
 * toolbar binding and seven views located by id. Unlike the single-view screens, it keeps no
 * private root field; the parent's rootLayout field serves as the root. The toolbar is the only
 * observed local field, id 0, so its whole-object changes set bit 0x1. invalidateAll sets bit 0x2
 * and invalidates the toolbar too. executeBindings clears both bits under the lock and runs only
 * the toolbar's pending bindings, because none of the seven views carry expressions.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDiscountCalculatorBindingImpl extends ActivityDiscountCalculatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the toolbar include and 2 to 8 the id-only views listed
        // below; the include sits inside the slot-0 view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.nornerix.mbankcore.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot. For example, interest_rate goes to slot 3, which the
        // constructor casts to EditText for the interestRate parameter.
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.loan_amount, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.interest_rate, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.calculate_loan, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.result_card, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_entered_amount, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_discount, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_discounted_amount, 8);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDiscountCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order: calculateLoan comes from slot 4,
        // interestRate from 3, loanAmount from 2, tvDiscount from 7, tvDiscountedAmount from 8 and
        // tvEnteredAmount from 6.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.nornerix.mbankcore.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout plays the role of the root field here, and its mapping tag is cleared,
        // leaving the view's tag null.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending toolbar bit 0x1, since the full rebind covers
                // it.
                mDirtyFlags = 0x2L;
        }
        // Also invalidating the toolbar ensures that executeBindingsOn finds work to do in it.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding pending as well.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the included toolbar follows the same lifecycle as this
        // binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.nornerix.mbankcore.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.nornerix.mbankcore.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false.
        if (fieldId == com.nornerix.mbankcore.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Runs the toolbar's pending bindings inside this pass, after this binding's flags are
        // already cleared.
        executeBindingsOn(layoutToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
