/*
 * Picks the server address, stores the merchant API keys and hands the app's settings to the
 * banking library, then leaves. The base URL comes from default shared preferences when a value is
 * saved under PREF_BASE_URL, and from the host_base_url resource otherwise. Every other setting is
 * read from resources into MBankCoreLibrary.Builder. The built library then opens its splash
 * screen.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.nornerix.mbankcore.MBankCoreLibrary;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

/**
 * The host app's launcher: configures the banking library from the app's settings and starts it.
 */
public class LauncherActivity extends Activity {

    /**
     * Key in the default shared preferences whose saved value overrides host_base_url, for example
     * to point the app at another server without rebuilding.
     */
    public static final String PREF_BASE_URL = "base_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources res = getResources();
        String baseUrl = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(PREF_BASE_URL, res.getString(R.string.host_base_url));
        // The merchant payment API's keys are the host's to hand in, like the client id and secret.
        TmkSharedPreferences preferences = new TmkSharedPreferences(this);
        // Both keys are written before the library is built and its splash is started, so they are
        // already stored once the library runs.
        preferences.setAccessKey(res.getString(R.string.host_merchant_access_key));
        preferences.setSecretKey(res.getString(R.string.host_merchant_secret_key));
        new MBankCoreLibrary.Builder()
                .setBank(res.getString(R.string.host_bank_name))
                .setClientId(res.getString(R.string.host_client_id))
                .setClientSecret(res.getString(R.string.host_client_secret))
                .setFcmProject(res.getString(R.string.host_fcm_project))
                .setHasProducts(res.getBoolean(R.bool.host_has_products))
                .setHasLoans(res.getBoolean(R.bool.host_has_loans))
                .setHasServices(res.getBoolean(R.bool.host_has_services))
                .setIsFullStatement(res.getBoolean(R.bool.host_full_statement))
                .setIsLoginSlideBanner(res.getBoolean(R.bool.host_login_slide_banner))
                .setIsBankTransfer(res.getBoolean(R.bool.host_bank_transfer))
                .setBaseUrl(baseUrl)
                .setAppVersion(res.getString(R.string.host_app_version))
                .build()
                .startSplashActivity(this);
        // Finishing right after startSplashActivity keeps this launcher out of the back stack
        // behind whatever that call opened.
        finish();
    }
}
