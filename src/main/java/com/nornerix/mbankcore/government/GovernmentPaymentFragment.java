/*
 * Runs a two-stage government revenue payment screen. The first press of the proceed button sends
 * the voucher code and amount to the presenter; the presenter's details callback sets
 * isDetailsFetched, swaps in the details list and account spinner, and stores the response map.
 * The second press shows a confirmation dialog, then a fingerprint or mPIN prompt, and passes the
 * chosen account, PIN and stored response map to the presenter to pay. On success the host
 * activity is replaced by a result screen. Saved payments and recent transactions, shown as child
 * fragments, can prefill the inputs.
 */
package com.nornerix.mbankcore.government;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentGovernmentPaymentBinding;
import com.nornerix.mbankcore.government.adapter.GovernmentRevenueDetailsAdapter;
import com.nornerix.mbankcore.government.mvp.GovernmentPayContract;
import com.nornerix.mbankcore.government.mvp.GovernmentPayPresenter;
import com.nornerix.mbankcore.government.pojo.GovernmentRevenueDetails;
import com.nornerix.mbankcore.government.pojo.GovernmentRevenuePayResponse;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.recentTransaction.RecentTransactionFragment;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDatas;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;
import com.nornerix.mbankcore.remittance.send_money.successactivity.RemittanceResponseActivity;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.savepayments.SavePaymentFragment;
import com.nornerix.mbankcore.savepayments.model.SavePaymentDetails;
import com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.Parcels;

/**
 * A simple {@link Fragment} subclass.
 */
public class GovernmentPaymentFragment extends Fragment implements GovernmentPayContract.View, AdapterView.OnItemSelectedListener, RecentTransactionFragment.OnSelectedListener {


    /**
     * Bound in onCreateView, so every method that touches a view must run after it.
     */
    FragmentGovernmentPaymentBinding binding;
    private DaoSession daoSession;
    private CustomProgressDialogFragment progressDialog;
    ArrayList<AccountDetail> accountDetailArrayList = new ArrayList<>();
    /**
     * Only assigned through setPresenter; onCreate builds the presenter with this view but keeps
     * no reference of its own.
     */
    private GovernmentPayContract.Presenter presenter;
    private GovernmentRevenueDetailsAdapter governmentRevenueDetailsAdapter;
    AccountDetail accountDetail;
    /**
     * Response map from the details fetch, reused for the confirmation labels, the payment request
     * and the result screen; null until that fetch succeeds.
     */
    private HashMap<String, String> hashResponse;
    /**
     * Payment amount taken from the details response, not from the amount the user typed.
     */
    private String amount;
    RecentTransactionFragment recentTransactionFragment;
    private static final String SERVICE = "service";
    private ServiceDetail serviceDetail;
    private TmkSharedPreferences tmkSharedPreferences;
    /**
     * Stage flag: false while collecting voucher and amount, true once details have been shown and
     * an account must be chosen.
     */
    boolean isDetailsFetched = false;
    LinkedHashMap<String, String> data = new LinkedHashMap<>();
    /**
     * Confirmation rows in insertion order; the keys are fixed, so a repeat fetch overwrites
     * values without adding rows.
     */
    LinkedHashMap<String, String> displayHashMap = new LinkedHashMap<>();

    public GovernmentPaymentFragment() {
    }


    /**
     * Wraps the service with Parceler under the "service" key; onCreate unwraps it, and later
     * methods use serviceDetail without null checks, so the fragment should be created here.
     */
    public static GovernmentPaymentFragment getInstance(ServiceDetail serviceDetail) {
        GovernmentPaymentFragment fragment = new GovernmentPaymentFragment();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            serviceDetail = Parcels.unwrap(bundle.getParcelable(SERVICE));
        }
        // Assumes the application object is MoboScanApplication, since the cast would fail
        // otherwise.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        new GovernmentPayPresenter(getContext(), this, daoSession, tmkSharedPreferences);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_government_payment, container, false);
        // One button serves both stages, and isDetailsFetched picks the branch on each click.
        binding.btnProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.isValid()) {
                    if (!isDetailsFetched) {
                        // Stage one only asks for details; nothing is paid until the second click
                        // gets through confirmation and authentication.
                        presenter.getGovernmentRevenueDetail(serviceDetail.getUniqueIdentifier(), binding.etVoucherCode.getText().toString(), binding.etAmount.getText().toString());
                    } else {
                        // The dialog gets its own copy of the display rows rather than the field
                        // itself.
                        LinkedHashMap<String, String> confirmHashMap = new LinkedHashMap<>();
                        confirmHashMap.clear();
                        confirmHashMap.putAll(displayHashMap);
                        ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(confirmHashMap, "mbank/serviceIcon/" + serviceDetail.getIcon());
                        confirmDataDialog.show(getFragmentManager(), "");
                        confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                            @Override
                            public void onProceedClicked() {
                                // Fingerprint is offered only from Android M (API 23) up, when the
                                // device reports it available and the stored preference enables
                                // it; every other path marks the fingerprint-dialog flag and falls
                                // back to the mPIN prompt.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (BiometricHelper.isFingerPrintAvaliable(getContext())) {
                                        if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                                            showAuthenticateDialog();
                                        } else {
                                            tmkSharedPreferences.setFingerPrintDialog(true);
                                            showMPinDialog();
                                        }

                                    } else {
                                        tmkSharedPreferences.setFingerPrintDialog(true);
                                        showMPinDialog();
                                    }
                                } else {
                                    //for devices having os less than Marshmallow
                                    tmkSharedPreferences.setFingerPrintDialog(true);
                                    showMPinDialog();
                                }
                            }
                        });
                    }
                }

            }
        });
        // Both child fragments need serviceDetail, so this relies on onCreate having unwrapped it.
        fetchRecentTransaction();
        replaceFragment(serviceDetail);


        return binding.getRoot();
    }

    /**
     * Runs after onCreateView, so the presenter can reach the bound views when it sets up
     * listeners and loads accounts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.initViews();
        presenter.getAccount();
    }

    /**
     * Hosts the saved-payments list for this service, keyed by service id and type "SERVICE" and
     * passed as JSON; picking an entry calls plotPaymentDetails.
     */
    private void replaceFragment(ServiceDetail serviceDetail) {
        SavePaymentDetails details = new SavePaymentDetails();
        details.setSeriveId(serviceDetail.getId());
        details.setServiceInfoType("SERVICE");
        SavePaymentFragment fragment;
        fragment = new SavePaymentFragment();
        fragment = fragment.newInstance(new Gson().toJson(details));
        fragment.setOnSetSaveFragmentListener(new SavePaymentFragment.OnSetSaveFragmentListener() {
            @Override
            public void setPaymentDetails(GetPaymentDetails paymentDetails) {
                plotPaymentDetails(paymentDetails);

            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.savePaymentContainer, fragment).commit();
    }

    /**
     * Collapses the sliding panel and fills only the voucher code from the saved entry's
     * serviceTo; the amount stays as it was.
     */
    private void plotPaymentDetails(GetPaymentDetails paymentDetails) {
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        binding.etVoucherCode.setText(paymentDetails.getData().getServiceTo());
    }

    @Override
    public void setUpGovernmentRevenueDetail(GovernmentRevenueDetails governmentRevenueDetails) {
        // Flipped before anything else, so the next proceed click goes to confirmation even if the
        // response carries no map.
        isDetailsFetched = true;
        binding.btnProceedBtn.setText("Proceed");
        // Hides the input stage and the recent-transaction container and shows the details and
        // account section.
        binding.lvViewFirst.setVisibility(View.GONE);
        binding.frameContainer.setVisibility(View.GONE);
        binding.lvViewSecond.setVisibility(View.VISIBLE);
        if (governmentRevenueDetails.getHashResponse() != null) {

            hashResponse = governmentRevenueDetails.getHashResponse();
            // Scans for a key equal to "amount" in any letter case and keeps its non-null value;
            // if none matches, amount keeps its earlier value, null on the first fetch.
            Iterator hashMapIterator = hashResponse.keySet().iterator();
            while (hashMapIterator.hasNext()) {
                String key = (String) hashMapIterator.next();
                if (key.toLowerCase().contentEquals("amount")) {
                    if (!hashResponse.equals(key.toLowerCase().contentEquals("amount"))) {
                        if (hashResponse.get(key) != null) {
                            amount = hashResponse.get(key);
                        }
                    }
                }
            }
            // Labels read fixed keys, so a key the response lacks gives a row with a null value.
            displayHashMap.put("Customer Name", hashResponse.get("customerName"));
            displayHashMap.put("Biller Code", hashResponse.get("billerCode"));
            displayHashMap.put("Bank Name", hashResponse.get("bankName"));
            displayHashMap.put("Office Code", hashResponse.get("officeCode"));
            displayHashMap.put("Amount", hashResponse.get("amount"));
            displayHashMap.put("Charge", hashResponse.get("serviceCharge"));
            displayHashMap.put("Total Amount", hashResponse.get("totalAmount"));
            loadToAdapter(displayHashMap);
        }
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> details) {
        // Index 0 is a placeholder with id -1, so spinner positions match list indices and
        // onItemSelected can index the list directly.
        accountDetailArrayList.clear();
        accountDetailArrayList.add(new AccountDetail(-1L, "Select Account"));
        for (AccountDetail accountDetail : details) {
            // Loan-mode accounts are left out, so they can never be chosen as the paying account.
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                accountDetailArrayList.add(accountDetail);
            }
        }
        TopUpFragment.AccountSpinnerAdapter spinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetailArrayList);
        binding.spinnerAccount.setOnItemSelectedListener(this);
        binding.spinnerAccount.setAdapter(spinnerAdapter);

    }

    @Override
    public void governmentPaySuccessDetails(GovernmentRevenuePayResponse respData) {
        CommonResponseDetails responseDetails = new CommonResponseDetails();
        responseDetails.setMessage(respData.getMessage() + "");
        responseDetails.setStatus(respData.getStatus() + "");
        Map<String, String> detailMap = new LinkedHashMap<>();
        detailMap.put("Customer Name", hashResponse.get("customerName"));
        detailMap.put("Bank Name", hashResponse.get("bankName"));
        detailMap.put("Office Code", hashResponse.get("officeCode"));
        detailMap.put("Transaction Identifier", respData.getTransactionIdentifier() == null ? "" : respData.getTransactionIdentifier());
        detailMap.put("Biller Code", hashResponse.get("billerCode"));
        detailMap.put("Status", respData.getStatus() == null ? "" : "Success");
        detailMap.put("Message", respData.getMessage() == null ? "" : respData.getMessage());
        detailMap.put("Charge (Rs)", hashResponse.get("serviceCharge"));
        detailMap.put("Total Amount (Rs)", hashResponse.get("totalAmount"));
        detailMap.put("serviceTo", respData.getServiceTo() == null ? "" : respData.getServiceTo());
        responseDetails.setDetailMap(detailMap);

        // The result is sent as JSON under "data", and finishing the host activity drops this
        // payment screen from the back stack.
        startActivity(new Intent(getActivity(), RemittanceResponseActivity.class).putExtra("data", new Gson().toJson(responseDetails)));
        getActivity().finish();

    }

    /**
     * Makes a new adapter and layout manager on every call, so the list always shows only the map
     * passed in.
     */
    private void loadToAdapter(HashMap<String, String> hashMap) {
        governmentRevenueDetailsAdapter = new GovernmentRevenueDetailsAdapter(getContext());
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvDetails.setAdapter(governmentRevenueDetailsAdapter);
        governmentRevenueDetailsAdapter.updateMap(hashMap);

    }


    @Override
    public boolean isValid() {
        boolean returnValue = true;
        if (!isDetailsFetched) {
            if (TextUtils.isEmpty(binding.etVoucherCode.getText())) {
                binding.tilVoucherCode.setError("Please enter VoucherCode");
                returnValue = false;
            }
            if (TextUtils.isEmpty(binding.etAmount.getText())) {
                binding.tilAmount.setError("Please enter Amount");
                returnValue = false;
            }
        } else {
            // A null accountDetail, when no spinner item has been reported yet, fails this check.
            if (accountDetail == null || accountDetail.getAccountNumber().equalsIgnoreCase("Select Account")) {
                showSnackBar("Account is required");
                returnValue = false;
            }


        }
        return returnValue;
    }

    private void showSnackBar(String msg) {
        Snackbar.make(binding.rootLayout, msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * On a rebuilt view the field still holds the old child, so it is removed by tag before a new
     * one is added and the container never holds two copies.
     */
    void fetchRecentTransaction() {
        if (recentTransactionFragment != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentByTag("recentTransaction")).commitAllowingStateLoss();
        }
        recentTransactionFragment = RecentTransactionFragment.newInstance(new RecentTransactionDatas(serviceDetail.getId(), "SERVICE", true, false, 0L));
        recentTransactionFragment.onItemSelectedListener(this);
        // Commits allowing state loss, so the change may be dropped if state was already saved.
        getChildFragmentManager().beginTransaction().add(R.id.frameContainer, recentTransactionFragment, "recentTransaction").commitAllowingStateLoss();
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    /**
     * The PIN the fingerprint dialog returns goes straight to the presenter with no local mPIN
     * check; choosing mPIN instead falls back to the PIN dialog.
     */
    public void showAuthenticateDialog() {
        FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                presenter.payGovernmentRevenue(serviceDetail.getUniqueIdentifier(), amount, accountDetail, pin, hashResponse);

            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(message);

            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog();

            }
        });
        fingerPrintDialogFragment.show(getFragmentManager(), "");
    }

    private void showToastMessage(String s) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts the PIN dialog 200 ms later on the calling thread's looper instead of showing it at
     * once.
     */
    private void showMPinDialog() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String fetchedMpin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        // The entered PIN is matched case-insensitively against the stored mPIN; a
                        // mismatch only shows a toast and closes the dialog with no retry, so the
                        // user must press proceed again.
                        if (fetchedMpin.equalsIgnoreCase(tmkSharedPreferences.getMpin()
                        )) {

                            presenter.payGovernmentRevenue(serviceDetail.getUniqueIdentifier(), amount, accountDetail, fetchedMpin, hashResponse);
                        } else {
                            Toast.makeText(getContext(), "Sorry , Invalid mPin .", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancelClicked() {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                    }
                });
                enterPinDialogFragment.show(getFragmentManager(), "");
            }
        }, 200);
    }

    @Override
    public void setPresenter(GovernmentPayContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Title and message are ignored; a failure to show is only logged, which leaves progressDialog
     * as it was.
     */
    @Override
    public void showProgress(String title, String msg) {
        try {
            progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {

        Utility.showInfoDialog(getContext(), title, msg);
    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {
        // Each field's error is reset on every text change, so a validation error goes away as
        // soon as the user edits that field.
        binding.etVoucherCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tilVoucherCode.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tilAmount.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Stores the selected account, including the placeholder at position 0, which isValid then
     * rejects by its "Select Account" text.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (accountDetailArrayList != null) {
            if (accountDetailArrayList.size() > 0) {

                this.accountDetail = accountDetailArrayList.get(position);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(RecentTransactionDetails recentTransactionDetails) {
        binding.etVoucherCode.setText(recentTransactionDetails.getDestination());
        binding.etAmount.setText(recentTransactionDetails.getRequestDetail().get("customerId") == null ? "" : (CharSequence) recentTransactionDetails.getRequestDetail().get("customerId"));

    }
}
