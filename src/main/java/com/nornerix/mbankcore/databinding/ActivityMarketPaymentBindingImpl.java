/*
 * Binds the market payment layout's views to typed fields without evaluating any expressions. The
 * static tables map each view ID to a slot in a 28-entry array, which mapBindings fills from the
 * inflated tree. The private constructor then passes those slots to the parent constructor in the
 * parent's parameter order. Slot 0 is the root LinearLayout and slot 1 holds the included
 * toolbar's own binding. Invalidation, pending checks, lifecycle owner and execution are each
 * forwarded to that toolbar binding, while a small dirty mask tracks this binding's own state
 * under a lock on this.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.R;

public class ActivityMarketPaymentBindingImpl extends ActivityMarketPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 28 must equal the count given to mapBindings. The toolbar is included
        // directly under the root (index 0), and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layour_toolbar_new"},
            new int[] {1},
            new int[] {R.layout.layour_toolbar_new});
        // Slots start at 2 because 0 is the root and 1 is the toolbar. Each number here is the
        // index the constructor casts, so renumbering one side without the other hands the wrong
        // view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.market_image, 2);
        sViewsWithIds.put(R.id.product_name, 3);
        sViewsWithIds.put(R.id.product_desc, 4);
        sViewsWithIds.put(R.id.tlCustomerName, 5);
        sViewsWithIds.put(R.id.etCustomerName, 6);
        sViewsWithIds.put(R.id.tlMobileNumber, 7);
        sViewsWithIds.put(R.id.etMobileNumber, 8);
        sViewsWithIds.put(R.id.tlDistrict, 9);
        sViewsWithIds.put(R.id.etDistrict, 10);
        sViewsWithIds.put(R.id.tlState, 11);
        sViewsWithIds.put(R.id.etState, 12);
        sViewsWithIds.put(R.id.tlMunicipality, 13);
        sViewsWithIds.put(R.id.etMunicipality, 14);
        sViewsWithIds.put(R.id.tlWard, 15);
        sViewsWithIds.put(R.id.etWard, 16);
        sViewsWithIds.put(R.id.tlTole, 17);
        sViewsWithIds.put(R.id.etTole, 18);
        sViewsWithIds.put(R.id.tlNearestLandmark, 19);
        sViewsWithIds.put(R.id.etNearestLandmark, 20);
        sViewsWithIds.put(R.id.spinnerAccount, 21);
        sViewsWithIds.put(R.id.tlQuantity, 22);
        sViewsWithIds.put(R.id.etQuantity, 23);
        sViewsWithIds.put(R.id.tlRemarks, 24);
        sViewsWithIds.put(R.id.etRemarks, 25);
        sViewsWithIds.put(R.id.tvTotalAmount, 26);
        sViewsWithIds.put(R.id.btnProceed, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMarketPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an Object[28] indexed by the slots
        // above, which the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMarketPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar binding, which arrives in
        // onFieldChange as localFieldId 0. Arguments follow the parent's parameter order, not slot
        // order; for example, the button from slot 27 comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.nornerix.mbankcore.databinding.LayourToolbarNewBinding) bindings[1]
            , (android.widget.TextView) bindings[26]
            );
        // The root has no ID entry, so it is kept privately. Its tag is cleared before setRootTag
        // attaches this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty as soon as it is built, so the first rebind pass runs
        // executeBindings and, through it, the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, leaving only bit 1 set. Bit 0 can be
                // dropped because the toolbar is invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        // The toolbar's dirty state lives in its own binding, so it must be invalidated separately
        // or it would skip its first pass.
        toolbarTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit of this mask is set, or if the toolbar reports
            // pending work, whichever is found first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that both bindings follow one lifecycle.
        toolbarTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is observed. Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTop((com.nornerix.mbankcore.databinding.LayourToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTop(com.nornerix.mbankcore.databinding.LayourToolbarNewBinding ToolbarTop, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
        // toolbar property returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This returns true for every id and ignores the value, since no variable is read anywhere
        // in executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change arriving during execution
            // sets bits for the next pass. The copied value is not consulted: the toolbar is
            // executed on every pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTop
        flag 1 (0x2L): null
    flag mapping end*/
}
