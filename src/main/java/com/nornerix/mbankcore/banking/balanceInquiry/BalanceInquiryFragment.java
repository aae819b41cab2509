/*
 * Lets the user pick a non-loan account and authorise a balance request with a PIN, optionally
 * unlocked by fingerprint. onCreateView builds a BalanceInquiryPresenter, which hands itself back
 * through setPresenter, and then asks it for accounts; they return through setUpAccounts, which
 * fills the spinner and keeps selectedAccount in step with it. The Next button asks the presenter
 * to validate, then opens either the fingerprint dialog or the PIN dialog, and both pass
 * selectedAccount and the PIN to presenter.getBalance. Results return through updateBalance,
 * showSuccessSms, showErrorMsg, accessTokenFailed and the SMS callbacks.
 */
package com.nornerix.mbankcore.banking.balanceInquiry;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.balanceInquiry.mvp.BalanceInquiryContract;
import com.nornerix.mbankcore.banking.balanceInquiry.mvp.BalanceInquiryPresenter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.BalanceInquiryResponseFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class BalanceInquiryFragment extends Fragment implements
        BalanceInquiryContract.View, AdapterView.OnItemSelectedListener, SmsHelper.SmsCallback {

    private static final String TAG = "BalanceInquiryFragment";

    private BalanceInquiryContract.Presenter presenter;
    private DaoSession daoSession;

    private MaterialDialog progressDialog;
    /**
     * Only non-loan accounts, in spinner order, so a spinner position indexes straight into this
     * list; final so the field always refers to the list given to the adapter, even after
     * setUpAccounts clears and refills it.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Written by the spinner listener set in setUpAccounts; while it is still null, isValid
     * returns false.
     */
    private AccountDetail selectedAccount;


    Spinner spinnerAccount;
    TextInputLayout tilPIN;
    EditText edittextPIN;
    Button buttonNext;

    private BiometricHelper biometricHelper;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    public Dialog dialogConfirm;
    public Dialog dialogmPin;
    private TmkSharedPreferences preferences;
    private TextView cancelButton, cancelBtn;
    private TextView usePinConfirm;
    private TextView useFingerprint;
    private ImageView fingerprintImage;
    private TextView fingerprintTitle;
    private TextView fingerprintText;
    private TextView fingerprintUsePin;
    private String mPin;
    private EditText editTextEnterPin;
    private boolean isCancelClicked = false;
    private String decryptedMpin;
    private String decryptedBiometricPin;

    public BalanceInquiryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_balance_inquiry,
                container, false);
        spinnerAccount = root.findViewById(R.id.spinnerAccount);
        tilPIN = root.findViewById(R.id.tilPIN);
        edittextPIN = root.findViewById(R.id.edittextPIN);

        // Created before the Next listener can run, because that listener reads and writes the
        // fingerprint flags.
        preferences = new TmkSharedPreferences(getContext());

        // The helper instance is created only on API 23 (M) and later, where the platform
        // fingerprint API exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricHelper = new BiometricHelper();
        }

        buttonNext = root.findViewById(R.id.buttonNext);
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on Next unless the presenter accepts the current input.
                if (presenter.isValid()) {
                    // Path choice, e.g. an API 26 device with fingerprint available and the
                    // fingerprint-payment preference on opens the fingerprint dialog; with the
                    // preference off, or on an older API or without fingerprint, it sets the
                    // fingerprint-dialog flag and opens the PIN dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (BiometricHelper.isFingerPrintAvaliable(getActivity())) {
                            if (BiometricHelper.isFingerPrintAvaliable(getActivity())) {
                                //check if finger print is enable or disabled
                                if (preferences.getFingerPrintPaymentEnableClicked()) {
                                    showUsePinOrFingerprint(getActivity());
                                } else {
                                    // Every PIN-only branch records setFingerPrintDialog(true)
                                    // before the PIN dialog opens; the fingerprint branch leaves
                                    // that flag unchanged.
                                    preferences.setFingerPrintDialog(true);
                                    showUsePinDialogue(getActivity());
                                }

                            } else {
                                preferences.setFingerPrintDialog(true);
                                showUsePinDialogue(getActivity());
                            }


                        } else {
                            preferences.setFingerPrintDialog(true);
                            showUsePinDialogue(getActivity());

                        }

                    } else {
                        preferences.setFingerPrintDialog(true);
                        showUsePinDialogue(getActivity());

                    }
                }
            }
        });

        // The application context must be a MoboScanApplication, or this cast throws.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // The presenter registers itself through setPresenter
        new BalanceInquiryPresenter(this, daoSession, getContext());
        // presenter is non-null here only because the constructor on the line above has already
        // called setPresenter.
        presenter.getAccounts();

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view hierarchy exists, so any callback into initViews finds tilPIN and
        // edittextPIN already bound.
        presenter.initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position >= 0)
            selectedAccount = accountDetails.get(position);
        else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void setPresenter(BalanceInquiryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Replaces the previous reference, so hideProgress dismisses only the most recently shown
        // dialog.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
        // Not cancellable, so the user cannot dismiss it while a request is running.
        progressDialog.setCancelable(false);
    }

    @Override
    public void hideProgress() {
        // Guards calls that arrive before any showProgress, such as an SMS callback.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // A failure while building the dialog is printed and does not reach the presenter.
        try {
            Utility.showInfoDialog(getContext(), title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        Utility.applyHintTypeFaceCorrection(tilPIN, getContext());
        edittextPIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears a PIN error as soon as the user edits the field.
                tilPIN.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled; false leaves the screen as it is.
        if (isExpired) {
            // The expired state is stored before the dialog appears, so it is saved even if the
            // dialog is never dismissed.
            preferences.setTokenExpired(isExpired);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        // The lock screen opens only after the user dismisses the info dialog, and
                        // it gets this fragment's simple class name; the host activity must be a
                        // BaseActivity.
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((BaseActivity) getActivity()).showLockScreen(BalanceInquiryFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Cleared first so repeated deliveries do not duplicate entries; a null argument leaves
        // the list empty and the spinner as it was.
        this.accountDetails.clear();
        if (accountDetails != null) {
            for (AccountDetail detail : accountDetails) {
                // Case-insensitive filter, e.g. modes "Saving", "LOAN", "Current" leave Saving at
                // position 0 and Current at position 1.
                if (!detail.getAccountMode().equalsIgnoreCase("loan"))
                    this.accountDetails.add(detail);
            }

            // Reuses the account adapter from TopUpFragment, backed by the filtered list.
            TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
            try {
                // The listener is set before the adapter, so the selection the spinner reports
                // once it has items lands in selectedAccount.
                spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // An out-of-range position is caught and printed, and the earlier
                            // selectedAccount is kept.
                            selectedAccount = BalanceInquiryFragment.this.accountDetails.get(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                spinnerAccount.setAdapter(accountSpinnerAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateBalance(BalanceResponse balanceResponse) {
        // A null response is shown as "statement unavailable" and nothing is opened.
        if (balanceResponse == null) {
            Utility.showInfoDialog(getContext(), "Statement unavailable", "No statements available at this moment ");
        } else {
            // Stamps the selected account's main code on the details, so the result dialog shows
            // the chosen account; selectedAccount must still be set at this point.
            balanceResponse.getDetails().setAccountNumber(selectedAccount.getMainCode());
            // Shown through this fragment's getFragmentManager under the tag "RESPONSE".
            BalanceInquiryResponseFragment.getInstance("Your Balance is: ", balanceResponse.getDetails()).show(getFragmentManager(), "RESPONSE");
        }
    }

    @Override
    public void clearFields() {
        // Resets to the first account rather than to no selection, so selectedAccount follows
        // position 0 once the spinner reports it.
        spinnerAccount.setSelection(0);
        edittextPIN.setText("");
        edittextPIN.setError(null);
    }

    @Override
    public void showSuccessSms(String message) {
        new MaterialDialog.Builder(getContext())
                .title("Balance request sent")
                .content("An SMS with balance request has been sent. You'll soon receive an SMS informing about your balance.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public boolean isValid() {
        String pin = edittextPIN.getText().toString().trim();
        // Valid means an account is selected and its mode is not "loan" (case-insensitive); a null
        // mode skips the loan check.
        boolean isValid = selectedAccount != null ;
        if (selectedAccount!=null && selectedAccount.getAccountMode() != null &&
                selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void onSmsSent(String message) {
        // The progress dialog is closed before the toast, on success and on failure alike.
        hideProgress();
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSmsFailed(String errorMessage) {
        hideProgress();
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    public void showUsePinOrFingerprint(Activity activity) {
        FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismiss();
                // The PIN released by the fingerprint dialog goes to the same presenter call as
                // the manual PIN path.
                presenter.getBalance(selectedAccount,pin);
            }

            @Override
            public void onPinAccessFaild(String error) {
                // dismissAllowingStateLoss lets the dialog close even after the activity has saved
                // its state.
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(error);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // Choosing the PIN option replaces the fingerprint dialog with the PIN dialog.
                showUsePinDialogue(getActivity());
            }
        });
        fingerPrintDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    private void showToastMessage(String message) {

        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void showUsePinDialogue(Activity activity) {
        // A new dialog instance is created on each call, so listeners from earlier attempts are
        // not reused.
        EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();
                presenter.getBalance(selectedAccount,pin);
            }

            @Override
            public void onCancelClicked() {
                // Cancel only closes the dialog; no request is sent.
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        // Shown on the activity's fragment manager with an empty tag, so an instance cannot be
        // looked up by tag later.
        enterPinDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }
}
