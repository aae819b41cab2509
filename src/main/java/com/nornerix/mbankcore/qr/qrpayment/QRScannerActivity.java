/*
 * Runs a live barcode scanner and shows the icons of active QR partners beside it. onCreate hands
 * the scanner view to a CaptureManager, reads its settings from the launching intent and starts
 * decoding. The lifecycle methods then forward resume, pause, destroy and state saving to the
 * manager so the camera follows the activity. Partner icons come from the banking-service list
 * stored as JSON in preferences. Both back and the toolbar up arrow leave through onBackPressed,
 * which closes the QR flow and returns to MainActivity.
 */
package com.nornerix.mbankcore.qr.qrpayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.myqr.MyQrActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class QRScannerActivity extends AppCompatActivity {


    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;
    Button mBtnMyQr;
        LinearLayout fonePay, unionPay;
    RecyclerView recyclerView;
    TmkSharedPreferences tmkSharedPreferences;
    DaoSession daoSession;
    QrMerchantListAdapter qrMerchantListAdapter;
    /**
     * Image URLs for the partner strip, filled from preferences in onCreate.
     */
    List<String> imageurls = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscanner);
        Toolbar toolbar = findViewById(R.id.toolbar);
        mBtnMyQr = findViewById(R.id.show_my_qr);
        fonePay = findViewById(R.id.layoutFonePay);
        unionPay = findViewById(R.id.layoutUnionPay);
        recyclerView = findViewById(R.id.recycler_qr_partners);
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        setTitle("QR Scan");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        imageurls.clear();
        qrMerchantListAdapter = new QrMerchantListAdapter(getApplicationContext());
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        // The CaptureManager drives the camera and decoding for this view. It must receive the
        // lifecycle calls forwarded below, and the intent and saved state must reach it before
        // decode() starts scanning.
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();

        // collect icons of active QR partners from the stored banking services
        if (tmkSharedPreferences.getBankingServices() != null) {
            // The stored string is parsed as a JSON array of BankingService. Only entries whose
            // type is qrIcon and whose status is Active, both matched ignoring case, add their
            // image URL; for example, a qrIcon entry marked Inactive is skipped.
            ArrayList<BankingService> models = new Gson().fromJson(tmkSharedPreferences.getBankingServices(),
                    new TypeToken<ArrayList<BankingService>>() {
                    }.getType());
            for (BankingService bankingService : models) {
                if (bankingService.getType().equalsIgnoreCase("qrIcon") && bankingService.getStatus().equalsIgnoreCase("Active"))
                    imageurls.add(bankingService.getImageUrl());
            }
        }
        // With no matching entries no adapter or layout manager is attached, so the partner strip
        // stays empty.
        if (imageurls.size() != 0) {
            qrMerchantListAdapter.updateImageData(imageurls);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(qrMerchantListAdapter);
        }
        mBtnMyQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(QRScannerActivity.this, MyQrActivity.class));
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance to consume each key. Only keys it does not handle
        // reach the default activity handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // QRSupportingActivity.getInstance() is null once that screen is destroyed.
        // finishAffinity on it closes it and the activities beneath it in its task before
        // MainActivity is started and this scanner finishes.
        if (QRSupportingActivity.getInstance() != null) {
            QRSupportingActivity.getInstance().finishAffinity();
        }
        startActivity(new Intent(QRScannerActivity.this, MainActivity.class ));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow reuses the back path, so both exits behave the same.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
