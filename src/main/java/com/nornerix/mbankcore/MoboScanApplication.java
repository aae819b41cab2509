/*
 * Sets up process-wide services at app start: Fresco image loading, a DAO session over the
 * "mBankDB" database, preferences, the first app signature hash and the locale chosen in
 * preferences. A static instance is reachable through get(), and getDaoSession returns the single
 * session made in onCreate. The transition timer pair tracks leaving the app. If
 * stopActivityTransitionTimer is not called within two seconds of startActivityTransitionTimer,
 * the app is marked as backgrounded and the token as expired.
 */
package com.nornerix.mbankcore;

import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.nornerix.mbankcore.model.DaoMaster;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.DatabaseUpgradeHelper;
import com.nornerix.mbankcore.utility.LocaleUtils;
import com.nornerix.mbankcore.utility.smsHelper.AppSignatureHelper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MoboScanApplication extends MultiDexApplication {

    public boolean wasInBackground;
    /**
     * Delay in milliseconds before a pending transition counts as going to the background.
     */
    private final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000;
    private TmkSharedPreferences preferences;
    private DaoSession daoSession;
    private static MoboScanApplication instance;
    private Timer mActivityTransitionTimer;
    private TimerTask mActivityTransitionTimerTask;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so the extra dex files are available to all code started
        // afterwards.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so get() returns this object to anything called later in onCreate or
        // after it.
        instance = this;
        Fresco.initialize(this);
        FLog.setMinimumLoggingLevel(FLog.VERBOSE);
        DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(this, "mBankDB");
        // Opens the database on the main thread during startup; the session below uses this
        // connection for the life of the process.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        preferences = new TmkSharedPreferences(getApplicationContext());
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(this);
        ArrayList<String> appSignatures = null;

        // Signatures are read only on KitKat and later; on older versions no hash is stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            appSignatures = appSignatureHelper.getAppSignatures();
        }

        // Only the first signature is saved; a null or empty result leaves the stored value as it
        // was.
        if (appSignatures != null && !appSignatures.isEmpty()) {
            preferences.setDEVICE_HASHMAP(appSignatures.get(0));
        }
        preferences.setServiceFirstCall(true);
        // The preference picks Nepali (ne-NP), otherwise US English; updateConfig then applies it
        // to this context's configuration.
        if (preferences.isNepaleseLanguage()) {
            LocaleUtils.setLocale(new Locale("ne", "NP"));
        } else {
            LocaleUtils.setLocale(new Locale("en", "US"));
        }
        LocaleUtils.updateConfig(this, getBaseContext().getResources().getConfiguration());
        // detectFileUriExposure exists from JELLY_BEAN_MR2 on; setting the policy replaces any VM
        // policy set before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            builder.detectFileUriExposure();
            StrictMode.setVmPolicy(builder.build());
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the chosen locale on each configuration change.
        LocaleUtils.updateConfig(this, newConfig);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Each call cancels the previous timer, so only the latest start counts; after 2000 ms the
     * task runs on the timer's own thread and sets both flags.
     */
    public void startActivityTransitionTimer() {
        if (mActivityTransitionTimer != null) {
            mActivityTransitionTimer.cancel();
        }
        mActivityTransitionTimer = new Timer();
        mActivityTransitionTimerTask = new TimerTask() {
            public void run() {
                wasInBackground = true;
                preferences.setTokenExpired(true);
            }
        };

        mActivityTransitionTimer.schedule(mActivityTransitionTimerTask,
                MAX_ACTIVITY_TRANSITION_TIME_MS);
    }

    public void stopActivityTransitionTimer() {

        // Cancelling both task and timer stops a pending run; the flags are cleared even if the
        // task had already fired.
        if (this.mActivityTransitionTimerTask != null) {
            this.mActivityTransitionTimerTask.cancel();
        }

        if (this.mActivityTransitionTimer != null) {
            this.mActivityTransitionTimer.cancel();
        }

        wasInBackground = false;
        preferences.setTokenExpired(false);
    }


    public static MoboScanApplication get() {
        return instance;
    }

}
