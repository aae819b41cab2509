/*
 * Concrete binding for fragment_lona_schedule_response; it locates the layout's views once and
 * hands them to the abstract parent. The constructor runs mapBindings over the inflated tree to
 * fill a 22-slot array, casts each slot to its field type, clears the tags it read and registers
 * itself on the root. The layout has no variables or observed fields, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears a flag and never writes to a view.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentLonaScheduleResponseBindingImpl extends FragmentLonaScheduleResponseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are missing from this
        // table because those views are found through their binding tags. Example: R.id.balance
        // maps to 9, so bindings[9] becomes the balance field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.product_name, 5);
        sViewsWithIds.put(R.id.product, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.balance, 9);
        sViewsWithIds.put(R.id.disbursedAmount, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.issuedOn, 12);
        sViewsWithIds.put(R.id.maturesOn, 13);
        sViewsWithIds.put(R.id.materialCard, 14);
        sViewsWithIds.put(R.id.loanSchedule, 15);
        sViewsWithIds.put(R.id.spinnerAccount, 16);
        sViewsWithIds.put(R.id.btnSubmit, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.lv_error_balance, 19);
        sViewsWithIds.put(R.id.recyclerViewLoanSchedule, 20);
        sViewsWithIds.put(R.id.btnDone, 21);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs
     * in the constructor and reduces the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2, like mboundView1 above, has no id and no public field; it is kept only so that
     * its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentLonaScheduleResponseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 is the array length: three tagged slots (0 to 2) plus the 19 id entries (3 to 21).
        // The count must cover the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLonaScheduleResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (fr.ganfra.materialspinner.MaterialSpinner) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags of the three tagged views (slots 0 to 2) once mapBindings has
        // used them to find these views.
        this.frameContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. No view depends on them, so the copied value
        // is not used further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
