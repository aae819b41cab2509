/*
 * onCreate unpacks the extras into fields and builds a TopUpPresenter, which reaches this screen
 * through setPresenter. It then shows the values read-only. Confirm runs presenter.validate, then
 * offers the fingerprint or the mPIN dialog. Either dialog ends by passing a PIN, with the
 * unpacked service, account, mobile and amount, to presenter.topUp. The View methods below are the
 * contract callbacks for that request: progress, errors, an expired session and the result.
 * showSuccessMsg turns the result into a receipt dialog.
 */
package com.nornerix.mbankcore.topup;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.response.ResponsesFragment;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * Confirms a top-up built by the top-up form and sends it after the PIN (or fingerprint). Extras:
 * "service" and "account" wrapped with Parceler, and EDIT_MOBILE, EDIT_AMOUNT, EDIT_ACCOUNTNUM.
 */
public class ConfirmActivity extends BaseActivity implements TopUpContract.View {

    /**
     * Key of the Parceler-wrapped service in the extras.
     */
    private static final String SERVICE = "service";

    private ServiceDetail serviceDetail;
    private AccountDetail accountDetail;
    /**
     * The raw strings from the extras. Each is null when its key is absent and is shown as "" on
     * screen.
     */
    private String mobile;
    private String amount;
    private String accountNumber;
    private TopUpContract.Presenter presenter;
    private TmkSharedPreferences tmkSharedPreferences;
    private CustomProgressDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra is checked before unwrapping, so a missing one leaves the field null for
            // validate to reject.
            if (extras.getParcelable(SERVICE) != null) {
                serviceDetail = Parcels.unwrap(extras.getParcelable(SERVICE));
            }
            if (extras.getParcelable("account") != null) {
                accountDetail = Parcels.unwrap(extras.getParcelable("account"));
            }
            mobile = extras.getString("EDIT_MOBILE");
            amount = extras.getString("EDIT_AMOUNT");
            accountNumber = extras.getString("EDIT_ACCOUNTNUM");
        }

        // getApplicationContext returns the application object, which is cast to reach the shared
        // DAO session.
        DaoSession daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        // The presenter is not kept here. Its field is filled only through setPresenter, and the
        // Confirm handler needs that before a click.
        new TopUpPresenter(this, daoSession, tmkSharedPreferences, this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Confirm");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.tvConfirmService)).setText(serviceDetail != null ? serviceDetail.getService() : "");
        ((TextView) findViewById(R.id.tvConfirmMobile)).setText(mobile != null ? mobile : "");
        ((TextView) findViewById(R.id.tvConfirmAmount)).setText(amount != null ? amount : "");
        ((TextView) findViewById(R.id.tvConfirmAccount)).setText(accountNumber != null ? accountNumber : "");

        Button btnConfirm = findViewById(R.id.btnConfirm);
        Button btnCancel = findViewById(R.id.btnConfirmCancel);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dialog opens unless validation passes.
                if (presenter.validate()) {
                    showUsePinOrFingerprint();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showUsePinOrFingerprint() {
        // Fingerprint is offered only on API 23 or later, when the device has a usable sensor and
        // the user has turned on fingerprint payment. Any other case falls back to the mPIN
        // dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && BiometricHelper.isFingerPrintAvaliable(this)
                && tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
            showAuthenticateDialog();
        } else {
            tmkSharedPreferences.setFingerPrintDialog(true);
            showMPinDialog();
        }
    }

    private void showAuthenticateDialog() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // The fingerprint path yields a PIN string, so the top-up call is the same as on
                // the typed-PIN path.
                presenter.topUp(serviceDetail, accountDetail, mobile, amount, pin);
            }

            @Override
            public void onPinAccessFaild(String reason) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                Toast.makeText(ConfirmActivity.this, reason, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUsemPin() {
                // Dismisses the fingerprint dialog before switching, so only one dialog is left.
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog();
            }
        });
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void showMPinDialog() {
        // new Handler() binds to the calling thread's looper, here the main thread. The PIN dialog
        // therefore appears on the UI thread 200 ms after the request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String pin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        presenter.topUp(serviceDetail, accountDetail, mobile, amount, pin);
                    }

                    @Override
                    public void onCancelClicked() {
                        // Cancel only closes the dialog; no top-up is sent.
                        enterPinDialogFragment.dismissAllowingStateLoss();
                    }
                });
                enterPinDialogFragment.show(getSupportFragmentManager(), "");
            }
        }, 200);
    }

    @Override
    public void setPresenter(TopUpContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        try {
            // Failures are printed and ignored, so a progress-dialog error does not stop the
            // request. Title and message are not used.
            progressDialog = Utility.showCustomDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            if (progressDialog != null) {
                // A plain dismiss can throw once the activity state is saved, which the catch
                // absorbs.
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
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
        // Only an expired token acts. It marks the token expired, and dismissing the notice opens
        // the lock screen with this class's name. A false value does nothing.
        if (isExpired) {
            tmkSharedPreferences.setTokenExpired(true);
            Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(dialog -> showLockScreen(getClass().getSimpleName()));
        }
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {

    }

    @Override
    public void setUpCashBack(double cashBackAmount) {

    }

    /**
     * The form has checked the values already; only their presence is checked here.
     */
    @Override
    public boolean validate() {
        // Only presence is checked; mobile and the account number are not. Example: amount ""
        // shows the toast and returns false.
        if (serviceDetail == null || accountDetail == null || amount == null || amount.isEmpty()) {
            Toast.makeText(this, "Top up details are missing", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void showSuccessMsg(TopUpResponse topUpResponse) {
        // Message, status and transaction id come from the response. Amount and mobile come from
        // the extras, and the id, icon and name come from serviceDetail, which must be set here.
        CommonResponseDetails commonResponseDetails = new CommonResponseDetails();
        commonResponseDetails.setMessage(topUpResponse.getMessage());
        commonResponseDetails.setStatus(topUpResponse.getStatus());
        commonResponseDetails.setmAmount(amount);
        commonResponseDetails.setAssociatedId(serviceDetail.getId());
        commonResponseDetails.setServiceInfoType("SERVICE");
        commonResponseDetails.setServiceTo(mobile);
        commonResponseDetails.setTransactionIdentifier(topUpResponse.getTransactionIdentifier());
        // Example: icon "a.png" gives BASE_URL + "mbank/serviceIcon/a.png".
        commonResponseDetails.setServiceIcon(Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon()));
        commonResponseDetails.setServiceName(serviceDetail.getService());
        ResponsesFragment.getInstance(commonResponseDetails).show(getSupportFragmentManager(), "RESPONSE");
    }
}
