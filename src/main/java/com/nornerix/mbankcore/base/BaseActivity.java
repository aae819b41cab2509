/*
 * The isGettingResult flag links back handling to the lifecycle: while it is true, onPause does
 * not start the application's transition timer, and onResume always stops that timer. The quit
 * dialog sets the flag, and its cancel listener resets it. The lock screen is opened with a
 * request code, and onActivityResult uses that code to either finish this screen or clear the
 * stored token-expired flag. The preferences object is built in attachBaseContext, so it exists
 * before any lifecycle callback that reads it.
 */
package com.nornerix.mbankcore.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.lockScreen.LockScreenActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.LocaleUtils;

/**
 * Base for screens. It shows a quit prompt on back from MainActivity, shows the lock screen once
 * the token expires, and starts the application's transition timer on pause and stops it on resume.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Request code for the lock screen; onActivityResult compares against it to recognise that
     * screen's result.
     */
    private static final int LOCK_SCREEN = 27932;
    private TmkSharedPreferences pref;
    /**
     * When true, onPause skips starting the transition timer; callers can also set it through
     * setGettingResult.
     */
    private boolean isGettingResult = false;
    boolean doubleBackToExitPressedOnce = false;
    public BaseActivity(){
        // Applies the locale settings in the constructor, before the base context is attached.
        LocaleUtils.updateConfig(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Built before super.attachBaseContext so that showLockScreen and onActivityResult can
        // read the preferences from the first callback on.
        pref = new TmkSharedPreferences(base);
        super.attachBaseContext(base);
    }


    @Override
    public void onBackPressed() {
        if (this instanceof MainActivity){
            // Set before the dialog appears, so leaving for the home screen from this dialog does
            // not start the transition timer in onPause.
            isGettingResult = true;
            // Ask for confirmation before leaving to the home screen
            new MaterialDialog.Builder(BaseActivity.this)
                    .title("Quit app")
                    .content("Are you sure you want to quit?")
                    .negativeText(R.string.cancel)
                    .negativeColor(ContextCompat.getColor(this, R.color.textColorBlue))
                    .positiveText(R.string.quit)
                    .positiveColor(ContextCompat.getColor(this, R.color.textColorBlue))
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    })
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            // Canceling the dialog clears the flag, so later pauses start the
                            // timer again.
                            isGettingResult = false;
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                            materialDialog.dismiss();
                            // Opens the launcher home screen in a new task, which moves the app to
                            // the background; finish then closes MainActivity.
                            Intent startMain = new Intent(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(startMain);

                            BaseActivity.this.finish();
                        }
                    })
                    .show();
        }else {
            // For any screen other than MainActivity, back runs the default handling and then
            // calls finish explicitly.
            super.onBackPressed();
            finish();
        }
    }

    public void onResume() {
        super.onResume();
        ((MoboScanApplication) getApplication()).stopActivityTransitionTimer();
    }

    public void showLockScreen(String className) {
        // The lock screen opens only when the stored token has expired and SMS mode is off;
        // className is used only in the log line.
        if (pref.hasTokenExpired() && !pref.isSmsMde()) {
            Log.i("LOCKSCREEN", "showLockScreen: " + className);
            Intent lockScreen = new Intent(this, LockScreenActivity.class);
            startActivityForResult(lockScreen, LOCK_SCREEN);

        }
    }


    public void onPause() {
        super.onPause();
        if (!isGettingResult)
            ((MoboScanApplication) getApplication()).startActivityTransitionTimer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LOCK_SCREEN) {
            // Canceling the lock screen closes this screen as well; RESULT_OK clears the expired
            // flag, so a later showLockScreen call does not reopen the lock screen.
            if (resultCode == RESULT_CANCELED) {
                finish();
            } else if (resultCode == RESULT_OK) {
                pref.setTokenExpired(false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    public boolean isGettingResult() {
        return isGettingResult;
    }

    public void setGettingResult(boolean gettingResult) {
        isGettingResult = gettingResult;
    }
}
