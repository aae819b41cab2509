/*
 * Holds typed references to the views of the activity_request_remitt layout, so activity code can
 * reach each field, spinner, label and button without looking views up by ID. It also holds one
 * nested binding for the included toolbar layout. Callers get an instance from an inflate
 * overload, which inflates the layout, or from a bind overload, which wraps a view tree that is
 * already inflated. The view references themselves are handed in by a concrete subclass that finds
 * the views and passes them to the constructor. Every field is final and set once in that
 * constructor, so the references never change for the life of the binding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

/**
 * Abstract because it only declares the view fields and factory methods. A subclass finds the
 * views and decides how bindings are run and refreshed.
 */
public abstract class ActivityRequestRemittBinding extends ViewDataBinding {
  @NonNull
  public final Button asProceedBtn;

  @NonNull
  public final EditText etAccountHolderName;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBankAccountID;

  @NonNull
  public final EditText etDocumentId;

  /**
   * Declared as a TextView rather than an EditText, so this reference gives no editable-text API,
   * unlike the other et-prefixed fields.
   */
  @NonNull
  public final TextView etIssueDate;

  @NonNull
  public final EditText etIssuePlace;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etRemitPin;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBankAccountID;

  @NonNull
  public final LinearLayout llDocumentId;

  @NonNull
  public final LinearLayout llDocumentTypes;

  @NonNull
  public final LinearLayout llIssueDate;

  @NonNull
  public final LinearLayout llIssuePlace;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llaccountholdername;

  @NonNull
  public final LinearLayout llaccountnumber;

  @NonNull
  public final LinearLayout llamount;

  @NonNull
  public final LinearLayout llcompany;

  @NonNull
  public final LinearLayout llremitPin;

  /**
   * The outermost view of the layout. The subclass fills it from binding slot 0, the root of the
   * inflated tree.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerDocumentTypes;

  @NonNull
  public final TextView titlee;

  @NonNull
  public final TextInputLayout tlAccountHoldername;

  @NonNull
  public final TextInputLayout tlAdress;

  @NonNull
  public final TextInputLayout tlAmount;

  @NonNull
  public final TextInputLayout tlBankAccountID;

  @NonNull
  public final TextInputLayout tlDocumentId;

  @NonNull
  public final TextInputLayout tlIssueDate;

  @NonNull
  public final TextInputLayout tlIssuePlace;

  @NonNull
  public final TextInputLayout tlNumber;

  @NonNull
  public final TextInputLayout tlremarks;

  @NonNull
  public final TextInputLayout tlremitPin;

  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankAccountId;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDocumentId;

  @NonNull
  public final TextView tvDocumentTypes;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvIssuePlace;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemitPin;

  /**
   * A nested binding object, not a View. It wraps the included toolbar layout, and its own fields
   * give access to the toolbar's views.
   */
  @NonNull
  public final LayourToolbarNewBinding toolbarTop;

  /**
   * Every parameter is copied into the field of the same name. Arguments are positional and many
   * share a type, for example eleven EditText-typed or TextView-typed neighbours, so passing two
   * of them in swapped order still compiles but wires the wrong view.
   */
  protected ActivityRequestRemittBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button asProceedBtn, EditText etAccountHolderName, EditText etAddress, EditText etAmount,
      EditText etBankAccountID, EditText etDocumentId, TextView etIssueDate,
      EditText etIssuePlace, EditText etNumber, EditText etRemarks, EditText etRemitPin,
      LinearLayout llAddress, LinearLayout llBankAccountID, LinearLayout llDocumentId,
      LinearLayout llDocumentTypes, LinearLayout llIssueDate, LinearLayout llIssuePlace,
      LinearLayout llNumber, LinearLayout llaccountholdername, LinearLayout llaccountnumber,
      LinearLayout llamount, LinearLayout llcompany, LinearLayout llremitPin,
      LinearLayout rootLayout, AppCompatSpinner spinnerAccount,
      AppCompatSpinner spinnerDocumentTypes, TextView titlee,
      TextInputLayout tlAccountHoldername, TextInputLayout tlAdress, TextInputLayout tlAmount,
      TextInputLayout tlBankAccountID, TextInputLayout tlDocumentId, TextInputLayout tlIssueDate,
      TextInputLayout tlIssuePlace, TextInputLayout tlNumber, TextInputLayout tlremarks,
      TextInputLayout tlremitPin, LayourToolbarNewBinding toolbarTop,
      TextView tvAccountHolderName, TextView tvAccountNumber, TextView tvAddress, TextView tvAmount,
      TextView tvBankAccountId, TextView tvCompany, TextView tvDocumentId, TextView tvDocumentTypes,
      TextView tvIssueDate, TextView tvIssuePlace, TextView tvNumber, TextView tvRemitPin) {
    // The superclass stores the binding component and root and sizes its observer table from
    // _localFieldCount. The subclass passes 1 here, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.asProceedBtn = asProceedBtn;
    this.etAccountHolderName = etAccountHolderName;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.etBankAccountID = etBankAccountID;
    this.etDocumentId = etDocumentId;
    this.etIssueDate = etIssueDate;
    this.etIssuePlace = etIssuePlace;
    this.etNumber = etNumber;
    this.etRemarks = etRemarks;
    this.etRemitPin = etRemitPin;
    this.llAddress = llAddress;
    this.llBankAccountID = llBankAccountID;
    this.llDocumentId = llDocumentId;
    this.llDocumentTypes = llDocumentTypes;
    this.llIssueDate = llIssueDate;
    this.llIssuePlace = llIssuePlace;
    this.llNumber = llNumber;
    this.llaccountholdername = llaccountholdername;
    this.llaccountnumber = llaccountnumber;
    this.llamount = llamount;
    this.llcompany = llcompany;
    this.llremitPin = llremitPin;
    this.rootLayout = rootLayout;
    this.spinnerAccount = spinnerAccount;
    this.spinnerDocumentTypes = spinnerDocumentTypes;
    this.titlee = titlee;
    this.tlAccountHoldername = tlAccountHoldername;
    this.tlAdress = tlAdress;
    this.tlAmount = tlAmount;
    this.tlBankAccountID = tlBankAccountID;
    this.tlDocumentId = tlDocumentId;
    this.tlIssueDate = tlIssueDate;
    this.tlIssuePlace = tlIssuePlace;
    this.tlNumber = tlNumber;
    this.tlremarks = tlremarks;
    this.tlremitPin = tlremitPin;
    this.toolbarTop = toolbarTop;
    // Registers the toolbar binding as a child of this one, which lets the superclass route
    // changes from the child back here. The call reads the field, so it has to come after the
    // assignment above, or it would receive null.
    setContainedBinding(this.toolbarTop);
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvBankAccountId = tvBankAccountId;
    this.tvCompany = tvCompany;
    this.tvDocumentId = tvDocumentId;
    this.tvDocumentTypes = tvDocumentTypes;
    this.tvIssueDate = tvIssueDate;
    this.tvIssuePlace = tvIssuePlace;
    this.tvNumber = tvNumber;
    this.tvRemitPin = tvRemitPin;
  }

  /**
   * Uses the process-wide default binding component. attachToRoot decides whether the inflated
   * tree is added to root or only uses root for its layout parameters.
   */
  @NonNull
  public static ActivityRequestRemittBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestRemittBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_request_remitt and returns the binding created
    // for the new tree, typed here as this class.
    return ViewDataBinding.<ActivityRequestRemittBinding>inflateInternal(inflater, R.layout.activity_request_remitt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestRemittBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestRemittBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityRequestRemittBinding>inflateInternal(inflater, R.layout.activity_request_remitt, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityRequestRemittBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestRemittBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from activity_request_remitt. bind looks up or creates
    // a binding for that layout ID, so passing the root of another layout does not give a valid
    // instance of this class.
    return (ActivityRequestRemittBinding)bind(component, view, R.layout.activity_request_remitt);
  }
}
