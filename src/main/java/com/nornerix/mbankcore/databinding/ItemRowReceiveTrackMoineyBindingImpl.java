/*
 * Concrete binding for the received-money row, writing three values from the model into three text
 * views. The root and the text views are found through their layout tags by mapBindings, since no
 * id table is used. setReceivemodel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock; when either
 * bit was set, it reads the current model and pushes its pin number, pay token id and status into
 * the views.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRowReceiveTrackMoineyBindingImpl extends ItemRowReceiveTrackMoineyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id table, every collected view has to carry a binding tag in the
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRowReceiveTrackMoineyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRowReceiveTrackMoineyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view's tag is cleared once the view is collected.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which stands for no variable, so the next pass rewrites every view
                // even if no model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding does not hold that
        // variable. A value of the wrong type for this id throws ClassCastException at the cast.
        if (com.nornerix.mbankcore.BR.receivemodel == variableId) {
            setReceivemodel((com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceivemodel(@Nullable com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail Receivemodel) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mReceivemodel = Receivemodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that receivemodel changed before the rebind is scheduled.
        notifyPropertyChanged(com.nornerix.mbankcore.BR.receivemodel);
        // Schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so the switch has no cases and changes inside the model
        // are not seen here. Only a new setReceivemodel call triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together, so a set arriving mid-pass raises a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail receivemodelExpr0 = mReceivemodel;
        java.lang.String text0 = null;
        // The 0x3 mask covers both flags, so either path updates the view. After setReceivemodel
        // alone, 0x1 & 0x3 = 0x1; after invalidateAll, 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves text0 null, and the view receives that null.
            if (receivemodelExpr0 != null) {
                text0 = receivemodelExpr0.getPinNo();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text0);
        }
        com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail receivemodelExpr1 = mReceivemodel;
        java.lang.String text1 = null;
        // Same mask and null rule; this view gets the pay token id.
        if ((dirtyFlags & 0x3L) != 0) {
            if (receivemodelExpr1 != null) {
                text1 = receivemodelExpr1.getPayTokenId();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text1);
        }
        com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail receivemodelExpr2 = mReceivemodel;
        java.lang.String text2 = null;
        // The third view gets the status, under the same mask and null rule.
        if ((dirtyFlags & 0x3L) != 0) {
            if (receivemodelExpr2 != null) {
                text2 = receivemodelExpr2.getStatus();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receivemodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
