/*
 * Binds the payment fragment layout to typed view fields. A table of 16 view ids gives each view a
 * slot from 1 to 16 in a 17-entry array. The shared mapBindings walk fills that array, and the
 * private constructor passes each view, cast by its slot, to the parent class's fields. No
 * variables or observable fields are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a dirty flag and write nothing to the views.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

public class FragmentPathaoPaymentBindingImpl extends FragmentPathaoPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root
     * LinearLayout, so the ids take 1 to 16 and the array needs 17 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txnLogoIV, 1);
        sViewsWithIds.put(R.id.tvcategoryname, 2);
        sViewsWithIds.put(R.id.packageLayout, 3);
        sViewsWithIds.put(R.id.spinnerAccount, 4);
        sViewsWithIds.put(R.id.tv_customer_name, 5);
        sViewsWithIds.put(R.id.tilPhoneNumber, 6);
        sViewsWithIds.put(R.id.etPhoneNumber, 7);
        sViewsWithIds.put(R.id.lv_contacts, 8);
        sViewsWithIds.put(R.id.btn_pick_contacts, 9);
        sViewsWithIds.put(R.id.tlamount, 10);
        sViewsWithIds.put(R.id.etAmount, 11);
        sViewsWithIds.put(R.id.tlremarks, 12);
        sViewsWithIds.put(R.id.etremarks, 13);
        sViewsWithIds.put(R.id.asProceedBtn, 14);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 15);
        sViewsWithIds.put(R.id.cbFavourite, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings fills a 17-slot array from the root view and the private constructor unpacks it;
     * the count must stay one above the highest slot in sViewsWithIds or the last view has no
     * place.
     */
    public FragmentPathaoPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPathaoPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; each view is cast from
        // its slot, so a slot and its cast type must agree with the layout or a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[14]
            , (ImageView) bindings[9]
            , (CheckBox) bindings[16]
            , (EditText) bindings[11]
            , (AutoCompleteTextView) bindings[7]
            , (EditText) bindings[13]
            , (ImageButton) bindings[15]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (AppCompatSpinner) bindings[4]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has found it, then setRootTag links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all flags with bit 0x1, the only flag this layout uses, and requestRebind then
        // schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any flag bit is set; executeBindings clears them all.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the same lock as invalidateAll, so a bit set from
        // another thread is not half-read; there are no views to update afterwards.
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
