/*
 * Shows the lock screen layout and, when the user presses back, asks for confirmation instead of
 * leaving at once. Confirming sends the user to the device home screen and finishes this activity.
 * Locale settings are applied in the constructor, before any lifecycle callback runs.
 */
package com.nornerix.mbankcore.lockScreen;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.utility.LocaleUtils;

public class LockScreenActivity extends AppCompatActivity {
    public LockScreenActivity() {
        // Runs at construction time, so the locale configuration is already in place when onCreate
        // inflates the layout and resolves strings.
        LocaleUtils.updateConfig(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so back press only shows the dialog. If building
        // or showing it throws, the exception is printed and nothing else happens.
        try {
            new MaterialDialog.Builder(this)
                    .title("Quit app")
                    .content("Are you sure you want to quit?")
                    .negativeText(R.string.cancel)
                    .negativeColor(ContextCompat.getColor(this, R.color.colorRedTabIcon))
                    .positiveText(R.string.quit)
                    .positiveColor(ContextCompat.getColor(this, R.color.colorAccent))
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {

                        }
                    })
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            // Cancelling, for example by tapping outside or pressing back, only
                            // closes the dialog and leaves the user on the lock screen.
                            dialogInterface.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            // The home intent with FLAG_ACTIVITY_NEW_TASK moves the user out of
                            // the app, and finish() removes this activity from its task.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    }).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
