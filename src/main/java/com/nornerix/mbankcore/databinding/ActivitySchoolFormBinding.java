/*
 * Holds typed references to the school form layout's views: accounts and payment types in two
 * spinners, a student-detail card with a RecyclerView, several container layouts, a proceed
 * button, and the included toolbar's nested binding. The constructor stores the references that a
 * concrete subclass finds. The static inflate and bind overloads build or attach an instance for
 * R.layout.activity_school_form.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivitySchoolFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cvStudentDetail;

  @NonNull
  public final LinearLayout lvFiscalYear;

  @NonNull
  public final LinearLayout lvForms;

  @NonNull
  public final LinearLayout lvSelectAccount;

  @NonNull
  public final LinearLayout packageLayout;

  @NonNull
  public final RecyclerView recyclerStudentDetails;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerPaymentTypes;

  /**
   * A nested binding for the included toolbar, not a View. It is registered as a child in the
   * constructor.
   */
  @NonNull
  public final LayourToolbarNewBinding toolbarTop;

  /**
   * Assignment is positional. The five LinearLayout-typed and two spinner parameters can be
   * swapped without a compile error and would then point at the wrong views.
   */
  protected ActivitySchoolFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, CardView cvStudentDetail, LinearLayout lvFiscalYear, LinearLayout lvForms,
      LinearLayout lvSelectAccount, LinearLayout packageLayout, RecyclerView recyclerStudentDetails,
      AppCompatSpinner spinnerAccount, AppCompatSpinner spinnerPaymentTypes,
      LayourToolbarNewBinding toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.cvStudentDetail = cvStudentDetail;
    this.lvFiscalYear = lvFiscalYear;
    this.lvForms = lvForms;
    this.lvSelectAccount = lvSelectAccount;
    this.packageLayout = packageLayout;
    this.recyclerStudentDetails = recyclerStudentDetails;
    this.spinnerAccount = spinnerAccount;
    this.spinnerPaymentTypes = spinnerPaymentTypes;
    this.toolbarTop = toolbarTop;
    // Links the toolbar as a contained binding. It must follow the assignment, because it reads
    // the field.
    setContainedBinding(this.toolbarTop);
  }

  @NonNull
  public static ActivitySchoolFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_school_form and returns its binding. attachToRoot decides whether the tree
    // is added to root.
    return ViewDataBinding.<ActivitySchoolFormBinding>inflateInternal(inflater, R.layout.activity_school_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivitySchoolFormBinding>inflateInternal(inflater, R.layout.activity_school_form, null, false, component);
  }

  public static ActivitySchoolFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_school_form. A view from another layout does
    // not give a valid instance of this class.
    return (ActivitySchoolFormBinding)bind(component, view, R.layout.activity_school_form);
  }
}
