/*
 * Lets the user replace the mPIN from a form of three fields. onCreate wires the toolbar and
 * fields and builds a ChangePinPresenter, which reaches this screen only through setPresenter. The
 * button then hands the three raw strings to presenter.changePin. The contract methods below are
 * driven by the presenter: isValid marks bad fields, the progress pair wraps the request, and
 * onPinChanged stores the new PIN and closes the screen.
 */
package com.nornerix.mbankcore.settings.changePin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

/**
 * Changes the mPIN: old PIN, new PIN and the new PIN again.
 */
public class ChangePinnActivity extends BaseActivity implements ChangePinContract.View {
    private ChangePinContract.Presenter presenter;
    private TmkSharedPreferences preferences;
    private CustomProgressDialogFragment progressDialog;
    EditText etOldPin, etNewPin, etRePin;
    Button btnChangePin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pin);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Change PIN");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etOldPin = findViewById(R.id.et_old_pin);
        etNewPin = findViewById(R.id.et_new_pin);
        etRePin = findViewById(R.id.et_re_pin);
        btnChangePin = findViewById(R.id.btn_change_pin);
        preferences = new TmkSharedPreferences(getApplicationContext());
        // The presenter is not kept here. The field is filled only when setPresenter is called,
        // and the button handler needs that before the first click.
        new ChangePinPresenter(this, ((MoboScanApplication) getApplication()).getDaoSession(), preferences);
        btnChangePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.changePin(etOldPin.getText().toString(), etNewPin.getText().toString(), etRePin.getText().toString());
            }
        });
    }

    @Override
    public boolean isValid() {
        // Every check runs, so all failing fields show their error at once. Example: old "1234",
        // new "5678", again "5679" marks only the third field and returns false. With both new
        // fields empty, the second check fails while the match check passes.
        boolean valid = true;
        if (TextUtils.isEmpty(etOldPin.getText())) {
            etOldPin.setError("Please enter old PIN");
            valid = false;
        }
        if (TextUtils.isEmpty(etNewPin.getText())) {
            etNewPin.setError("Please enter new PIN");
            valid = false;
        }
        if (!etNewPin.getText().toString().equals(etRePin.getText().toString())) {
            etRePin.setError("PIN doesnt match");
            valid = false;
        }
        return valid;
    }

    @Override
    public void onPinChanged(String newPin) {
        // The plain PIN is saved first, so a failed encryption below still leaves the new mPIN
        // stored. That failure is only printed, and the toast and finish still run.
        preferences.setMpin(newPin);
        try {
            preferences.setMpinForEnableBiometric(AESHelper.encrypt(newPin));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(getApplicationContext(), "Pin Changed Successfully", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void setPresenter(ChangePinContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // The title and message are not used; the dialog is kept so hideProgress can close it.
        progressDialog = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            // dismissAllowingStateLoss closes the dialog even after the activity state has been
            // saved, where a plain dismiss would throw.
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this, title, message);
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // isExpired is not looked at, so any token failure opens the lock screen with this class's
        // simple name.
        showLockScreen(getClass().getSimpleName());
    }
}
