/*
 * Maps the views of a fragment layout whose root is a CoordinatorLayout to typed references, with
 * no data variables to bind. The static table gives each view id a slot in a 70-element array. The
 * public constructor has the library's mapBindings fill that array from the inflated tree, and the
 * private constructor casts each slot to its widget type and passes the views to the base class.
 * After setup, invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word
 * under the object's lock, but executing the bindings only clears the flags because no values are
 * bound.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentInsuranceViewBindingImpl extends FragmentInsuranceViewBinding {

    /**
     * Null tells mapBindings there are no included sub-layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slots in the bindings array. Slot 0 is not listed
     * because mapBindings puts the root view there, which is why the array size passed below is
     * 70, covering slots 0 through 69.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must stay unique and below 70. For example, R.id.btnproceed maps to 55, so the
        // Button with that id lands in bindings[55] and is cast in the private constructor. Adding
        // a view needs a new slot here, a larger size in the public constructor and a matching
        // cast below.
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
        sViewsWithIds.put(R.id.lv_date_of_birth, 13);
        sViewsWithIds.put(R.id.tv_dob, 14);
        sViewsWithIds.put(R.id.til_dob, 15);
        sViewsWithIds.put(R.id.et_dob, 16);
        sViewsWithIds.put(R.id.et_dob_error, 17);
        sViewsWithIds.put(R.id.datePicker, 18);
        sViewsWithIds.put(R.id.line3, 19);
        sViewsWithIds.put(R.id.tv_documentNo, 20);
        sViewsWithIds.put(R.id.til_documentNo, 21);
        sViewsWithIds.put(R.id.et_documentNo, 22);
        sViewsWithIds.put(R.id.et_documentNo_error, 23);
        sViewsWithIds.put(R.id.details_part, 24);
        sViewsWithIds.put(R.id.linear, 25);
        sViewsWithIds.put(R.id.iv_title1, 26);
        sViewsWithIds.put(R.id.layout_policyNumber, 27);
        sViewsWithIds.put(R.id.tvpolicynum1, 28);
        sViewsWithIds.put(R.id.layout_customerName, 29);
        sViewsWithIds.put(R.id.customer_name, 30);
        sViewsWithIds.put(R.id.layout_dueDate, 31);
        sViewsWithIds.put(R.id.dueDate, 32);
        sViewsWithIds.put(R.id.layout_activeDate, 33);
        sViewsWithIds.put(R.id.activeDate, 34);
        sViewsWithIds.put(R.id.layout_paymentMode, 35);
        sViewsWithIds.put(R.id.paymentMode, 36);
        sViewsWithIds.put(R.id.layout_agentCode, 37);
        sViewsWithIds.put(R.id.agentCode, 38);
        sViewsWithIds.put(R.id.layout_plan, 39);
        sViewsWithIds.put(R.id.plan, 40);
        sViewsWithIds.put(R.id.layoutInsurancePremium, 41);
        sViewsWithIds.put(R.id.insurancePremium, 42);
        sViewsWithIds.put(R.id.layout_amount, 43);
        sViewsWithIds.put(R.id.amount, 44);
        sViewsWithIds.put(R.id.layoutInstallment, 45);
        sViewsWithIds.put(R.id.installments, 46);
        sViewsWithIds.put(R.id.layout_intAccrued, 47);
        sViewsWithIds.put(R.id.interestAccrued, 48);
        sViewsWithIds.put(R.id.layout_TotalBalance, 49);
        sViewsWithIds.put(R.id.totalBalance, 50);
        sViewsWithIds.put(R.id.account_spinnerLayout, 51);
        sViewsWithIds.put(R.id.spinner_Account, 52);
        sViewsWithIds.put(R.id.cashContainer, 53);
        sViewsWithIds.put(R.id.layout_bottom, 54);
        sViewsWithIds.put(R.id.btnproceed, 55);
        sViewsWithIds.put(R.id.btnCancel, 56);
        sViewsWithIds.put(R.id.frameContainer, 57);
        sViewsWithIds.put(R.id.layout_checkbox, 58);
        sViewsWithIds.put(R.id.cbFavourite, 59);
        sViewsWithIds.put(R.id.lv_setReminder, 60);
        sViewsWithIds.put(R.id.img_reminder, 61);
        sViewsWithIds.put(R.id.savePaymentContainer, 62);
        sViewsWithIds.put(R.id.dragView, 63);
        sViewsWithIds.put(R.id.name, 64);
        sViewsWithIds.put(R.id.iv_slider, 65);
        sViewsWithIds.put(R.id.scrollable_view, 66);
        sViewsWithIds.put(R.id.rv_saved_payment, 67);
        sViewsWithIds.put(R.id.lv_no_save_payments, 68);
        sViewsWithIds.put(R.id.btn_save_payments, 69);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentInsuranceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and places each view whose id appears in
        // sViewsWithIds at its slot, then this constructor hands the filled array to the private
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange. The arguments follow the base constructor's parameter order, not slot
        // order, so bindings[51] comes first. Each cast must match the widget type in the layout,
        // or a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[69]
            , (android.widget.Button) bindings[55]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.CheckBox) bindings[59]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[66]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 holds the root, which the base constructor takes no argument for, so it is kept
        // here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag left on the root view from the layout, so the view no longer carries the
        // marker used during mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so later lookups of the binding for that view
        // return this object.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled rebind sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value 0x1 is flag 0 in the mapping at the bottom. The same lock is used in
        // hasPendingBindings and executeBindings, so this write cannot interleave with a
        // read-and-clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set. For example, it returns true right after construction
            // (flags 0x1) until executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method reports true for every id, whatever the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the base is 0), so no field
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so an invalidateAll that lands
        // afterwards stays set for the next pass. The copy is never read because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
