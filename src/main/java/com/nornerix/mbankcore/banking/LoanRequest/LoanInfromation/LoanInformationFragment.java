/*
 * Lets the user pick a non-loan source account and confirm with fingerprint or mPin before loan
 * information is requested. onCreateView builds a LoanSchedulePresenter, which hands itself back
 * through setPresenter, and asks it for accounts. setUpAccounts fills the spinner, and the
 * spinner's listener keeps selectedAccount current. The proceed button opens a fingerprint or PIN
 * dialog, and a confirmed PIN goes with selectedAccount to presenter.getLoanSchedule. The
 * presenter answers through SetUpLoanISchedule, which either shows the detail in
 * LoanInformationResponseFragment or reports that nothing is available and returns to
 * MainActivity; errors sent to showErrorMsg also end in MainActivity.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanInfromation;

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
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanSchedulePresenter;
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

/**
 * Acts as the view side of the loan schedule contract, though several of its callbacks are left
 * empty in this class.
 */
public class LoanInformationFragment extends Fragment implements LoanScheduleContract.View {


    TextView NavText;
    RecyclerView recyclerViewLoanSchedule;
    Spinner spinnerAccount;
    Button BtnProcessed;
    ImageButton imageButtonback;
    int id;
    DaoSession daoSession;
    ArrayList<LoanRequestDetails> loanRequestDetails;
    ArrayList<LoanScheduleDetails> loanScheduleDetails = new ArrayList<>();
    LoanRequestDetail loanRequestDetail;
    MaterialDialog progressDialog;
    /**
     * Argument key under which getInstance stores the Parceler-wrapped request detail.
     */
    private static final String DATA = "data";
    public Dialog dialogmPin;
    public Dialog dialogConfirm;
    private String mPin;
    /**
     * This field and the next keep their values between PIN dialog submissions, because they live
     * on the fragment rather than inside the callback.
     */
    private String decryptedMpin;
    private String decryptedBiometricPin;
    private Dialog dialog;
    /**
     * Created in onCreateView; the click handler and the PIN checks read it, so they depend on the
     * view having been created first.
     */
    private TmkSharedPreferences preferences;

    /**
     * Stays null until the LoanSchedulePresenter constructor calls setPresenter.
     */
    private LoanScheduleContract.Presenter presenter;
    /**
     * The same final list is reused on every call. It holds only the filtered accounts and also
     * backs the spinner adapter, so a spinner position indexes it directly.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Null until the spinner reports a selection; the proceed button will not continue while it is
     * null.
     */
    private AccountDetail selectedAccount;
    private boolean isCancelClicked = false;
    private FingerprintManager fingerprintManager;
    private BiometricHelper biometricHelper;
    private EditText editTextEnterPin;
    private TextView cancelButton;
    private TextView cancelBtn;
    private TextView usePinConfirm;
    private TextView useFingerprint;
    private ImageView fingerprintImage;
    private TextView fingerprintText;
    private TextView fingerprintTitle;
    private TextView fingerprintUsePin;
    private KeyguardManager keyguardManager;

    /**
     * Parcels.wrap turns the model into a Parcelable, so it fits in the argument Bundle, which
     * Android keeps when it recreates the fragment.
     */
    public static LoanInformationFragment getInstance(final LoanRequestDetail loanRequestDetail) {

        final LoanInformationFragment fragment = new LoanInformationFragment();
        final Bundle bundle = new Bundle();

        bundle.putParcelable(DATA, Parcels.wrap(loanRequestDetail));
        fragment.setArguments(bundle);

        return fragment;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_loan_information, container, false);


        // The application context must be a MoboScanApplication, or this cast throws.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());

        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        BtnProcessed = view.findViewById(R.id.btnProceed);
        // The helper is created only on API 23 and above, where the platform fingerprint API
        // exists.
        if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            biometricHelper = new BiometricHelper();
        }




        BtnProcessed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // isValid always returns true in this class, so the null-account check below is
                // the only gate.
                if (isValid()) {
                    if (selectedAccount == null) {
                        showToastMessage("Please select account.");
                        return;
                    }
                    // On API 23 and above, when a fingerprint is available and fingerprint payment
                    // is enabled in preferences, the fingerprint dialog opens. Every other case
                    // sets the fingerprint-dialog flag and goes straight to the mPin dialog.
                    if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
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
        // The presenter registers itself through setPresenter
        new LoanSchedulePresenter(this, daoSession, preferences, getContext());
        // This call must come after the presenter is constructed, or presenter is still null here;
        // the accounts come back through setUpAccounts.
        presenter.getAccounts();



        return view;
    }

    @Override
    public void clearFields() {
        // Moves the spinner back to its first entry.
        spinnerAccount.setSelection(0);
    }

    @Override
    public void setPresenter(LoanScheduleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {

        // The dialog is kept in a field so that hideProgress can dismiss it. The body text is
        // always "fetching information", whatever message is passed in.
        dialog = Utility.showProgressDialog(getContext(), title, "fetching information");

    }

    @Override
    public void hideProgress() {

        // The null check covers hideProgress being called before any showProgress.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // However the error dialog is dismissed, its listener starts MainActivity.
        progressDialog = Utility.showInfoDialog(getContext(), title, message);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
        });

    }

    @Override
    public void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> loanScheduleDetails) {


    }

    @Override
    public void SetUpLoanISchedule(LoanRequestDetail loanRequestDetail) {

        // The field is assigned even when the response is null, so it always holds the latest
        // result.
        this.loanRequestDetail = loanRequestDetail;
        if (loanRequestDetail == null) {
            progressDialog = Utility.showInfoDialog(getContext(), "Information unavailable", "No Information available at this moment ");
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                }
            });
        }else {

            // Opens the full-screen response dialog with the detail, registered under the tag
            // "RESPONSE".
            LoanInformationResponseFragment.newInstance(
                    loanRequestDetail).show(getFragmentManager(), "RESPONSE");
        }


    }

    @Override
    public void SetUpLoanStatement(ArrayList<LoanStatementDetail> loanStatementDetails) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Clearing first stops repeated calls from duplicating entries; a null list leaves it
        // empty and leaves the spinner's adapter unchanged.
        this.accountDetails.clear();

        if (null != accountDetails) {
            // Loan accounts cannot be used as the source account
            for (AccountDetail detail : accountDetails) {
                // The mode check ignores case. For example, [savings, "LOAN", current] is filtered
                // to [savings, current].
                if (!detail.getAccountMode().equalsIgnoreCase("loan")) {
                    this.accountDetails.add(detail);
                }
            }

            final TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
            try {
                spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                        try {
                            // The position indexes the filtered list because the adapter is built
                            // from that same list; in the example above, position 1 selects
                            // current.
                            selectedAccount = LoanInformationFragment.this.accountDetails.get(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // The listener is attached before the adapter, so any selection the spinner
                // reports once it has items reaches selectedAccount.
                spinnerAccount.setAdapter(adapter);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean isValid() {
        return true;

    }

    @Override
    public boolean isLoanValid() {
        return false;
    }

    /**
     * Every outcome closes the dialog with dismissAllowingStateLoss, which does not throw if the
     * fragment's state has already been saved. On success, the PIN from the dialog goes straight
     * to getLoanSchedule without the comparisons made in the mPin path. A failure shows a toast,
     * and choosing mPin falls back to the PIN dialog.
     */
    private void showUsePinOrFingerprint() {

        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(final String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                presenter.getLoanSchedule(selectedAccount, pin);

            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(message);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue();
            }
        });

        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showToastMessage(final String message) {

        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void showUsePinDialogue() {

        final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(final String pin) {
                // First gate: the entered PIN must equal the stored mPin, ignoring case. Otherwise
                // only a mismatch toast is shown and the dialog stays open.
                if (pin.equalsIgnoreCase(preferences.getMpin())) {
                    enterPinDialogFragment.dismissAllowingStateLoss();
                    String inputPin = pin;
                    // Each read is wrapped on its own; if reading editTextEnterPin throws,
                    // inputPin keeps the PIN the dialog supplied.
                    try {
                        inputPin = editTextEnterPin.getText().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // decryptedMpin is assigned before the field read in the same block, so it
                        // is set even when that read throws.
                        decryptedMpin = preferences.getMpin();
                        inputPin = editTextEnterPin.getText().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Decrypts the stored biometric copy of the PIN; any exception is printed
                        // and otherwise ignored.
                        decryptedBiometricPin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The schedule request goes out only when the PIN equals either the stored
                    // mPin or the decrypted biometric copy. If decryption fails, decryptedBiometricPin
                    // keeps whatever value it held before.
                    if (inputPin.equals(decryptedMpin) || inputPin.equals(decryptedBiometricPin)) {
                        presenter.getLoanSchedule(selectedAccount, inputPin);
                    }
                } else {
                    Toast.makeText(getContext(), "MPin does not match.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelClicked() {
                // Cancelling only closes the dialog; no request is sent.
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void showSuccessSms(String message) {


    }
}
