/*
 * Binds the payment details layout. The public constructor maps the view tree into an eleven-slot
 * array, and the private constructor hands those slots to ActivityPaymentDetailsActivirtyBinding
 * in the parent's parameter order. One dirty-flag word records the custom toolbar as bit 0 and a
 * full invalidation as bit 1. Invalidation, pending-binding checks and lifecycle owner changes are
 * passed on to customToolbar. Because there are no variables, executeBindings clears the flags and
 * runs only the toolbar's bindings.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaymentDetailsActivirtyBindingImpl extends ActivityPaymentDetailsActivirtyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the toolbar include and 2 to 10 the views found by id
        // below, and mapBindings is given the same 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The custom toolbar include sits under the root at index 0 and its binding lands at index
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {com.nornerix.mbankcore.R.layout.custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot, and the private constructor depends on these numbers; for
        // example the account spinner at 8 and the proceed button at 9.
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.movie_name, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.audutoriam, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_dates, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_time, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.seats, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_amount, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.account_spinner, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_proceed, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_cancel, 10);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPaymentDetailsActivirtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentDetailsActivirtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index and the parent's parameter order differ: bindings[8] (spinner) goes
        // first because accountSpinner leads alphabetically, while bindings[0] (root) goes seventh
        // as rootView.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (com.nornerix.mbankcore.databinding.CustomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag left on the root LinearLayout before setRootTag ties this binding to the
        // root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2L) is set by itself to force the next rebind, and the toolbar bit is
                // left clear.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding has its own flags, so it is invalidated explicitly.
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work makes this binding report pending as well.
        if (customToolbar.hasPendingBindings()) {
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
        // The toolbar is given the same owner so that the included layout follows the screen's
        // lifecycle.
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the custom toolbar, so the cast matches what the parent
                // constructor registered.
                return onChangeCustomToolbar((com.nornerix.mbankcore.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.nornerix.mbankcore.databinding.CustomToolbarBinding CustomToolbar, int fieldId) {
        // Only an _all change counts: it ORs in 0x1L and returns true, while any other field id
        // returns false and changes nothing.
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
            // The flags are taken and zeroed under the lock, so a change flagged mid-binding stays
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to run, since this layout has no expressions of its own.
        executeBindingsOn(customToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
