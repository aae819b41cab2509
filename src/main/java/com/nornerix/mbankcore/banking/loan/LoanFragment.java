/*
 * Lets the user pick one of their loan accounts and a loan option, then confirm with a fingerprint
 * or an mPIN before a balance request is sent for that account. Accounts come back from the
 * presenter through setUpAccounts, which keeps only loan-mode accounts and fills the account
 * spinner. The option spinner is filled from a string array in onViewCreated. One item-selection
 * listener serves both spinners and records the two choices that isValid checks. The Next button
 * asks presenter.isValid and then opens an authentication dialog. Either dialog hands the PIN to
 * presenter.getBalance, whose outcome arrives in showSuccess or in the error and session
 * callbacks.
 */
package com.nornerix.mbankcore.banking.loan;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.BalanceInquiryResponseFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class LoanFragment extends Fragment implements LoanContract.View, AdapterView.OnItemSelectedListener {

    Spinner spinnerAccount, spinnerLoanOption;
    Button buttonNext;
    View mCvLoan;
    /**
     * Holds only the loan-mode subset of what setUpAccounts receives, and account spinner
     * positions index straight into this list.
     */
    private ArrayList<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Stays null until the account spinner reports a selection.
     */
    private AccountDetail selectedAccount;
    private TmkSharedPreferences preferences;
    private MaterialDialog progressDialog;
    private LoanContract.Presenter presenter;
    private String selectedLoanOption = null;
    TextView tvLoanAccNotPresent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan, container, false);
        tvLoanAccNotPresent=view.findViewById(R.id.tvLoanAccNotPresent);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        spinnerLoanOption = view.findViewById(R.id.spinnerLoanOption);
        buttonNext = view.findViewById(R.id.buttonNext);
        mCvLoan = view.findViewById(R.id.cv_loan);

        // The presenter is built from the application's database session, but the constructor's
        // result is not kept. The presenter field is filled only through setPresenter, and the
        // getAccounts call below depends on that.
        DaoSession daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        new LoanPresneter(this, daoSession, getContext());

        preferences = new TmkSharedPreferences(getContext());

        // The account list comes back through setUpAccounts.
        presenter.getAccounts();

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fingerprint is offered only on API 23 or newer, when the device supports it and
                // the user has turned on fingerprint payments. Every other path sets the
                // fingerprint-dialog flag and falls back to the mPIN dialog.
                if (presenter.isValid()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (BiometricHelper.isFingerPrintAvaliable(getContext())) {
                            if (preferences.getFingerPrintPaymentEnableClicked()) {
                                showAuthenticateDialog();
                            } else {
                                preferences.setFingerPrintDialog(true);
                                showMPinDialog();
                            }
                        } else {
                            preferences.setFingerPrintDialog(true);
                            showMPinDialog();
                        }
                    } else {
                        preferences.setFingerPrintDialog(true);
                        showMPinDialog();
                    }
                }
            }
        });
        return view;
    }


    public void showAuthenticateDialog() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        // A successful scan passes the returned PIN, together with the account selected at that
        // moment, to presenter.getBalance. Choosing the mPIN instead closes this dialog and opens
        // the PIN dialog.
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String mPin) {
                // dismissAllowingStateLoss closes the dialog without throwing if the fragment's
                // state has already been saved.
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                presenter.getBalance(selectedAccount, mPin);
            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(message);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog();

            }
        });
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }


    private void showMPinDialog() {
        // The PIN dialog is posted 200 ms later on this thread's handler, so when it follows a
        // fingerprint dialog's dismissal it does not open in the same pass.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {


                    @Override
                    public void onPinFetched(String mPIN) {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        presenter.getBalance(selectedAccount, mPIN);
                    }

                    @Override
                    public void onCancelClicked() {
                        // Cancelling only closes the dialog, and no request is made.
                        enterPinDialogFragment.dismissAllowingStateLoss();
                    }
                });
                enterPinDialogFragment.show(getChildFragmentManager(), "");
            }
        }, 200);

    }

    /**
     * These view hooks are empty; views are set up in onCreateView and onViewCreated instead.
     */
    @Override
    public void initToolbar() {

    }


    @Override
    public void clearFields() {

    }

    @Override
    public void initViews() {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Option labels come from the spinnerLoanOption string array, and the chosen label string
        // is what selectedLoanOption stores.
        String[] loanOptions = getResources().getStringArray(R.array.spinnerLoanOption);
        ArrayAdapter<String> loanArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, loanOptions);
        loanArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerLoanOption.setAdapter(loanArrayAdapter);
        spinnerLoanOption.setOnItemSelectedListener(this);
    }

    @Override
    public void setPresenter(LoanContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // Each call builds a new dialog that cannot be cancelled and overwrites the field, so
        // hideProgress dismisses only the most recent one.
        progressDialog = Utility.showProgressDialog(getContext(), title, msg);
        progressDialog.setCancelable(false);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        // Any exception while showing the info dialog is printed and swallowed, so the error path
        // does not crash the screen.
        try {
            Utility.showInfoDialog(getContext(), title, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String message) {
        // The message argument is not used; the title and body text are fixed.
        MaterialDialog.Builder successDialog = new MaterialDialog.Builder(getContext())
                .title("Loan inquiry request sent")
                .content("An SMS with loan inquiry request has been sent. You'll soon receive an SMS informing about your inquiry.")
                .neutralText(R.string.ok);
        successDialog.show();
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled; a false value does nothing. The flag is saved in
        // preferences, and closing the info dialog shows the lock screen tagged with this
        // fragment's class name.
        if (isExpired) {
            preferences.setTokenExpired(isExpired);

            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getActivity()).showLockScreen(LoanFragment.class.getSimpleName());
                }
            });
        }
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Accounts are filtered by a case-insensitive match on account mode, so of accounts with
        // modes saving, LOAN and loan, two are kept. The field is cleared first so that repeated
        // calls do not duplicate entries.
        this.accountDetails.clear();
        for (AccountDetail accountDetail : accountDetails) {
            if (accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                this.accountDetails.add(accountDetail);
            }
        }
        // Whether any loan account exists is routed through the presenter's enableViews rather
        // than applied directly here.
        presenter.enableViews(!this.accountDetails.isEmpty());
        // The adapter is built over the filtered list, which matches the indexes that
        // onItemSelected uses.
        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(accountSpinnerAdapter);

    }

    @Override
    public void enableViews(boolean isValid) {
        // True hides the no-loan-account message and enables the spinner and the button; false
        // does the reverse.
        tvLoanAccNotPresent.setVisibility(isValid?View.GONE:View.VISIBLE);
        spinnerAccount.setEnabled(isValid);
        buttonNext.setEnabled(isValid);
        // The card is hidden whenever the filtered list is empty, whatever the flag says, and
        // nothing in this class makes it visible again.
        if (this.accountDetails.size() <= 0) {
            mCvLoan.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void showSuccess(BalanceResponse balanceResponse) {
        try {
            // The balance details appear in a dialog fragment titled Loan Request. An
            // IllegalStateException from showing it is printed instead of crashing the screen.
            BalanceInquiryResponseFragment balanceInquiryResponseFragment = BalanceInquiryResponseFragment.getInstance("Loan Request", balanceResponse.getDetails());
            balanceInquiryResponseFragment.show(getFragmentManager(), "RESPONSE");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isValid() {
        // The form is valid only when both an account and a loan option have been selected.
        boolean valid = true;
        if (selectedAccount == null) {
            valid = false;
        }
        if(selectedLoanOption==null)
            valid=false;
        return valid;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // One listener serves both spinners, so the source spinner is told apart by its view id.
        // An account position indexes accountDetails directly.
        if (adapterView.getId() == R.id.spinnerAccount) {
            if (position >= 0) {
                selectedAccount = this.accountDetails.get(position);
            } else {
                selectedAccount = null;
            }
        } else if(adapterView.getId()==R.id.spinnerLoanOption)
        {
            if(position>=0){
                selectedLoanOption = (String) spinnerLoanOption.getItemAtPosition(position);
                Log.e("LOAN OPTIONS",selectedLoanOption);
            }
            else {
                selectedAccount = null;
            }

        }
    }

    /**
     * Nothing is reset here, so earlier selections stay in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
