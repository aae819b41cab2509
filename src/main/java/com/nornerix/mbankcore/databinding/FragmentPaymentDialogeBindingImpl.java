/*
 * Fills a payment dialog layout from a PaymentDetailsModel. setPaymentdetailModel stores the
 * model, sets dirty flag 0x1 and asks for a rebind; executeBindings later copies seven of the
 * model's string getters into seven text views. The constructor finds every view once, through
 * mapBindings and the sViewsWithIds table, and hands them to the parent class as its fields.
 * mDirtyFlags is shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and
 * each access is guarded by synchronizing on this. If the model is null, every one of the seven
 * views is given null text.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentDialogeBindingImpl extends FragmentPaymentDialogeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * LinearLayout, so the ids here take slots 1 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.lottieAnimationView, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.confirm_message, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_bank_title, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_bank_name, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_branch_name, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_destination_account_number, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_account_holder_name, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_benificiary_account_name, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_amount, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_charge, 10);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_cancel, 11);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_done, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPaymentDialogeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slot 0 for the root plus the twelve slots listed in sViewsWithIds. It
        // must be at least one more than the highest slot number used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentDialogeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The casts follow the parent constructor's
        // parameter order, not slot order: for example, btn_cancel sits in slot 11 but is passed
        // first, and lottieAnimationView in slot 1 is passed fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the layout root that was used to find this binding. setRootTag
        // then records this binding on root, so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Called from the constructor, so the first pass runs even if no model is ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag. It is separate from the model flag 0x1, but both
                // fall inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; executeBindings runs later, when the library processes pending
        // bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether it came from invalidateAll or from the setter.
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
        // Only BR.paymentdetailModel is accepted. Any other id returns false and changes nothing,
        // and a value that is not a PaymentDetailsModel makes the cast throw ClassCastException.
        if (com.nornerix.mbankcore.BR.paymentdetailModel == variableId) {
            setPaymentdetailModel((com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentdetailModel(@Nullable com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel PaymentdetailModel) {
        this.mPaymentdetailModel = PaymentdetailModel;
        synchronized(this) {
            // ORs in the flag rather than assigning it, so an invalidate-all bit that is already
            // pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then asks for a rebind; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(com.nornerix.mbankcore.BR.paymentdetailModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock. A setter call that arrives while
            // the views are being written sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each block reads mPaymentdetailModel again and tests the same 0x3 mask. For example,
        // after the constructor dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so all seven views
        // are written; with no model set, each one gets null.
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr0 = mPaymentdetailModel;
        java.lang.String text0 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr0 != null) {
                text0 = paymentdetailModelExpr0.getMessage();
            }
            // confirmMessage is bound to getMessage. The TextViewBindingAdapter setter decides
            // whether the text on screen actually changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmMessage, text0);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr1 = mPaymentdetailModel;
        java.lang.String text1 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr1 != null) {
                text1 = paymentdetailModelExpr1.getCustomerBank();
            }
            // Only the bank name is bound. tvBankTitle is located and exposed, but it gets no text
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, text1);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr2 = mPaymentdetailModel;
        java.lang.String text2 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr2 != null) {
                text2 = paymentdetailModelExpr2.getCustomerBankBranch();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchName, text2);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr3 = mPaymentdetailModel;
        java.lang.String text3 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr3 != null) {
                text3 = paymentdetailModelExpr3.getCustomerAccountNumber();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationAccountNumber, text3);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr4 = mPaymentdetailModel;
        java.lang.String text4 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr4 != null) {
                text4 = paymentdetailModelExpr4.getCustomerName();
            }
            // The holder name goes to tvAccountHolderName. tvBenificiaryAccountName is located but
            // not bound in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountHolderName, text4);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr5 = mPaymentdetailModel;
        java.lang.String text5 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr5 != null) {
                text5 = paymentdetailModelExpr5.getAmount();
            }
            // Amount and charge are shown exactly as the model's strings, with no formatting or
            // arithmetic in this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, text5);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr6 = mPaymentdetailModel;
        java.lang.String text6 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr6 != null) {
                text6 = paymentdetailModelExpr6.getCharge();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharge, text6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentdetailModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
