/*
 * Shows a picker of beneficiaries handed over by the calling screen and sends the tapped one back
 * as the activity result. onCreate unwraps the list and turns each entry into a two-line row of
 * name and account number. It shows the empty-state text only when the list has no entries. The
 * tap handler maps the clicked position straight back into the same list, then finishes. Leaving
 * through the toolbar finishes without calling setResult.
 */
package com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.BeneficiaryDetail;

import org.parceler.Parcels;

import java.util.ArrayList;

/**
 * Lists the beneficiaries passed in the "beneficiary_list" extra. A tap returns the chosen one in
 * "selected_beneficiary", together with the list, both wrapped with Parceler.
 */
public class SelectBeneficiaryActivity extends BaseActivity {

    Toolbar toolbar;
    ListView lvBeneficiary;
    TextView tvEmptyBeneficiary;
    private ArrayList<BeneficiaryDetail> beneficiaries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_beneficiary);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Select Beneficiary");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lvBeneficiary = findViewById(R.id.lv_beneficiary);
        tvEmptyBeneficiary = findViewById(R.id.tv_empty_beneficiary);

        // A missing extra, or an unwrap result of null, is replaced by an empty list, so the loop,
        // isEmpty and the returned list never see null.
        beneficiaries = Parcels.unwrap(getIntent().getParcelableExtra("beneficiary_list"));
        if (beneficiaries == null) {
            beneficiaries = new ArrayList<>();
        }

        // Rows are built in list order, so adapter position n is beneficiary n. The single-line
        // item layout shows both parts because of the newline.
        ArrayList<String> rows = new ArrayList<>();
        for (BeneficiaryDetail beneficiary : beneficiaries) {
            rows.add(beneficiary.getName() + "\n" + beneficiary.getAccountNumber());
        }
        lvBeneficiary.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        tvEmptyBeneficiary.setVisibility(beneficiaries.isEmpty() ? View.VISIBLE : View.GONE);

        lvBeneficiary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent result = new Intent();
                // The list is returned with the selection, so the caller gets both from one result
                // Intent.
                result.putExtra("selected_beneficiary", Parcels.wrap(beneficiaries.get(position)));
                result.putExtra("beneficiary_list", Parcels.wrap(beneficiaries));
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
