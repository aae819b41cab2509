/*
 * Lets the user pick a non-loan account and confirm identity by fingerprint or mPIN, then requests
 * that account's loan schedule through the presenter and shows the reply in a response dialog.
 * onCreateView builds the presenter, which registers itself back through setPresenter, and asks it
 * for accounts straight away. The presenter answers through setUpAccounts, which fills the spinner
 * and keeps selectedAccount in step with it. The proceed button chooses between the fingerprint
 * and PIN dialogs, and both end in presenter.getLoanSchedule. The presenter then calls
 * hideProgress, clearFields and one of SetUpLoanISchedule or showErrorMsg, or it calls
 * accessTokenFailed.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanRequestDetails;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class LoanScheduleFragment extends Fragment implements LoanScheduleContract.View {

    public Dialog dialogmPin;
    public Dialog dialogConfirm;
    DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private static final String DATA = "data";
    Button BtnProcessed;
    EditText editPin;

    LoanRequestDetail loanRequestDetail;
    private BiometricHelper biometricHelper;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    /**
     * Both are filled inside the PIN dialog's success handler from preferences, and each keeps its
     * previous value if its lookup throws.
     */
    private String decryptedBiometricPin, decryptedMpin;
    private String mPin;
    ImageButton imageButtonback;
    private Dialog dialog;
    MaterialDialog progressDialog;

    ArrayList<LoanRequestDetails> loanRequestDetails;
    private TextView fingerprintTitle;

    private TextView fingerprintText;

    private TextView fingerprintUsePin;
    private TextView cancelBtn;

    private TextView usePinConfirm;

    private TextView cancelButton;

    private ImageView fingerprintImage;
    private TextView useFingerprint;
    private EditText editTextEnterPin;
    /**
     * Replaced wholesale by SetUpLoanScheduleDetails; it starts as an empty list rather than null.
     */
    ArrayList<LoanScheduleDetails> loanScheduleDetails = new ArrayList<>();
    /**
     * Holds only the accounts whose mode is not loan. The spinner adapter is built over this same
     * list, so a spinner position indexes straight into it.
     */
    private List<AccountDetail> accountDetails = new ArrayList<>();

    RecyclerView recyclerViewLoanSchedule;
    Spinner spinnerAccount;
    private boolean isCancelClicked = false;

    /**
     * Set from the spinner's selection callback. The proceed button stops while it is null, and
     * SetUpLoanISchedule reads its account number when a schedule arrives.
     */
    private AccountDetail selectedAccount;
    private LoanScheduleContract.Presenter presenter;
    private String Account_Number = "";
    int id;

    /**
     * The detail is wrapped with Parceler under the "data" key, so it travels with the fragment
     * arguments across recreation.
     */
    public static LoanScheduleFragment getInstance(LoanRequestDetail loanRequestDetail) {
        LoanScheduleFragment loanScheduleFragment = new LoanScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, Parcels.wrap(loanRequestDetail));
        loanScheduleFragment.setArguments(bundle);
        return loanScheduleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_schedule, container, false);

        recyclerViewLoanSchedule = view.findViewById(R.id.recyclerViewLoanSchedule);
        // The DaoSession comes from the application object, so the app's Application class must be
        // MoboScanApplication or this cast throws ClassCastException.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        spinnerAccount = view.findViewById(R.id.spinnerAccount);

        // BiometricHelper is created only on API 23 (M) and later, where the fingerprint framework
        // classes exist; below that the field stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricHelper = new BiometricHelper();
        }

        BtnProcessed = view.findViewById(R.id.btnProceed);
        // Read once when the view is built; the PIN check in showUsePinDialogue reads preferences
        // again instead of using this copy.
        mPin = preferences.getMpin();

        BtnProcessed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fingerprint is offered only on API 23 and later, when BiometricHelper reports
                // fingerprint available and the user has turned on fingerprint payment. Every
                // other path sets the fingerprint-dialog preference and falls back to the PIN
                // dialog; for example, an API 22 device goes straight to showUsePinDialogue.
                if (isValid()) {
                    if (selectedAccount == null) {
                        showToastMessage("Please select account.");
                        return;
                    }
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
        });

        // The presenter's constructor calls setPresenter(this), which is what assigns the
        // presenter field. It must run before presenter.getAccounts() on the next line, or that
        // call would meet a null field.
        new LoanSchedulePresenter(this, daoSession, preferences, getContext());
        presenter.getAccounts();
        return view;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void SetUpLoanStatement(ArrayList<LoanStatementDetail> loanStatemenDetails) {

    }

    @Override
    public void SetUpLoanISchedule(LoanRequestDetail loanRequestDetail) {
        // A null detail means there is no schedule: an info dialog is shown, and dismissing it
        // starts MainActivity. Otherwise the response dialog opens with the detail and the
        // selected account's number, so selectedAccount must still be set when the reply arrives.
        this.loanRequestDetail = loanRequestDetail;
        if (loanRequestDetail == null) {
            progressDialog = Utility.showInfoDialog(getContext(), "Schedule unavailable", "No Schedule available at this moment ");
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                }
            });
        } else {
            LonaScheduleResponseFragment.newInstance(loanRequestDetail, selectedAccount.getAccountNumber()).show(getChildFragmentManager(), "RESPONSE");
        }
    }


    /**
     * Always passes, so the proceed button's effective check is the null test on selectedAccount.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isLoanValid() {
        return false;
    }

    /**
     * Only stores the list reference; no adapter is updated in this method.
     */
    @Override
    public void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> loanScheduleDetails) {
        this.loanScheduleDetails = loanScheduleDetails;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // The list is cleared before the null check, so a null reply empties the kept accounts but
        // leaves the spinner's listener and adapter as they were.
        this.accountDetails.clear();
        if (accountDetails != null) {
            // Loan accounts cannot be used to fetch a schedule
            for (AccountDetail detail : accountDetails) {
                // For example, with modes "Savings", "LOAN" and "Current", the second is dropped
                // because the comparison ignores case, leaving two spinner entries.
                if (!detail.getAccountMode().equalsIgnoreCase("loan"))
                    this.accountDetails.add(detail);
            }
            TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
            try {

                // The listener indexes this.accountDetails by spinner position, which lines up
                // because the adapter set below was built over that same filtered list. A failing
                // lookup is only logged and leaves selectedAccount unchanged.
                spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                        try {
                            selectedAccount = LoanScheduleFragment.this.accountDetails.get(pos);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinnerAccount.setAdapter(accountSpinnerAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On success, the PIN returned by the fingerprint dialog goes straight to
     * presenter.getLoanSchedule. On failure, the error text is shown as a toast, and choosing mPIN
     * swaps to the PIN dialog. Each branch dismisses with state loss allowed, so dismissing after
     * the fragment's state is saved does not throw.
     */
    private void showUsePinOrFingerprint() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                presenter.getLoanSchedule(selectedAccount, pin);
            }

            @Override
            public void onPinAccessFaild(String errString) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(errString);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue();
            }
        });
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Short toast on the fragment's context, used for the missing-account prompt and fingerprint
     * errors.
     */
    private void showToastMessage(String errString) {
        Toast.makeText(getContext(), errString, Toast.LENGTH_SHORT).show();
    }

    private void showUsePinDialogue() {
        final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                // The typed PIN is first compared, ignoring case, with the stored mPIN; a mismatch
                // only shows a toast and leaves the dialog open. On a match the dialog closes, the
                // PIN is read again from editTextEnterPin, and the request is sent only if that
                // value equals the stored mPIN or the decrypted biometric mPIN.
                if (pin.equalsIgnoreCase(preferences.getMpin())) {
                    enterPinDialogFragment.dismissAllowingStateLoss();
                    // Each lookup sits in its own try, so a throw in one, such as a failed
                    // decryption, leaves that variable at its previous value and the later steps
                    // still run.
                    try {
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
                    // String.equals here is case-sensitive, unlike the first comparison. If
                    // decryptedBiometricPin is null, equals returns false rather than throwing.
                    if (pin.equals(decryptedMpin) || pin.equals(decryptedBiometricPin)) {
                        presenter.getLoanSchedule(selectedAccount, pin);
                    }
                } else {
                    Toast.makeText(getContext(), "MPin does not match.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        // The dialog stays open after a wrong PIN, and only the Cancel callback or a matching PIN
        // dismisses it.
        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Called by the presenter after every schedule, statement or request reply, success or
     * failure; it moves the spinner back to its first entry.
     */
    @Override
    public void clearFields() {
        spinnerAccount.setSelection(0);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void setPresenter(LoanScheduleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The dialog is kept in a field so hideProgress can close it. The title is passed through, but
     * the message is always "fetching Schedule", whatever the caller gives.
     */
    @Override
    public void showProgress(String title, String message) {
        dialog = Utility.showProgressDialog(getContext(), title, "fetching Schedule");
    }

    @Override
    public void hideProgress() {
        // The null check lets this run before any progress dialog has been created.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Reuses the progressDialog field for the info dialog. On dismiss, dialogConfirm, if present,
     * is made cancelable again.
     */
    @Override
    public void showErrorMsg(String title, String message) {
        progressDialog = Utility.showInfoDialog(getContext(), title, message);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogConfirm != null) {
                    dialogConfirm.setCancelable(true);
                }
            }
        });
    }

    /**
     * Only an expired token is handled: the flag is saved to preferences, and once the notice is
     * dismissed the host activity shows its lock screen, tagged with this fragment's class name. A
     * false value does nothing, and the host activity must be a BaseActivity for the cast to
     * succeed.
     */
    @Override
    public void accessTokenFailed(boolean isExpired) {
        if (isExpired) {
            preferences.setTokenExpired(isExpired);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getActivity()).showLockScreen(LoanScheduleFragment.this.getClass().getSimpleName());
                }
            });
        }
    }
}
