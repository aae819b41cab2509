/*
 * Collects an account and a date range for a full statement, confirms the user with a fingerprint
 * or an MPIN dialog, and then opens FullStatementListActivity. An AccountStatementPresenter built
 * during view creation supplies the accounts through setUpAccounts, which fills the spinner and
 * tracks selectedAccount. Both date fields share one picker listener that writes yyyy-MM-dd text
 * back into whichever field opened it. On Proceed, validation runs first, then the selected
 * account number goes into the static Constant.Account_Number, and only after that does a
 * confirmation dialog run. A successful confirmation packs the dates, the PIN and the account as
 * JSON into the "data" extra of the launch intent.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.FullStatementParam;
import com.nornerix.mbankcore.banking.statement.mvp.AccountStatementContract;
import com.nornerix.mbankcore.banking.statement.mvp.AccountStatementPresenter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FullStatementFragment extends Fragment implements AccountStatementContract.View {
    LinearLayout fromtodatelayout;
    CoordinatorLayout coordinatorLayout;
    Spinner spinnerAccount;
    TextInputLayout tilFrom;
    TextView asFromEt;
    TextInputLayout tilTo;
    TextView asToEt;
    AppCompatButton asProceedBtn;
    Map<String, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    /**
     * Non-loan accounts in the order the presenter returned them; spinner positions index directly
     * into this list.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Today's day, month and year, captured once in onCreateView; every date picker opens on this
     * date, because choosing a date does not update these fields.
     */
    private int mDay;
    private int mMonth;
    private int mYear;
    private MaterialDialog progressDialog;
    private AccountStatementContract.Presenter presenter;
    TmkSharedPreferences preferences;
    /**
     * Set only by the spinner's selection listener; it stays null until the spinner reports a
     * selection, and isFormValid rejects it while null.
     */
    private AccountDetail selectedAccount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here so the Proceed handler and accessTokenFailed can read and write preferences
        // later.
        preferences = new TmkSharedPreferences(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_statement, container, false);
        DaoSession mDaoSession = ((MoboScanApplication) getContext().getApplicationContext())
                .getDaoSession();
        // The presenter is not stored here; the presenter field is assigned only through
        // setPresenter, and onViewCreated calls through it, so it must be set by then.
        new AccountStatementPresenter(this, mDaoSession, getContext());

        // Calendar months are 0-based, which is what DatePickerDialog expects for its initial
        // month.
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        fromtodatelayout = view.findViewById(R.id.FromToDateLinearLayout);
        coordinatorLayout = view.findViewById(R.id.root_layout);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        tilFrom = view.findViewById(R.id.tilFrom);
        asFromEt = view.findViewById(R.id.asFromEtDate);
        tilTo = view.findViewById(R.id.tilTo);
        asToEt = view.findViewById(R.id.asToEtDate);
        // The end date starts as today, so only the start date needs picking before Proceed;
        // clearFields later empties both fields.
        asToEt.setText(Utility.getCurrentDate());
        fromtodatelayout.setVisibility(View.VISIBLE);
        asProceedBtn = view.findViewById(R.id.asProceedBtn);
        asFromEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker("FROM");
            }
        });

        asToEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker("TO");
            }
        });


        asProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFormValid()) {
                    // Written before any dialog opens; FullStatementListActivity reads this static
                    // value, not the account inside the JSON, when it first requests the
                    // statement.
                    Constant.Account_Number = selectedAccount.getAccountNumber();
                    // Fingerprint confirmation is offered only on API 23 or higher, with
                    // fingerprint hardware available and the fingerprint-payment preference on;
                    // each other path sets the fingerprint-dialog flag and falls back to the MPIN
                    // dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (BiometricHelper.isFingerPrintAvaliable(getContext())) {
                            if (preferences.getFingerPrintPaymentEnableClicked()) {
                                showUsePinOrFingerprint(getActivity());

                            } else {
                                preferences.setFingerPrintDialog(true);
                                showEnterPinDialog();
                            }
                        } else {

                            preferences.setFingerPrintDialog(true);
                            showEnterPinDialog();
                        }

                    } else {
                        preferences.setFingerPrintDialog(true);
                        showEnterPinDialog();
                    }
                }
            }
        });
        return view;
    }

    /**
     * Shows the fingerprint dialog and routes its three outcomes: success launches the statement
     * screen with the PIN the dialog returns, failure shows the message in a snackbar, and "use
     * MPIN" switches to the PIN dialog.
     */
    public void showUsePinOrFingerprint(final Activity activity) {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String mpin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();

                // The date strings are read from the fields at callback time, so a date changed
                // while the dialog is open is the one that gets sent.
                FullStatementParam fullStatementParam = new FullStatementParam(asFromEt.getText().toString(), asToEt.getText().toString(), mpin);
                fullStatementParam.setAccountDetail(selectedAccount);
                // Gson turns the parameter object into a string so it can travel as the "data"
                // extra; the list activity parses it back with the same class.
                startActivity(new Intent(getActivity(), FullStatementListActivity.class).putExtra("data", new Gson().toJson(fullStatementParam)));
            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showSnackBar(message);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showEnterPinDialog();
            }
        });
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showEnterPinDialog() {
        final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String mpin) {
                // When the PIN fails local validation, the dialog is not dismissed and nothing is
                // launched, so the user stays in the PIN dialog.
                boolean valid = Utility.isValidMPIN(getContext(), mpin);
                if (valid) {
                    enterPinDialogFragment.dismissAllowingStateLoss();
                    FullStatementParam fullStatementParam = new FullStatementParam(asFromEt.getText().toString(), asToEt.getText().toString(), mpin);
                    fullStatementParam.setAccountDetail(selectedAccount);
                    startActivity(new Intent(getActivity(), FullStatementListActivity.class).putExtra("data", new Gson().toJson(fullStatementParam)));

                }
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showSnackBar(String message) {
        Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Accounts are requested only after the view exists, because setUpAccounts writes straight
        // into spinnerAccount.
        presenter.getAccounts();
        presenter.initViews();
    }

    private void showDatePicker(String tag) {
        // One listener serves both fields; the tag set below tells it which field to fill.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker, onDateSetFromListener, mYear, mMonth, mDay);
        // Future dates cannot be picked, but nothing here stops a start date that falls after the
        // end date.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setTag(tag);
        datePickerDialog.show();
    }

    /**
     * Expects a 1-based month and builds year-MM-dd, zero-padding values of 9 or less; for example
     * day 5 and month 3 give "-03-05" after the year, while 12 and 25 are appended unchanged.
     */
    private StringBuilder getFormattedDate(int dayOfMonth, int monthOfYear, int year) {
        return new StringBuilder()
                .append(year).append("-")
                .append((monthOfYear > 9) ? monthOfYear : "0" + monthOfYear).append("-")
                .append((dayOfMonth > 9) ? dayOfMonth : "0" + dayOfMonth);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setPresenter(AccountStatementContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
        // Made non-cancelable so the user cannot dismiss it while a request is in progress;
        // hideProgress is the only way it closes.
        progressDialog.setCancelable(false);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            Utility.showInfoDialog(getContext(), title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String message) {
        new MaterialDialog.Builder(getContext())
                .title("Statement request sent")
                .content("An SMS with statement request has been sent. You'll soon receive an SMS with a mini statement.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Nothing happens for a failure that is not an expiry; an expiry records the flag, and
        // closing the dialog asks the host BaseActivity to show the lock screen under this
        // fragment's simple class name.
        if (isExpired) {
            try {
                preferences.setTokenExpired(isExpired);
               Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                ((BaseActivity) getActivity()).showLockScreen(FullStatementFragment.this.getClass().getSimpleName());
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public boolean isFormValid() {
        // Every check runs without returning early, so each failing check shows its own message
        // and two dialogs can stack when both dates are empty; a missing account fails without any
        // message.
        boolean isValid = true;
        if (selectedAccount == null) {
            isValid = false;
        }

        // Loan-mode accounts are refused here, matched case-insensitively, with a toast instead of
        // a dialog.
        if (selectedAccount != null && selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
            isValid = false;

        }
        if (asFromEt.getText().toString().isEmpty()) {
            Utility.showInfoDialog(getContext(), "Error", "Please select starting date");
            isValid = false;
        }
        if (asToEt.getText().toString().isEmpty()) {
            Utility.showInfoDialog(getContext(), "Error", "Please select ending date");
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // The list is cleared before the null check, so a null argument empties the backing list
        // but leaves the spinner's existing adapter and listener in place.
        accountDetails.clear();
        if (accounts != null) {
            for (AccountDetail account : accounts) {
                // Loan accounts are filtered out here using the same case-insensitive "loan" test
                // as isFormValid; an account whose mode is null would throw here.
                if (!account.getAccountMode().equalsIgnoreCase("loan")) {
                    accountDetails.add(account);
                }
            }
            // The adapter is built over the filtered list, which keeps spinner position i equal to
            // index i in accountDetails.
            TopUpFragment.AccountSpinnerAdapter spinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
            try {
                spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        try {
                            // Setting the adapter normally triggers a selection of position 0, so
                            // selectedAccount is usually the first non-loan account without any
                            // user action.
                            selectedAccount = accountDetails.get(i);
                       } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerAccount.setAdapter(spinnerAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void showStatement(MiniStatementDetail miniStatementDetail) {
    }

    @Override
    public void clearFields() {
        // Returns the spinner to its first account and empties both date fields, including the end
        // date that onCreateView had preset to today.
        spinnerAccount.setSelection(0);
        asFromEt.setText("");
        asFromEt.setError(null);
        asToEt.setText("");
        asToEt.setError(null);
    }

    private DatePickerDialog.OnDateSetListener onDateSetFromListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

            // DatePicker reports a 0-based month, so 1 is added before formatting; for example, a
            // picked month of 2 becomes "03".
            StringBuilder stringBuilder = getFormattedDate(dayOfMonth, monthOfYear + 1, year);
            // The tag comes from showDatePicker: "FROM" fills the start field, and any other tag
            // fills the end field.
            if (datePicker.getTag().equals("FROM")) {
                asFromEt.setText(stringBuilder);
            } else {
                asToEt.setText(stringBuilder);
            }
        }
    };
}
