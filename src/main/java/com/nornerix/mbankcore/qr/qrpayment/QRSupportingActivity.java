/*
 * Runs the first leg of a QR payment. It opens the scanner only on a fresh start, sends the
 * scanned text down one of three paths, and keeps the merchant, amount and payload in
 * qrPaymentDetails. Proceed then wraps those details with the chosen account for the confirm
 * screen. The presenter loads accounts into setUpAccounts and answers QPay lookups through
 * onDetailsFetched. qrPaymentDetails and selectedAccount are filled by these callbacks, so Proceed
 * only passes isValid once a scan has produced a merchant name and the spinner has reported an
 * account.
 */
package com.nornerix.mbankcore.qr.qrpayment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.MerchantPaymentActivity;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;
import com.nornerix.mbankcore.qr.qrpayment.mvp.QrContract;
import com.nornerix.mbankcore.qr.qrpayment.mvp.QrPresenter;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the QR payment flow. It opens QRScannerActivity as the zxing capture screen, looks up
 * the scanned code, and lets the payer pick an account and enter the amount and remarks before
 * ConfirmQrPayActivity. A code that is a JSON object with a "merchantCode" is a bank merchant code
 * (paid through api/qr/pay, which reads the code from preferences); any other content is a QPay
 * payload, looked up through api/qpay/merchant_detail. A merchant's payment request (JSON with
 * "identifier" and "service") opens MerchantPaymentActivity.
 */
public class QRSupportingActivity extends AppCompatActivity implements QrContract.View {

    /**
     * The running instance, so that leaving the scanner can close the whole QR flow.
     */
    private static QRSupportingActivity instance;

    /**
     * Built in onCreate; setPresenter can swap it for another.
     */
    QrContract.Presenter presenter;
    /**
     * Receives the scanned merchant code, which the merchant-code payment path reads back from
     * preferences. A new scan overwrites the previous code.
     */
    TmkSharedPreferences preferences;
    DaoSession daoSession;
    CustomProgressDialogFragment customProgressDialogFragment;
    TextView tvMerchantName;
    EditText etAmount, etRemarks;
    Spinner spinnerAccount;
    Button btnProceed;
    /**
     * Kept parallel to the spinner's entries, so spinner position i is accounts.get(i). Loan
     * accounts are in neither list.
     */
    List<AccountDetail> accounts = new ArrayList<>();
    /**
     * Null until the spinner reports a selection. isValid rejects a null account.
     */
    AccountDetail selectedAccount;
    /**
     * Null until a code is scanned, and built anew on each scan.
     */
    QrPaymentDetails qrPaymentDetails;

    public static QRSupportingActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // Clears only its own reference. If a second instance was created before this one is
        // destroyed, instance keeps pointing at the newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the scanner opens, so getInstance already returns this activity while the
        // scanner is showing.
        instance = this;
        setContentView(R.layout.activity_qr_supporting);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("QR Payment");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvMerchantName = findViewById(R.id.tv_qr_merchant_name);
        etAmount = findViewById(R.id.et_qr_amount);
        etRemarks = findViewById(R.id.et_qr_remarks);
        spinnerAccount = findViewById(R.id.spinner_qr_account);
        btnProceed = findViewById(R.id.btn_qr_proceed);

        preferences = new TmkSharedPreferences(getApplicationContext());
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        presenter = new QrPresenter(this, daoSession, preferences, getApplicationContext());

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.isValid()) {
                    startConfirmActivity();
                }
            }
        });

        presenter.getAccounts();
        // Only on first creation. A recreated activity does not open the scanner again.
        if (savedInstanceState == null) {
            startScanner();
        }
    }

    /**
     * Limits scanning to QR codes, locks the orientation and turns off the beep. The scan result
     * returns through onActivityResult.
     */
    private void startScanner() {
        new IntentIntegrator(this)
                .setCaptureActivity(QRScannerActivity.class)
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                .setOrientationLocked(true)
                .setBeepEnabled(false)
                .setPrompt("Place the QR code inside the frame")
                .initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for a request that the integrator did not start, so
        // that result goes to super instead.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the user left the scanner without a code. Finishing here ends
            // the QR flow.
            if (result.getContents() == null) {
                // Scan cancelled
                finish();
            } else {
                onQrScanned(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onQrScanned(String content) {
        // Checked first, so a JSON code holding identifier, service and merchantCode goes to
        // MerchantPaymentActivity, not down the merchant-code path.
        if (isMerchantPaymentQr(content)) {
            // a merchant's payment request {amount, identifier, service} is paid on its own screen
            startActivity(new Intent(this, MerchantPaymentActivity.class).putExtra("TEXT", content));
            // Finishing drops this empty form from the back stack behind the merchant payment
            // screen.
            finish();
            return;
        }
        qrPaymentDetails = new QrPaymentDetails();
        // The raw text is kept on both remaining paths.
        qrPaymentDetails.setPayload(content);
        JSONObject merchantQr = merchantQrOf(content);
        if (merchantQr != null) {
            String merchantCode = merchantQr.optString("merchantCode");
            preferences.setMerchantCode(merchantCode);
            qrPaymentDetails.setQpay(false);
            // The name falls back to the merchant code, and a missing amount stays "". For
            // example, {"merchantCode":"M1"} shows "M1" and leaves the amount editable.
            showMerchant(merchantQr.optString("merchantName", merchantCode), merchantQr.optString("amount", ""));
        } else {
            qrPaymentDetails.setQpay(true);
            // The lookup is asynchronous. Until onDetailsFetched fills the merchant name, Proceed
            // shows "Please scan a QR code".
            presenter.getPaymentDetails("application/json", content);
        }
    }

    /**
     * Text that is not a JSON object makes the JSONObject constructor throw, which counts as not a
     * payment request.
     */
    private boolean isMerchantPaymentQr(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            return jsonObject.has("identifier") && jsonObject.has("service");
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * The code as a JSON object when it names a merchantCode, else null.
     */
    private JSONObject merchantQrOf(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // optString gives "" for a missing key, so a JSON object without merchantCode returns
            // null and takes the QPay path.
            if (!TextUtils.isEmpty(jsonObject.optString("merchantCode"))) {
                return jsonObject;
            }
        } catch (JSONException e) {
            // not a merchant code
        }
        return null;
    }

    /**
     * A code that fixes the amount fills and locks the amount field.
     */
    private void showMerchant(String merchantName, String amount) {
        qrPaymentDetails.setMerchantName(merchantName);
        tvMerchantName.setText(merchantName);
        // An empty amount leaves the field as it was.
        if (!TextUtils.isEmpty(amount)) {
            etAmount.setText(amount);
            etAmount.setEnabled(false);
        }
    }

    private void startConfirmActivity() {
        // Amount and remarks are read when Proceed is tapped, and trimmed.
        qrPaymentDetails.setAmount(etAmount.getText().toString().trim());
        qrPaymentDetails.setRemarks(etRemarks.getText().toString().trim());
        Intent intent = new Intent(QRSupportingActivity.this, ConfirmQrPayActivity.class);
        Bundle bundle = new Bundle();
        // Both objects are wrapped with Parcels under ConfirmQrPayActivity's keys. That screen
        // reads them back with those same keys.
        bundle.putParcelable(ConfirmQrPayActivity.SELECTEDACCOUNT, Parcels.wrap(selectedAccount));
        bundle.putParcelable(ConfirmQrPayActivity.QRDETAILS, Parcels.wrap(qrPaymentDetails));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean isValid() {
        // Only showMerchant sets the merchant name. A null name means no code was scanned or the
        // QPay lookup has not succeeded.
        if (qrPaymentDetails == null || qrPaymentDetails.getMerchantName() == null) {
            Toast.makeText(getApplicationContext(), "Please scan a QR code", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Every check runs, so a bad amount and a missing account are both reported on one tap.
        boolean isValid = true;
        String amount = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            etAmount.setError("Please enter amount");
            isValid = false;
        } else {
            try {
                // "0" and "-5" are rejected here, and "abc" fails in the catch below. "12.50"
                // passes.
                if (Double.parseDouble(amount) <= 0) {
                    etAmount.setError("Please enter valid amount");
                    isValid = false;
                }
            } catch (NumberFormatException e) {
                etAmount.setError("Please enter valid amount");
                isValid = false;
            }
        }
        if (selectedAccount == null) {
            Toast.makeText(getApplicationContext(), "Please select an account", Toast.LENGTH_SHORT).show();
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // accounts and accountNumbers are filled in the same loop, so their indexes match. For
        // example, [savings, loan, current] gives spinner entries [savings, current], and position
        // 1 selects current.
        accounts.clear();
        List<String> accountNumbers = new ArrayList<>();
        if (accountDetails != null) {
            for (AccountDetail accountDetail : accountDetails) {
                if (!"loan".equalsIgnoreCase(accountDetail.getAccountMode())) {
                    accounts.add(accountDetail);
                    accountNumbers.add(accountDetail.getAccountNumber());
                }
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, accountNumbers);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The listener is set before the adapter. Android can then report the first entry as
        // selected without a tap, and an empty list leaves selectedAccount null.
        spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedAccount = accounts.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedAccount = null;
            }
        });
        spinnerAccount.setAdapter(adapter);
    }

    @Override
    public void onDetailsFetched(QPayResponse qPayResponse) {
        if (qPayResponse != null && qPayResponse.getDetails() != null) {
            showMerchant(qPayResponse.getDetails().getMerchantName(), qPayResponse.getDetails().getAmount());
        } else {
            // The server's message is shown if there is one, otherwise "Invalid QR code".
            showErrorMsg("Failed", qPayResponse != null && qPayResponse.getMessage() != null ? qPayResponse.getMessage() : "Invalid QR code");
        }
    }

    @Override
    public void onPaymentSuccess(QRResponse qrResponse) {
        // payments are made on ConfirmQrPayActivity
    }

    @Override
    public void onQpayPaymentSuccess(QPayPaymentResponse qPayPaymentResponse) {
        // payments are made on ConfirmQrPayActivity
    }

    @Override
    public void showPersonalQr(String qrPath) {
        // not shown here
    }

    @Override
    public void setPresenter(QrContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Kept so hideProgress can dismiss this same dialog.
        customProgressDialogFragment = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        // dismissAllowingStateLoss still dismisses if the response arrives after the activity has
        // saved its state.
        if (customProgressDialogFragment != null)
            customProgressDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialogNew(this, title, message);
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled. For any other failure this callback does nothing.
        if (isExpired) {
            preferences.setTokenExpired(true);
            Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.");
        }
    }
}
