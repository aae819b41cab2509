package com.nornerix.mbankcore.utility;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Prepares the Android keystore key and the cipher that a fingerprint scan unlocks. Callers run
 * generateKey, then cipherInit, then wrap the static cipher in a CryptoObject. Without an Android
 * keystore (e.g. on a test host) generateKey only logs and cipherInit returns false.
 */
public class BiometricHelper {

    private static final String TAG = "BiometricHelper";
    private static final String KEY_NAME = "mbank_fingerprint_key";
    private static final String KEYSTORE = "AndroidKeyStore";

    public static Cipher cipher;
    private KeyStore keyStore;

    public void generateKey() {
        try {
            keyStore = KeyStore.getInstance(KEYSTORE);
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            keyStore = null;
            Log.w(TAG, "Android keystore not available: " + e);
        }
    }

    /**
     * True when the cipher is ready for a CryptoObject; false when the key is missing or was
     * invalidated (e.g. new fingerprints enrolled).
     */
    public boolean cipherInit() {
        if (keyStore == null) {
            return false;
        }
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception e) {
            Log.w(TAG, "Cipher not available: " + e);
            return false;
        }
    }

    /**
     * True on API 23+ when the device has a fingerprint sensor with at least one enrolled finger.
     */
    public static boolean isFingerPrintAvaliable(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context == null) {
            return false;
        }
        try {
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            return fingerprintManager != null
                    && fingerprintManager.isHardwareDetected()
                    && fingerprintManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }
}
