/*
 * Fills four text views from a ReceiveMoneyDetails object and keeps an included toolbar binding
 * refreshed with them. The public constructor maps the view tree into seven slots: the root, the
 * toolbar, four text views and the done button. setReceivemoneydetails stores the object and sets
 * a dirty bit, and executeBindings later turns the bits into work. Bit 0x1 marks a toolbar change,
 * 0x2 a new details object and 0x4 a full rebind; the texts are rewritten only when 0x2 or 0x4 is
 * pending.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReceiveMoneyDetailsBindingImpl extends ActivityReceiveMoneyDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the "layout_toolbar" include, 2 to 5 the bound text views
        // and 6 the done button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.nornerix.mbankcore.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the done button is looked up by id, into slot 6.
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_done, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityReceiveMoneyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReceiveMoneyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.nornerix.mbankcore.databinding.LayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each text view's tag is cleared once the mapping that used it is done.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag. With it set, the next pass rewrites all four
                // texts whether or not a details object was ever set.
                mDirtyFlags = 0x4L;
        }
        toolbarSendmoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSendmoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.receivemoneydetails is accepted. The value is cast, so an object of another type
        // throws ClassCastException; any other id returns false and changes nothing.
        if (com.nornerix.mbankcore.BR.receivemoneydetails == variableId) {
            setReceivemoneydetails((com.nornerix.mbankcore.remittance.receivemoney.model.ReceiveMoneyDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceivemoneydetails(@Nullable com.nornerix.mbankcore.remittance.receivemoney.model.ReceiveMoneyDetails Receivemoneydetails) {
        // The field is stored before the dirty bit is set, so a pass that sees bit 0x2 reads the
        // new object. notifyPropertyChanged then tells this binding's property listeners, and
        // requestRebind schedules the pass.
        this.mReceivemoneydetails = Receivemoneydetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.nornerix.mbankcore.BR.receivemoneydetails);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSendmoney.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSendmoney((com.nornerix.mbankcore.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSendmoney(com.nornerix.mbankcore.databinding.LayoutToolbarBinding ToolbarSendmoney, int fieldId) {
        // Only BR._all on the toolbar sets bit 0x1. Since 0x1 is outside the 0x6 mask, this redoes
        // the toolbar alone and leaves the texts untouched.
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
        // The toolbar's pending bindings run before the text views are set.
        executeBindingsOn(toolbarSendmoney);
        // Read once into a local so all four texts come from the same object even if the setter
        // runs during the pass.
        com.nornerix.mbankcore.remittance.receivemoney.model.ReceiveMoneyDetails receivemoneydetails = mReceivemoneydetails;
        java.lang.String receivemoneydetailsSenderName = null;
        java.lang.String receivemoneydetailsSenderCountry = null;
        java.lang.String receivemoneydetailsReceiverName = null;
        java.lang.String receivemoneydetailsPayoutAmount = null;
        // The mask 0x6 covers the details bit 0x2 and the full bit 0x4. After
        // setReceivemoneydetails the flags are 0x2, and 0x2 & 0x6 = 0x2, so the texts are
        // rewritten. After only a toolbar change they are 0x1, and 0x1 & 0x6 = 0, so they are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null details object leaves all four strings null, yet the texts below are still
            // set, each formatted with a null argument.
            if (receivemoneydetails != null) {
                receivemoneydetailsSenderName = receivemoneydetails.getSenderName();
                receivemoneydetailsSenderCountry = receivemoneydetails.getSenderCountry();
                receivemoneydetailsReceiverName = receivemoneydetails.getReceiverName();
                receivemoneydetailsPayoutAmount = receivemoneydetails.getPayoutAmount();
            }
            // Each value is the format argument of its own string resource, read through the
            // view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(com.nornerix.mbankcore.R.string.remit_sender, receivemoneydetailsSenderName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(com.nornerix.mbankcore.R.string.remit_sender_country, receivemoneydetailsSenderCountry));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4.getResources().getString(com.nornerix.mbankcore.R.string.remit_receiver, receivemoneydetailsReceiverName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5.getResources().getString(com.nornerix.mbankcore.R.string.remit_payout_amount, receivemoneydetailsPayoutAmount));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSendmoney
        flag 1 (0x2L): receivemoneydetails
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
