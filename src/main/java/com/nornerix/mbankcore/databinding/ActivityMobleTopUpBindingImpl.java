/*
 * Binds the mobile top-up layout's 37 mapped views to the typed fields of its parent, without
 * evaluating any expressions. Static tables assign each view ID a slot, and mapBindings fills
 * those slots from the inflated tree. The private constructor passes the slots to the parent in
 * the parent's alphabetical parameter order. Slot 0 is the CoordinatorLayout root, slot 1 is the
 * LinearLayout holding the included toolbar, and slot 2 is the toolbar's binding. Every rebind
 * operation is forwarded to that toolbar binding, and a lock on this guards the local dirty mask.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.R;

public class ActivityMobleTopUpBindingImpl extends ActivityMobleTopUpBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The include sits under index 1, the inner LinearLayout, not the root, and its binding is
    // stored at slot 2. This is why ID slots start at 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
    sIncludes.setIncludes(1, 
        new String[] {"layour_toolbar_new"},
        new int[] {2},
        new int[] {com.nornerix.mbankcore.R.layout.layour_toolbar_new});
    // Each slot here is read by a cast in the constructor. For example, R.id.btn_proceed maps to
    // 24, and bindings[24] becomes the btnProceed argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sliding_layout, 3);
    sViewsWithIds.put(R.id.container_mobile_number, 4);
    sViewsWithIds.put(R.id.et_phone_number, 5);
    sViewsWithIds.put(R.id.lv_topup_type, 6);
    sViewsWithIds.put(R.id.tv_image, 7);
    sViewsWithIds.put(R.id.btn_pick_contacts, 8);
    sViewsWithIds.put(R.id.iv_pick_con, 9);
    sViewsWithIds.put(R.id.tv_number_error, 10);
    sViewsWithIds.put(R.id.container_select_account, 11);
    sViewsWithIds.put(R.id.spinnerAccount, 12);
    sViewsWithIds.put(R.id.lv_amount_edit_text, 13);
    sViewsWithIds.put(R.id.til_amount, 14);
    sViewsWithIds.put(R.id.et_amounts, 15);
    sViewsWithIds.put(R.id.tv_amount_error, 16);
    sViewsWithIds.put(R.id.lv_spinner_amount, 17);
    sViewsWithIds.put(R.id.spinnerAmount, 18);
    sViewsWithIds.put(R.id.shadow_view, 19);
    sViewsWithIds.put(R.id.tv_amount, 20);
    sViewsWithIds.put(R.id.tv_cashback, 21);
    sViewsWithIds.put(R.id.tv_paying_amount, 22);
    sViewsWithIds.put(R.id.cb_save_payment, 23);
    sViewsWithIds.put(R.id.btn_proceed, 24);
    sViewsWithIds.put(R.id.cbFavourite, 25);
    sViewsWithIds.put(R.id.frameContainer, 26);
    sViewsWithIds.put(R.id.lv_set_reminder, 27);
    sViewsWithIds.put(R.id.img_reminder, 28);
    sViewsWithIds.put(R.id.savePaymentContainer, 29);
    sViewsWithIds.put(R.id.dragView, 30);
    sViewsWithIds.put(R.id.name, 31);
    sViewsWithIds.put(R.id.iv_slider, 32);
    sViewsWithIds.put(R.id.scrollable_view, 33);
    sViewsWithIds.put(R.id.rv_saved_payment, 34);
    sViewsWithIds.put(R.id.lv_no_save_payments, 35);
    sViewsWithIds.put(R.id.btn_save_payments, 36);
  }

  @NonNull
  private final LinearLayout mboundView1;

  public ActivityMobleTopUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 37 must match the IncludedLayouts capacity, or slots past the array end would
    // be lost.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private ActivityMobleTopUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed, the toolbar at localFieldId 0. Casts follow the parent's
    // alphabetical parameters, so bindings[8] (btnPickContacts) comes first.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.Button) bindings[24]
        , (android.widget.Button) bindings[36]
        , (android.widget.CheckBox) bindings[25]
        , (android.widget.CheckBox) bindings[23]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.EditText) bindings[15]
        , (android.widget.AutoCompleteTextView) bindings[5]
        , (android.widget.FrameLayout) bindings[26]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[31]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (android.widget.FrameLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[33]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.nornerix.mbankcore.databinding.LayourToolbarNewBinding) bindings[2]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[22]
        );
    // The inner LinearLayout has no ID, so it is held privately. Its tag is cleared like the
    // root's.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The root appears both as bindings[0] and as the rootLayout field, so its tag is cleared
    // before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marking everything dirty at construction ensures the first rebind pass also executes the
    // toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 discards bit 0x1. That is safe here because the next line invalidates the
        // toolbar itself.
        mDirtyFlags = 0x2L;
    }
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
    // The binding reports pending work while the toolbar does, even when this mask is zero.
    if (toolbarTop.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar receives the same lifecycle owner, keeping both bindings on one lifecycle.
    toolbarTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any id other than 0 returns false, which requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarTop((com.nornerix.mbankcore.databinding.LayourToolbarNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarTop(LayourToolbarNewBinding ToolbarTop, int fieldId) {
    // Only BR._all marks bit 0x1. Single-property changes on the toolbar return false and leave
    // the mask alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and ignored, since executeBindings reads none.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is swapped to zero under the lock so later changes are kept for the next pass.
      // The copy goes unused, and the toolbar runs on every pass.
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
