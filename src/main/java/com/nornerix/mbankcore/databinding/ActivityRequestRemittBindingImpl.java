/*
 * Finds the views of the remittance request layout, hands them to the abstract parent, and keeps a
 * small dirty-flag state that drives rebinding. Static tables map each view ID and the one
 * included toolbar layout to a slot in an array of 50. mapBindings fills that array from the view
 * tree, and the constructor casts each slot to its field. No data variables are bound. The only
 * change source is the nested toolbar binding, which is observed as local field 0 and marks bit
 * 0x1 through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on toolbarTop, so the two always refresh
 * together.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.R;

public class ActivityRequestRemittBindingImpl extends ActivityRequestRemittBinding  {

    /**
     * Describes which slot each included layout fills. Here there is one include, the toolbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 50 is the total slot count: slot 0 is the root, slot 1 the include, and slots 2 to 49
        // the views with IDs.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // The include sits directly under the root, index 0. It is matched by the tag
        // "layour_toolbar_new", and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layour_toolbar_new"},
            new int[] {1},
            new int[] {com.nornerix.mbankcore.R.layout.layour_toolbar_new});
        // Maps each view ID to its slot in the bindings array. mapBindings uses this to place each
        // view it finds.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices cast in the private constructor. For example,
        // R.id.asProceedBtn maps to 49 and becomes asProceedBtn through bindings[49].
        sViewsWithIds.put(R.id.llcompany, 2);
        sViewsWithIds.put(R.id.titlee, 3);
        sViewsWithIds.put(R.id.tvCompany, 4);
        sViewsWithIds.put(R.id.llaccountnumber, 5);
        sViewsWithIds.put(R.id.tv_account_number, 6);
        sViewsWithIds.put(R.id.spinnerAccount, 7);
        sViewsWithIds.put(R.id.llBankAccountID, 8);
        sViewsWithIds.put(R.id.tv_bank_account_id, 9);
        sViewsWithIds.put(R.id.tlBankAccountID, 10);
        sViewsWithIds.put(R.id.etBankAccountID, 11);
        sViewsWithIds.put(R.id.llaccountholdername, 12);
        sViewsWithIds.put(R.id.tv_account_holder_name, 13);
        sViewsWithIds.put(R.id.tlAccountHoldername, 14);
        sViewsWithIds.put(R.id.etAccountHolderName, 15);
        sViewsWithIds.put(R.id.llremitPin, 16);
        sViewsWithIds.put(R.id.tv_remit_pin, 17);
        sViewsWithIds.put(R.id.tlremitPin, 18);
        sViewsWithIds.put(R.id.etRemitPin, 19);
        sViewsWithIds.put(R.id.llAddress, 20);
        sViewsWithIds.put(R.id.tv_address, 21);
        sViewsWithIds.put(R.id.tlAdress, 22);
        sViewsWithIds.put(R.id.etAddress, 23);
        sViewsWithIds.put(R.id.llNumber, 24);
        sViewsWithIds.put(R.id.tv_number, 25);
        sViewsWithIds.put(R.id.tlNumber, 26);
        sViewsWithIds.put(R.id.etNumber, 27);
        sViewsWithIds.put(R.id.llDocumentTypes, 28);
        sViewsWithIds.put(R.id.tv_document_types, 29);
        sViewsWithIds.put(R.id.spinnerDocumentTypes, 30);
        sViewsWithIds.put(R.id.llDocumentId, 31);
        sViewsWithIds.put(R.id.tv_DocumentId, 32);
        sViewsWithIds.put(R.id.tlDocumentId, 33);
        sViewsWithIds.put(R.id.etDocumentId, 34);
        sViewsWithIds.put(R.id.llIssuePlace, 35);
        sViewsWithIds.put(R.id.tv_IssuePlace, 36);
        sViewsWithIds.put(R.id.tlIssuePlace, 37);
        sViewsWithIds.put(R.id.etIssuePlace, 38);
        sViewsWithIds.put(R.id.llIssueDate, 39);
        sViewsWithIds.put(R.id.tv_IssueDate, 40);
        sViewsWithIds.put(R.id.tlIssueDate, 41);
        sViewsWithIds.put(R.id.etIssueDate, 42);
        sViewsWithIds.put(R.id.llamount, 43);
        sViewsWithIds.put(R.id.tv_amount, 44);
        sViewsWithIds.put(R.id.tlAmount, 45);
        sViewsWithIds.put(R.id.etAmount, 46);
        sViewsWithIds.put(R.id.tlremarks, 47);
        sViewsWithIds.put(R.id.etRemarks, 48);
        sViewsWithIds.put(R.id.asProceedBtn, 49);
    }

    public ActivityRequestRemittBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the array of 50 found views and
        // bindings that the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityRequestRemittBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering only the toolbar binding. Casts follow the
        // parent's parameter order, not slot order: bindings[0], the root LinearLayout, becomes
        // rootLayout, and bindings[1] becomes toolbarTop.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[49]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.nornerix.mbankcore.databinding.LayourToolbarNewBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag on the root LinearLayout now that it has been consumed into a field.
        this.rootLayout.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance
        // instead of a new one.
        setRootTag(root);
        // Marks everything dirty and schedules a first binding pass. The mDirtyFlags initializer
        // runs before this body, so the all-ones start value is replaced by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the bit that stands for a full invalidation. This replaces,
                // rather than adds to, any pending toolbar bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar has its own dirty state, so it is invalidated separately. Otherwise it would
        // not redraw on a full refresh.
        toolbarTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (toolbarTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every ID is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding, so both follow one lifecycle.
        toolbarTop.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is toolbarTop. Any other ID is not observed, and the method
                // returns false.
                return onChangeToolbarTop((com.nornerix.mbankcore.databinding.LayourToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTop(com.nornerix.mbankcore.databinding.LayourToolbarNewBinding ToolbarTop, int fieldId) {
        // Only a change to the whole child object marks bit 0x1. For example, after invalidateAll
        // the flags are 0x2, and a BR._all change then makes them 0x3, so hasPendingBindings
        // returns true. Other field IDs return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a change flagged during the pass
            // sets bits again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the toolbar. No views of this layout are bound from data.
        executeBindingsOn(toolbarTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTop
        flag 1 (0x2L): null
    flag mapping end*/
}
