/*
 * Binds the confirmation page layout. It finds the three views that have ids and the included
 * snippet_remit_confirmation binding, hands them to FragmentConfirmationPageBinding, and then
 * coordinates rebinding with the included binding held in confirmationDetails. Invalidation,
 * pending checks, the lifecycle owner and the binding pass are each passed on to that child. A
 * whole change in the child sets bit 0x1, so this binding reruns the child's bindings.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.R;

public class FragmentConfirmationPageBindingImpl extends FragmentConfirmationPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the FrameLayout root at 0, its LinearLayout at 1, the included binding at 2,
        // and the views with ids at 3 to 5. setIncludes(1, ...) places the include inside the view
        // at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_remit_confirmation"},
            new int[] {2},
            new int[] {com.nornerix.mbankcore.R.layout.snippet_remit_confirmation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_proceed, 3);
        sViewsWithIds.put(R.id.asPrevBtn, 4);
        sViewsWithIds.put(R.id.asProceedBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentConfirmationPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, so asPrevBtn comes from slot 4, asProceedBtn from 5,
        // btn_proceed from 3 and the included binding from 2. A local field count of 1 covers the
        // observed child.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.nornerix.mbankcore.databinding.SnippetRemitConfirmationBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the root and on its LinearLayout, now that both are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and replaces any earlier bit, including 0x1 from
                // a child change, which a full pass covers.
                mDirtyFlags = 0x2L;
        }
        confirmationDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child keeps this binding pending too, since the child's bindings
        // run inside this one's pass.
        if (confirmationDetails.hasPendingBindings()) {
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
        // The child gets the same owner, so anything it observes follows the same lifecycle as the
        // parent.
        confirmationDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmationDetails((com.nornerix.mbankcore.databinding.SnippetRemitConfirmationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmationDetails(com.nornerix.mbankcore.databinding.SnippetRemitConfirmationBinding ConfirmationDetails, int fieldId) {
        // A BR._all change from the child sets bit 0x1 and returns true; other ids are ignored.
        // Example: flags of 0 become 0x1, so hasPendingBindings returns true until executeBindings
        // clears them.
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
        // Runs the child's pending bindings inside this pass, after the flags have been cleared.
        executeBindingsOn(confirmationDetails);
    }
    /* flag mapping
        flag 0 (0x1L): confirmationDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
