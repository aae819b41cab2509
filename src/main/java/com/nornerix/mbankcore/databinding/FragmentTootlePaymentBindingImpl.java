/*
 * Binds the views of the Tootle payment layout to typed fields. A static table maps each view id
 * to a slot. The public constructor has mapBindings walk the inflated tree and fill a 66-slot
 * array, and the private constructor casts those slots into the superclass fields. Nothing is
 * bound from data, so the rest only tracks one dirty bit: invalidateAll sets it and requests a
 * rebind, executeBindings clears it under the same lock, and hasPendingBindings reports whether it
 * is still set.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.R;

public class FragmentTootlePaymentBindingImpl extends FragmentTootlePaymentBinding {

    /**
     * Null because no included layout here carries its own binding, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from a view's resource id to its slot in the array that mapBindings fills; the
     * private constructor then reads each view back by that slot index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: a view with id btnConfirm is stored in slot 29, and the constructor casts
        // bindings[29] to Button. Changing an index here without changing the matching cast puts
        // the wrong view in a field or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 1);
        sViewsWithIds.put(R.id.inquery_part, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.iv_title, 5);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.tv_policy_number, 8);
        sViewsWithIds.put(R.id.til_policyNo, 9);
        sViewsWithIds.put(R.id.et_policy_number, 10);
        sViewsWithIds.put(R.id.et_policy_error, 11);
        sViewsWithIds.put(R.id.select_type_tootle, 12);
        sViewsWithIds.put(R.id.spinnerTypeStatus, 13);
        sViewsWithIds.put(R.id.frameContainer, 14);
        sViewsWithIds.put(R.id.details_part, 15);
        sViewsWithIds.put(R.id.linear, 16);
        sViewsWithIds.put(R.id.iv_title1, 17);
        sViewsWithIds.put(R.id.tootle_part, 18);
        sViewsWithIds.put(R.id.layout_mobileNumber, 19);
        sViewsWithIds.put(R.id.tvmobilenumber, 20);
        sViewsWithIds.put(R.id.layout_name, 21);
        sViewsWithIds.put(R.id.tvcustomer_name, 22);
        sViewsWithIds.put(R.id.edit_part, 23);
        sViewsWithIds.put(R.id.spinner_Account_new, 24);
        sViewsWithIds.put(R.id.container_amount, 25);
        sViewsWithIds.put(R.id.tvamount, 26);
        sViewsWithIds.put(R.id.etAmount, 27);
        sViewsWithIds.put(R.id.cashContainer, 28);
        sViewsWithIds.put(R.id.btnConfirm, 29);
        sViewsWithIds.put(R.id.payment_part, 30);
        sViewsWithIds.put(R.id.layout_accountNumber, 31);
        sViewsWithIds.put(R.id.tvAccountnumber, 32);
        sViewsWithIds.put(R.id.layout_amount, 33);
        sViewsWithIds.put(R.id.tvAmount, 34);
        sViewsWithIds.put(R.id.layout_policyNumber, 35);
        sViewsWithIds.put(R.id.tvpolicynum1, 36);
        sViewsWithIds.put(R.id.layout_customerName, 37);
        sViewsWithIds.put(R.id.customer_name, 38);
        sViewsWithIds.put(R.id.layout_totalPremium, 39);
        sViewsWithIds.put(R.id.totalPremium, 40);
        sViewsWithIds.put(R.id.layout_className, 41);
        sViewsWithIds.put(R.id.className, 42);
        sViewsWithIds.put(R.id.layout_proformaNo, 43);
        sViewsWithIds.put(R.id.proformaNo, 44);
        sViewsWithIds.put(R.id.layout_sumInsuredAmount, 45);
        sViewsWithIds.put(R.id.sumInsuredAmount, 46);
        sViewsWithIds.put(R.id.layout_expiryDate, 47);
        sViewsWithIds.put(R.id.expiryDate, 48);
        sViewsWithIds.put(R.id.account_spinnerLayout, 49);
        sViewsWithIds.put(R.id.spinner_Account, 50);
        sViewsWithIds.put(R.id.layout_bottom, 51);
        sViewsWithIds.put(R.id.btnproceed, 52);
        sViewsWithIds.put(R.id.btnCancel, 53);
        sViewsWithIds.put(R.id.layout_checkbox, 54);
        sViewsWithIds.put(R.id.cbFavourite, 55);
        sViewsWithIds.put(R.id.lv_setReminder, 56);
        sViewsWithIds.put(R.id.img_reminder, 57);
        sViewsWithIds.put(R.id.savePaymentContainer, 58);
        sViewsWithIds.put(R.id.dragView, 59);
        sViewsWithIds.put(R.id.name, 60);
        sViewsWithIds.put(R.id.iv_slider, 61);
        sViewsWithIds.put(R.id.scrollable_view, 62);
        sViewsWithIds.put(R.id.rv_saved_payment, 63);
        sViewsWithIds.put(R.id.lv_no_save_payments, 64);
        sViewsWithIds.put(R.id.btn_save_payments, 65);
    }

    /**
     * Pending-rebind bits, guarded by synchronized(this). They start at -1 so hasPendingBindings
     * is already true before the constructor's invalidateAll narrows them to 0x1, and
     * executeBindings resets them to 0.
     */
    private long mDirtyFlags = -1L;
    public FragmentTootlePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 66 slots because the highest index in sViewsWithIds is 65 and slot 0 holds the
        // root, which the private constructor casts to CoordinatorLayout. A new id mapped past 65
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private FragmentTootlePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // accepting one. Views go in the superclass constructor's parameter order, not slot order,
        // so bindings[49] (account_spinnerLayout) comes first; each argument's position decides
        // which field it fills.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[52]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.CheckBox) bindings[55]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[12]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[50]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            );
        // Clears rootLayout's view tag; setRootTag then records this binding on root so a later
        // lookup on that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock that executeBindings also takes. requestRebind then
     * schedules executeBindings rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings next clears the flags. Reading them inside the
     * lock keeps this consistent with a concurrent invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so no observable change triggers a rebind; the superclass
     * was told of 0 local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so a concurrent invalidateAll is either
     * consumed now or left set for the next pass; no view is written because nothing is bound from
     * data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
