/*
 * Holds the views of one layout for code to use, with no data variables bound. A static table
 * gives each view id a slot from 1 to 66 in a 67-entry array, and the public constructor has the
 * framework fill that array from the inflated view tree. The private constructor then casts each
 * slot into the superclass's view fields. After that it tags the root with this binding and asks
 * for a rebind. No variable or observable field is declared, so setVariable, onFieldChange and
 * executeBindings change no view, and the only shared state is mDirtyFlags, read and written while
 * synchronized on this.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.R;

/**
 * The only state added here is the root view reference and the dirty flag; every named view lives
 * in a superclass field filled by the private constructor.
 */
public class FragmentInsuranceView3BindingImpl extends FragmentInsuranceView3Binding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is missing from this table because it is kept for the root view, so indices run 1
        // to 66 and the array must hold 67 entries. A new view needs an unused index here, a
        // matching argument in the private constructor, and a larger size in the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.inquery_part, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.tv_policy_number, 9);
        sViewsWithIds.put(R.id.til_policyNo, 10);
        sViewsWithIds.put(R.id.et_policy_number, 11);
        sViewsWithIds.put(R.id.et_policy_error, 12);
        sViewsWithIds.put(R.id.select_type_tootle, 13);
        sViewsWithIds.put(R.id.spinnerTypeStatus, 14);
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
        sViewsWithIds.put(R.id.btnConfirm, 28);
        sViewsWithIds.put(R.id.payment_part, 29);
        sViewsWithIds.put(R.id.layout_accountNumber, 30);
        sViewsWithIds.put(R.id.tvAccountnumber, 31);
        sViewsWithIds.put(R.id.layout_amount, 32);
        sViewsWithIds.put(R.id.tvAmount, 33);
        sViewsWithIds.put(R.id.layout_policyNumber, 34);
        sViewsWithIds.put(R.id.tvpolicynum1, 35);
        sViewsWithIds.put(R.id.layout_customerName, 36);
        sViewsWithIds.put(R.id.customer_name, 37);
        sViewsWithIds.put(R.id.layout_totalPremium, 38);
        sViewsWithIds.put(R.id.totalPremium, 39);
        sViewsWithIds.put(R.id.layout_className, 40);
        sViewsWithIds.put(R.id.className, 41);
        sViewsWithIds.put(R.id.layout_proformaNo, 42);
        sViewsWithIds.put(R.id.proformaNo, 43);
        sViewsWithIds.put(R.id.layout_sumInsuredAmount, 44);
        sViewsWithIds.put(R.id.sumInsuredAmount, 45);
        sViewsWithIds.put(R.id.layout_expiryDate, 46);
        sViewsWithIds.put(R.id.expiryDate, 47);
        sViewsWithIds.put(R.id.account_spinnerLayout, 48);
        sViewsWithIds.put(R.id.spinner_Account, 49);
        sViewsWithIds.put(R.id.cashContainer, 50);
        sViewsWithIds.put(R.id.layout_bottom, 51);
        sViewsWithIds.put(R.id.btnproceed, 52);
        sViewsWithIds.put(R.id.btnCancel, 53);
        sViewsWithIds.put(R.id.layout_checkbox, 54);
        sViewsWithIds.put(R.id.cbFavourite, 55);
        sViewsWithIds.put(R.id.frameContainer, 56);
        sViewsWithIds.put(R.id.lv_setReminder, 57);
        sViewsWithIds.put(R.id.img_reminder, 58);
        sViewsWithIds.put(R.id.savePaymentContainer, 59);
        sViewsWithIds.put(R.id.dragView, 60);
        sViewsWithIds.put(R.id.name, 61);
        sViewsWithIds.put(R.id.iv_slider, 62);
        sViewsWithIds.put(R.id.scrollable_view, 63);
        sViewsWithIds.put(R.id.rv_saved_payment, 64);
        sViewsWithIds.put(R.id.lv_no_save_payments, 65);
        sViewsWithIds.put(R.id.btn_save_payments, 66);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and puts each view whose id is in sViewsWithIds
     * at its mapped index, with the root at 0. For example, the view with id btnConfirm lands in
     * slot 28. A slot whose view is absent stays null, and the casts below pass that null on
     * unchanged.
     */
    public FragmentInsuranceView3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceView3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since nothing observable is bound here.
        // Each later argument must name the slot that sViewsWithIds gives its view. For example,
        // bindings[53] is btnCancel cast to Button and bindings[48] is account_spinnerLayout cast
        // to LinearLayout. A wrong index throws ClassCastException when the types differ, or wires
        // the wrong view when they agree.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[52]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.CheckBox) bindings[55]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[47]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[13]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[49]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            );
        // The root CoordinatorLayout in slot 0 is kept in this class's own field, not passed to
        // the superclass.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root carried into mapping, before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Runs last because it marks the binding dirty and schedules a rebind, which expects every
        // view field above to be assigned already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so a flag set here cannot land between that
        // method's read and clear and be lost.
        synchronized(this) {
                // Only one dirty bit exists because no variable or field is tracked. Setting it
                // replaces the all-ones starting value, since field initializers run before this
                // constructor body calls here.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings; the flag stays set until that pass
        // clears it.
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings zeroes mDirtyFlags. No
     * other source of pending work is checked.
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
     * Nothing is stored for any id, because no variable is declared. The method still returns true
     * for every variableId and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no field is observed (the superclass was given a count
        // of 0), so every change notice is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one synchronized step means a concurrent invalidateAll
        // is either taken by this pass or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
