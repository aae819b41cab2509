/*
 * Collects a new PIN twice and submits it together with the sign-up details carried over from the
 * OTP screen. onCreate turns the JSON "param" extra back into a SignUpParam, binds the layout and
 * creates a PinSetUpPresenterImpl with the database session, preferences and this view. Next asks
 * the presenter to validate and then sends the first PIN. The presenter reports back through
 * onPinSetSuccess, onPinSetFailed and the progress methods, and a confirmed success opens the
 * login screen.
 */
package com.nornerix.mbankcore.login.signUp.pinsetup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.pinsetup.model.PinSetUpResponse;
import com.nornerix.mbankcore.login.signUp.pinsetup.mvp.PinSetUpInterface;
import com.nornerix.mbankcore.login.signUp.pinsetup.mvp.PinSetUpPresenterImpl;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

public class PinSetUpActivity extends BaseActivity implements PinSetUpInterface.View {


    /**
     * Assigned only through setPresenter. onCreate does not keep the presenter it constructs, so
     * the Next click depends on setPresenter having run first.
     */
    PinSetUpInterface.Presenter presenter;
    SignUpParam signUpParam;
    DaoSession daoSession;
    Button btnNext, btnResend;
    TmkSharedPreferences preferences;
    private MaterialDialog progressDialog;
    EditText etPin, etRepin;
    CoordinatorLayout root;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_password);
        btnNext = findViewById(R.id.btnNext);
        btnResend = findViewById(R.id.btn_back_login);
        etPin = findViewById(R.id.et_pin);
        etRepin = findViewById(R.id.et_repin);
        root = findViewById(R.id.root_layout);

        // Without this extra, signUpParam stays null and is passed to verifyPin as null.
        if (getIntent().getStringExtra("param") != null) {
            signUpParam = new Gson().fromJson(getIntent().getStringExtra("param"), SignUpParam.class);
        }

        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        preferences = new TmkSharedPreferences(getApplicationContext());

        new PinSetUpPresenterImpl(daoSession, preferences, this);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter.isValid()) {
                    // Only the first field's text is sent, and the re-entered PIN is not passed
                    // on.
                    presenter.verifyPin(etPin.getText().toString(), signUpParam);
                }
            }
        });

        // Bound to btn_back_login, this button only closes the screen and returns to whatever lies
        // beneath it in the back stack.
        btnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    /**
     * All three checks run instead of stopping at the first failure, so each failed check shows
     * its own snackbar. For example, "1234" with an empty re-entry fails both the empty check and
     * the match check, and the method returns false.
     */
    @Override
    public boolean isValid() {
        boolean isValid = true;

        if (TextUtils.isEmpty(etPin.getText())) {
            showSnackBar("Invalid Enter Pin");
            isValid = false;
        }
        if (TextUtils.isEmpty(etRepin.getText())) {
            showSnackBar("Invalid Re-Enter Pin");
            isValid = false;
        }

        // The comparison ignores case, so "ab12" and "AB12" count as a match.
        if (!etPin.getText().toString().equalsIgnoreCase(etRepin.getText().toString())) {
            showSnackBar("Pin Doesnot match with Each Other");
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void onPinSetSuccess(final PinSetUpResponse response) {

        // Ok opens LoginActivity and finishes this screen, while Cancel dismisses the dialog and
        // goes back instead.
        Utility.showAirlineDialog(this, "Successfull!!", response.getMessage(), "Ok", "Cancel", new Utility.DialogInteractionListener() {
            @Override
            public void onPositiveButtonClicked(MaterialDialog dialog) {
                dialog.dismiss();
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                finish();
            }

            @Override
            public void onNegativeButtonClicked(MaterialDialog dialog) {
                dialog.dismiss();
                onBackPressed();

            }
        });

    }

    @Override
    public void onPinSetFailed(String msg) {
        showErrorMsg("Failed !!", msg);

    }

    @Override
    public void clearFields() {

    }

    private void showSnackBar(String msg) {
        Snackbar.make(root, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setPresenter(PinSetUpInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Any exception while building the dialog is printed and swallowed, which leaves
     * progressDialog holding its earlier value.
     */
    @Override
    public void showProgress(String title, String message) {
        try {
            progressDialog = Utility.showProgressDialog(this, title, message);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Dismisses only the last dialog that showProgress stored; if showProgress never stored one,
     * nothing happens.
     */
    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {

        Utility.showInfoDialog(this, title, message);

    }
}
