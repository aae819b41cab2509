/*
 * Shows a loan payment statement from a list passed in the launching intent and lets the user
 * export it as a PDF. onCreate builds the toolbar, unwraps the list from the "datas" extra with
 * Parceler and hands it to LoanPaymentStatementAdapter. When the download button is pressed, the
 * same list goes to LoanStatementGenerate, and FileDownloader opens the resulting file.
 * showProgress and hideProgress share the customProgressDialogFragment field around that
 * generation.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanStatement;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanStatementGenerate;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.parceler.Parcels;

public class LoanPaymentStatementResponse extends AppCompatActivity {
    RecyclerView recyclerView;
    ArrayList<LoanStatementDetail> loanStatementDetails;
    FloatingActionButton floatingActionButton;
    Toolbar toolbar;
    CustomProgressDialogFragment customProgressDialogFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_payment_statement_response);

        floatingActionButton = findViewById(R.id.fb_download_pdf);
        recyclerView = findViewById(R.id.recycler_new_loan_statement);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        toolbar = findViewById(R.id.toolbar);

        // The title goes into a custom text view inside the toolbar, and the default action bar
        // title is hidden below so that only one title shows.
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Loan Payment Statement");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without extras no adapter is set and the download button gets no listener, so the list
        // stays empty and pressing the button does nothing.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            loanStatementDetails = new ArrayList<>();

            // The sender must wrap the list with Parcels.wrap under the key "datas" for it to be
            // found here.
            loanStatementDetails = Parcels.unwrap(bundle.getParcelable("datas"));

            LoanPaymentStatementAdapter adapter = new LoanPaymentStatementAdapter(this, loanStatementDetails);
            recyclerView.setAdapter(adapter);

            floatingActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Generation and opening run directly in the click handler, and the progress
                    // dialog is dismissed on both the success path and the IOException path.
                    showProgress();
                    try {
                        // Every press passes the same file name, "loanstatement.pdf", which is
                        // also the name the statement dialog fragment uses.
                        File file = LoanStatementGenerate.generatePdf(getApplicationContext(), loanStatementDetails, "loanstatement.pdf");
                        FileDownloader.openPDF(LoanPaymentStatementResponse.this, Uri.fromFile(file));
                        hideProgress();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Cannot generate PDF.", Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                }
            });
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void hideProgress() {
        // The field is null if showProgress failed before assigning it, and then there is nothing
        // to dismiss. dismissAllowingStateLoss avoids an exception when the activity state has
        // already been saved.
        if (customProgressDialogFragment != null)
            customProgressDialogFragment.dismissAllowingStateLoss();
    }

    private void showProgress() {
        try {
            // Exceptions are printed and swallowed, so a failure to show the dialog does not stop
            // PDF generation.
            customProgressDialogFragment = Utility.showCustomDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
