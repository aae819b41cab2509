/*
 * Drives a two-step payment on one proceed button. A first tap sends the typed demat account
 * number to DematModel; its details callback stores the packages and rates, fills both spinners
 * and locks the number field. From then on a tap builds the request, shows it in a confirmation
 * dialog, asks for the PIN and calls DematModel.payDemat. The dematDetails field is the state that
 * picks the step. Debit accounts come from TopUpModel when the view is created, with loan-mode
 * accounts left out, and the shown total is recomputed on every package or rate selection.
 */
package com.nornerix.mbankcore.demat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.demat.adapter.DematPacksPackageSpinnerAdapter;
import com.nornerix.mbankcore.demat.adapter.DematRatesPackageSpinnerAdapter;
import com.nornerix.mbankcore.demat.mvp.DematModel;
import com.nornerix.mbankcore.demat.pojo.dematDetails.DematDetails;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.topup.TopUpModel;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Demat payment of one depository participant (a *_demat service): the demat account number
 * brings its packages (durations) and rates (fee types); the fee is the rate times the package's
 * years, paid from the chosen account with the PIN through DematModel.
 */
public class DematPaymentFragment extends Fragment implements DematModel.DematDetailCallback, DematModel.DematPayCallback {

    private static final String SERVICE = "service";

    private ServiceDetail serviceDetail;
    private DematModel dematModel;
    private DematDetails dematDetails;
    /**
     * Positions in spinnerAccount index this list, so it must hold exactly the accounts given to
     * that spinner's adapter.
     */
    private final List<AccountDetail> accounts = new ArrayList<>();
    private TextInputLayout tilAccountNumber;
    private EditText etAccountNumber;
    private View lvDetails;
    private Spinner spinnerPackages, spinnerRates, spinnerAccount;
    private TextView tvTotal;

    /**
     * Wraps serviceDetail with Parceler into the arguments that onCreateView unwraps.
     */
    public static DematPaymentFragment getInstance(ServiceDetail serviceDetail) {
        DematPaymentFragment fragment = new DematPaymentFragment();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demat_payment, container, false);
        // Needs the arguments that getInstance sets; a fragment created any other way has no
        // arguments here.
        serviceDetail = Parcels.unwrap(getArguments().getParcelable(SERVICE));
        DaoSession daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        TmkSharedPreferences preferences = new TmkSharedPreferences(getContext());
        dematModel = new DematModel(daoSession, preferences, getContext());
        tilAccountNumber = view.findViewById(R.id.til_demat_account_number);
        etAccountNumber = view.findViewById(R.id.et_demat_account_number);
        lvDetails = view.findViewById(R.id.lv_demat_details);
        spinnerPackages = view.findViewById(R.id.spinner_packages);
        spinnerRates = view.findViewById(R.id.spinner_rates);
        spinnerAccount = view.findViewById(R.id.spinner_account);
        tvTotal = view.findViewById(R.id.tv_total_amount);

        // One listener serves both spinners, so changing either the package or the rate redraws
        // the total.
        AdapterView.OnItemSelectedListener showTotal = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                tvTotal.setText("Rs. " + total());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spinnerPackages.setOnItemSelectedListener(showTotal);
        spinnerRates.setOnItemSelectedListener(showTotal);
        new TopUpModel(daoSession, preferences, null).getAccounts(new TopUpModel.AccountsCallback() {
            @Override
            public void accountsSuccess(ArrayList<AccountDetail> accountDetails) {
                accounts.clear();
                for (AccountDetail accountDetail : accountDetails) {
                    // Accounts whose mode is "loan", in any letter case, are dropped and cannot be
                    // charged.
                    if (!"loan".equalsIgnoreCase(accountDetail.getAccountMode())) {
                        accounts.add(accountDetail);
                    }
                }
                // The adapter gets the filtered list, keeping its positions aligned with accounts.
                spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accounts));
            }

            @Override
            public void accountsFailed(String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                // Delegates to the fragment's own handler, which shows the lock screen.
                DematPaymentFragment.this.onAccessTokenExpired(isExpired);
            }
        });
        view.findViewById(R.id.btn_proceed).setOnClickListener(v -> proceed());
        return view;
    }

    /** The first tap looks the demat account up; once its details are shown, a tap pays. */
    private void proceed() {
        if (TextUtils.isEmpty(etAccountNumber.getText())) {
            tilAccountNumber.setError("Please enter demat account number");
            return;
        }
        tilAccountNumber.setError(null);
        // Without looked-up details the tap only starts the lookup; onPackagesReceived later sets
        // dematDetails, so the next tap goes on to payment.
        if (dematDetails == null) {
            dematModel.getDematDetailForAccount(serviceDetail.getUniqueIdentifier(), etAccountNumber.getText().toString(), this);
            return;
        }
        // getSelectedItemPosition is -1 when nothing is selected, which would make the
        // accounts.get below fail.
        if (spinnerAccount.getSelectedItemPosition() < 0 || accounts.isEmpty()) {
            Toast.makeText(getContext(), "Please select account", Toast.LENGTH_SHORT).show();
            return;
        }
        AccountDetail account = accounts.get(spinnerAccount.getSelectedItemPosition());
        HashMap<String, String> params = new HashMap<>();
        params.put("demat_account_number", etAccountNumber.getText().toString());
        // Spinner positions index the same lists the spinner adapters were built from in
        // onPackagesReceived.
        params.put("duration", dematDetails.getPackages().get(spinnerPackages.getSelectedItemPosition()).getDuration());
        params.put("type", dematDetails.getRates().get(spinnerRates.getSelectedItemPosition()).getType());
        // LinkedHashMap keeps these rows in insertion order for the confirmation dialog.
        LinkedHashMap<String, String> shown = new LinkedHashMap<>();
        shown.put("Service Name", serviceDetail.getService());
        shown.put("Demat Account Number", params.get("demat_account_number"));
        shown.put("Package", params.get("duration"));
        shown.put("Type", params.get("type"));
        shown.put("Account Number", account.getAccountNumber());
        // String.valueOf keeps the decimal, so a fee of 1500 shows as 1500.0.
        shown.put("Amount", String.valueOf(total()));
        // A null icon becomes an empty string.
        ConfirmDataDialog confirm = new ConfirmDataDialog(shown, serviceDetail.getIcon() != null ? serviceDetail.getIcon() : "");
        confirm.show(getChildFragmentManager(), "");
        // The PIN dialog opens only after the user proceeds from the confirmation.
        confirm.setOnProceedListener(() -> {
            EnterPinDialogFragment pinDialog = EnterPinDialogFragment.newInstance();
            pinDialog.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                @Override
                public void onPinFetched(String pin) {
                    pinDialog.dismissAllowingStateLoss();
                    // The amount is recomputed from the current spinner selections, while params
                    // were captured when the confirmation was built.
                    dematModel.payDemat(serviceDetail, account, String.valueOf(total()), pin, params, DematPaymentFragment.this);
                }

                @Override
                public void onCancelClicked() {
                    pinDialog.dismissAllowingStateLoss();
                }
            });
            pinDialog.show(getChildFragmentManager(), "");
        });
    }

    /** The chosen rate times the chosen package's years. */
    private double total() {
        // Before lookup, or with no selection in either spinner, the total is 0, which the screen
        // shows as "Rs. 0.0".
        if (dematDetails == null || spinnerPackages.getSelectedItemPosition() < 0 || spinnerRates.getSelectedItemPosition() < 0) {
            return 0;
        }
        // Example: rate amount 500.0 and package years 3 give 1500.0; a package with years 0 gives
        // 0.0.
        return dematDetails.getRates().get(spinnerRates.getSelectedItemPosition()).getAmount()
                * dematDetails.getPackages().get(spinnerPackages.getSelectedItemPosition()).getYears();
    }

    @Override
    public void onPackagesReceived(DematDetails details) {
        // Null or empty lists count as a failed lookup, leaving dematDetails null so the next tap
        // looks up again; this also keeps the get calls in proceed and total within range.
        if (details == null || details.getPackages() == null || details.getRates() == null
                || details.getPackages().isEmpty() || details.getRates().isEmpty()) {
            onPackagesFailed("No packages for this demat account");
            return;
        }
        dematDetails = details;
        // Locking the field keeps the number sent for payment the one whose details were fetched.
        etAccountNumber.setEnabled(false);
        spinnerPackages.setAdapter(new DematPacksPackageSpinnerAdapter(details.getPackages(), getContext()));
        spinnerRates.setAdapter(new DematRatesPackageSpinnerAdapter(details.getRates(), getContext()));
        lvDetails.setVisibility(View.VISIBLE);
        tvTotal.setText("Rs. " + total());
    }

    @Override
    public void onPackagesFailed(String message) {
        Utility.showInfoDialog(getContext(), "Sorry!", message);
    }

    @Override
    public void onDataPaySuccess(String message) {
        // Closing the success dialog finishes the host activity.
        Utility.showInfoDialog(getContext(), "Payment Successful", message)
                .setOnDismissListener(dialog -> getActivity().finish());
    }

    @Override
    public void onDataPayFailed(String message) {
        Utility.showInfoDialog(getContext(), "Transaction Failed", message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        // If the host is not a BaseActivity the cast throws and the exception is only printed, so
        // no lock screen appears.
        try {
            ((BaseActivity) getActivity()).showLockScreen(getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
