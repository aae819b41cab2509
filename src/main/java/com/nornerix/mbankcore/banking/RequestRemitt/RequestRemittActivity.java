/*
 * Drives a remittance request form: it loads the user's accounts through the presenter into a
 * spinner, gets the remittance company from a separate picker screen and gets the document issue
 * date from a date picker. Confirm validates every field, shows the entries in a confirmation
 * dialog, and then asks for a fingerprint or the MPIN before Success sends a field map to the
 * presenter. When setUpOnPayment receives the response, it adds the server message to the same
 * confirmation map and passes it as JSON to a result screen. The steps share selectedAccount,
 * remittanceResponseDetail and datas, so a company must be picked and Confirm must run before
 * either Success or setUpOnPayment reads them.
 */
package com.nornerix.mbankcore.banking.RequestRemitt;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.RequestRemitt.mvp.RequestRemittInterface;
import com.nornerix.mbankcore.banking.RequestRemitt.mvp.RequestRemittPresenter;
import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemitRequestResponse;
import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemittanceResponseDetails;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityRequestRemittBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.send_money.successactivity.RemittanceResponseActivity;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestRemittActivity extends BaseActivity implements RequestRemittInterface.View, AdapterView.OnItemSelectedListener {
    RequestRemittInterface.Presenter presenter;
    /**
     * Account details keyed by account id, with a -1 key for the "Select Account" placeholder;
     * LinkedHashMap keeps insertion order so entries line up with the spinner rows built from
     * accountMap.
     */
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<Long, AccountDetail>();
    /**
     * The same ids mapped to the main code shown in the spinner; onItemSelected turns the
     * displayed text back into an id through Utility.getKey and then reads accountDetailMap.
     */
    Map<Long, String> accountMap = new LinkedHashMap<Long, String>();
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    /**
     * Null while the placeholder row is selected; validate rejects the form unless this is set and
     * has a non-null account mode.
     */
    AccountDetail selectedAccount;
    /**
     * Filled only from the company picker result; Success reads its id, while validate checks only
     * that tvCompany shows some text.
     */
    RemittanceResponseDetails remittanceResponseDetail;
    CustomProgressDialogFragment customProgressDialogFragment;
    MaterialDialog progressDialog;
    /**
     * Display labels and values built in Confirm, reused by setUpOnPayment to populate the result
     * screen.
     */
    LinkedHashMap<String, String> datas;
    ActivityRequestRemittBinding binding;
    /**
     * True when exactly one selectable account exists; the placeholder row is then removed, so
     * spinner position 0 is a real account.
     */
    boolean hasSingleAccount = false;

    long mTimeLeftInMilliSec;

    private int mYear;
    String selectedDate;
    String finalSelectedDate;
    String todayDate;
    private int mMonth;
    private int mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRequestRemittBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        presenter = new RequestRemittPresenter(this, daoSession, tmkSharedPreferences);
        presenter.getAccounts();
        // The picker's starting day is captured once here; picking a date does not update mYear,
        // mMonth or mDay, so each reopening starts again from this day.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // Pre-fills the issue date with the current date, so the empty-date check in validate only
        // fails if the field is cleared.
        binding.etIssueDate.setText(Utility.getCurrentDate());


        // validate treats the item whose trimmed text equals "Select Document Types" as no choice
        // made.
        ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(this,
                R.array.document_types_array, android.R.layout.simple_spinner_item);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down view
        binding.spinnerDocumentTypes.setAdapter(spinnerArrayAdapter);

        setSupportActionBar(binding.toolbarTop.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarTop.toolbarTitle.setText("Request Remittance");

        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.etIssueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("");

            }
        });

        binding.etBankAccountID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });

        // Each watcher below clears its own layout's error on any keystroke, so errors set by
        // validate disappear as soon as the user edits that field.
        binding.etAccountHolderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tlAccountHoldername.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tlAmount.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Tapping the company field opens the picker; its result arrives in onActivityResult.
        binding.tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Company(binding.getRoot());
            }
        });

        binding.etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tlremarks.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tlNumber.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etIssuePlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tlIssuePlace.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etDocumentId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tlDocumentId.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etRemitPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tlremitPin.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tlAdress.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    /**
     * Request code 101 is matched in onActivityResult; the View parameter is not read.
     */
    public void Company(View view) {
        Intent intent = new Intent(getApplicationContext(), SelectCompanyActivity.class);
        startActivityForResult(intent, 101);
    }
    public void Confirm(View view) {

        if (validate()) {
            // Labels are human-readable because this map is shown in the confirmation dialog and
            // later on the result screen; insertion order sets the display order.
            datas = new LinkedHashMap<String, String>();
            // Holds the company name text shown in tvCompany; the numeric company id is sent only
            // in Success.
            datas.put("Remittance Company Id", binding.tvCompany.getText().toString());
            datas.put("Customer BankAccount Id", String.valueOf(selectedAccount.getId()));
            datas.put("Beneficiary Name", binding.etAccountHolderName.getText().toString());
            datas.put("Beneficiary Address", binding.etAddress.getText().toString());
            datas.put("Beneficiary Mobile Number", binding.etNumber.getText().toString());
            datas.put("Beneficiary Document Type", binding.spinnerDocumentTypes.getSelectedItem().toString());
            datas.put("Beneficiary Document Id", binding.etDocumentId.getText().toString());
            datas.put("Beneficiary Document Issue Place", binding.etIssuePlace.getText().toString());
            datas.put("Beneficiary Document Issue Date", binding.etIssueDate.getText().toString());
            datas.put("Remit Pin", binding.etRemitPin.getText().toString());
            datas.put("Amount", binding.etAmount.getText().toString());
            datas.put("Remarks", binding.etRemarks.getText().toString());

            ConfirmDataDialog dialog = new ConfirmDataDialog(datas, "");
            dialog.show(getSupportFragmentManager(), "");
            // Proceeding from the confirmation dialog moves to authentication, and only a
            // successful authentication submits the request.
            dialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                @Override
                public void onProceedClicked() {
                    showUsePinOrFingerprintDialog();
                }
            });
        }
    }
    /**
     * Runs every check without returning early, so all failing fields show their errors at once;
     * account, company and document type problems appear as toasts because those widgets have no
     * error layout.
     */
    boolean validate() {
        boolean isValid = true;


        if (selectedAccount != null && selectedAccount.getAccountMode() != null) {
            isValid = true;
        } else {
            Toast.makeText(getApplicationContext(), "Please select account", Toast.LENGTH_SHORT).show();
            isValid = false;
        }


        if (binding.etAddress.getText().toString().isEmpty()) {
            isValid = false;
            binding.tlAdress.setError("Please enter address");
        }

        if (binding.tvCompany.getText().toString().isEmpty()) {
            isValid = false;
            Toast.makeText(getApplicationContext(), "Please select Company", Toast.LENGTH_SHORT).show();
        }


        if (binding.spinnerDocumentTypes.getSelectedItem().toString().trim().equals("Select Document Types")) {
            isValid = false;
            Toast.makeText(getApplicationContext(), "Please select Document types", Toast.LENGTH_SHORT).show();
        }


        // Only numbers starting with "9" get a length check: "98123" fails because it has 5
        // characters instead of 10, a 10-character number starting with "9" passes, and "01234"
        // passes because it skips the length rule.
        if (binding.etNumber.getText().toString().isEmpty()) {
            isValid = false;
            binding.tlNumber.setError("Please enter number");
        } else if (binding.etNumber.getText().toString().startsWith("9")) {
            if (binding.etNumber.getText().toString().length() != 10) {
                isValid = false;
                binding.tlNumber.setError("Please enter valid mobile number");
            }
        }
        if (binding.etRemitPin.getText().toString().isEmpty()) {
            isValid = false;
            binding.tlremitPin.setError("Please enter Pin");

        }
        if (binding.etDocumentId.getText().toString().isEmpty()) {
            isValid = false;
            binding.tlDocumentId.setError("Please enter Document ID");

        }
        if (binding.etIssuePlace.getText().toString().isEmpty()) {
            isValid = false;
            binding.tlIssuePlace.setError("Please enter Issue Place");

        }

        if (binding.etIssueDate.getText().toString().isEmpty()) {
            isValid = false;
            binding.tlIssueDate.setError("Please enter Issue Date");

        }
        if (binding.etAmount.getText().toString().isEmpty()) {
            isValid = false;
            binding.tlAmount.setError("Please enter amount");

        }
        if (binding.etRemarks.getText().toString().isEmpty()) {
            isValid = false;
            binding.tlremarks.setError("Please enter remarks");

        }
        if (binding.etAccountHolderName.getText().toString().isEmpty()) {
            isValid = false;
            binding.tlAccountHoldername.setError("Please enter Account Holder name");

        }
        else if (binding.etAccountHolderName.getText().toString().split(" ").length==1){
            isValid = false;
            binding.tlAccountHoldername.setError("Account holder name must have fullname");

        }
        return isValid;
    }
    /**
     * Offers the fingerprint only on API 23 or later, when BiometricHelper reports a sensor and
     * the stored payment preference is set; every other branch sets the fingerprint-dialog flag
     * and falls back to the MPIN dialog.
     */
    private void showUsePinOrFingerprintDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getApplicationContext())) {
                if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                    showUsePinOrFingerprint();
                } else {
                    tmkSharedPreferences.setFingerPrintDialog(true);
                    showUsePinDialogue();
                }
            } else {
                tmkSharedPreferences.setFingerPrintDialog(true);
                showUsePinDialogue();
            }
        } else {
            tmkSharedPreferences.setFingerPrintDialog(true);
            showUsePinDialogue();
        }
    }
    /**
     * Each callback dismisses the dialog first: success submits directly through Success, failure
     * shows the message as a toast, and choosing the PIN switches to the MPIN dialog.
     */
    private void showUsePinOrFingerprint() {
        FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                Success();
            }

            @Override
            public void onPinAccessFaild(String msg) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(msg);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue();
            }
        });
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");
    }
    /**
     * Builds the request with camelCase keys for the presenter, unlike the labelled display map;
     * remittanceCompanyId comes from the picked company's id and customerBankAccountId from
     * selectedAccount.
     */
    private void Success() {
        HashMap<String, String> map = new HashMap<>();
        map.put("beneficiaryName", binding.etAccountHolderName.getText().toString());
        map.put("beneficiaryAddress", binding.etAddress.getText().toString());
        map.put("beneficiaryMobileNumber", binding.etNumber.getText().toString());
        map.put("beneficiaryDocumentType", binding.spinnerDocumentTypes.getSelectedItem().toString());
        map.put("beneficiaryDocumentId", binding.etDocumentId.getText().toString());
        map.put("beneficiaryDocumentIssuePlace", binding.etIssuePlace.getText().toString());
        map.put("beneficiaryDocumentIssueDate", binding.etIssueDate.getText().toString());
        map.put("remittanceCompanyId", String.valueOf(remittanceResponseDetail.getId()));
        map.put("customerBankAccountId", String.valueOf(selectedAccount.getId()));
        map.put("remitPin", binding.etRemitPin.getText().toString());
        map.put("amount", binding.etAmount.getText().toString());
        map.put("remarks", binding.etRemarks.getText().toString());

        presenter.getRemittancePayment(map);
    }
    private void showToastMessage(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
    private void showUsePinDialogue() {
        EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();
                // Compares the entered PIN with the stored MPIN ignoring case; on a mismatch the
                // dialog is already dismissed, so the user must press Confirm again to retry.
                if (pin.equalsIgnoreCase(tmkSharedPreferences.getMpin())) {
                    Success();
                } else
                    Toast.makeText(getApplicationContext(), "Invalid MPIN", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for request 101 that carries a "company" extra; a cancelled
        // picker leaves any earlier company in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                if (data != null && data.getStringExtra("company")!=null) {
                    Gson gson = new Gson();
                    // The extra is JSON that Gson turns into the company details later used for
                    // the id in Success.
                    remittanceResponseDetail = gson.fromJson(data.getStringExtra("company"), RemittanceResponseDetails.class);
                    if (remittanceResponseDetail!=null) {
                        // Showing the company name makes the non-empty tvCompany check in validate
                        // pass.
                        binding.tvCompany.setText(remittanceResponseDetail.getCompany());

                    }
                }
            }
        }
    }
    /**
     * The text argument is stored as the picker's tag, but onDateSetFromListener does not read it.
     */
    private void showDatePicker(String text) {
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.datepicker, onDateSetFromListener, mYear, mMonth, mDay);
        // Caps selection at the current moment, so future issue dates cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.getDatePicker().setTag(text);
        dialog.show();
    }
    private DatePickerDialog.OnDateSetListener onDateSetFromListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months start at zero, so one is added before formatting.
            StringBuilder date=getFormattedDate(dayOfMonth, monthOfYear + 1, year);
            binding.etIssueDate.setText(date);
        }
    };
    /**
     * Produces year-month-day with dashes, padding month and day below 10 with a leading zero:
     * month 3 and day 5 become "03" and "05", while 12 stays "12"; the year is appended unpadded.
     */
    private StringBuilder getFormattedDate(int day, int month, int year) {
        StringBuilder builder = new StringBuilder();
        builder.append(year).append("-")
                .append(month > 9 ? month : ("0" + month)).append("-")
                .append(day > 9 ? day : ("0" + day));
        return builder;
    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // With several accounts, position 0 is the placeholder and clears the selection; with one
        // account, the placeholder was removed, so position 0 is the real account and is looked up
        // normally.
        if (!hasSingleAccount && position <= 0) {
            selectedAccount = null;
        } else
            selectedAccount = accountDetailMap.get(Utility.getKey(accountMap, binding.spinnerAccount.getSelectedItem().toString()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void clearFields() {
        // Position 0 is the placeholder when there are several accounts, and the only account when
        // there is one.
        binding.spinnerAccount.setSelection(0);
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Rebuilds both maps from scratch on every call, so a repeated call does not duplicate
        // entries; the placeholder is added first so it sits at position 0.
        accountDetailMap.clear();
        accountMap.clear();
        accountDetailMap.put(-1l, new AccountDetail());
        accountMap.put(-1l, "Select Account");
        for (AccountDetail accountDetail : accountDetails) {
            // Skips accounts whose mode is "loan" in any letter case, so loan accounts can never
            // be selected.
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                accountMap.put(accountDetail.getId(), accountDetail.getMainCode());
                accountDetailMap.put(accountDetail.getId(), accountDetail);
            }
        }
        // A size of 2 means placeholder plus one account: with three accounts, one of them a loan,
        // the size is 3 and the placeholder stays; with no non-loan accounts, the size is 1 and
        // only the placeholder is shown.
        if (accountDetailMap.size() == 2) {
            hasSingleAccount = true;
            accountMap.remove(-1l);
            accountDetailMap.remove(-1l);
        } else {
            hasSingleAccount = false;
        }
        // Both maps get the same keys, so sizing the array from accountDetailMap matches
        // accountMap; the listener is attached after the adapter is set.
        Utility.setValueToSpinner(this, binding.spinnerAccount, accountMap.values().toArray(new String[accountDetailMap.size()]), "0");
        binding.spinnerAccount.setOnItemSelectedListener(this);
    }

    @Override
    public void setUpOnPayment(RemitRequestResponse remitRequestResponse) {

        // The dialog cannot be cancelled, so the OK button is the only way forward to the result
        // screen.
        new MaterialDialog.Builder(this).title("Remittance Request Successful")
                .content("Your remittance requestis succesfully added.").negativeText(R.string.ok).cancelable(false)
                .negativeColor(getResources().getColor(R.color.colorPrimary))

                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        CommonResponseDetails responseDetails=new CommonResponseDetails();
                        // Appends the server message after the fields added in Confirm, so it
                        // shows last on the result screen.
                        datas.put("Message",remitRequestResponse.getMessage());
                        responseDetails.setDetailMap(datas);
                        Intent intent=new Intent(RequestRemittActivity.this, RemittanceResponseActivity.class);
                        // The result screen receives the details as JSON under the "data" extra;
                        // finish then removes this form from the back stack.
                        intent.putExtra("data",new Gson().toJson(responseDetails));
                        startActivity(intent);
                        finish();
                    }
                }).show();
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupLocations(List<RemittanceResponseDetails> companies) {

    }

    @Override
    public void setPresenter(RequestRemittInterface.Presenter presenter) {
        // Replaces the presenter created in onCreate.
        this.presenter = presenter;
    }

    /**
     * Ignores title and msg; if showing the dialog throws, the exception is printed and the field
     * keeps its earlier value.
     */
    @Override
    public void showProgress(String title, String msg) {
        try {
            customProgressDialogFragment = Utility.showCustomDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // The null check covers a hide request when no progress dialog was ever shown.
        if (customProgressDialogFragment != null)
            customProgressDialogFragment.dismissAllowingStateLoss();
    }

    /**
     * Falls back to a short toast with only the message when the info dialog cannot be shown.
     */
    @Override
    public void showErrorMsg(String title, String msg) {
        try {
            Utility.showInfoDialog(this, title, msg);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Does nothing when the token is not expired; otherwise it records the expiry and opens
        // the lock screen only after the user dismisses the dialog, passing this class's simple
        // name.
        if (isExpired) {
            TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
            tmkSharedPreferences.setTokenExpired(true);
            Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    RequestRemittActivity.this.showLockScreen(RequestRemittActivity.this.getClass().getSimpleName());
                }
            });
        }
    }

    @Override
    public void showSuccessSms(String msg) {

    }
}
