/*
 * Lets the user block a cheque on one of their non-loan accounts. Once the presenter accepts the
 * form, the confirm button opens either a fingerprint dialog or a PIN dialog, depending on a
 * stored preference. A typed PIN is matched against two stored encrypted PINs, while a fingerprint
 * success sends the stored biometric PIN; either way the request goes to presenter.blockCheque.
 * The inner callback class shares the isCancelClicked flag and the cancellation signal field with
 * the fragment, so a scan result that arrives after the user leaves the dialog sends nothing, and
 * a pending scan can be stopped from outside.
 */
package com.nornerix.mbankcore.banking.cheque.blockCheque;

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

public class BlockChequeFragment extends Fragment implements BlockChequeContract.View,
        AdapterView.OnItemSelectedListener {

    Spinner spinnerAccount;
    TextInputLayout tilChequeNumber;
    EditText editTextChequeNo;
    TextInputLayout tilPIN;
    EditText edittextPIN;
    Button buttonConfirm;
    private BlockChequeContract.Presenter presenter;
    private MaterialDialog progressDialog;
    /**
     * Account currently chosen in the spinner; set by onItemSelected and read when the block
     * request is sent.
     */
    private AccountDetail selectedAccount;
    private DaoSession daoSession;
    /**
     * Non-loan accounts from the local database, in the same order as the spinner adapter, so a
     * spinner position indexes straight into this list; refilled on each initViews call.
     */
    private List<AccountDetail> accountDetails = new ArrayList<>();

    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private BiometricHelper biometricHelper;
    /**
     * PIN typed in the PIN dialog on its latest confirm tap.
     */
    private String mPin;
    /**
     * Fingerprint dialog; created by showUsePinOrFingerprint and shown again from the PIN dialog's
     * use-fingerprint button.
     */
    public Dialog dialogmPin;
    public Dialog dialogConfirm;
    private ImageView fingerprintImage;
    private TextView fingerprintText;
    private TextView fingerprintUsePin;
    private EditText editTextEnterPin;
    private TextView fingerprintTitle;
    private TextView usePinConfirm;
    private TextView useFingerprint;
    private TextView cancelButton;
    private TextView cancelBtn;
    /**
     * Set when the user leaves the fingerprint dialog; while it is true, a fingerprint success
     * sends nothing. It is reset to false when fingerprint is chosen again.
     */
    private boolean isCancelClicked = false;
    /**
     * Latest results of AESHelper.decrypt on the two stored PINs; when a decrypt throws, the field
     * keeps its earlier value.
     */
    private String decryptedMpin;
    private String decryptedBiometricPin;
    private TmkSharedPreferences preferences;
    /**
     * Signal of the scan now pending, or null; startAuth replaces it and cancelFingerprintAuth
     * cancels and clears it.
     */
    private CancellationSignal fingerprintCancellationSignal;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_block_cheque, container, false);

        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        tilChequeNumber = view.findViewById(R.id.tilChequeNumber);
        editTextChequeNo = view.findViewById(R.id.editTextChequeNo);
        tilPIN = view.findViewById(R.id.tilPIN);
        edittextPIN = view.findViewById(R.id.edittextPIN);
        preferences=new TmkSharedPreferences(getContext());
        buttonConfirm = view.findViewById(R.id.buttonConfirm);

        // biometricHelper is created only on API 23 and above, the same level
        // enableFingerprintValidationBalanceInquiry checks before using it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricHelper = new BiometricHelper();
        }

        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dialog opens unless the presenter accepts the form.
                if (presenter.isValid()) {
                    // With fingerprint payment enabled, the fingerprint dialog opens and a scan
                    // starts; isCancelClicked is cleared afterwards so a success from this scan
                    // may submit.
                    if (preferences.getFingerPrintPaymentEnableClicked()){
                        showUsePinOrFingerprint(getActivity());
                        isCancelClicked = false;
                    }else {
                        // showUsePinDialogue must run before the next two lines, since it binds
                        // useFingerprint and cancelButton to the new dialog. Hiding useFingerprint
                        // here keeps its handler, which shows dialogmPin, out of reach in the
                        // PIN-only path.
                        showUsePinDialogue(getActivity());
                        useFingerprint.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.VISIBLE);
                        preferences.setFingerPrintDialog(true);
                    }
                }
            }
        });

        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // The presenter instance is not kept here; the presenter field is assigned only through
        // setPresenter, and onViewCreated and the confirm button both use that field.
        new BlockChequePresenter(this, daoSession, getContext());
        return view;
    }

    public void showUsePinOrFingerprint(Activity activity) {
        // Each call makes a new non-cancelable dialog; back press cannot close it, so the use-PIN
        // and cancel buttons are the ways out.
        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);

        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);
        // Starts the scan as soon as the dialog's views are bound; if a device check fails, the
        // dialog still appears but no scan runs.
        enableFingerprintValidationBalanceInquiry();

        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the flag and cancels the scan before dismissing, so a result still arriving
                // for this scan sends no request.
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

    public void showUsePinDialogue(final Activity activity) {
        dialogConfirm = new Dialog(activity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setCancelable(false);
        dialogConfirm.setContentView(R.layout.dialogue_enter_pin);

        // These fields now point at this dialog's views, replacing those of any earlier PIN
        // dialog.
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

        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag and starts a new scan before reopening the existing fingerprint
                // dialog.
                isCancelClicked = false;
                dialogConfirm.dismiss();
                enableFingerprintValidationBalanceInquiry();
                dialogmPin.show();
            }
        });

        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mPin = editTextEnterPin.getText().toString();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }

                // Both stored PINs are decrypted on every confirm so the entry can match either
                // one; a failing decrypt is logged and leaves the older field value in place.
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
                // Example: the stored values decrypt to 1234 and 5678. Typing 5678 matches the
                // second; if the presenter still accepts the form, the block is sent with 5678 and
                // the dialog closes. Typing 0000 only shows the toast and keeps the dialog open.
                if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricPin)) {
                    if (presenter.isValid()) {
                        presenter.blockCheque(selectedAccount.getAccountNumber(),
                                editTextChequeNo.getText().toString(),
                                mPin);
                        dialogConfirm.dismiss();
                    }
                }else {
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialogConfirm.show();
    }

    @Override
    public void setPresenter(BlockChequeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter.initViews runs once the view exists, so the spinner and text fields it touches
        // are already bound.
        presenter.initViews();
        Utility.applyHintTypeFaceCorrection(tilPIN, getContext());
    }

    @Override
    public void onDestroyView() {
        // Stops any pending scan before the views go away, so its callback does not act on a
        // torn-down form.
        cancelFingerprintAuth();
        super.onDestroyView();
    }

    /**
     * Cancels the signal and then nulls it, so a second call finds null and does nothing.
     */
    private void cancelFingerprintAuth() {
        if (fingerprintCancellationSignal != null) {
            fingerprintCancellationSignal.cancel();
            fingerprintCancellationSignal = null;
        }
    }

    @Override
    public void initViews() {
        // Clearing first keeps repeated calls from duplicating accounts. Loan accounts are dropped
        // by a case-insensitive compare; a null mode counts as non-loan.
        accountDetails.clear();
        List<AccountDetail> list = daoSession.getAccountDetailDao().loadAll();
        for (AccountDetail accountDetail:list) {
            if (!"loan".equalsIgnoreCase(accountDetail.getAccountMode())){
                accountDetails.add(accountDetail);
            }
        }
        // The adapter receives accountDetails itself, so spinner positions line up with list
        // indexes.
        TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(adapter);

        editTextChequeNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears any error shown on the field.
                tilChequeNumber.setErrorEnabled(false);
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
    public void initToolbar() {

    }

    @Override
    public void showProgress(String title, String message) {
        // Non-cancelable, so the user cannot dismiss it while the request runs; hideProgress
        // closes it.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
        progressDialog.setCancelable(false);

    }

    @Override
    public void hideProgress() {
        // The null check covers a hide that comes before any show.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled; when isExpired is false nothing happens.
        if (isExpired) {
            // The expired flag is stored before the dialog appears; dismissing the dialog opens
            // the lock screen and passes it this fragment's class name.
            TmkSharedPreferences preferences = new TmkSharedPreferences(getContext());
            preferences.setTokenExpired(isExpired);
            Utility.showInfoDialog(getContext(),
                    "Session Expired",
                    "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((BaseActivity) getActivity()).showLockScreen(BlockChequeFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }

    @Override
    public void showSuccessMsg(String responseMsg) {
        // Shows the response message in a dialog fragment tagged RESPONSE.
        ResponseFragment.getInstance("Cheque block request", responseMsg)
                .show(getFragmentManager(), "RESPONSE");
    }

    @Override
    public void showErrorMsg(String title, String errorMsg) {
        // Exceptions thrown while showing the dialog are logged, not rethrown.
        try {
            Utility.showInfoDialog(getContext(), title, errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String msg) {
        // Shows fixed text confirming that the request went out by SMS.
        new MaterialDialog.Builder(getContext())
                .title("Cheque block request sent")
                .content("An SMS with cheque block request has been sent. " +
                        "You'll soon receive an SMS informing about your request status.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public boolean isValid() {
        // Starts from whether an account is chosen. Each later check can only turn the result
        // false, and none stops early, so all problems show at once. Example: no account and an
        // empty cheque number give false, with the cheque-number error set.
        boolean isValid = selectedAccount != null;
        if (editTextChequeNo.getText().toString().isEmpty()) {
            tilChequeNumber.setError("Cheque number must not be empty");
            isValid = false;
        }

        // Loan accounts are refused with a long toast; the null checks keep a missing account or
        // mode from throwing.
        if (selectedAccount != null && selectedAccount.getAccountMode() != null && selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void clearFields() {
        // Moves the spinner back to the first account and empties both text fields along with
        // their errors.
        spinnerAccount.setSelection(0);
        editTextChequeNo.setText("");
        editTextChequeNo.setError(null);
        edittextPIN.setText("");
        edittextPIN.setError(null);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes accountDetails directly, matching the adapter built from that list.
        if (position >= 0) {
            selectedAccount = accountDetails.get(position);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Runs the same steps as the inner callback's success handler, with the fragment's activity as
     * the toast context.
     */
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        update("You can now access the app.", true);

        // The toast shows only when fingerprint payment is off and both stored PINs are absent; if
        // any one of those is set, the request path is taken.
        if (!preferences.getFingerPrintPaymentEnableClicked() && preferences.getMpin() == null &&
                preferences.getMpinForEnableBiometric() == null) {
            Toast.makeText(getActivity(),
                    "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
        } else {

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
            // Sends the decrypted biometric PIN as the PIN, and does so only when the user has not
            // left the fingerprint dialog and the presenter accepts the form.
            if (!isCancelClicked) {
                if (presenter.isValid()) {
                    presenter.blockCheque(selectedAccount.getAccountNumber(),
                            editTextChequeNo.getText().toString(),
                            decryptedBiometricPin);
                    dialogmPin.dismiss();
                }
            }
        }
    }

    private void update(String message, boolean success) {

    }

    /**
     * Fingerprint callback written as an inner class, so it reads and writes the fragment's PIN
     * fields, isCancelClicked and the cancellation signal directly.
     */
    public class FingerPrintHandlerBlockChequeFragment extends FingerprintManager.AuthenticationCallback {
        private Context context;

        // Constructor
        public FingerPrintHandlerBlockChequeFragment(Context mContext) {
            context = mContext;
        }

        /**
         * Cancels any earlier scan before starting this one, so only one scan is pending. It
         * stores the new signal where cancelFingerprintAuth can reach it, then calls authenticate
         * with flags 0 and a null handler.
         */
        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            cancelFingerprintAuth();
            CancellationSignal cancellationSignal = new CancellationSignal();
            fingerprintCancellationSignal = cancellationSignal;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
            }
        }

        /**
         * Errors, failed matches and help hints go only to update, whose body is empty, so the
         * dialog stays open for another try or for its buttons.
         */
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            update("Error: " + helpString, false);
        }

        /**
         * On success the stored PINs are decrypted again and the block request is sent with the
         * biometric PIN, under the same conditions as the fragment-level method.
         */
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            update("You can now access the app.", true);

            if (!preferences.getFingerPrintPaymentEnableClicked() && preferences.getMpin() == null &&
                    preferences.getMpinForEnableBiometric() == null) {
                Toast.makeText(context,
                        "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            } else {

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
                if (!isCancelClicked) {
                    if (presenter.isValid()) {
                        presenter.blockCheque(selectedAccount.getAccountNumber(),
                                editTextChequeNo.getText().toString(),
                                decryptedBiometricPin);
                        dialogmPin.dismiss();
                    }
                }
            }
        }

        private void update(String message, boolean success) {

        }
    }

    /**
     * Any failing check returns silently, leaving no scan running. When all checks pass, a key is
     * generated and the cipher is set up. Only if cipherInit returns true is
     * BiometricHelper.cipher wrapped in a CryptoObject and handed to a new callback, whose
     * startAuth cancels any earlier scan first.
     */
    public void enableFingerprintValidationBalanceInquiry() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Initializing both Android Keyguard Manager and Fingerprint Manager
            fingerprintManager =
                    (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager =
                    (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            // Fingerprint auth needs hardware, the permission, a secure lock screen and enrolled fingerprints
            if (fingerprintManager.isHardwareDetected()) {

                if (ContextCompat.checkSelfPermission(getActivity(),
                        android.Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {

                    if (keyguardManager.isKeyguardSecure()) {

                        if (fingerprintManager.hasEnrolledFingerprints()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                biometricHelper.generateKey();

                                if (biometricHelper.cipherInit()) {
                                    FingerprintManager.CryptoObject cryptoObject =
                                            new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                                    FingerPrintHandlerBlockChequeFragment helper = new FingerPrintHandlerBlockChequeFragment(getActivity());
                                    helper.startAuth(fingerprintManager, cryptoObject);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
