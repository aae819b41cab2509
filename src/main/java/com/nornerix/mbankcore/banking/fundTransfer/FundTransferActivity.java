/*
 * Opens the same-bank send-money screen and places one FundTransferFragment in the fundContainer
 * view. When the launching intent carries extras, the Parceler-wrapped QPayDetails under
 * QR_DATA_TO_TRANSFER is unwrapped and passed to the fragment before the transaction is committed,
 * so a QR scan can prefill the transfer. Otherwise the fragment is added with no data.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayDetails;

import org.parceler.Parcels;

public class FundTransferActivity extends BaseActivity {

    private static final String TAG = FundTransferActivity.class.getCanonicalName();

    Toolbar toolbar;
    FrameLayout frameLayout;
    FundTransferFragment fundTransferFragment;
    QPayDetails qPayDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_transfer);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Send Money (Same Bank)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fundTransferFragment = new FundTransferFragment();

        if (getIntent().getExtras() != null){
            qPayDetails = Parcels.unwrap(getIntent().getExtras().getParcelable("QR_DATA_TO_TRANSFER"));

            fundTransferFragment.updateDataFromQr(qPayDetails);

            // commitAllowingStateLoss lets the transaction go through even if the activity state
            // has already been saved, at the cost of the change not being kept in that saved
            // state.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fundContainer, fundTransferFragment,"")
                    .commitAllowingStateLoss();

        }else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fundContainer, fundTransferFragment,"")
                    .commitAllowingStateLoss();
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
