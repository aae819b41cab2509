/*
 * Shows the result of a full statement request. A header card shows the account main code, the
 * date range and the opening and closing balances, and below it the statement entries are listed
 * in reverse of the received order. Callers build the fragment with getInstance, which wraps the
 * entries and the Details header in the arguments bundle using Parceler. onCreateView reads the
 * Details into the header, and onViewCreated reads the entries into a FullStatementAdapter. When
 * there are no arguments or no entries, the list is hidden and an alert image is shown instead.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

public class FullStatementDialogFragment extends Fragment {

    /**
     * Argument keys shared by getInstance and the two view callbacks that read the bundle.
     */
    private static final String TITLE = "title";
    private static final String DATA = "data";
    private static final String PDFDATA = "pdfdata";

    AccountDetail accountDetail;
    TextView accountNumber;
    TextView fromDate;
    TextView toDate;
    TextView openingBalance;
    TextView closingBalanceTextView;
    CardView cardView;
    ImageView backbtn;
    RecyclerView recyclerView;
    ImageView statement_alert;

    public FullStatementDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Both the entry list and the Details header go into the arguments bundle. This lets the
     * fragment rebuild its views from them after it is recreated.
     */
    public static FullStatementDialogFragment getInstance(String title, List<AccountStatementDtos> data, Details pdfData) {
        FullStatementDialogFragment fragment = new FullStatementDialogFragment();

        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putParcelable(DATA, Parcels.wrap(data));
        args.putParcelable(PDFDATA, Parcels.wrap(pdfData));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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


        // Installs a VM policy built from an empty builder. This replaces whatever VM policy was
        // active for the whole process, leaving no VM checks enabled.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Bundle bundle = getArguments();

        if (bundle != null) {
            // When arguments exist, PDFDATA is expected to hold a non-null Details with a nested
            // account detail, because the calls below dereference both.
            Details details = Parcels.unwrap(bundle.getParcelable(PDFDATA));
            String url = details.getPdfUrl();
            accountNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            accountNumber.setText(details.getAccountDetail().getMainCode());
            fromDate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            fromDate.setText(details.getFromDate());
            toDate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            toDate.setText(details.getToDate());
            closingBalanceTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            closingBalanceTextView.setText(details.getClosingBalance());
            openingBalance.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            openingBalance.setText(details.getOpeningBalance());
            String urlString = NetworkUtil.BASE_URL + url;

        } else {
            // Without arguments there is no header data, so the balance card is hidden.
            cardView.setVisibility(View.GONE);
        }
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            List<AccountStatementDtos> receivedList = Parcels.unwrap(bundle.getParcelable(DATA));
            // The unwrapped list is copied into an ArrayList, which the adapter's constructor
            // requires, and the reverse below acts on that copy.
            ArrayList<AccountStatementDtos> accountStatementList = receivedList == null ? null : new ArrayList<>(receivedList);
            if (accountStatementList != null) {
                // Statements are shown in reverse of the received order
                Collections.reverse(accountStatementList);
                FullStatementAdapter accountAdapter = new FullStatementAdapter(getContext(), accountStatementList);
                // The row count is fixed once the adapter is set, so the RecyclerView's size does
                // not depend on its content.
                recyclerView.setHasFixedSize(true);

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(accountAdapter);
                accountAdapter.notifyDataSetChanged();

            }
            // Both a missing list and an empty one replace the list with the alert image.
            if (accountStatementList == null || accountStatementList.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                statement_alert.setVisibility(View.VISIBLE);
            }
        } else {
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
