/*
 * Presents a full-screen dialog listing loan statement entries, with a link to export them as a
 * PDF and a Done button. newInstance wraps the list with Parceler into the fragment arguments
 * under "data". onViewCreated unwraps it into loanStatementDetails and binds it through
 * LoanStatementAdapter, and the download handler passes the same field to LoanStatementGenerate
 * before FileDownloader opens the file. The view fields are assigned in onCreateView, so addViews
 * and removeOtherView work only after that has run.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanStatement;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanStatementGenerate;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.parceler.Parcels;

public class LoanStatementResposnseFragment extends DialogFragment {
    TextView downloadPDF;
    Button btnDone;
    RecyclerView rvLoanStatement;
    private static final String DATA = "data";

    ArrayList<LoanStatementDetail> loanStatementDetails;
    CustomProgressDialogFragment customProgressDialogFragment;

    /**
     * The empty public constructor lets the framework recreate the fragment. The data travels in
     * the arguments set by newInstance, and those arguments survive that recreation.
     */
    public LoanStatementResposnseFragment() {
    }

    public static LoanStatementResposnseFragment newInstance(ArrayList<LoanStatementDetail> loanStatementDetails) {
        LoanStatementResposnseFragment fragment = new LoanStatementResposnseFragment();
        Bundle args = new Bundle();
        args.putParcelable(DATA, Parcels.wrap(loanStatementDetails));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = getDialog();
        // setStyle has to run before the dialog is created to take effect. STYLE_NO_TITLE removes
        // the dialog's title area.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here, once the dialog exists, so that it fills the screen in both
        // directions. The null checks cover a fragment that is shown without a dialog.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_loan_statement_resposnse, container, false);
        rvLoanStatement = view.findViewById(R.id.rvLoanStatement);
        downloadPDF = view.findViewById(R.id.tv_download_pdf);
        btnDone = view.findViewById(R.id.btnDone);

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity without dismissing this dialog fragment.
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // Reads the key written by newInstance, and the result is checked for null before any
            // adapter is built.
            loanStatementDetails = Parcels.unwrap(getArguments().getParcelable(DATA));

            if (loanStatementDetails != null){
                LoanStatementAdapter adapter = new LoanStatementAdapter(getContext(), loanStatementDetails);
                rvLoanStatement.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvLoanStatement.setAdapter(adapter);
            }
        }

        // This listener is set even without arguments, so loanStatementDetails is null in that case
        // when passed to generatePdf.
        downloadPDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
                try {

                    // getContext() is used both to build the file and to open it. The fixed name
                    // is the same one the payment statement screen passes.
                    File file = LoanStatementGenerate.generatePdf(getContext(), loanStatementDetails, "loanstatement.pdf");
                    FileDownloader.openPDF(getContext(), Uri.fromFile(file));
                    hideProgress();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Cannot generate PDF.", Toast.LENGTH_SHORT).show();
                    hideProgress();
                }
            }
        });

    }

    private void hideProgress() {
        if (customProgressDialogFragment != null)
            customProgressDialogFragment.dismissAllowingStateLoss();
    }

    private void showProgress() {
        try {
            // The cast assumes the host activity is an AppCompatActivity. A ClassCastException
            // here is caught below along with any other failure, which leaves the field unchanged.
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows both actions again. removeOtherView uses INVISIBLE, which hides them but keeps their
     * layout space, so toggling between the two does not shift other views.
     */
    void addViews() {
        btnDone.setVisibility(View.VISIBLE);
        downloadPDF.setVisibility(View.VISIBLE);
    }

    void removeOtherView() {
        btnDone.setVisibility(View.INVISIBLE);
        downloadPDF.setVisibility(View.INVISIBLE);
    }
}
