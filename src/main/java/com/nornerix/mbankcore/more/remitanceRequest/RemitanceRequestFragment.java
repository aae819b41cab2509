/*
 * Lets the user choose an account for a remittance request. It inflates the layout, creates a
 * RemitanceRequestPresenter with itself and the application's DaoSession, and asks the presenter
 * for accounts and view setup once the view exists. The presenter hands accounts back through
 * setUpAccounts, which drops loan accounts and fills the spinner. Spinner selections then set
 * selectedAccount, and most other contract callbacks have empty bodies here.
 */
package com.nornerix.mbankcore.more.remitanceRequest;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.topup.TopUpFragment;

import java.util.ArrayList;

public class RemitanceRequestFragment extends Fragment implements RemitanceRequestContract.View, AdapterView.OnItemSelectedListener {

    private RemitanceRequestContract.Presenter presenter;
    private MaterialDialog progressDialog;
    private AccountDetail selectedAccount;
    private ArrayList<AccountDetail> accountDetails = new ArrayList<>();

    Spinner spinnerAccount;


    public RemitanceRequestFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with an empty arguments Bundle.
     */
    public static RemitanceRequestFragment newInstance(String param1, String param2) {
        RemitanceRequestFragment fragment = new RemitanceRequestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_remitance_request, container, false);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        // Casts the application context to MoboScanApplication to reach the shared DaoSession the
        // presenter is built with.
        DaoSession daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        new RemitanceRequestPresenter(this, daoSession);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter is assigned only through setPresenter, so this call relies on that having
        // happened after the presenter was created in onCreateView. Accounts are requested before
        // initViews runs.
        presenter.getAccount();
        presenter.initViews();

    }

    public void onButtonPressed(Uri uri) {

    }

    @Override
    public void showProgress(String title, String content) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        this.accountDetails.clear();
        for (AccountDetail account : accountDetails) {

            // Accounts whose mode is "loan" in any letter case are left out. For example, savings,
            // LOAN, current shows only savings and current, so spinner position 1 then means
            // current.
            if (!account.getAccountMode().equalsIgnoreCase("loan"))
                this.accountDetails.add(account);
        }

        TopUpFragment.AccountSpinnerAdapter accountAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        // The listener is attached before the adapter, so the first selection the spinner reports
        // after the adapter is set reaches onItemSelected.
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(accountAdapter);
    }

    @Override
    public void setPresenter(RemitanceRequestContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showErrorMsg(String title, String message) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions index this fragment's filtered accountDetails, the same list handed to the
        // spinner adapter. A negative position clears the selection.
        if (position >= 0) {
            selectedAccount = accountDetails.get(position);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
