/*
 * Binds the cash back layout, whose only bound content is an included cash_view binding, and keeps
 * that child in step with this parent. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to the child. A whole change reported by the child sets a bit in
 * mDirtyFlags, so the parent schedules a pass that runs the child's bindings.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCashBackBindingImpl extends FragmentCashBackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root FrameLayout and 1 for the included cash_view binding, which
        // setIncludes places inside the view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cash_view"},
            new int[] {1},
            new int[] {com.nornerix.mbankcore.R.layout.cash_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentCashBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCashBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the included binding the one observed field, numbered 0,
        // which is the case that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.nornerix.mbankcore.databinding.CashViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and assigning it drops bit 0x1, which a full
                // pass covers anyway. Example: after construction the flags are 0x2, after
                // executeBindings they are 0, and after a child change they are 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the request, so the coming pass finds it dirty.
        includeCashView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here, because the child's bindings run
        // inside this binding's pass.
        if (includeCashView.hasPendingBindings()) {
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
        includeCashView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCashView((com.nornerix.mbankcore.databinding.CashViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCashView(com.nornerix.mbankcore.databinding.CashViewBinding IncludeCashView, int fieldId) {
        // Only BR._all, meaning every property of the child changed, marks this binding dirty. Any
        // other id returns false and schedules nothing.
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
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(includeCashView);
    }
    /* flag mapping
        flag 0 (0x1L): includeCashView
        flag 1 (0x2L): null
    flag mapping end*/
}
