/*
 * Lets the user request a cheque book: it fills an account spinner from the local database,
 * leaving out loan accounts, and fills a leaves spinner from a string array. The confirm button
 * first asks the presenter to validate, then opens either a fingerprint dialog or a PIN dialog
 * depending on a stored preference. Both paths end in presenter.requestCheque with the selected
 * account number, leaf count and a PIN: the typed PIN once it matches a decrypted stored value, or
 * the decrypted biometric PIN after a fingerprint match. The dialogs, the two selections,
 * isCancelClicked and cancellationSignal are fragment fields shared by the listeners and by the
 * inner fingerprint callback. onCreateView has to run before onViewCreated, which calls
 * presenter.initViews.
 */
package com.nornerix.mbankcore.banking.cheque.requestCheque;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class RequestChequeFragment extends Fragment implements RequestChequeContract.View, AdapterView.OnItemSelectedListener {

    /**
     * Holds only non-loan accounts, in the same order as the account spinner, so a spinner
     * position indexes straight into this list.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();

    private DaoSession daoSession;
    private RequestChequeContract.Presenter presenter;

    private MaterialDialog progressDialog;

    EditText edittextPIN;
    private AccountDetail selectedAccount;
    /**
     * Leaf count as text, taken from noOfLeaves at the selected spinner position; null until the
     * spinner reports a selection.
     */
    private String selectedNoLeaves;

    Button buttonConfirm;

    Spinner spinnerAccount;
    Spinner spinnerChequeLeaves;
    TextInputLayout tilPIN;
    private String[] noOfLeaves;

    private TmkSharedPreferences preferences;

    /**
     * Holds the typed PIN and the two decrypted stored PINs; the decrypted values are re-read from
     * preferences on every confirm or fingerprint success.
     */
    private String mPin;
    private String decryptedMpin;
    private String decryptedBiometricPin;

    public Dialog dialogConfirm;
    public Dialog dialogmPin;
    private EditText editTextEnterPin;

    private TextView fingerprintTitle, usePinConfirm, useFingerprint;
    private TextView cancelButton;

    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private ImageView fingerprintImage;
    private TextView fingerprintText, fingerprintUsePin;
    private TextView cancelBtn;
    /**
     * Set to true when the user leaves the fingerprint dialog through "use PIN" or cancel, so a
     * fingerprint match that arrives afterwards does not send a request; confirm resets it to
     * false when it opens the fingerprint dialog.
     */
    private boolean isCancelClicked = false;
    /**
     * Created by startAuth and used by cancelFingerprintAuth to stop a running fingerprint scan;
     * null when no scan has been started or after a cancel.
     */
    private CancellationSignal cancellationSignal;

    /**
     * Only created on API 23 and above, and it is only used inside the matching version check in
     * enableFingerprintValidationRequestChequeFragment.
     */
    private BiometricHelper biometricHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_cheque, container, false);

        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        spinnerChequeLeaves = view.findViewById(R.id.spinnerChequeLeaves);
        tilPIN = view.findViewById(R.id.tilPIN);
        edittextPIN = view.findViewById(R.id.edittextPIN);

        preferences = new TmkSharedPreferences(getContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricHelper = new BiometricHelper();
        }

        buttonConfirm = view.findViewById(R.id.buttonConfirm);
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation comes first, so neither dialog opens for an incomplete form; the
                // preference then picks the fingerprint dialog or the PIN dialog.
                if (presenter.isValid()) {
                    if (preferences.getFingerPrintPaymentEnableClicked()) {
                        showUsePinOrFingerprint(getActivity());
                        // The flag is cleared after the dialog has started authentication; because
                        // the click and the fingerprint callbacks both run on the main thread, no
                        // callback can see the old value in between.
                        isCancelClicked = false;

                    } else {
                        showUsePinDialogue(getActivity());
                        // useFingerprint and cancelButton are assigned inside showUsePinDialogue,
                        // so these calls only work after it returns; on this path the fingerprint
                        // option is hidden.
                        useFingerprint.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.VISIBLE);
                        preferences.setFingerPrintDialog(true);

                    }
                }
            }
        });

        // initViews loads accounts through this session, so it must be set before the presenter
        // asks the view to initialise.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();

        // The presenter is not stored here; the presenter field is filled only through
        // setPresenter, and both onViewCreated and the confirm listener depend on it.
        new RequestChequePresenter(this, daoSession, getContext());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound every view and created the presenter.
        presenter.initViews();

        Utility.applyHintTypeFaceCorrection(tilPIN, getContext());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both spinners, so the source view's id decides which selection to
        // update.
        if (parent.getId() == R.id.spinnerAccount) {
            // For example, choosing position 2 in the account spinner stores
            // accountDetails.get(2); a negative position clears the selection.
            if (position >= 0) {
                selectedAccount = accountDetails.get(position);
            } else {
                selectedAccount = null;
            }
        } else if (parent.getId() == R.id.spinnerChequeLeaves) {
            if (position >= 0) {
                selectedNoLeaves = noOfLeaves[position];
            } else {
                selectedNoLeaves = null;
            }
        }
    }

    /**
     * Builds a fresh PIN dialog on every call and rebinds the shared view fields to it, so those
     * fields always refer to the dialog opened most recently.
     */
    public void showUsePinDialogue(final Activity activity) {

        dialogConfirm = new Dialog(activity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the cancel button or a matching PIN closes it.
        dialogConfirm.setCancelable(false);
        dialogConfirm.setContentView(R.layout.dialogue_enter_pin);
        editTextEnterPin = dialogConfirm.findViewById(R.id.editTextEnterPin);

        fingerprintTitle = dialogConfirm.findViewById(R.id.usePinTitle);
        usePinConfirm = dialogConfirm.findViewById(R.id.usePinConfirm);
        useFingerprint = dialogConfirm.findViewById(R.id.useFingerprint);
        cancelButton = dialogConfirm.findViewById(R.id.cancelBtn);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
            }
        });

        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    mPin = editTextEnterPin.getText().toString();

                } catch (NullPointerException e) {

                    e.printStackTrace();
                }

                // A failed decryption is only logged and the field keeps whatever value it held
                // before, which may come from an earlier attempt.
                try {
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    decryptedBiometricPin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The typed PIN is accepted when it equals either decrypted value; form validity
                // is checked again, and if it fails the dialog stays open.
                if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricPin)) {
                    if (presenter.isValid()) {
                        presenter.requestCheque(selectedAccount.getAccountNumber(), selectedNoLeaves, mPin);
                        dialogConfirm.dismiss();
                    }

                } else {
                    // On a mismatch the dialog stays open so the user can type the PIN again.
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Only resets the cancel flag; it does not start a fingerprint scan.
        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelClicked = false;
            }
        });

        dialogConfirm.show();
    }


    /**
     * Opens the fingerprint dialog and starts a scan at once; the user can wait for a match,
     * switch to the PIN dialog or cancel.
     */
    public void showUsePinOrFingerprint(final Activity activity) {

        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);


        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);


        // Authentication starts before the dialog is shown; if any device check fails, nothing
        // starts and only the "use PIN" and cancel buttons do anything.
        enableFingerprintValidationRequestChequeFragment();


        // The order matters: the flag is set and the scan stopped before the PIN dialog opens, so
        // a late fingerprint match cannot also send a request.
        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelClicked = true;
                cancelFingerprintAuth();
                dialogmPin.dismiss();

                showUsePinDialogue(getActivity());
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelClicked = true;
                cancelFingerprintAuth();
                dialogmPin.dismiss();
            }
        });


        dialogmPin.show();
    }


    /**
     * The null check makes repeated calls harmless, and clearing the field means a later call does
     * not cancel the same signal twice.
     */
    private void cancelFingerprintAuth() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void setPresenter(RequestChequeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * If the dialog cannot be shown, the error is only logged and progressDialog keeps its
     * previous value, which hideProgress would then dismiss.
     */
    @Override
    public void showProgress(String title, String message) {
        try {
            progressDialog = Utility.showProgressDialog(getActivity(), title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        // Shows a fixed title and text with a single OK button.
        new MaterialDialog.Builder(getContext())
                .title("Cheque request sent")
                .content("An SMS with cheque request has been sent. You'll soon receive an SMS informing about your request status.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void initViews() {
        // The list is rebuilt from scratch, so calling this again does not add duplicate accounts
        // to the spinner.
        accountDetails.clear();
        accountDetails.clear();
        List<AccountDetail> allAccounts = daoSession.getAccountDetailDao().loadAll();

        for (AccountDetail accountDetail : allAccounts) {
            // The account mode is compared ignoring case, so "Loan" and "LOAN" are both left out.
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                accountDetails.add(accountDetail);
            }
        }

        // The adapter is built over accountDetails itself, so spinner positions stay in line with
        // the indexes used in onItemSelected.
        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(accountSpinnerAdapter);

        // The leaves spinner shows this array and onItemSelected indexes into it, so the two
        // always share the same order.
        noOfLeaves = getResources().getStringArray(R.array.cheque_leaves);
        ArrayAdapter<String> noOfLeavesAdapter =
                new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, noOfLeaves);
        spinnerChequeLeaves.setAdapter(noOfLeavesAdapter);
        noOfLeavesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerChequeLeaves.setOnItemSelectedListener(this);

        edittextPIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any PIN error shown on the field is cleared as soon as the user edits the text.
                tilPIN.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled; any other failure leaves the screen as it is.
        if (isExpired) {
            preferences.setTokenExpired(isExpired);
            // Once the user dismisses the info dialog, the host BaseActivity shows its lock screen
            // and is passed this fragment's simple class name.
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. " +
                    "Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ((BaseActivity) getActivity()).showLockScreen(RequestChequeFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }

    /**
     * Both selections are required, and a loan account is also rejected with a toast; for example,
     * an account whose mode is "LOAN" gives false even though initViews already filters loan
     * accounts out.
     */
    @Override
    public boolean isValid() {
        boolean valid = true;

        if (selectedAccount == null) {
            valid = false;
        }

        if (selectedNoLeaves == null) {
            valid = false;
        }

        if (selectedAccount != null && selectedAccount.getAccountMode() != null &&
                selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            valid = false;
            Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
        }

        return valid;
    }

    @Override
    public void showSuccessMsg(String msg) {
        // Shows the server message in a response dialog tagged "RESPONSE".
        ResponseFragment
                .getInstance("Cheque book request", msg)
                .show(getFragmentManager(), "RESPONSE");
    }

    @Override
    public void clearFields() {
        // Moves both spinners back to their first item and clears the PIN field together with its
        // error.
        spinnerAccount.setSelection(0);
        spinnerChequeLeaves.setSelection(0);
        edittextPIN.setText("");
        edittextPIN.setError(null);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }





    /**
     * Scanning starts only if every check passes in turn: hardware present, fingerprint permission
     * granted, a secure keyguard, at least one enrolled fingerprint, and a cipher that initialises
     * with the generated key. If any check fails, the method returns without starting a scan.
     */
    public void enableFingerprintValidationRequestChequeFragment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            try {

                if (!fingerprintManager.isHardwareDetected()) {

                } else {

                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {

                    } else {

                        if (!keyguardManager.isKeyguardSecure()) {
                        } else {
                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                            } else {

                                // Nested inside the outer API 23 check, so on these devices
                                // execution carries on past this point.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    return;
                                }

                                // A key is generated before cipherInit so that the cipher wrapped
                                // in the CryptoObject is tied to that key.
                                biometricHelper.generateKey();

                                if (biometricHelper.cipherInit()) {
                                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);

                                    FingerPrintHandlerChequeFragment helper = new FingerPrintHandlerChequeFragment(getActivity());
                                    helper.startAuth(fingerprintManager, cryptoObject);
                                }
                            }
                        }
                    }
                }
            } catch (NullPointerException n) {
                n.printStackTrace();
            }

        }
    }

    /**
     * Non-static so it can read and write the fragment's fields: the cancellation signal, the PIN
     * fields, the dialogs and the presenter.
     */
    public class FingerPrintHandlerChequeFragment extends FingerprintManager.AuthenticationCallback {

        private final Context context;

        public FingerPrintHandlerChequeFragment(Context context) {
            this.context = context;
        }

        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            // The signal is stored in the fragment's field so that the dialog buttons can stop
            // this scan through cancelFingerprintAuth.
            cancellationSignal = new CancellationSignal();
            // Flags are 0 and the handler is null, so callbacks arrive on the main thread's
            // looper.
            manager.authenticate(cryptoObject, cancellationSignal,
                    0, this, null);
        }

        /**
         * Errors, failed matches and help hints only build a message and pass it to update; the
         * dialog stays open so the user can retry, switch to PIN or cancel.
         */
        @Override
        public void onAuthenticationError(int errMsgId,
                                          CharSequence errString) {
            update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId,
                                         CharSequence helpString) {
            update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(
                FingerprintManager.AuthenticationResult result) {

            update("You can now access the app.", true);


            // The toast appears only when the payment preference is off and both stored PINs are
            // missing; otherwise the stored PINs are decrypted.
            if (!preferences.getFingerPrintPaymentEnableClicked() &&
                    preferences.getMpin() == null &&
                    preferences.getMpinForEnableBiometric() == null) {

                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();


            } else {

                try {

                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    decryptedBiometricPin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());

                } catch (Exception e) {
                    // Unlike the stored MPIN above, this field is reset to null when decryption
                    // fails, so the check below reflects the current attempt and not an earlier
                    // one.
                    decryptedBiometricPin = null;
                    e.printStackTrace();
                }

                // Skips the request if the user already chose "use PIN" or cancel after the scan
                // started.
                if (!isCancelClicked) {


                    if (decryptedBiometricPin == null) {
                        Toast.makeText(context, "MPin could not be verified.", Toast.LENGTH_SHORT).show();
                    } else if (presenter.isValid()) {
                        // The decrypted biometric PIN is sent as the request PIN, and the
                        // fingerprint dialog closes only when the form is still valid.
                        presenter.requestCheque(selectedAccount.getAccountNumber(), selectedNoLeaves, decryptedBiometricPin);
                        dialogmPin.dismiss();
                    }
                }

            }

        }

        /**
         * Has an empty body, so no callback message is shown anywhere.
         */
        private void update(String message, boolean success) {

        }
    }


}
