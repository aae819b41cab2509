/*
 * Collects what a statement request needs: an account from a spinner, a from and a to date, a PIN
 * and an email. onCreateView binds the views, wires both date fields to a DatePickerDialog, builds
 * a StatementRequestPresenter with itself and the application's DaoSession, and records today's
 * date. onViewCreated then asks the presenter for accounts and view setup. Picked dates come back
 * through one shared listener, which writes to the from or to field according to the picker's tag.
 * Loan accounts are dropped before the account list reaches the spinner.
 */
package com.nornerix.mbankcore.more.statementRequest;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;

public class StatementRequestFragment extends Fragment implements StatementRequestContract.View, AdapterView.OnItemSelectedListener {
    /**
     * Today's date, captured in onCreateView with the month zero-based as Calendar gives it. Every
     * picker opens at this date, because picking a date does not update these fields.
     */
    private int mYear, mMonth, mDay;
    /**
     * Serves both date fields. showDatePicker tags the DatePicker with "FROM" or "TO" so this
     * listener knows which field to fill.
     */
    private DatePickerDialog.OnDateSetListener onDateSetFromListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            // DatePicker months start at 0, hence the +1: month index 2 is written as 3.
            StringBuilder date = getFormattedDate(dayOfMonth, month + 1, year);
            // Any tag other than "FROM" fills the to field. Setting the text also fires the
            // watcher added in initViews, which clears that field's error.
            if (view.getTag().equals("FROM"))
                asFromEt.setText(date);
            else
                asToEt.setText(date);
        }
    };

    private StatementRequestContract.Presenter presenter;
    private MaterialDialog progressDialog;
    private AccountDetail selectedAccount;
    private ArrayList<AccountDetail> accountDetails = new ArrayList<>();

    Spinner spinnerAccount;

    TextInputLayout tilFrom;

    EditText asFromEt;

    TextInputLayout tilTo;

    EditText asToEt;

    TextInputLayout tilPIN;

    EditText edittextPIN;

    TextInputLayout tilemail;

    EditText edittextemail;

    AppCompatButton asProceedBtn;

    public StatementRequestFragment() {
        // Required empty public constructor
    }

    public static StatementRequestFragment newInstance(String param1, String param2) {
        StatementRequestFragment fragment = new StatementRequestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound tilPIN. presenter must already be set, because
        // setPresenter is the only place it is assigned.
        Utility.applyHintTypeFaceCorrection(tilPIN, getContext());
        presenter.getAccount();
        presenter.initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_statement_request, container, false);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        tilFrom = view.findViewById(R.id.tilFrom);
        asFromEt = view.findViewById(R.id.asFromEt);
        tilTo = view.findViewById(R.id.tilTo);
        asToEt = view.findViewById(R.id.asToEt);
        tilPIN = view.findViewById(R.id.tilPIN);
        edittextPIN = view.findViewById(R.id.edittextPIN);
        tilemail = view.findViewById(R.id.tilemail);
        edittextemail = view.findViewById(R.id.edittextemail);
        asProceedBtn = view.findViewById(R.id.asProceedBtn);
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
        DaoSession daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // Built with this view and the application's DaoSession, which is reached by casting the
        // application context to MoboScanApplication.
        new StatementRequestPresenter(this, daoSession);
        // Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        return view;
    }

    private void showDatePicker(String tag) {
        // Opens at the stored date. The month passed is still zero-based, as the dialog expects.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker, onDateSetFromListener, mYear, mMonth, mDay);
        // Dates after the current moment cannot be picked, for either field.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setTag(tag);
        datePickerDialog.show();
    }

    /**
     * Takes day, month, year in that order but writes year-month-day without zero padding, so day
     * 5, month 3, year Y gives "Y-3-5". The parameters shadow the fields of the same names, so the
     * fields are not read here.
     */
    private StringBuilder getFormattedDate(int mDay, int mMonth, int mYear) {
        return new StringBuilder().append(mYear).append("-")
                .append(mMonth).append("-").append(mDay);
    }

    @Override
    public void showProgress(String title, String content) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        this.accountDetails.clear();
        for (AccountDetail account : accountDetails) {

            // Accounts whose mode equals "loan", ignoring case, are skipped. Spinner positions
            // therefore refer to this filtered list, not to the one passed in.
            if (!account.getAccountMode().equalsIgnoreCase("loan"))
                this.accountDetails.add(account);
        }

        TopUpFragment.AccountSpinnerAdapter accountAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        // Set before the adapter, so the selection the spinner reports once the adapter is
        // attached reaches onItemSelected.
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(accountAdapter);
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showErrorMsg(String title, String message) {

    }

    public void onButtonPressed(Uri uri) {

    }

    @Override
    public void setPresenter(StatementRequestContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initViews() {
        // Each watcher hides its input layout's error as soon as the text changes. An error shown
        // on a field therefore disappears once the user edits it or picks a new date.
        asToEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tilTo.setErrorEnabled(false);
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
                tilFrom.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edittextPIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tilPIN.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A negative position clears selectedAccount. Any other position indexes the filtered
        // accountDetails list.
        if (position >= 0) {
            selectedAccount = accountDetails.get(position);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
