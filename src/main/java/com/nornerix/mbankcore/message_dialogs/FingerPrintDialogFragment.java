/*
 * Runs one fingerprint scan for the life of the dialog view. onCreateView reads the message and
 * wires both buttons, then onViewCreated starts the scan on API 23 and up, once the hardware,
 * permission, secure lock screen and enrolled-finger checks pass. The scan is bound to the cipher
 * that BiometricHelper prepares and is held by cancellationSignal, which stopListening cancels
 * from either button and from onDestroyView. preferences is set in onCreateView, before any scan
 * can succeed. tvStatus is nulled on view teardown, so late callbacks check it first.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;

/**
 * Asks for a fingerprint. A recognised finger unlocks the mPIN stored for biometrics (AES, pref
 * "pin"; the plain pref mPIN as fallback) and hands it to onPinAccessSuccess. An unrecognised
 * finger only updates the text; a sensor error, or no stored PIN, goes to onPinAccessFaild. "Use
 * mPIN" calls onUsemPin and cancel closes the dialog. The caller dismisses the dialog on the
 * callbacks.
 */
public class FingerPrintDialogFragment extends DialogFragment {

    /**
     * Bundle key for the optional message passed to newInstance.
     */
    private static final String MESSAGE = "message";

    /**
     * This is a plain field, not kept in the arguments, so every callback checks it for null.
     */
    private OnFingerPrintListener listener;
    private TextView tvStatus;
    /**
     * Handle on the running scan; it is null before authenticate is reached and after
     * stopListening.
     */
    private CancellationSignal cancellationSignal;
    private TmkSharedPreferences preferences;

    public interface OnFingerPrintListener {
        void onPinAccessSuccess(String pin);

        void onPinAccessFaild(String reason);

        void onUsemPin();
    }

    /**
     * message is shown under the title when it is not empty.
     */
    public static FingerPrintDialogFragment newInstance(String message) {
        FingerPrintDialogFragment fragment = new FingerPrintDialogFragment();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnFingerPrintListener(OnFingerPrintListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside taps don't close the dialog, so the user leaves through its
        // buttons.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_finger_print, container, false);
        preferences = new TmkSharedPreferences(requireContext());
        TextView tvMessage = view.findViewById(R.id.tv_finger_print_message);
        tvStatus = view.findViewById(R.id.tv_finger_print_status);
        Button btnUsePin = view.findViewById(R.id.btn_finger_print_use_pin);
        Button btnCancel = view.findViewById(R.id.btn_finger_print_cancel);

        // A missing bundle or key gives null, and a null or empty message hides the row.
        String message = getArguments() != null ? getArguments().getString(MESSAGE) : null;
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(message);
        }

        btnUsePin.setOnClickListener(v -> {
            // The scan is cancelled first, so the sensor doesn't keep waiting under the PIN
            // screen; the cancel then arrives as FINGERPRINT_ERROR_CANCELED and is ignored in
            // onAuthenticationError.
            stopListening();
            if (listener != null) {
                listener.onUsemPin();
            } else {
                // The dialog can't be cancelled by the user, so without a listener it has to close
                // itself.
                dismissAllowingStateLoss();
            }
        });
        btnCancel.setOnClickListener(v -> {
            stopListening();
            dismissAllowingStateLoss();
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startListening();
        } else {
            tvStatus.setText("Fingerprint is not available on this device. Please use mPIN.");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void startListening() {
        Context context = requireContext();
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Each check stops at the first failure with its own message; the scan starts only when
        // all four pass.
        try {
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                tvStatus.setText("Fingerprint scanner not detected in device. Please use mPIN.");
                return;
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                tvStatus.setText("Permission not granted to use fingerprint scanner. Please use mPIN.");
                return;
            }
            if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) {
                tvStatus.setText("Add a screen lock to your phone in Settings to use fingerprint.");
                return;
            }
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                tvStatus.setText("Add at least one fingerprint in Settings to use this feature.");
                return;
            }
        } catch (SecurityException e) {
            // A SecurityException from the manager queries ends setup with a generic message
            // instead of crashing the dialog.
            tvStatus.setText("Fingerprint is not available. Please use mPIN.");
            return;
        }

        // cipherInit prepares the static BiometricHelper.cipher that the CryptoObject below wraps;
        // if it fails, there is nothing to bind the scan to.
        BiometricHelper biometricHelper = new BiometricHelper();
        biometricHelper.generateKey();
        if (!biometricHelper.cipherInit()) {
            tvStatus.setText("Fingerprint is not available. Please use mPIN.");
            return;
        }
        cancellationSignal = new CancellationSignal();
        tvStatus.setText("Place your finger on the scanner.");
        // With a null handler, callbacks arrive on the main looper, so they may touch views
        // directly.
        fingerprintManager.authenticate(new FingerprintManager.CryptoObject(BiometricHelper.cipher), cancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // Cancels come from stopListening, and a detached fragment has no one to
                        // report to, so both are dropped; any other error goes to the listener
                        // with its system text.
                        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED || !isAdded()) {
                            return;
                        }
                        if (listener != null) {
                            listener.onPinAccessFaild(String.valueOf(errString));
                        }
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        // Help can still arrive after onDestroyView has nulled tvStatus, until the
                        // cancel takes effect.
                        if (tvStatus != null) {
                            tvStatus.setText(helpString);
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        if (tvStatus != null) {
                            tvStatus.setText("Fingerprint not recognised. Try again.");
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        onFingerprintRecognised();
                    }
                }, null);
    }

    /**
     * Turns a recognised finger into a PIN. If decrypting the biometric copy throws or gives an
     * empty result, it falls back to getMpin(). Example: decrypt throws and getMpin() returns
     * "1234", so onPinAccessSuccess("1234") is called; if getMpin() is also empty,
     * onPinAccessFaild is called.
     */
    private void onFingerprintRecognised() {
        if (listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        String pin = null;
        try {
            pin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
        } catch (Exception e) {
            // The failure is only logged; the fallback below covers it.
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(pin)) {
            pin = preferences.getMpin();
        }
        if (TextUtils.isEmpty(pin)) {
            listener.onPinAccessFaild("Please login with your mPIN to enable fingerprint.");
        } else {
            listener.onPinAccessSuccess(pin);
        }
    }

    /**
     * Can be called more than once: the isCanceled check skips a second cancel, and the field is
     * then null.
     */
    private void stopListening() {
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        cancellationSignal = null;
    }

    @Override
    public void onDestroyView() {
        // Stops the scan before the view goes, then clears tvStatus for the null checks in the
        // callbacks.
        stopListening();
        tvStatus = null;
        super.onDestroyView();
    }
}
