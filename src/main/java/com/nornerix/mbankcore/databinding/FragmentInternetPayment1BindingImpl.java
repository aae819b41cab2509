/*
 * Concrete binding for fragment_internet_payment1. A static table assigns 50 view ids to slots
 * 1–50, and mapBindings collects the views into a 51-slot array with the root CoordinatorLayout at
 * slot 0. The private constructor casts every slot and passes it to
 * FragmentInternetPayment1Binding in that class's parameter order. Rebind state is a single
 * dirty-flag long guarded by the object lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view, since no
 * variables or observed fields are kept.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.R;

public class FragmentInternetPayment1BindingImpl extends FragmentInternetPayment1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root at 0; the largest, 50 for
        // btn_save_payments, fixes the array size 51 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 1);
        // This id belongs to a ScrollView at slot 2, which the constructor passes as the parent's
        // rootLayout1, not as its rootLayout.
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.inquery_part, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.tv_customername, 9);
        sViewsWithIds.put(R.id.tilUserName, 10);
        sViewsWithIds.put(R.id.username, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.customer_id_layout, 13);
        sViewsWithIds.put(R.id.lv_customer_id, 14);
        sViewsWithIds.put(R.id.details_part, 15);
        sViewsWithIds.put(R.id.linear, 16);
        sViewsWithIds.put(R.id.iv_title1, 17);
        sViewsWithIds.put(R.id.paymentInfo, 18);
        sViewsWithIds.put(R.id.lv_details, 19);
        sViewsWithIds.put(R.id.rv_details, 20);
        sViewsWithIds.put(R.id.layout_plan, 21);
        sViewsWithIds.put(R.id.planePackage, 22);
        sViewsWithIds.put(R.id.layout_etAmount, 23);
        sViewsWithIds.put(R.id.tilamount, 24);
        sViewsWithIds.put(R.id.et_amount, 25);
        sViewsWithIds.put(R.id.packageLayout, 26);
        sViewsWithIds.put(R.id.spinnerPackages, 27);
        sViewsWithIds.put(R.id.account_spinnerLayout, 28);
        sViewsWithIds.put(R.id.spinner_Account, 29);
        sViewsWithIds.put(R.id.layout_amount, 30);
        sViewsWithIds.put(R.id.amount, 31);
        sViewsWithIds.put(R.id.layout_payAmount, 32);
        sViewsWithIds.put(R.id.pay_amount, 33);
        sViewsWithIds.put(R.id.cashContainer, 34);
        sViewsWithIds.put(R.id.layout_bottom, 35);
        sViewsWithIds.put(R.id.btnproceed, 36);
        sViewsWithIds.put(R.id.btnCancel, 37);
        sViewsWithIds.put(R.id.layout_checkbox, 38);
        sViewsWithIds.put(R.id.cbFavourite, 39);
        sViewsWithIds.put(R.id.lv_setReminder, 40);
        sViewsWithIds.put(R.id.img_reminder, 41);
        sViewsWithIds.put(R.id.frameContainer, 42);
        sViewsWithIds.put(R.id.savePaymentContainer, 43);
        sViewsWithIds.put(R.id.dragView, 44);
        sViewsWithIds.put(R.id.name, 45);
        sViewsWithIds.put(R.id.iv_slider, 46);
        sViewsWithIds.put(R.id.scrollable_view, 47);
        sViewsWithIds.put(R.id.rv_saved_payment, 48);
        sViewsWithIds.put(R.id.lv_no_save_payments, 49);
        sViewsWithIds.put(R.id.btn_save_payments, 50);
    }

    /**
     * Scans the view tree once, placing each view whose id is in the table at its slot, then
     * delegates to the private constructor.
     */
    public FragmentInternetPayment1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must equal the parent constructor's. For example, the first parameter,
     * accountSpinnerLayout, is bindings[28] because R.id.account_spinnerLayout maps to 28, and
     * every slot from 0 to 50 is used exactly once. The leading 0 is the observed-field count.
     */
    private FragmentInternetPayment1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[36]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.CheckBox) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.EditText) bindings[25]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[47]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[29]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[11]
            );
        // rootLayout is the parent's field, already set from slot 0 by the super call, so this
        // line must come after it; it drops the tag left from inflation.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Swaps the all-ones initial flags for 1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Holds the lock while setting bit 0 so the write cannot race with executeBindings zeroing the
     * flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag value means a rebind is still owed; after executeBindings runs the value is
     * 0 and this returns false.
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
     * No variable fields exist to receive the value, so any id is accepted and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed local fields there is no change to report, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags atomically under the lock; invalidateAll afterwards starts a new
     * cycle, and there are no views to update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
