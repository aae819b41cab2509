/*
 * Fills the payment details dialog from a TopupParam: six text views show the model's mobile
 * number, recharge amount, transaction identifier, message, account number and service name.
 * setTopupmodel stores the model, sets dirty bit 0x1 and schedules a rebind, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits and, when either is set, reads all six
 * strings and writes them out. Views tied to model data are found through layout tags in slots 1
 * to 6, and the others through the id map in slots 7 to 13.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.topup.mobiletopup.model.TopupParam;

public class FragmentPaymentDetailsDialogBindingImpl extends FragmentPaymentDetailsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the views with no data expression; their slots start at 7 because slots 1 to 6
     * hold the bound text views, which gives a 14-entry array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 7);
        sViewsWithIds.put(R.id.tv_cashback, 8);
        sViewsWithIds.put(R.id.lv_download_pdf, 9);
        sViewsWithIds.put(R.id.btn_finish, 10);
        sViewsWithIds.put(R.id.toggle, 11);
        sViewsWithIds.put(R.id.off, 12);
        sViewsWithIds.put(R.id.on, 13);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView5;

    public FragmentPaymentDetailsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentDetailsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6, apart from 5, feed the parent's text fields: 1 service name, 2 account
        // number, 3 mobile number, 4 recharged amount and 6 transaction message.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , (RadioGroup) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 shows the transaction identifier and is kept here because the parent has no field
        // for it.
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvRechargedAmount.setTag(null);
        this.tvServiceName.setTag(null);
        // Clearing these tags removes the markers mapBindings used to find the bound views.
        this.tvTransactionmessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means bind everything and replaces any pending bits; executeBindings
                // treats it the same way as 0x1.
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
        // Only the topupmodel id is accepted; any other id returns false so the caller knows it
        // was not handled.
        if (BR.topupmodel == variableId) {
            setTopupmodel((TopupParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopupmodel(@Nullable TopupParam Topupmodel) {
        this.mTopupmodel = Topupmodel;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a bit set during a pass is not lost
            // when that pass resets the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that topupmodel changed, then requests the
        // rebind that copies its values into the views.
        notifyPropertyChanged(BR.topupmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // TopupParam is a plain variable, not an observed field, so changes made inside the model
        // show only after the setter or invalidateAll runs again.
        switch (localFieldId) {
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
        TopupParam topupmodel = mTopupmodel;
        String mobileNumber = null;
        String rechargeAmount = null;
        String transactionIdentifier = null;
        String message = null;
        String accountNumber = null;
        String serviceName = null;

        // Mask 0x3 covers both bits: flags of 0x2 after construction or 0x1 after setTopupmodel
        // both pass this check, while 0 skips the pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all six strings stay null and are still written, so the views
                // are set from null instead of keeping their old text.
                if (topupmodel != null) {
                    // read topupmodel.mobileNumber
                    mobileNumber = topupmodel.getMobileNumber();
                    // read topupmodel.rechargeAmount
                    rechargeAmount = topupmodel.getRechargeAmount();
                    // read topupmodel.transactionIdentifier
                    transactionIdentifier = topupmodel.getTransactionIdentifier();
                    // read topupmodel.message
                    message = topupmodel.getMessage();
                    // read topupmodel.accountNumber
                    accountNumber = topupmodel.getAccountNumber();
                    // read topupmodel.serviceName
                    serviceName = topupmodel.getServiceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets the value read above; mboundView5 takes the transaction identifier.
            TextViewBindingAdapter.setText(this.mboundView5, transactionIdentifier);
            TextViewBindingAdapter.setText(this.tvAccountNumber, accountNumber);
            TextViewBindingAdapter.setText(this.tvMobileNumber, mobileNumber);
            TextViewBindingAdapter.setText(this.tvRechargedAmount, rechargeAmount);
            TextViewBindingAdapter.setText(this.tvServiceName, serviceName);
            TextViewBindingAdapter.setText(this.tvTransactionmessage, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topupmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
