/*
 * Unlocks the app by MPIN, typed into the field or entered through a PIN dialog or a fingerprint
 * dialog, and passes every PIN to the presenter's getToken together with the stored random unique
 * ID. A LockScreenPresenter is built in onCreate, but the presenter field is filled only through
 * setPresenter. That field must be set before onViewCreated and the click handlers use it. Shared
 * preferences hold the fingerprint flags that decide which dialog a tap on the fingerprint icon
 * opens. The fingerprint scan, its cancel button and the success callback coordinate through
 * isCancelClicked and cancellationSignal.
 */
package com.nornerix.mbankcore.lockScreen;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

public class LockScreenFragment extends Fragment implements LockScreenContract.View {

    EditText passwordEt;
    Button loginBtn;
    ImageView imgPassword;

    /**
     * Assigned only in setPresenter. Every getToken path in this class reads it.
     */
    private LockScreenContract.Presenter presenter;
    private MaterialDialog progressDialog;
    private TmkSharedPreferences preferences;
    private ImageView fingerprintIcon, fingerprintIconVerify;
    private TextView fingerPrintMessage, fingerprintCancel;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private Dialog authenticateDialog;
    /**
     * Set to true by the authenticate dialog's cancel button and reset to false on each tap of the
     * fingerprint icon. While it is true, a successful fingerprint match does not call getToken.
     */
    private boolean isCancelClicked = false;
    /**
     * Replaced on each startAuth. The cancel button in the authenticate dialog cancels whichever
     * scan is current.
     */
    private CancellationSignal cancellationSignal;
    private TextView fingerprintMessageVerify;
    private BiometricHelper biometricHelper;
    /**
     * Holds the AES-decrypted PIN from the last fingerprint success. If decryption throws, it
     * keeps its earlier value, which may be null.
     */
    private String decryptedBiometricPin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host's Application is a MoboScanApplication. Any other Application
        // class throws ClassCastException here.
        DaoSession daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The new presenter is not stored here, so this fragment reaches it only through
        // setPresenter.
        new LockScreenPresenter(this, daoSession, preferences);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock_screen, container, false);
        initView(view);
        // biometricHelper exists only on API 23 and above. Its use in
        // enableFingerprintValidationLockcreen sits behind the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricHelper = new BiometricHelper();
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        } else {
            // Below API 23, fingerprintManager stays null and this toast appears each time the
            // view is created.
            Toast.makeText(getContext(), "Fingerprint is not supported in sdk version lower than marshmello", Toast.LENGTH_SHORT).show();

        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fails with a NullPointerException if setPresenter has not been called by this point.
        presenter.initViews();
    }

    @Override
    public void setPresenter(LockScreenContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Each call replaces the stored dialog, so hideProgress dismisses only the most recent
        // one.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
        progressDialog.setCancelable(false);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void dismissLockScreen() {
        // RESULT_OK reaches whichever caller started the host activity for a result, and then the
        // lock screen closes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showVerifyFragment(String mpin, String msg) {
        // The verify fragment opens only after this info dialog is dismissed. It receives the
        // stored username and the MPIN that the server rejected for this device.
        Utility.showInfoDialog(getContext(), "Verify your device", msg)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        VerifyFragment.getInstance(preferences.getUsername(), mpin)
                                .show(getFragmentManager(), VerifyFragment.class.getSimpleName());
                    }
                });
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void showSuccessSms(String msg) {

    }


    @Override
    public boolean isValid() {
        // Only an empty field fails; a field holding only spaces passes.
        boolean hasData = !passwordEt.getText().toString().isEmpty();
        if (!hasData) passwordEt.setError("Please enter mpin");
        return hasData;
    }

    private void initView(View view) {
        passwordEt = view.findViewById(R.id.passwordEt);
        loginBtn = view.findViewById(R.id.loginBtn);
        fingerprintIconVerify = view.findViewById(R.id.fingerprintIconVerify);
        fingerprintMessageVerify = view.findViewById(R.id.fingerprintMessageVerify);

        fingerprintIconVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferences.setFingerPrintLoginClicked(true);
                // Resets the cancel flag so that a new fingerprint attempt can reach getToken.
                isCancelClicked=false;

                // Only API 23+ with fingerprint available and fingerprint login enabled opens the
                // PIN-or-fingerprint dialog. Every other case sets the fingerprint-dialog flag and
                // opens the plain PIN dialog.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    preferences.setFingerPrintDialog(true);                  showUsePinDialogue();

                } else {
                    if (BiometricHelper.isFingerPrintAvaliable(getActivity())) {
                        if (preferences.getFingerPrintLoginEnableClicked()) {
                            showUsePinOrFingerprint();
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

        // The icon and message become visible only when an MPIN is stored and fingerprint login is
        // enabled. Otherwise they keep their layout visibility. getMpin() must return non-null
        // here.
        if (!preferences.getMpin().isEmpty()&&preferences.getFingerPrintLoginEnableClicked()) {
            fingerprintMessageVerify.setVisibility(View.VISIBLE);
            fingerprintIconVerify.setVisibility(View.VISIBLE);
        }
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field text is sent as typed, without trimming, and only when
                // presenter.isValid() returns true.
                if (presenter.isValid()) {

                    presenter.getToken(passwordEt.getText().toString(), preferences.getRandomUniqueID());
                }
            }
        });
    }

    /***
     * Shows the option to use PIN or fingerprint when the user clicks the fingerprint icon
     */
    private void showUsePinOrFingerprint() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = new FingerPrintDialogFragment();

        // Every outcome dismisses the dialog first. A PIN goes to getToken, a failure shows a
        // toast, and choosing MPIN switches to the PIN dialog.
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                presenter.getToken(pin, preferences.getRandomUniqueID());
            }

            @Override
            public void onPinAccessFaild(String msg) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showSnackBar(msg);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue();
            }
        });
        // Uses the child fragment manager, so the dialog belongs to this fragment. The tag is an
        // empty string.
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showUsePinDialogue() {
        final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        // Cancelling only closes the dialog. No request is made and no flag is changed.
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();
                presenter.getToken(pin, preferences.getRandomUniqueID());
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showSnackBar(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
    /**
     * Builds a non-cancelable dialog and fills the fingerprint view fields from it on each call.
     * It starts a scan only when fingerprint login was clicked and a non-empty MPIN is stored.
     */
    private void showAuthenticateDialog(FragmentActivity activity) {
        authenticateDialog = new Dialog(activity);
        authenticateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        authenticateDialog.setCancelable(false);
        authenticateDialog.setContentView(R.layout.dialogue_authenticate_fingerprint);
        fingerPrintMessage = authenticateDialog.findViewById(R.id.fingerprintAuthenticateTextview);
        fingerprintCancel = authenticateDialog.findViewById(R.id.fingerprintCancelBtn);
        fingerprintIcon = authenticateDialog.findViewById(R.id.fingerprintIcon);

        if(preferences.getFingerPrintLoginClicked()&&(preferences.getMpin()!=null)&&(!preferences.getMpin().isEmpty())) {
            enableFingerprintValidationLockcreen();

        }
        fingerprintCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the attempt as cancelled, clears the login-clicked preference and stops
                // any scan in progress before closing the dialog.
                isCancelClicked=true;
                preferences.setFingerPrintLoginClicked(false);
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                authenticateDialog.dismiss();
            }
        });

        authenticateDialog.show();
    }

    /**
     * Runs the checks in order: hardware, USE_FINGERPRINT permission, secure keyguard, then
     * enrolled fingerprints. The first check that fails writes its reason into
     * fingerprintMessageVerify. Only the no-enrollment case also hides the icon and message, and
     * only the final branch starts authentication.
     */
    public void enableFingerprintValidationLockcreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(FragmentActivity.KEYGUARD_SERVICE);

            if (!fingerprintManager.isHardwareDetected()) {
                fingerprintMessageVerify.setText("Fingerprint Scanner not detected in Device");
            } else if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.USE_FINGERPRINT)
                    != PackageManager.PERMISSION_GRANTED) {
                fingerprintMessageVerify.setText("Permission not granted to use Fingerprint Scanner");
            } else if (!keyguardManager.isKeyguardSecure()) {
                fingerprintMessageVerify.setText("Add Lock to your Phone in Settings");
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                fingerprintMessageVerify.setText("You should add atleast 1 Fingerprint to use this Feature");
                fingerprintIconVerify.setVisibility(View.GONE);
                fingerprintMessageVerify.setVisibility(View.GONE);

            } else {
                fingerprintMessageVerify.setText(getString(R.string.place_fingerprint_msg));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The key is generated before cipherInit. If cipherInit returns false, no scan
                    // starts and the message stays on the place-fingerprint text. The CryptoObject
                    // wraps the static BiometricHelper.cipher.
                    biometricHelper.generateKey();
                    boolean cipherReady= biometricHelper.cipherInit();
                     if(cipherReady) {
                         FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                         FingerprintHandlerLockScreen helper = new FingerprintHandlerLockScreen(getContext());
                         helper.startAuth(fingerprintManager, cryptoObject);
                     }
                }
            }
        }
    }

    /**
     * A non-static inner class, so its callbacks read and write this fragment's preferences,
     * presenter, cancellationSignal and decrypted PIN.
     */
    public class FingerprintHandlerLockScreen extends FingerprintManager.AuthenticationCallback {

        private Context context;

        // Constructor
        public FingerprintHandlerLockScreen(Context mContext) {
            context = mContext;
        }

        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            // The dialog's cancel button stops the scan through this signal.
            cancellationSignal = new CancellationSignal();

            // Passing a null handler delivers the callbacks on the main thread. Flags are 0.
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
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

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            this.update("You can now access the app.", true);

            // Passes when fingerprint login is enabled or when getMpin() returns any non-null
            // value. The PIN sent is the decrypted value of the separately stored biometric MPIN,
            // not getMpin().
            if(preferences.getFingerPrintLoginEnableClicked()||(preferences.getMpin()!=null)) {
                try {
                    decryptedBiometricPin= AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A match that arrives after the cancel button was pressed still decrypts the PIN,
                // but it does not log in.
                if(isCancelClicked==false){
                    presenter.getToken(decryptedBiometricPin,preferences.getRandomUniqueID());
                }

            }
            else{
                // Reached only when fingerprint login is not enabled and getMpin() returns null.
                Toast.makeText(context,"Enable fingerprint first!",Toast.LENGTH_SHORT).show();


            }
        }

        private void update(String message, boolean succeeded) {
        }
    }
}
