/*
 * Shows a full account statement: a header card with account number, date range and opening and
 * closing balances, followed by a list of statement lines. getInstance stores the title, the lines
 * and the summary Details in the argument bundle through Parceler, so they are rebuilt from the
 * bundle when the fragment is recreated. onCreateView fills the header from the Details, and
 * onViewCreated then builds the list with FullStatementAdapter or shows an alert image when there
 * are no lines.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.FullStatementAdapter;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

public class TransactionHirtoryDialogFragment extends DialogFragment {



    TextView openingBalance,accountNumber,fromDate,toDate,closingBalanceTextView;
    CardView cardView;
    RecyclerView recyclerView;
    private static final String TITLE = "title";
    private static final String DATA = "data";
    private static final String PDFDATA = "pdfdata";
    ImageView backbtn,statement_alert;

    public TransactionHirtoryDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Both objects are wrapped with Parcels.wrap because they are put into a Bundle, which accepts
     * only parcelable values here.
     */
    public static TransactionHirtoryDialogFragment getInstance(final String title, final List<AccountStatementDtos> accountStatementDtos, Details details) {
        final TransactionHirtoryDialogFragment fragment = new TransactionHirtoryDialogFragment();
        final Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putParcelable(DATA, Parcels.wrap(accountStatementDtos));
        args.putParcelable(PDFDATA, Parcels.wrap(details));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.full_statement_fragment_layout, container, false);

        cardView = view.findViewById(R.id.closingbalance_CardView);
        accountNumber = view.findViewById(R.id.accountNumberTextView);
        fromDate = view.findViewById(R.id.fromDate);
        toDate = view.findViewById(R.id.toDate);
        closingBalanceTextView = view.findViewById(R.id.closingbalance);
        openingBalance = view.findViewById(R.id.openingbalance);
        recyclerView = view.findViewById(R.id.recyclerView);
        statement_alert = view.findViewById(R.id.statement_alert);


        // Installs a VM policy built with no checks enabled, which replaces whatever policy the
        // process had before for all later code.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Bundle bundle = getArguments();
        if (bundle != null ) {
            // Whenever arguments exist, the Details entry is expected to be present, as
            // getInstance always stores it; a null here would fail on getPdfUrl.
            Details details =Parcels.unwrap(bundle.getParcelable(PDFDATA));
            String pdfUrl= details.getPdfUrl();
            accountNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            accountNumber.setText(details.getAccountNumber());

            fromDate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            fromDate.setText(details.getFromDate());

            toDate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            toDate.setText(details.getToDate());


            closingBalanceTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            closingBalanceTextView.setText(details.getClosingBalance());

            openingBalance.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            openingBalance.setText(details.getOpeningBalance());
            String pdfLink = NetworkUtil.BASE_URL +pdfUrl;
        }
        else{
            // Without arguments there is nothing to summarise, so the balance card is hidden.
            cardView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null ) {
            // The unwrapped list is expected to be an ArrayList, as the assignment requires.
            ArrayList<AccountStatementDtos> accountStatementList = Parcels.unwrap(bundle.getParcelable(DATA));
            if (accountStatementList != null) {
                // Reverses in place before building the adapter, so the lines show in the opposite
                // order to the given list, for example a, b, c becomes c, b, a.
                Collections.reverse(accountStatementList);
                FullStatementAdapter adapter = new FullStatementAdapter(getContext(), accountStatementList);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            // An empty list hides the list and shows the alert image instead.
            if (accountStatementList.isEmpty()){
                recyclerView.setVisibility(View.GONE);
                statement_alert.setVisibility(View.VISIBLE);
            }

        }  else {
            // Missing arguments are handled the same way as an empty statement.
            recyclerView.setVisibility(View.GONE);
            statement_alert.setVisibility(View.VISIBLE);
        }
    }

    public void onButtonPressed() {

    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
