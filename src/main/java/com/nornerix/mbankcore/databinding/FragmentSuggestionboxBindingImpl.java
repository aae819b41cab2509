/*
 * Concrete binding for fragment_suggestionbox that maps the root and ten id'd views into an
 * eleven-slot array and passes ten of them to the base constructor as typed fields. Construction
 * keeps slot 0 as the root, registers the binding on it and marks it dirty. The layout has no
 * variables or observed fields, so executeBindings only resets the dirty flag. hasPendingBindings
 * is true until that reset.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSuggestionboxBindingImpl extends FragmentSuggestionboxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the puts: 1 for name_number_layout, then tilName and etName at
        // 2 and 3, tilNumber and etNumber at 4 and 5, tilEmailId and etEmailId at 6 and 7,
        // tilDescriptions and etDescriptions at 8 and 9, and btnProceed at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.name_number_layout, 1);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_name, 2);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_name, 3);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_number, 4);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_number, 5);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_email_id, 6);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_email_id, 7);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.til_descriptions, 8);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.et_descriptions, 9);
        sViewsWithIds.put(com.nornerix.mbankcore.R.id.btn_proceed, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSuggestionboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root slot plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestionboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to fit the base constructor's parameter order. For
        // example, the first argument, btnProceed, comes from slot 10 and the fourth, etName, from
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Slot 0 is the root, which no id maps to.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used by mapBindings to find the root is cleared once it is stored.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view for later lookups.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only mapped flag; the all-ones starting value is narrowed to it and a
                // rebind is scheduled.
                mDirtyFlags = 0x1L;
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
        // The form declares no variables, so any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the field count given to super is 0; false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset share one lock, so a concurrent invalidateAll cannot slip between
            // them; no view is touched afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
