/*
 * Drives the loan request screen against its presenter. onCreate builds the toolbar and presenter,
 * wires the two spinners and the submit button, and only then asks for loan types. The presenter
 * answers through setUpLoanTypes; each type selection clears the purposes and asks for that type's
 * purposes, which return through setUpLoanPurpose. Submit runs isValid and, when it passes, sends
 * the selected ids and the trimmed text fields as one string map. A success reply shows a dialog
 * whose OK closes the screen, and progress and error calls from the presenter go to dialogs.
 */
package com.nornerix.mbankcore.banking.requestLoan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.requestLoan.mvp.RequesetLoanPresenter;
import com.nornerix.mbankcore.banking.requestLoan.mvp.RequestLoanContract;
import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanPurpose;
import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanRequestResponse;
import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanTypes;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityRequestLoanBinding;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loan application form, open before and after login. The user picks a loan type, then one of its
 * purposes, and fills in the contact details and the amount.
 */
public class RequestLoanActivity extends BaseActivity implements RequestLoanContract.View {

    ActivityRequestLoanBinding binding;
    RequestLoanContract.Presenter presenter;
    /**
     * At most one progress dialog is tracked here; showProgress dismisses the old one before
     * storing a new one.
     */
    CustomProgressDialogFragment progressDialog;
    /**
     * Both lists keep the same order as the strings in their spinner adapters, so a spinner
     * position indexes them directly. They are refilled in place, never replaced.
     */
    private final List<LoanTypes> loanTypes = new ArrayList<>();
    private final List<LoanPurpose> loanPurposes = new ArrayList<>();
    /**
     * Both stay null until the user picks an entry, and isValid refuses to submit while either is
     * null.
     */
    private LoanTypes selectedLoanType;
    private LoanPurpose selectedLoanPurpose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_loan);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Request Loan");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The presenter does not call setPresenter, so its reference is kept from here.
        presenter = new RequesetLoanPresenter(this, MoboScanApplication.get().getDaoSession(),
                new TmkSharedPreferences(getApplicationContext()));

        binding.spinnerLoanType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedLoanType = loanTypes.get(position);
                // The purpose of the previous type is dropped and the purpose spinner emptied, so
                // a purpose from another type cannot be submitted while the new purposes load.
                selectedLoanPurpose = null;
                loanPurposes.clear();
                binding.spinnerLoanPurpose.setAdapter(null);
                presenter.getLoanPurpose(String.valueOf(selectedLoanType.getLoanTypeId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spinnerLoanPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedLoanPurpose = loanPurposes.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValid()) {
                    // Every value is trimmed text. The email is sent even when empty, since
                    // isValid does not check it.
                    HashMap<String, String> loanRequest = new HashMap<>();
                    loanRequest.put("loanTypeId", String.valueOf(selectedLoanType.getLoanTypeId()));
                    loanRequest.put("loanPurposeId", String.valueOf(selectedLoanPurpose.getLoanPurposeId()));
                    loanRequest.put("fullName", binding.etFullName.getText().toString().trim());
                    loanRequest.put("mobileNumber", binding.etMobileNumber.getText().toString().trim());
                    loanRequest.put("email", binding.etEmail.getText().toString().trim());
                    loanRequest.put("address", binding.etAddress.getText().toString().trim());
                    loanRequest.put("amount", binding.etAmount.getText().toString().trim());
                    presenter.requestForLoan(loanRequest);
                }
            }
        });

        // Requested last, so the listeners above exist before the types arrive.
        presenter.getLoanTypes();
    }

    /**
     * Each check runs even after an earlier one failed, because the call comes before && valid, so
     * all missing fields get their error marks at once. For example, with no purpose picked and an
     * empty amount, the dialog appears, the amount field is marked and false is returned.
     */
    private boolean isValid() {
        boolean valid = true;
        if (selectedLoanType == null || selectedLoanPurpose == null) {
            Utility.showInfoDialog(this, "Error", "Please select loan type and purpose");
            valid = false;
        }
        valid = isFilled(binding.etFullName, "Please enter full name") && valid;
        valid = isFilled(binding.etMobileNumber, "Please enter mobile number") && valid;
        // The length rule applies only to a non-empty number, so an empty field gets just the
        // "enter" error. Five characters fail and exactly ten pass; the characters themselves are
        // not checked.
        if (binding.etMobileNumber.getText().toString().trim().length() > 0
                && binding.etMobileNumber.getText().toString().trim().length() != 10) {
            binding.etMobileNumber.setError("Please enter valid mobile number");
            valid = false;
        }
        valid = isFilled(binding.etAddress, "Please enter address") && valid;
        valid = isFilled(binding.etAmount, "Please enter amount") && valid;
        return valid;
    }

    private boolean isFilled(EditText editText, String error) {
        // Trimming makes a field of only spaces count as empty.
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setError(error);
            return false;
        }
        return true;
    }

    @Override
    public void setUpLoanTypes(List<LoanTypes> loanTypes) {
        // A null list leaves both the field and the spinner empty. Names are taken in list order
        // to match spinner positions.
        this.loanTypes.clear();
        if (loanTypes != null) {
            this.loanTypes.addAll(loanTypes);
        }
        List<String> names = new ArrayList<>();
        for (LoanTypes loanType : this.loanTypes) {
            names.add(loanType.getLoanType());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerLoanType.setAdapter(adapter);
    }

    @Override
    public void setUpLoanPurpose(List<LoanPurpose> loanPurpose) {
        // Same handling as the loan types: null gives an empty purpose spinner, and order is kept
        // for position lookup.
        loanPurposes.clear();
        if (loanPurpose != null) {
            loanPurposes.addAll(loanPurpose);
        }
        List<String> names = new ArrayList<>();
        for (LoanPurpose purpose : loanPurposes) {
            names.add(purpose.getLoanPurpose());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerLoanPurpose.setAdapter(adapter);
    }

    @Override
    public void onPaymentSuccess(LoanRequestResponse loanRequestResponse) {
        // Falls back to a fixed text when the reply or its message is null.
        String message = loanRequestResponse != null && loanRequestResponse.getMessage() != null
                ? loanRequestResponse.getMessage() : "Your loan request has been sent.";
        Utility.showInfoDialogNewWithListener(this, "Loan Request", message, new Utility.DialogOkClickListener() {
            @Override
            public void onOKClicked() {
                finish();
            }
        });
    }

    @Override
    public void setPresenter(RequestLoanContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Title and message are ignored. Any dialog already showing is dismissed first, so none is
        // left without a reference.
        hideProgress();
        progressDialog = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            // State-loss dismissal lets this run even after the activity state has been saved.
            // Clearing the field makes a second call do nothing.
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this, title, message);
    }

    @Override
    public void showSuccessSms(String message) {

    }

    /**
     * The model reports being offline as true and an OAuth error as false.
     */
    @Override
    public void accessTokenFailed(boolean isExpired) {
        if (isExpired) {
            Utility.showInfoDialog(this, "Sorry", "No internet connection in the device.");
        } else {
            Utility.showInfoDialog(this, "Sorry", "Unable to process the request. Please try again later.");
        }
    }
}
