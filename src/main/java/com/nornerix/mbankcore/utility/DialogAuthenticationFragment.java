/*
 * Shows a fingerprint prompt with a "use PIN" fallback and reports the outcome to an
 * OnFingerSelectionListener. onCreateView wires up the views and starts a fingerprint scan on API
 * 23 and above, provided the device checks pass. A recognized finger yields an AES-decrypted
 * stored PIN, while a PIN typed into a second dialog is accepted if it equals either of two
 * decrypted stored PINs. The flag isCancelClicked is shared by the buttons and the fingerprint
 * callback and decides whether a fingerprint success is forwarded. The pending scan's cancellation
 * signal is kept on the fragment so onDestroyView can stop it. Both success and failure paths call
 * the listener without a null check, so it must be set before the view is created.
 */
package com.nornerix.mbankcore.utility;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class DialogAuthenticationFragment extends DialogFragment {

    DaoSession daoSession;
    public Dialog dialogConfirm;

    private ImageView fingerprintImage;
    private TextView fingerprintUsePin,fingerprintText,cancelBtn,fingerprintTitle,usePinConfirm,useFingerprint;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private BiometricHelper biometricHelper;
    private EditText editTextEnterPin;
    /**
     * Hold the typed PIN and the two decrypted stored PINs. A decryption that throws leaves the
     * previous value in place, which is null if none was ever set.
     */
    private String mPin,decryptedBiometricPin,decryptedMpin;
    private TextView cancelButton;
    TmkSharedPreferences preferences;
    /**
     * Set by "use PIN" and cancel, and cleared by "use fingerprint". While set, a fingerprint
     * success is not forwarded to the listener.
     */
    private boolean isCancelClicked=false;
    /**
     * Created in startAuth and cancelled in onDestroyView, so a scan does not keep running after
     * the view is gone.
     */
    private CancellationSignal cancellationSignal;

    public static DialogAuthenticationFragment newInstance() {

        return new DialogAuthenticationFragment();
    }

    OnFingerSelectionListener listener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.fragment_dialog_authentication, container, false);
        // Assumes the application context is a MoboScanApplication; the cast throws
        // ClassCastException otherwise.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession ();
        preferences = new TmkSharedPreferences(getContext());
        // FingerprintManager was added in API 23, so the helper is only created there. On older
        // devices no scan is attempted and only the buttons work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricHelper = new BiometricHelper();

        }
        fingerprintText = view.findViewById(R.id.fingerprintText);
        fingerprintImage = view.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = view.findViewById(R.id.fingerprintUsePin);
        cancelBtn = view.findViewById(R.id.cancelBtn);


        // Any exception while starting the scan is printed and dropped, so the view is still
        // returned and the PIN and cancel buttons stay usable.
        try {
            enableFingerprintValidationBalanceInquiry();
        } catch (Exception e) {
            e.printStackTrace();
        }

        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the flag before opening the PIN dialog stops a fingerprint match made
                // while that dialog is open from also reaching the listener.
                isCancelClicked=true;
                showUsePinDialogue(getActivity());
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCancelClicked=true;
                // The state-loss variant does not throw if the host has already saved its state.
                // The flag set above also keeps a late fingerprint success from firing after the
                // dialog closes.
                dismissAllowingStateLoss();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        super.onDestroyView();
    }

    public void setOnFingerSelectionListener(OnFingerSelectionListener listener)
    {
        this.listener = listener;
    }

    public interface OnFingerSelectionListener
    {
        public void onFingerAcceptSuccess(String pin);

        public void onFingerAcceptFailure(String failureMsg);

    }




    /**
     * Builds a separate Dialog on the given activity rather than inside this fragment. Closing it
     * with cancel leaves isCancelClicked set, so fingerprint results stay suppressed. "Use
     * fingerprint" clears the flag, which lets the scan already running report a success again; no
     * new scan is started.
     */
    public void showUsePinDialogue(final Activity activity) {
        dialogConfirm = new Dialog(activity);

        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialogConfirm.setCancelable(true);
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

        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isCancelClicked=false;
                dialogConfirm.dismiss();

            }
        });

        usePinConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    mPin=editTextEnterPin.getText().toString();
                }catch (Exception e){
                    e.printStackTrace();
                }


                // The typed PIN is read again here, so mPin is set even if the earlier read threw.
                try {
                    mPin=editTextEnterPin.getText().toString();
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());

                }catch (Exception e){
                    e.printStackTrace();
                }

                try {

                    decryptedBiometricPin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }





                // A PIN is accepted if it matches either decrypted value. If the stored value
                // decrypts to "1234" and the user types "1234", the dialog closes and the listener
                // gets "1234". Typing "0000" reports a failure and shows a toast, and the dialog
                // stays open for another try. If both decryptions failed, equals(null) is false
                // for both, so every PIN is rejected.
                if (!mPin.equals(decryptedMpin)&&!mPin.equals(decryptedBiometricPin)) {

                    listener.onFingerAcceptFailure("MPin does not match.");
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
                }else{
                    dialogConfirm.dismiss();
                    listener.onFingerAcceptSuccess(mPin);
                }

            }
        });

        dialogConfirm.show();
    }




    /**
     * Runs the device checks in a fixed order: hardware, permission, secure lock screen, enrolled
     * fingerprints. The first one that fails shows a toast and nothing else happens. Only when all
     * pass is a key generated and the cipher initialized; if cipherInit returns false, no scan
     * starts and no message is shown.
     */
    public void enableFingerprintValidationBalanceInquiry() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(getActivity(), "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();
            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(getActivity(), "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(getActivity(), "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    biometricHelper.generateKey();
                    if (biometricHelper.cipherInit()) {

                        // The CryptoObject wraps the static BiometricHelper.cipher and is built
                        // only after cipherInit has returned true.
                        FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                        DialogFingerPrintHandler helper = new DialogFingerPrintHandler(getActivity());
                        helper.startAuth(fingerprintManager, cryptoObject);

                    }
                }
            }
        }
    }

    /**
     * A non-static inner class, so its callbacks reach the fragment's listener, preferences, flag
     * and cancellation signal directly.
     */
    public class DialogFingerPrintHandler extends FingerprintManager.AuthenticationCallback {


        private Context context;

        public DialogFingerPrintHandler(Context context) {
            this.context = context;
        }

        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {

            cancellationSignal = new CancellationSignal();

            // Flags are 0. A null Handler makes the framework deliver callbacks on the main
            // thread.
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {

            // Errors and help messages go only to update, so the listener is not told when the
            // scan ends with an error.
            this.update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            // Each unrecognized finger reports a failure, and the framework keeps listening, so
            // one session can report several failures before a success.
            listener.onFingerAcceptFailure("MPin does not match.");
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }


        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

            // When a finger is recognized, the pin sent to the listener comes from storage, not
            // from the scan itself.
            this.update("You can now access the app.", true);

            // The toast appears only when fingerprint login was never enabled and both stored PINs
            // are null. Any other combination goes on to decrypt.
            if(!preferences.getFingerPrintLoginEnableClicked() && preferences.getMpin()==null&&preferences.getMpinForEnableBiometric()==null){
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            }else {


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
                // The biometric PIN is preferred. If its decryption yields null, the MPIN is sent
                // instead, and if both are null, the listener receives null.
                if(!isCancelClicked) {
                    listener.onFingerAcceptSuccess(decryptedBiometricPin != null ? decryptedBiometricPin : decryptedMpin);
                }
            }
        }

        private void update(String message, boolean success) {

        }

    }

}
