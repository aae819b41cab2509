/*
 * Binds the views of the insurance-view fragment layout to the fields of its
 * FragmentInsuranceViewPrabhuNonLifeBinding parent. A static table maps 59 view ids to slots 1–59,
 * and mapBindings fills a 60-slot array from the inflated tree, with the root at slot 0. The
 * private constructor casts each slot and hands it to the parent in the parent's parameter order,
 * keeping the root CoordinatorLayout in a private field of its own. Rebind state is one dirty-flag
 * long guarded by this object's lock: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.R;

public class FragmentInsuranceViewPrabhuNonLifeBindingImpl extends FragmentInsuranceViewPrabhuNonLifeBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here and has no include slots
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is reserved for the
        // root, so numbering starts at 1 and every slot must stay below the 60 passed to
        // mapBindings.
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
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.tv_documentNo, 14);
        sViewsWithIds.put(R.id.til_documentNo, 15);
        sViewsWithIds.put(R.id.et_documentNo, 16);
        sViewsWithIds.put(R.id.et_documentNo_error, 17);
        sViewsWithIds.put(R.id.details_part, 18);
        sViewsWithIds.put(R.id.linear, 19);
        sViewsWithIds.put(R.id.iv_title1, 20);
        sViewsWithIds.put(R.id.layout_policyNumber, 21);
        sViewsWithIds.put(R.id.tvpolicynum1, 22);
        sViewsWithIds.put(R.id.layout_customerName, 23);
        sViewsWithIds.put(R.id.customer_name, 24);
        sViewsWithIds.put(R.id.layout_address, 25);
        sViewsWithIds.put(R.id.address, 26);
        sViewsWithIds.put(R.id.layout_branchName, 27);
        sViewsWithIds.put(R.id.branchName, 28);
        sViewsWithIds.put(R.id.layout_className, 29);
        sViewsWithIds.put(R.id.className, 30);
        sViewsWithIds.put(R.id.layout_contact, 31);
        sViewsWithIds.put(R.id.contact, 32);
        sViewsWithIds.put(R.id.layout_departmentName, 33);
        sViewsWithIds.put(R.id.departmentName, 34);
        sViewsWithIds.put(R.id.layout_documentNo, 35);
        sViewsWithIds.put(R.id.documentNo, 36);
        sViewsWithIds.put(R.id.layout_sumInsuredAmount, 37);
        sViewsWithIds.put(R.id.sumInsuredAmount, 38);
        sViewsWithIds.put(R.id.layout_totalPremium, 39);
        sViewsWithIds.put(R.id.totalPremium, 40);
        sViewsWithIds.put(R.id.account_spinnerLayout, 41);
        sViewsWithIds.put(R.id.spinner_Account, 42);
        sViewsWithIds.put(R.id.cashContainer, 43);
        sViewsWithIds.put(R.id.layout_bottom, 44);
        sViewsWithIds.put(R.id.btnproceed, 45);
        sViewsWithIds.put(R.id.btnCancel, 46);
        sViewsWithIds.put(R.id.layout_checkbox, 47);
        sViewsWithIds.put(R.id.cbFavourite, 48);
        sViewsWithIds.put(R.id.frameContainer, 49);
        sViewsWithIds.put(R.id.lv_setReminder, 50);
        sViewsWithIds.put(R.id.img_reminder, 51);
        sViewsWithIds.put(R.id.savePaymentContainer, 52);
        sViewsWithIds.put(R.id.dragView, 53);
        sViewsWithIds.put(R.id.name, 54);
        sViewsWithIds.put(R.id.iv_slider, 55);
        sViewsWithIds.put(R.id.scrollable_view, 56);
        sViewsWithIds.put(R.id.rv_saved_payment, 57);
        sViewsWithIds.put(R.id.lv_no_save_payments, 58);
        // This is the highest slot, 59, which is why the array size is 60; adding another id means
        // raising that count to match.
        sViewsWithIds.put(R.id.btn_save_payments, 59);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Walks the inflated tree once through mapBindings to collect all 60 views by slot, then hands
     * the array to the private constructor.
     */
    public FragmentInsuranceViewPrabhuNonLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the view's real class in the layout and the parent constructor's
     * parameter order, or inflation fails with ClassCastException; for example,
     * R.id.sliding_layout maps to slot 1, so bindings[1] is cast to SlidingUpPanelLayout. The
     * leading 0 is the count of observed local fields, and none are used here.
     */
    private FragmentInsuranceViewPrabhuNonLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[59]
            , (android.widget.Button) bindings[45]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[56]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 holds the root view given to mapBindings, a CoordinatorLayout; it is kept in this
        // private field rather than passed to the parent.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the tag the root carried from inflation, which mapBindings has already read;
        // setRootTag then attaches this binding to the root so it can be looked up from the view
        // later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this binding uses, while holding the lock so it cannot
     * interleave with executeBindings clearing the flags; requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, e.g. from invalidateAll (flags = 1) until
     * executeBindings resets them to 0; there are no child bindings to consult.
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
     * The class keeps no variable fields, so nothing is stored and the call returns true for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed local fields there is nothing to react to, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in a single locked step, so a rebind requested afterwards sets
     * fresh bits instead of being lost; no view is written because there are no expressions to
     * evaluate.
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
