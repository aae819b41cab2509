/*
 * Builds the concrete binding for fragment_internet_payment. A static table maps each view id to a
 * slot, mapBindings walks the inflated tree and fills an array of 48, and the private constructor
 * casts each slot to its view type and hands it to the superclass in field order. No variables or
 * observable fields are bound, so the rebind cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one dirty flag. After construction, each read and write of
 * that flag sits inside synchronized(this).
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.R;

public class FragmentInternetPaymentBindingImpl extends FragmentInternetPaymentBinding {

    /**
     * Null tells mapBindings that no included layouts need child bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 47. Slot 0 is the root, which mapBindings stores there, so the array
     * needs 48 entries. Example: R.id.spinner_Account maps to 26, so bindings[26] is cast to
     * AppCompatSpinner and becomes spinnerAccount.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A repeated key would overwrite the earlier slot. Each id appears once here, so a new
        // view needs a new, unused slot number and a larger array size below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 1);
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
        sViewsWithIds.put(R.id.details_part, 12);
        sViewsWithIds.put(R.id.linear, 13);
        sViewsWithIds.put(R.id.iv_title1, 14);
        sViewsWithIds.put(R.id.paymentInfo, 15);
        sViewsWithIds.put(R.id.lv_details, 16);
        sViewsWithIds.put(R.id.rv_details, 17);
        sViewsWithIds.put(R.id.layout_plan, 18);
        sViewsWithIds.put(R.id.planePackage, 19);
        sViewsWithIds.put(R.id.layout_etAmount, 20);
        sViewsWithIds.put(R.id.tilamount, 21);
        sViewsWithIds.put(R.id.et_amount, 22);
        sViewsWithIds.put(R.id.packageLayout, 23);
        sViewsWithIds.put(R.id.spinnerPackages, 24);
        sViewsWithIds.put(R.id.account_spinnerLayout, 25);
        sViewsWithIds.put(R.id.spinner_Account, 26);
        sViewsWithIds.put(R.id.layout_amount, 27);
        sViewsWithIds.put(R.id.amount, 28);
        sViewsWithIds.put(R.id.layout_payAmount, 29);
        sViewsWithIds.put(R.id.pay_amount, 30);
        sViewsWithIds.put(R.id.cashContainer, 31);
        sViewsWithIds.put(R.id.layout_bottom, 32);
        sViewsWithIds.put(R.id.btnproceed, 33);
        sViewsWithIds.put(R.id.btnCancel, 34);
        sViewsWithIds.put(R.id.layout_checkbox, 35);
        sViewsWithIds.put(R.id.cbFavourite, 36);
        sViewsWithIds.put(R.id.lv_setReminder, 37);
        sViewsWithIds.put(R.id.img_reminder, 38);
        sViewsWithIds.put(R.id.frameContainer, 39);
        sViewsWithIds.put(R.id.savePaymentContainer, 40);
        sViewsWithIds.put(R.id.dragView, 41);
        sViewsWithIds.put(R.id.name, 42);
        sViewsWithIds.put(R.id.iv_slider, 43);
        sViewsWithIds.put(R.id.scrollable_view, 44);
        sViewsWithIds.put(R.id.rv_saved_payment, 45);
        sViewsWithIds.put(R.id.lv_no_save_payments, 46);
        sViewsWithIds.put(R.id.btn_save_payments, 47);
    }

    /**
     * A slot whose view is not found stays null, and casting null succeeds, so a missing id shows
     * up as a null field rather than as an error here.
     */
    public FragmentInternetPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The array has to exist before super() runs, and Java allows nothing before super(). That is
     * why the public constructor computes it in its this(...) call and passes it in.
     */
    private FragmentInternetPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange having nothing to observe. The arguments follow
        // the superclass parameters: bindings[25] comes first as accountSpinnerLayout, and
        // bindings[11] comes last as username.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[33]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.EditText) bindings[22]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[11]
            );
        // Clears the tag that mapBindings read from the root, leaving the root's tag free for
        // other use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now;
        // executePendingBindings forces it to run at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and any variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class that no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them under one lock means an invalidateAll that runs
            // at the same time is either consumed by this pass or schedules another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set. Java runs this initializer after the superclass constructor returns and before
     * the constructor body, whose invalidateAll lowers the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
