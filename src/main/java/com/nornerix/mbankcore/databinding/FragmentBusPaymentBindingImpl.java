/*
 * Builds the bus payment binding by finding each view of the layout and passing it to
 * FragmentBusPaymentBinding's constructor, then tracks only whether a rebind is pending. The
 * static table maps view ids to slots in the array that mapBindings fills, and the private
 * constructor casts each slot to the type of its field. mDirtyFlags is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock. No fields are observed and no variables are held.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.R;

public class FragmentBusPaymentBindingImpl extends FragmentBusPaymentBinding {

    /**
     * Null, so mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 32, and the array size is 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 1);
        sViewsWithIds.put(R.id.inquirypart, 2);
        sViewsWithIds.put(R.id.bus_desc, 3);
        sViewsWithIds.put(R.id.FromToDateLinearLayout, 4);
        sViewsWithIds.put(R.id.asFromEtDate, 5);
        sViewsWithIds.put(R.id.showarrow, 6);
        sViewsWithIds.put(R.id.asToEtDate, 7);
        sViewsWithIds.put(R.id.tilFrom, 8);
        sViewsWithIds.put(R.id.tv_bus_date, 9);
        sViewsWithIds.put(R.id.tvTomorrow, 10);
        sViewsWithIds.put(R.id.tvDayAfterTommorow, 11);
        sViewsWithIds.put(R.id.rg_shift, 12);
        sViewsWithIds.put(R.id.rb_day_shift, 13);
        sViewsWithIds.put(R.id.rb_night_shift, 14);
        sViewsWithIds.put(R.id.rb_both_shift, 15);
        sViewsWithIds.put(R.id.btn_search_bus, 16);
        sViewsWithIds.put(R.id.imageButtonShowInstructions, 17);
        sViewsWithIds.put(R.id.cbFavourite, 18);
        sViewsWithIds.put(R.id.frameContainer, 19);
        sViewsWithIds.put(R.id.select_bus, 20);
        sViewsWithIds.put(R.id.date_before, 21);
        sViewsWithIds.put(R.id.tvSelectedDate, 22);
        sViewsWithIds.put(R.id.date_after, 23);
        sViewsWithIds.put(R.id.recycler_select_bus, 24);
        sViewsWithIds.put(R.id.savePaymentContainer, 25);
        sViewsWithIds.put(R.id.dragView, 26);
        sViewsWithIds.put(R.id.name, 27);
        sViewsWithIds.put(R.id.iv_slider, 28);
        sViewsWithIds.put(R.id.scrollable_view, 29);
        sViewsWithIds.put(R.id.rv_saved_payment, 30);
        sViewsWithIds.put(R.id.lv_no_save_payments, 31);
        sViewsWithIds.put(R.id.btn_save_payments, 32);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentBusPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 33-slot array with each view at
        // the slot listed in sViewsWithIds; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentBusPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable object. The casts follow the parent
        // constructor's parameter order, so each field gets the slot its id maps to: for example,
        // slot 4 for FromToDateLinearLayout and slot 32 for btnSavePayments. Reordering one list
        // without the other hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RadioGroup) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that marked the root for mapping, now that the view is held in
        // rootLayout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this instance
        // rather than creating another.
        setRootTag(root);
        // mDirtyFlags starts at -1L, with every bit set. This call narrows it to the single
        // full-rebind bit 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the one bit meaning everything must be rebound. The lock orders this
                // write against the read-and-clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Left outside the synchronized block; it asks the library to run the pending bindings
        // later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and any value, null included, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field, so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step. An invalidation that arrives after this read
            // sets the bit again and schedules its own pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
