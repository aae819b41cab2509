/*
 * Shows a merchant payment read from a JSON string in the "TEXT" intent extra and lets the user
 * confirm it. onCreate binds the views, creates the presenter and then parses amount, identifier
 * and service into fields. The confirm button sends those fields to MerchantPaymentPresenterImpl
 * together with the access and secret keys stored in TmkSharedPreferences.
 */
package com.nornerix.mbankcore.qr;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantPaymentActivity extends BaseActivity implements MerchantPaymentView {

    protected TextView paymentForTv;
    private Toolbar toolbar;
    private AppBarLayout appBarlayout;
    private Button paymentConfirmBtn;
    private MerchantPaymentPresenter mMerchantPaymentPresenter;
    private TmkSharedPreferences mSharedPreferences;
    /**
     * These three fields are filled only from the intent JSON. With no extra they keep their
     * defaults of null, 0.0 and null.
     */
    private String txnIdentifier;
    private double txnAmount;
    private String txnServiceIdentifier;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_merchant_payment);

        // Must run before the JSON parsing below, which writes to paymentForTv and may disable
        // paymentConfirmBtn.
        initView();

        mMerchantPaymentPresenter = new MerchantPaymentPresenterImpl(this);

        mSharedPreferences = new TmkSharedPreferences(this);
        String text = getIntent().getStringExtra("TEXT");

        // With no extra, nothing is shown and the button stays enabled.
        if (text != null) {

            try {
                JSONObject jsonObject = new JSONObject(text);
                // getDouble throws JSONException when "amount" is missing or not numeric, which
                // skips the rest of the block and disables the button.
                txnAmount = jsonObject.getDouble("amount");

                // String.valueOf prints the double in full, so an amount of 150 shows as "150.0".
                paymentForTv.setText(getString(R.string.merchant_txn_txt, String.valueOf(txnAmount)));


                // These are read after the amount is shown, so a missing "identifier" or "service"
                // leaves the amount visible but disables confirmation.
                txnIdentifier = jsonObject.getString("identifier");
                txnServiceIdentifier = jsonObject.getString("service");
            } catch (JSONException e) {
                e.printStackTrace();
                paymentConfirmBtn.setEnabled(false);
            }


        }


    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void initView() {
        appBarlayout = findViewById(R.id.appBarlayout);
        toolbar = findViewById(R.id.toolbar);
        paymentForTv = findViewById(R.id.paymentForTv);
        paymentConfirmBtn = findViewById(R.id.paymentConfirmBtn);
        paymentConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount is sent as text through string concatenation, so 25.5 becomes "25.5"
                // and 150 becomes "150.0".
                mMerchantPaymentPresenter.sendMerchantInfo(mSharedPreferences.getAccessKey(), mSharedPreferences.getSecretKey(),
                        txnServiceIdentifier, txnIdentifier, "" + txnAmount);

            }
        });
    }


}
