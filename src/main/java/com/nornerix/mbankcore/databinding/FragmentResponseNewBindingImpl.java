/*
 * Concrete binding for fragment_response_new. mapBindings fills an eleven-slot array from the
 * static id table. The private constructor casts slots 1 to 10 into the parent fields and keeps
 * slot 0, the root LinearLayout, privately. The binding has no variables, so the dirty-flag
 * methods only set, test and clear one bit under synchronized(this) and never change a view.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResponseNewBindingImpl extends FragmentResponseNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root; for example, iv_service_icon goes to slot
        // 3, which is cast to SimpleDraweeView.
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.arrow_back, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_title, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.iv_service_icon, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_service_name, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_service_to, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_amount, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_message, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.rv_details, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_download, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_done, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentResponseNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten table slots; the count must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentResponseNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnDone reads slot 10 while btnDownload reads 9, and tvTitle, the last
        // parameter, reads slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single flag 0x1 and requests a rebind after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the variable and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 the switch has no cases, so it always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; nothing else runs afterwards.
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
