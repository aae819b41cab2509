/*
 * Lets the user pick a non-loan account and a date range, confirm with a PIN or fingerprint, and
 * then request and show a loan statement. onCreateView wires the views, creates a
 * LoanSchedulePresenter that hands itself back through setPresenter, and asks it for accounts;
 * setUpAccounts then fills the spinner. Tapping proceed checks the dates with getDateDiff and
 * opens either the fingerprint dialog fragment or the PIN dialog fragment, and each confirmed path
 * calls presenter.getLoanStatement with the account, both date texts and a PIN. SetUpLoanStatement
 * receives the rows and shows them in a dialog fragment or a separate activity, depending on
 * isDetailedView. The Activity-taking dialog methods and FingerprintLoanStatement form a second
 * path that shares dialogmPin, isCancelClicked, cancellationSignal and the decrypted PIN fields.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanStatement;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ParseException;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanSchedulePresenter;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

/**
 * Serves as the view side of LoanScheduleContract; the schedule callbacks are empty here, and only
 * the account, statement, progress and error callbacks do work.
 */
public class LoanStatementFragment extends Fragment implements LoanScheduleContract.View {

    AppCompatButton proceedbtn;
    MaterialDialog progressDialog;
    Spinner spinnerAccount;
    TextView asFromEt;
    TextView asToEt;
    CheckBox isSimplified;
    DaoSession daoSession;
    /**
     * Holds only the non-loan accounts, in the same order the spinner shows them, so a spinner
     * position indexes straight into it; it is final and is cleared on each refresh rather than
     * replaced.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Last statement rows received; each SetUpLoanStatement call replaces it, even with null or an
     * empty list.
     */
    private ArrayList<LoanStatementDetail> loanStatementDetails = new ArrayList<>();
    private LoanScheduleContract.Presenter presenter;
    /**
     * Null until the spinner reports a selection; proceed stops with a toast while it is null, for
     * example when every account was filtered out.
     */
    private AccountDetail selectedAccount;
    private TmkSharedPreferences preferences;
    /**
     * Written by getDateDiff: empty means the range passed, otherwise it holds the text that
     * proceed shows in a toast.
     */
    private String dateErrorMessage;
    /**
     * Today's date, captured in onCreateView and used as the starting date of every picker; mMonth
     * is zero-based, as Calendar returns it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private EditText editTextEnterPin;
    private String mPin;
    private BiometricHelper biometricHelper;
    /**
     * Shared by both PIN dialogs and the fingerprint callback, and each of them rewrites these
     * before comparing or sending.
     */
    private String decryptedMpin, decryptedBiometricPin;
    private FingerprintManager fingerprintManager;
    private TextView fingerprintText;
    private TextView fingerprintTitle;
    private TextView fingerprintUsePin;
    private ImageView fingerprintImage;
    private KeyguardManager keyguardManager;
    private TextView usePinConfirm;
    private TextView useFingerprint;
    private TextView cancelButton;
    private TextView cancelBtn;
    public Dialog dialogConfirm;
    /**
     * Fingerprint prompt built by showUsePinOrFingerprint(Activity); the PIN dialog's
     * useFingerprint button shows it again, so that method must have run before that button is
     * tapped.
     */
    public Dialog dialogmPin;
    /**
     * Set when the user leaves the fingerprint prompt; onAuthenticationSucceeded reads it so that
     * a late success sends no request.
     */
    private boolean isCancelClicked = false;
    /**
     * Signal for the current fingerprint listen; startAuth replaces it, and cancelFingerprintAuth
     * cancels it and clears it.
     */
    private CancellationSignal cancellationSignal;
    /**
     * Picks the display mode in SetUpLoanStatement; it starts from the fragment argument and the
     * checkbox overwrites it later.
     */
    boolean isDetailedView = false;

    /**
     * Stores the flag under the key that onCreateView reads into isDetailedView; fragment
     * arguments are kept when the fragment is recreated, so the flag survives that.
     */
    public static LoanStatementFragment getInstance(boolean isLoanPayment) {
        LoanStatementFragment loanStatementFragment = new LoanStatementFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoanPaymentStatement", isLoanPayment);
        loanStatementFragment.setArguments(bundle);
        return loanStatementFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_statement, container, false);
        Bundle arguments = getArguments();
        // Without arguments, isDetailedView keeps its default of false.
        if (arguments != null) {
            isDetailedView = arguments.getBoolean("isLoanPaymentStatement", false);
        }
        preferences = new TmkSharedPreferences(getContext());
        // The application context must be the app's own Application subclass, or this cast throws.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        asFromEt = view.findViewById(R.id.asFromEt);
        proceedbtn = view.findViewById(R.id.asProceedBtn);
        asToEt = view.findViewById(R.id.asToEt);
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        isSimplified = view.findViewById(R.id.cb_use_simplified_view);
        Calendar futureDate = Calendar.getInstance();
        futureDate.set(Calendar.DAY_OF_MONTH, mDay + 3);
        futureDate.set(Calendar.MONTH, mMonth);
        futureDate.set(Calendar.YEAR, mYear);
        // Only the To field starts filled, with the current date; From gets its text from the
        // picker.
        asToEt.setText(Utility.getCurrentDate());
        asFromEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("FROM");
            }
        });
        asToEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("TO");
            }
        });

        isSimplified.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked gives true, which SetUpLoanStatement maps to the dialog-fragment
                // display; unchecked gives the activity display.
                isDetailedView = isChecked ? true : false;
            }
        });

        proceedbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLoanValid();
                // If either date is empty, both fields get an error and initViews attaches
                // watchers that clear it once text arrives; each such tap adds another pair of
                // watchers.
                if (asFromEt.getText().toString().isEmpty() || asToEt.getText().toString().isEmpty()) {
                    asToEt.setError("Provide valid date");
                    asFromEt.setError("Provide valid date");
                    initViews();
                } else {
                    // getDateDiff resets dateErrorMessage before it checks, so an error from an
                    // earlier tap does not linger.
                    getDateDiff(asFromEt.getText().toString(), asToEt.getText().toString());
                    if (!dateErrorMessage.isEmpty()) {
                        Toast.makeText(getContext(), dateErrorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        if (isLoanValid()) {
                            if (selectedAccount == null) {
                                showToastMessage("Please select account.");
                                return;
                            }
                            // Below API 23 FingerprintManager is unavailable, so only the PIN
                            // dialog is offered there; the fingerprint dialog appears only when a
                            // sensor is available and the fingerprint-payment preference is set.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (BiometricHelper.isFingerPrintAvaliable(getContext())) {
                                    if (preferences.getFingerPrintPaymentEnableClicked()) {
                                        showUsePinOrFingerprint();
                                    } else {
                                        preferences.setFingerPrintDialog(true);
                                        showUsePinDialogue();
                                    }
                                } else {
                                    preferences.setFingerPrintDialog(true);
                                    showUsePinDialogue();
                                }
                            } else {
                                preferences.setFingerPrintDialog(true);
                                showUsePinDialogue();
                            }
                        }
                    }
                }
            }
        });

        // The presenter registers itself through setPresenter()
        new LoanSchedulePresenter(this, daoSession, preferences, getContext());
        // Works only because the presenter constructor has already called setPresenter; otherwise
        // presenter would still be null here.
        presenter.getAccounts();
        //Enabling Biometric
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Created only on API 23 and up, which matches the only branch that uses it, in
            // enableFingerprintValidationBalanceInquiry.
            biometricHelper = new BiometricHelper();
        }
        return view;
    }

    /**
     * Both date fields share one listener, and the tag on the DatePicker tells it which field to
     * fill; the picker always opens on today's date, whatever the field holds, and setMaxDate
     * blocks future days.
     */
    private void showDatePicker(String tag) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                R.style.datepicker,
                onDateSetFromListener,
                mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setTag(tag);
        datePickerDialog.show();
    }

    private DatePickerDialog.OnDateSetListener onDateSetFromListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months are zero-based, hence the +1: picking the third month passes 3 to
            // getFormattedDate.
            StringBuilder date = getFormattedDate(dayOfMonth, monthOfYear + 1, year);
            // Any tag other than FROM writes to the To field.
            if (view.getTag().equals("FROM")) {
                asFromEt.setText(date);
            } else {
                asToEt.setText(date);
            }
        }
    };

    /**
     * Builds year-month-day to match the yyyy-MM-dd pattern that getDateDiff parses; values under
     * 10 get a leading zero, so day 5 and month 3 become 05 and 03, while 10 and above are
     * appended as they are.
     */
    private StringBuilder getFormattedDate(int day, int month, int year) {
        return new StringBuilder().append(year)
                .append("-").append((month > 9) ? month : ("0" + month))
                .append("-").append((day > 9) ? day : ("0" + day));
    }

    /**
     * Schedule callbacks from the shared contract; this screen needs neither, so both do nothing.
     */
    @Override
    public void SetUpLoanISchedule(LoanRequestDetail loanRequestDetail) {

    }

    @Override
    public void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> loanScheduleDetails) {

    }

    @Override
    public void SetUpLoanStatement(ArrayList<LoanStatementDetail> loanStatementDetails) {
        // Stored before the empty check, so a null or empty result also replaces the previous
        // rows.
        this.loanStatementDetails = loanStatementDetails;
        if (loanStatementDetails == null || loanStatementDetails.size() == 0) {
            Toast.makeText(getActivity(), "NO Loan Statement Available", Toast.LENGTH_SHORT).show();
        } else {
            // Detailed view shows the rows in a dialog fragment over this screen; otherwise the
            // list goes to LoanPaymentStatementResponse as an Intent extra.
            if(isDetailedView){
                LoanStatementResposnseFragment loanStatementResposnseFragment = LoanStatementResposnseFragment.newInstance(this.loanStatementDetails);
                loanStatementResposnseFragment.show(getFragmentManager(), "Response");
            }else {
                Intent intent = new Intent(getActivity(), LoanPaymentStatementResponse.class);
                Bundle params = new Bundle();
                // Parcels.wrap turns the list into a Parcelable so that it fits in the Intent's
                // Bundle.
                params.putParcelable("datas", Parcels.wrap(loanStatementDetails));
                intent.putExtras(params);
                startActivity(intent);
            }


        }
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetailArrayList) {
        //Clearing Spnnier before adding if anything exits
        accountDetails.clear();
        // A null list leaves the spinner as it was, although accountDetails has already been
        // emptied.
        if (accountDetailArrayList != null) {
            for (AccountDetail accountDetail : accountDetailArrayList) {
                // Accounts whose mode is loan, in any letter case, are left out of the spinner.
                if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                    accountDetails.add(accountDetail);
                }
            }
            // Reuses the account adapter from TopUpFragment, built on the filtered list so
            // positions line up with accountDetails.
            TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
            try {
                spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        try {
                            // An out-of-range position is only logged and leaves selectedAccount
                            // unchanged.
                            selectedAccount = accountDetails.get(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerAccount.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isLoanValid() {
        // Proceed treats this as its validity gate, so returning true lets every request on to the
        // account check.
        return true;
    }

    @Override
    public void setPresenter(LoanScheduleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Each call replaces the field, so hideProgress dismisses only the most recent dialog.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
        progressDialog.setCancelable(false);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showErrorMsg(String title, String errorMsg) {
        // The info dialog goes into progressDialog too, so a later hideProgress also dismisses
        // this message.
        progressDialog = Utility.showInfoDialog(getContext(), title, errorMsg);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void initViews() {
        asToEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error clears and focus leaves as soon as the field has any text; emptying it
                // shows the error again.
                if (asToEt.getText().toString().isEmpty()) {
                    asToEt.setError("Provide valid date");
                } else {
                    asToEt.setError(null);
                    asToEt.clearFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        asFromEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (asFromEt.getText().toString().isEmpty()) {
                    asFromEt.setError("Provide valid date");
                } else {
                    asFromEt.setError(null);
                    asFromEt.clearFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void clearFields() {

        // Returns the spinner to its first account and leaves both dates as they are.
        spinnerAccount.setSelection(0);
    }

    /**
     * Builds a fresh, non-cancelable fingerprint prompt in dialogmPin and starts listening at
     * once; isCancelClicked is reset before the listen begins so that a success can send the
     * request.
     */
    public void showUsePinOrFingerprint(Activity activity) {
        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);

        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn =  dialogmPin.findViewById(R.id.cancelBtn);

        isCancelClicked = false;
        enableFingerprintValidationBalanceInquiry();

        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before cancelling, so a success that still arrives sends
                // nothing.
                isCancelClicked = true;
                cancelFingerprintAuth();
                dialogmPin.dismiss();
                // Switches to the Activity-based PIN dialog on the host activity.
                showUsePinDialogue(getActivity());
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelClicked=true;
                cancelFingerprintAuth();
                dialogmPin.dismiss();
            }
        });

        dialogmPin.show();
    }


    /**
     * Builds a fresh, non-cancelable PIN dialog; confirming compares the entry with both stored
     * PINs, and useFingerprint goes back to the existing dialogmPin.
     */
    public void showUsePinDialogue(Activity activity) {
        dialogConfirm = new Dialog(activity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setCancelable(false);
        dialogConfirm.setContentView(R.layout.dialogue_enter_pin);

        editTextEnterPin = dialogConfirm.findViewById(R.id.editTextEnterPin);
        fingerprintTitle = dialogConfirm.findViewById(R.id.usePinTitle);
        usePinConfirm = dialogConfirm.findViewById(R.id.usePinConfirm);
        useFingerprint = dialogConfirm.findViewById(R.id.useFingerprint);
        cancelButton =  dialogConfirm.findViewById(R.id.cancelBtn);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
            }
        });


        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing isCancelClicked and starting a new listen lets a later fingerprint
                // success send the request again.
                dialogConfirm.dismiss();
                isCancelClicked = false;
                dialogmPin.show();
                enableFingerprintValidationBalanceInquiry();
            }
        });

        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mPin = editTextEnterPin.getText().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mPin = editTextEnterPin.getText().toString();
                    // A failed read or decryption leaves the previous value in decryptedMpin or
                    // decryptedBiometricPin, because the catches only log.
                    decryptedMpin = preferences.getMpin();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The biometric copy goes through AESHelper.decrypt, while getMpin is compared
                    // exactly as returned.
                    decryptedBiometricPin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // A match with either stored PIN saves both dates to preferences, closes the
                // dialog and requests the statement; a mismatch keeps the dialog open for another
                // try.
                if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricPin)) {
                    dialogConfirm.dismiss();

                    preferences.setTFROM(asFromEt.getText().toString());
                    preferences.setTTO(asToEt.getText().toString());

                    presenter.getLoanStatement(selectedAccount, asFromEt.getText().toString(),
                            asToEt.getText().toString(), mPin);

                } else {
                    Toast.makeText(activity, "MPin does not match.",
                            Toast.LENGTH_SHORT).show();

                }
            }
        });
        dialogConfirm.show();

    }

    /**
     * Fragment-based fingerprint path used by proceed; the dialog fragment supplies the PIN on
     * success, and it goes straight to getLoanStatement without saving the dates.
     */
    private void showUsePinOrFingerprint() {
        FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                presenter.getLoanStatement(selectedAccount, asFromEt.getText().toString(),
                        asToEt.getText().toString(), pin);
            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(message);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // Falls back to the fragment-based PIN dialog.
                showUsePinDialogue();
            }
        });

        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when no listen is active, and clearing the field makes a repeated call do
     * nothing too.
     */
    private void cancelFingerprintAuth() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * Ends any fingerprint listen before the views go, so its callbacks stop touching this
     * fragment's fields and dialogs.
     */
    @Override
    public void onDestroyView() {
        cancelFingerprintAuth();
        super.onDestroyView();
    }

    /**
     * Fragment-based PIN path; the entered pin must first equal getMpin, ignoring case, before the
     * stricter checks below run.
     */
    private void showUsePinDialogue() {
        EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                if (pin.equalsIgnoreCase(preferences.getMpin())) {
                    enterPinDialogFragment.dismissAllowingStateLoss();
                    //Comparing the value of Entered Pin with original Pin
                    try {
                        // When editTextEnterPin is set, these reads replace pin with its text;
                        // when it is null, the NullPointerException is caught and the dialog's pin
                        // stands.
                        pin = editTextEnterPin.getText().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        decryptedMpin = preferences.getMpin();
                        pin = editTextEnterPin.getText().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        decryptedBiometricPin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Here the match is case-sensitive, against either stored PIN; only then are
                    // the dates saved and the statement requested.
                    if (pin.equals(decryptedMpin) || pin.equals(decryptedBiometricPin)) {

                        preferences.setTFROM(asFromEt.getText().toString());
                        preferences.setTTO(asToEt.getText().toString());

                        presenter.getLoanStatement(selectedAccount, asFromEt.getText().toString(),
                                asToEt.getText().toString(), pin);

                    }

                } else {
                    // A wrong PIN keeps the dialog fragment open and shows a toast.
                    Toast.makeText(getContext(), "MPin does not match.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Only date1 after date2 is rejected, so a range that starts and ends on the same day passes.
     */
    private void getDateDiff(String strDate1, String strDate2) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        dateErrorMessage = "";
        try {
            Date date1 = format.parse(strDate1);
            Date date2 = format.parse(strDate2);
            //Date1 is greater
            if ((date1.after(date2))) {
                dateErrorMessage = "To date should not be less than From date";
            }
        } catch (ParseException e) {
            dateErrorMessage = e.getMessage();
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * Checks, in order, for a sensor, the fingerprint permission, a secure lock screen and
     * enrolled fingerprints, and shows a toast for the first one that fails; only when all pass
     * does it create a key, initialise the cipher and start a FingerprintLoanStatement listen.
     */
    public void enableFingerprintValidationBalanceInquiry() {
        //Initializing both Screenlock(Password) and Fingerprint Objects
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        }

        //Check whether the device has a Fingerprint sensor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(getActivity(), "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
            }

            //Check whether user has granted your app the USE_FINGERPRINT permission;
            else if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                // If your app doesn't have this permission, then display the following text;
                Toast.makeText(getActivity(), "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();
            }

            //Checks whether lock screen security is enabled or not;
            else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(getActivity(), "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();
            }
            //Check whether at least one fingerprint is registered;
            else if (!fingerprintManager.hasEnrolledFingerprints()) {
                // If you don’t have any fingerprints enrolled, then display the following text;
                Toast.makeText(getActivity(), "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();
            }

            //If everything is alright then,
            else {
                Toast.makeText(getActivity(), "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // biometricHelper is non-null here because onCreateView creates it under the
                    // same API-level check.
                    biometricHelper.generateKey();
                    if (biometricHelper.cipherInit()) {
                        //If the cipher is initialized successfully, then create a CryptoObject instance;
                        FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                        // Create an instance of the FingerprintLoanStatement class and call the startAuth() method;
                        FingerprintLoanStatement fingerprintLoanStatement = new FingerprintLoanStatement(getActivity());
                        fingerprintLoanStatement.startAuth(fingerprintManager, cryptoObject);

                    }
                }
            }
        }
    }

    /**
     * Non-static inner class, so its callbacks reach the fragment's presenter, dialogs, flags and
     * cancellationSignal.
     */
    public class FingerprintLoanStatement extends FingerprintManager.AuthenticationCallback {
        private Context context;

        public FingerprintLoanStatement(Context context) {
            this.context = context;
        }

        // The Start auth Method
        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            // The CancellationSignal is kept in the fragment, so this listening can be cancelled.
            // A null handler delivers the callbacks on the main thread.
            cancelFingerprintAuth();
            // The call above has already ended any earlier listen, so at most one signal is live.
            cancellationSignal = new CancellationSignal();
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // update does nothing, so error, failure and help callbacks leave the prompt open and
            // send no request.
            this.update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }

        // On successful fingerprint authentication, request the loan statement
        // unless the dialog was cancelled
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            this.update("You can now access the app.", true);

            // Any one of the three conditions is enough. The request below uses only
            // decryptedBiometricPin.
            if (preferences.getFingerPrintPaymentEnableClicked() || preferences.getMpin() != null ||
                    preferences.getMpinForEnableBiometric() != null) {

                try {
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reset to null first, so a decrypt that throws counts as not enabled instead of
                // reusing an earlier value.
                decryptedBiometricPin = null;
                try {
                    decryptedBiometricPin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // When isCancelClicked is set, neither branch runs, so a success after cancel does
                // nothing.
                if (!isCancelClicked && decryptedBiometricPin == null) {
                    Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                } else if (!isCancelClicked) {
                    presenter.getLoanStatement(selectedAccount, asFromEt.getText().toString(),
                            asToEt.getText().toString(), decryptedBiometricPin);

                    // Closes the Activity-based prompt after the request goes out.
                    dialogmPin.dismiss();
                }



            } else {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            }
        }


        /**
         * Takes status text and a success flag but leaves the UI unchanged.
         */
        private void update(String message, boolean success) {

        }
    }

}
