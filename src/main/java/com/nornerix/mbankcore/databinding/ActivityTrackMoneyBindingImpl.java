/*
 * Builds the track-money binding from an inflated tree whose root LinearLayout includes a toolbar
 * layout and a fragment layout, each with its own child binding. State lives in three dirty bits:
 * 0x1 for the toolbar child, 0x2 for the fragment child and 0x4 for this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, toolbar
 * first, so the pair stays in step with the parent.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTrackMoneyBindingImpl extends ActivityTrackMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the bindings array; under slot 0, the root, layout_toolbar is placed in
        // slot 1 and fragment_track_money in slot 2, and no plain id views are mapped.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "fragment_track_money"},
            new int[] {1, 2},
            new int[] {com.nornerix.mbankcore.R.layout.layout_toolbar, com.nornerix.mbankcore.R.layout.fragment_track_money});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTrackMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTrackMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves field ids 0 and 1 for the two child bindings, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.nornerix.mbankcore.databinding.FragmentTrackMoneyBinding) bindings[2]
            , (com.nornerix.mbankcore.databinding.LayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit 0x4; each child then gets its own invalidateAll
                // so its bits are reset too.
                mDirtyFlags = 0x4L;
        }
        toolbarTrackMoney.invalidateAll();
        layoutTrackMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the parent even when the parent's flags
        // are zero.
        if (toolbarTrackMoney.hasPendingBindings()) {
            return true;
        }
        if (layoutTrackMoney.hasPendingBindings()) {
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
        toolbarTrackMoney.setLifecycleOwner(lifecycleOwner);
        layoutTrackMoney.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the toolbar child and 1 the fragment child; any other id falls
                // through to false.
                return onChangeToolbarTrackMoney((com.nornerix.mbankcore.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTrackMoney((com.nornerix.mbankcore.databinding.FragmentTrackMoneyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTrackMoney(com.nornerix.mbankcore.databinding.LayoutToolbarBinding ToolbarTrackMoney, int fieldId) {
        // Only a whole-binding change (BR._all) sets the child's bit; any other property id
        // returns false and causes no rebind.
        if (fieldId == com.nornerix.mbankcore.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTrackMoney(com.nornerix.mbankcore.databinding.FragmentTrackMoneyBinding LayoutTrackMoney, int fieldId) {
        if (fieldId == com.nornerix.mbankcore.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, then each child runs its own pending
            // bindings; nothing at this level is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarTrackMoney);
        executeBindingsOn(layoutTrackMoney);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTrackMoney
        flag 1 (0x2L): layoutTrackMoney
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
