/*
 * Shows the details of a remittance to be received and lets the user confirm it with a PIN or a
 * fingerprint. The details arrive as JSON in the "data" intent extra and are bound to the layout.
 * Pressing Done opens an authentication dialog, and the PIN it yields goes to the presenter to
 * initiate the payment. The presenter drives the progress indicator, then either shows an error
 * dialog or calls onPaymentSuccess, which replaces this screen with a receipt screen.
 */
package com.nornerix.mbankcore.remittance.receivemoney.details.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityReceiveMoneyDetailsBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.receivemoney.details.model.ReceiverPaymentSuccessDetails;
import com.nornerix.mbankcore.remittance.receivemoney.details.mvp.ReceiverDetailsContract;
import com.nornerix.mbankcore.remittance.receivemoney.details.mvp.ReceiverDetailsPresenter;
import com.nornerix.mbankcore.remittance.receivemoney.model.ReceiveMoneyDetails;
import com.nornerix.mbankcore.remittance.send_money.successactivity.RemittanceResponseActivity;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReceiveMoneyDetailsActivity extends AppCompatActivity implements ReceiverDetailsContract.View {

    /**
     * Assigned in onCreate, and also set through setPresenter when the presenter's constructor
     * registers itself.
     */
    ReceiverDetailsContract.Presenter presenter;
    ActivityReceiveMoneyDetailsBinding binding;
    /**
     * Parsed from the "data" extra. It stays null when that extra is absent and is passed as-is to
     * the dialogs and the presenter.
     */
    ReceiveMoneyDetails receiveMoneyDetails;
    /**
     * Replaced on each showProgress call; hideProgress dismisses whichever dialog was stored last.
     */
    CustomProgressDialogFragment progressDialog;
    DaoSession daoSession;
    TmkSharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_receive_money_details);
        setSupportActionBar(binding.toolbarSendmoney.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Receive Details");

        // The DAO session comes from the application object, so the cast requires the app to run
        // as MoboScanApplication.
        daoSession = ((MoboScanApplication)getApplicationContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(this);

        // Created after daoSession and preferences are set, because the presenter builds its model
        // from both.
        presenter = new ReceiverDetailsPresenter(this,daoSession,preferences,getApplicationContext());


       // The layout variable is bound only when the extra is present.
       if(getIntent().getStringExtra("data")!=null) {
           receiveMoneyDetails = new Gson().fromJson(getIntent().getStringExtra("data"), ReceiveMoneyDetails.class);
           binding.setReceivemoneydetails(receiveMoneyDetails);
       }
       binding.btnDone.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               showConfirmationDialog(receiveMoneyDetails);
           }
       });

        binding.toolbarSendmoney.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void showConfirmationDialog(ReceiveMoneyDetails receiveMoneyDetails) {
        showAutnenticationDialog(receiveMoneyDetails);
    }

    /**
     * Picks the dialog from the platform level and fingerprint availability. On API 23 or later
     * with a fingerprint available, the fingerprint dialog opens; otherwise the PIN dialog opens.
     * The fingerprint-dialog preference is set to true on every path except one: fingerprint
     * available and getFingerPrintPaymentEnableClicked already true.
     */
    private void showAutnenticationDialog(ReceiveMoneyDetails receiveMoneyDetails) {
        // API 23 (M) is the first level with platform fingerprint support, so older devices always
        // get the PIN dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(this)) {
                if (preferences.getFingerPrintPaymentEnableClicked()) {
                    showUsePinOrFingerprint(this,receiveMoneyDetails);
                } else {
                    preferences.setFingerPrintDialog(true);
                    showUsePinOrFingerprint(this,receiveMoneyDetails);
                }
            } else {
                preferences.setFingerPrintDialog(true);
                showEnterPinDialog(receiveMoneyDetails);
            }
        } else {
            preferences.setFingerPrintDialog(true);
            showEnterPinDialog(receiveMoneyDetails);

        }
    }

    /**
     * Both outcomes dismiss with dismissAllowingStateLoss, which does not throw if the activity
     * state is already saved. A fetched PIN goes straight to the presenter.
     */
    private void showEnterPinDialog(ReceiveMoneyDetails receiveMoneyDetails) {
        EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();

                presenter.initiatePayment(receiveMoneyDetails,pin);
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getSupportFragmentManager(), "");

    }
    /**
     * The context parameter is not used. A successful fingerprint read sends the returned PIN to
     * the presenter. A failure shows a toast, and choosing the PIN option falls back to the PIN
     * dialog.
     */
    private void showUsePinOrFingerprint(ReceiveMoneyDetailsActivity context, ReceiveMoneyDetails receiveMoneyDetails) {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();

                presenter.initiatePayment(receiveMoneyDetails,pin);
            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(message);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showEnterPinDialog(receiveMoneyDetails);
            }
        });

        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");

    }

    /**
     * Uses the application context, so the toast holds no reference to this activity.
     */
    private void showToastMessage(String message) {
        Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setPresenter(ReceiverDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    /**
     * Left empty, so a token-expiry report from the presenter has no visible effect on this
     * screen.
     */
    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    /**
     * An exception while creating the dialog is printed and ignored, leaving progressDialog at its
     * previous value.
     */
    @Override
    public void showProgress(String title, String message) {
        try {
            progressDialog = Utility.showCustomDialog(ReceiveMoneyDetailsActivity.this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void hideProgress() {
        // The null check covers hideProgress arriving before any showProgress has succeeded.
        // Exceptions from dismissing are printed and ignored.
        try{
            if(progressDialog!=null)
                progressDialog.dismiss();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this,title,message);

    }

    @Override
    public void showSuccessSms(String msg) {


    }

    /**
     * The dialog cannot be cancelled, so the receipt step runs only through the OK button.
     */
    @Override
    public void onPaymentSuccess(final ReceiverPaymentSuccessDetails details) {
        new MaterialDialog.Builder(this)
                .title("Receive Successful")
                .content(details.getMessage())
                .neutralText(R.string.ok)
                .cancelable(false)
                .neutralColor(getResources().getColor(R.color.colorPrimary))
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        // Builds the receipt data for RemittanceResponseActivity, marked as a
                        // remittance service with PDF enabled, and passes it as JSON in the "data"
                        // extra.
                        CommonResponseDetails responseDetails = new CommonResponseDetails();
                        responseDetails.setServiceInfoType("SERVICE");
                        responseDetails.setServiceTo("Remittance");
                        responseDetails.setPdfenabled(true);
                        // LinkedHashMap keeps insertion order, so the receipt lists Status,
                        // Confirm Id, Date and the reference number in that order. The ""+
                        // concatenation turns a null value into the text "null".
                        Map<String,String> detailsMap = new LinkedHashMap<>();
                        detailsMap.put("Status","Successful");
                        detailsMap.put("Confirm Id",""+details.getConfirmId());
                        detailsMap.put("Date",""+details.getPaidDate());
                        detailsMap.put("Refrence No ",""+details.getReferenceNo());

                        responseDetails.setDetailMap(detailsMap);
                        startActivity(new Intent(ReceiveMoneyDetailsActivity.this, RemittanceResponseActivity.class)
                                .putExtra("data",new Gson().toJson(responseDetails)));
                        // Finishing after starting the receipt screen removes this screen from the
                        // back stack, so Back does not return to the paid details.
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void clearFields() {

    }
}
