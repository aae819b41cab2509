/*
 * Fragment that inflates the loan request layout. As the row listener for LoanRequestAdapter, it
 * opens LoanRequestActivity with the tapped entry's id and title. onCreateView only inflates the
 * layout and returns it.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanRequestDetails;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

public class LoanRequestFragment extends Fragment implements LoanRequestAdapter.onLoanItemListener {

    RecyclerView recyclerViewLoanView;
    LoanScheduleContract.Presenter presenter;
    TmkSharedPreferences preferences;
    DaoSession daoSession;

    MaterialSpinner spinnerAccount;

    LoanRequestDetail loanRequestDetail;

    private String name;

    LoanRequestAdapter loansAdapter;

    ArrayList<LoanRequestDetails> loanRequestDetails;

    LinearLayout loanSchedule, loanInformation, loanStatement;
    private List<AccountDetail> accountDetails = new ArrayList<>();
    private AccountDetail selectedAccount;
    private boolean isCancelClicked = false;
    private String mPin, decryptedMpin, decryptedBiometricPin;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process death.
     */
    public LoanRequestFragment() {
    }

    /**
     * Returns a new fragment with an empty argument Bundle attached.
     */
    public static LoanRequestFragment newInstance(String pCode, String title) {
        LoanRequestFragment fragment = new LoanRequestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    Data data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = new Data();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View loanview = inflater.inflate(R.layout.fragment_loan_request2, container, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        return loanview;
    }

    /**
     * The position indexes loanRequestDetails, so that list must match the adapter's list in
     * content and order. The entry's id and title are sent as the "id" and "name" extras.
     */
    @Override
    public void onLoanItemClick(int position) {
        Intent i = new Intent(getActivity(), LoanRequestActivity.class);
        i.putExtra("id", loanRequestDetails.get(position).getId());
        i.putExtra("name", loanRequestDetails.get(position).getTitle());
        startActivity(i);
    }


}
