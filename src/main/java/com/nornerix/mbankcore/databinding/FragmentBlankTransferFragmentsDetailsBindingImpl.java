/*
 * Fills the payment-details screen from a PaymentDetailsModel. mapBindings puts the root and
 * twelve value TextViews in slots 0 to 12, and the bank-name title, the only view found by id, in
 * slot 13. Setting the model ORs bit 0x1 into the dirty flags and requests a rebind.
 * executeBindings then copies and clears the flags under the lock, and if bit 0x1 or 0x2 is set it
 * writes all twelve text fields from the model. A null model writes null to every view.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBlankTransferFragmentsDetailsBindingImpl extends FragmentBlankTransferFragmentsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 is the only entry here; slots 1 to 12 are filled by mapBindings from the views'
        // binding tags rather than ids.
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.tv_customer_bank_name_title, 13);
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBlankTransferFragmentsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers slots 0 to 13, with the id-mapped title at the top index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBlankTransferFragmentsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 13 goes to the superclass; the other slots stay in this class's private
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) after a cast clears the binding tag mapBindings used to find that
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the refresh-all bit, separate from the model's 0x1 bit. Either one
                // passes the 0x3 test in executeBindings, so the first rebind fills every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value covers both a model change (0x1) and a full refresh (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the paymentdetailModel id is accepted; any other id returns false and leaves the
        // model unchanged. A value of the wrong type causes a ClassCastException in the cast.
        if (com.nornerix.mbankcore.BR.paymentdetailModel == variableId) {
            setPaymentdetailModel((com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentdetailModel(@Nullable com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel PaymentdetailModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.mPaymentdetailModel = PaymentdetailModel;
        synchronized(this) {
            // ORing keeps any pending 0x2 refresh bit. Flags of 0x2 become 0x3, and both results
            // pass the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself that the model property changed, before the
        // views are rebound.
        notifyPropertyChanged(com.nornerix.mbankcore.BR.paymentdetailModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a set made during binding mark the flags
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr0 = mPaymentdetailModel;
        java.lang.String text0 = null;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, which is not zero.
        // Each of the twelve blocks below runs its own identical check, so the views are all
        // written together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, text0 stays null and the view is set to null, clearing any earlier
            // value.
            if (paymentdetailModelExpr0 != null) {
                text0 = paymentdetailModelExpr0.getServiceType();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text0);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr1 = mPaymentdetailModel;
        java.lang.String text1 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr1 != null) {
                text1 = paymentdetailModelExpr1.getTransactionId();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text1);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr2 = mPaymentdetailModel;
        java.lang.String text2 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr2 != null) {
                text2 = paymentdetailModelExpr2.getDateAndTime();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text2);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr3 = mPaymentdetailModel;
        java.lang.String text3 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr3 != null) {
                text3 = paymentdetailModelExpr3.getStatus();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, text3);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr4 = mPaymentdetailModel;
        java.lang.String text4 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr4 != null) {
                // Account number needs a second null check because the account detail can be null
                // even when the model is not; the getter is called twice when it is present.
                text4 = paymentdetailModelExpr4.getAccountDetail() != null ? paymentdetailModelExpr4.getAccountDetail().getAccountNumber() : null;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, text4);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr5 = mPaymentdetailModel;
        java.lang.String text5 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr5 != null) {
                text5 = paymentdetailModelExpr5.getCustomerBank();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, text5);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr6 = mPaymentdetailModel;
        java.lang.String text6 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr6 != null) {
                text6 = paymentdetailModelExpr6.getCustomerBankBranch();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, text6);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr7 = mPaymentdetailModel;
        java.lang.String text7 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr7 != null) {
                text7 = paymentdetailModelExpr7.getCustomerName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, text7);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr8 = mPaymentdetailModel;
        java.lang.String text8 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr8 != null) {
                text8 = paymentdetailModelExpr8.getCustomerAccountNumber();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, text8);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr9 = mPaymentdetailModel;
        java.lang.String text9 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr9 != null) {
                // Amount is shown as the model's string unchanged, with no number formatting
                // applied here.
                text9 = paymentdetailModelExpr9.getAmount();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, text9);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr10 = mPaymentdetailModel;
        java.lang.String text10 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr10 != null) {
                text10 = paymentdetailModelExpr10.getCharge();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, text10);
        }
        com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel paymentdetailModelExpr11 = mPaymentdetailModel;
        java.lang.String text11 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentdetailModelExpr11 != null) {
                // Remarks is the last of the twelve values and fills slot 12.
                text11 = paymentdetailModelExpr11.getRemarks();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, text11);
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
