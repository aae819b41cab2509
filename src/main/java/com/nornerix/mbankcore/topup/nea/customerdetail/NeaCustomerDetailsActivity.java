/*
 * Shows the customer details carried in a JSON NeaDetails intent extra, lets the user pick a
 * non-loan account and optionally enter an advance amount, then confirms and authenticates before
 * asking the presenter to pay. The activity is the view of a presenter it constructs in onCreate
 * and receives through setPresenter; the presenter reports accounts, the calculated total,
 * progress, errors and the payment result back through the view callbacks below. Control runs from
 * the proceed button through a confirmation dialog, then fingerprint or mPIN entry, then payNea,
 * whose result reaches showPaymentSuccesful. Bill amounts are kept in hundredths and divided by
 * 100 for display and comparison.
 */
package com.nornerix.mbankcore.topup.nea.customerdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.NeaPaymentAdapter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityTopUpNeaBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NeaDetails;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.NeaPayment;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.response.ResponsesFragment;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.topup.nea.customerdetail.mvp.CustomerDetailInterface;
import com.nornerix.mbankcore.topup.nea.customerdetail.mvp.NeaCustomerDetailsPresenter;
import com.nornerix.mbankcore.topup.nea.paymentsuccesful.PaymentSuccesfulActivity;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NeaCustomerDetailsActivity extends BaseActivity implements CustomerDetailInterface.View {
    ActivityTopUpNeaBinding binding;
    NeaDetails neaDetails;
    public static final String NEADETAILS = "details";
    /**
     * Rebuilt on every proceed click; the LinkedHashMap's insertion order fixes the order of the
     * rows in the confirmation dialog.
     */
    LinkedHashMap<String, String> datas;
    /**
     * Set only by the spinner's selection listener, so it stays null until the spinner reports a
     * selection; the proceed handler refuses to continue while it is null.
     */
    private AccountDetail selectedAccount;
    ServiceDetail serviceDetail;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    /**
     * Assigned only in setPresenter, so the calls made through it in onCreate rely on setPresenter
     * having run while the presenter was constructed.
     */
    CustomerDetailInterface.Presenter presener;
    /**
     * Created on the first showProgress call and reused by later show and hide calls.
     */
    CustomProgressDialogFragment progressDialog;
    NeaPaymentAdapter neaPaymentAdapter;
    Map<Long, String> stringAccountDetailMap = new LinkedHashMap<>();
    /**
     * Holds only the non-loan accounts, in the order received, so a spinner position indexes
     * directly into this list.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    boolean hasSingleAccount = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_up_nea);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Payment Details");
        // The cast requires the application object to be a MoboScanApplication; any other
        // application class throws ClassCastException here.
        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        // The new presenter is not kept from this expression; the activity only gets hold of it
        // through setPresenter.
        new NeaCustomerDetailsPresenter(this, daoSession, tmkSharedPreferences);
        // Without the extra nothing is decoded, and neaDetails and serviceDetail stay null.
        if (getIntent().getStringExtra(NEADETAILS) != null) {
            neaDetails = new Gson().fromJson(getIntent().getStringExtra(NEADETAILS), NeaDetails.class);
            // These labels are read back into the confirmation map on proceed, so the text set
            // here is what the user confirms.
            if (neaDetails.getHashResponse() != null) {
                binding.tvCustomername.setText("" + neaDetails.getHashResponse().getCustomerName());
                binding.tvScNo.setText("" + neaDetails.getHashResponse().getScNumber());
                binding.tvCounterName.setText("" + neaDetails.getNeaOffice().getOffice());
                binding.tvCustomerid.setText("" + neaDetails.getHashResponse().getCustomerId());
            }
            serviceDetail = neaDetails.getServiceDetail();
            if (neaDetails.getPayment() != null) {
                // The presenter is given the payment lines to total; setUpCalculatedAmount is the
                // view callback that fills the payable label later copied into the confirmation
                // map.
                presener.setCalculatedAmount(neaDetails.getPayment());
                seAdapterDetails(neaDetails.getPayment());
            }
        }

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the visibility of the advance row changes here; its text is kept, and clearFields
        // empties it.
        binding.enableAdvancePayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) binding.lvAdvanceamount.setVisibility(View.VISIBLE);
                else binding.lvAdvanceamount.setVisibility(View.GONE);
            }
        });
        // The result comes back through setUpAccounts on success or onAccountFetchedFailed on
        // failure.
        presener.getAccountsList();
        binding.proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presener.isValid()) {
                    if (selectedAccount == null) {
                        showSnackBarMessage("Please select an account");
                        return;
                    }
                    // The checkbox and the text of the advance field together decide which path is
                    // taken here. isValid rejects an empty field only while the box is checked.
                    if (binding.enableAdvancePayment.isChecked() && !TextUtils.isEmpty(binding.advanceAmount.getText())) {
                        // isValid only checks that the text is non-empty, so a non-numeric entry
                        // is caught here and stops the flow with a message.
                        double advance;
                        try {
                            advance = Double.parseDouble(binding.advanceAmount.getText().toString());
                        } catch (NumberFormatException e) {
                            showSnackBarMessage("Invalid advance payment amount");
                            return;
                        }
                        // The bill amount is in hundredths and the advance in whole units, so the
                        // bill is divided by 100 first; with an amount of "15000" the limit is
                        // 150.0, so 150 is rejected and 150.01 proceeds.
                        if (advance > (Double.parseDouble(neaDetails.getHashResponse().getAmount()) / 100)) {
                            datas = new LinkedHashMap<>();
                            datas.put("SC No", binding.tvScNo.getText().toString());
                            datas.put("Customer ID", binding.tvCustomerid.getText().toString());
                            datas.put("Counter Branch", binding.tvCounterName.getText().toString());
                            // The confirmation shows the account's main code, while the payment
                            // call sends getAccountNumber of the same account.
                            datas.put("Account Number", selectedAccount.getMainCode());
                            datas.put("Payable Amount", binding.tvBillpayable.getText().toString());
                            datas.put("Advance Amount", binding.advanceAmount.getText().toString());
                            // The icon path is relative; showPaymentSuccesful builds the full URL
                            // from NetworkUtil.BASE_URL and the same path.
                            ConfirmDataDialog dialog = new ConfirmDataDialog(datas, "mbank/serviceIcon/" + serviceDetail.getIcon());
                            dialog.show(getSupportFragmentManager(), "");
                            // The listener is attached after show; only a proceed click continues
                            // to authentication, passing the advance text as typed.
                            dialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                                @Override
                                public void onProceedClicked() {
                                    showFingerPrintPinAuthenticationDialog(neaDetails, binding.advanceAmount.getText().toString());
                                }
                            });
                        } else
                            showSnackBarMessage("Advance payment amount is less then actual payment amount");
                    } else {
                        // Reached when the box is unchecked; the advance text, even if present, is
                        // ignored and no advance row is added.
                        datas = new LinkedHashMap<>();
                        datas.put("SC No", binding.tvScNo.getText().toString());
                        datas.put("Customer ID", binding.tvCustomerid.getText().toString());
                        datas.put("Counter Branch", binding.tvCounterName.getText().toString());
                        datas.put("Account Number", selectedAccount.getMainCode());
                        datas.put("Payable Amount", binding.tvBillpayable.getText().toString());
                        ConfirmDataDialog dialog = new ConfirmDataDialog(datas, "mbank/serviceIcon/" + serviceDetail.getIcon());
                        dialog.show(getSupportFragmentManager(), "");
                        dialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                            @Override
                            public void onProceedClicked() {
                                // A null advance makes the payment send the bill's own amount
                                // string unchanged.
                                showFingerPrintPinAuthenticationDialog(neaDetails, null);
                            }
                        });
                    }
                }
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Chooses between fingerprint and mPIN entry for the payment and saves the details as JSON in
     * shared preferences before either dialog opens.
     */
    private void showFingerPrintPinAuthenticationDialog(NeaDetails neaDetails, String advanceAmount) {
        tmkSharedPreferences.setNeaDetails(new Gson().toJson(neaDetails));
        // Fingerprint is offered only on API 23 or later, with a fingerprint sensor available and
        // the fingerprint payment preference set; in every other case the fingerprint dialog flag
        // is set and the mPIN dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getApplicationContext())) {
                if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                    showAuthenticateDialog(neaDetails, advanceAmount);
                } else {
                    tmkSharedPreferences.setFingerPrintDialog(true);
                    showMPinDialog(neaDetails, advanceAmount);
                }
            } else {
                tmkSharedPreferences.setFingerPrintDialog(true);
                showMPinDialog(neaDetails, advanceAmount);
            }
        } else {
            tmkSharedPreferences.setFingerPrintDialog(true);
            showMPinDialog(neaDetails, advanceAmount);
        }
    }

    /**
     * Shows the fingerprint dialog; on success the returned mPin is sent to payNea, and the dialog
     * can also hand over to mPIN entry or report a failure as a toast.
     */
    public void showAuthenticateDialog(NeaDetails details, String advanceAmount) {
        FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String mPin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // An advance is converted from whole units to hundredths, rounded, and sent as the
                // text of a double, so "150.25" becomes 15025.0 and then "15025.0"; the other
                // argument values come from the neaDetails field and the selected account.
                presener.payNea(
                        neaDetails.getServiceDetail().getUniqueIdentifier(),
                        neaDetails.getHashResponse().getScNumber(),
                        neaDetails.getNeaOffice().getOfficeCode(),
                        neaDetails.getHashResponse().getCustomerId(),
                        details.getHashResponse().getCustomerName(),
                        advanceAmount != null ? String.valueOf((double) Math.round(Double.parseDouble(advanceAmount) * 100)) : neaDetails.getHashResponse().getAmount(),
                        Utility.pojo2Map(neaDetails.getHashResponse()),
                        selectedAccount.getAccountNumber(),
                        mPin
                );

            }

            // A failure only dismisses the dialog and shows the message; no payment is attempted
            // and the user must press proceed again.
            @Override
            public void onPinAccessFaild(String errorMsg) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(errorMsg);
            }

            // Falls back to the mPIN dialog with the same details and advance, so the payment
            // arguments are the same on both paths.
            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog(neaDetails, advanceAmount);
            }
        });
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void showToastMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the mPIN dialog 200 ms later through a Handler bound to the current thread's looper,
     * so the dialog is created after the current callback, including any dismissal it issued, has
     * returned.
     */
    private void showMPinDialog(NeaDetails neaDetails, String advanceAmount) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String Pin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        // Builds the same payNea arguments as the fingerprint path, with the
                        // advance rescaled the same way and the entered PIN in place of the
                        // fingerprint's mPin.
                        presener.payNea(
                                neaDetails.getServiceDetail().getUniqueIdentifier(),
                                neaDetails.getHashResponse().getScNumber(),
                                neaDetails.getNeaOffice().getOfficeCode(),
                                neaDetails.getHashResponse().getCustomerId(),
                                neaDetails.getHashResponse().getCustomerName(),
                                advanceAmount != null ? String.valueOf((double) Math.round(Double.parseDouble(advanceAmount) * 100)) : neaDetails.getHashResponse().getAmount(),
                                Utility.pojo2Map(neaDetails.getHashResponse()),
                                selectedAccount.getAccountNumber(),
                                Pin
                        );
                    }

                    // Cancelling only closes the dialog; no payment request is made.
                    @Override
                    public void onCancelClicked() {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                    }
                });

                enterPinDialogFragment.show(getSupportFragmentManager(), "");
            }
        }, 200);
    }

    /**
     * Lists the payment lines vertically; setHasFixedSize tells the RecyclerView that item changes
     * do not alter its own size.
     */
    private void seAdapterDetails(ArrayList<NeaPayment> payments) {
        binding.rvPayments.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        neaPaymentAdapter = new NeaPaymentAdapter(payments);
        binding.rvPayments.setAdapter(neaPaymentAdapter);
        binding.rvPayments.setHasFixedSize(true);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // The list is cleared first so repeated calls do not duplicate accounts; a null argument
        // leaves it empty and leaves the spinner's adapter and listener as they were.
        this.accountDetails.clear();
        if (accountDetails != null) {
            for (AccountDetail accountDetail : accountDetails) {
                // Accounts whose mode is "loan", in any letter case, are left out and never appear
                // in the spinner.
                if (!accountDetail.getAccountMode().equalsIgnoreCase("loan"))
                    this.accountDetails.add(accountDetail);
            }
            // The adapter and the selection listener share the filtered list, which keeps spinner
            // positions and list indexes in step.
            TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getApplicationContext(), this.accountDetails);
            try {
                binding.spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long idd) {
                        try {
                            // An exception during lookup is printed and leaves selectedAccount at
                            // its previous value.
                            selectedAccount = NeaCustomerDetailsActivity.this.accountDetails.get(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                binding.spinnerAccount.setAdapter(accountSpinnerAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Account, session, authentication and general errors are all shown the same way, as a short
     * snackbar on the root layout.
     */
    @Override
    public void onAccountFetchedFailed(String tag, String message) {
        showSnackBarMessage(message);
    }

    @Override
    public void sessionExpired(String message) {
        showSnackBarMessage(message);
    }

    @Override
    public void onAuthenticationFailed(String message) {
        showSnackBarMessage(message);
    }

    @Override
    public void showSuccessSms(String response) {
    }

    /**
     * Maps the payment response into the common response model and shows it in a dialog fragment
     * tagged "RESPONSE"; the status and message come from the response, the service data from
     * serviceDetail.
     */
    @Override
    public void showPaymentSuccesful(NeaPayResponse response) {
        CommonResponseDetails commonResponseDetails = new CommonResponseDetails();
        commonResponseDetails.setMessage(response.getMessage());
        commonResponseDetails.setStatus(response.getStatus());
        commonResponseDetails.setmAmount(response.getmAmount());
        commonResponseDetails.setAssociatedId(serviceDetail.getId());
        commonResponseDetails.setServiceInfoType("SERVICE");
        // The SC number stands as the service target shown in the response.
        commonResponseDetails.setServiceTo(neaDetails.getHashResponse().getScNumber());
        commonResponseDetails.setTransactionIdentifier(response.getTransactionIdentifier());
        // Combines the base URL with the same relative icon path used by the confirmation dialog.
        commonResponseDetails.setServiceIcon(Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon" + "/" + serviceDetail.getIcon()));
        commonResponseDetails.setServiceName(serviceDetail.getService());
        ResponsesFragment.getInstance(commonResponseDetails).show(getSupportFragmentManager(), "RESPONSE");
    }

    private void makeTransaction(NeaDetails neaDetails) {
        Intent intent = new Intent(NeaCustomerDetailsActivity.this, PaymentSuccesfulActivity.class);
        intent.putExtra("data", new Gson().toJson(neaDetails));
        startActivity(intent);
    }

    /**
     * Fails only when advance payment is checked and its field is empty, showing a toast; a filled
     * box or an unchecked box passes, and numeric checks happen in the proceed handler.
     */
    @Override
    public boolean isValid() {
        boolean is_valid = true;
        if (binding.enableAdvancePayment.isChecked()) {
            if (TextUtils.isEmpty(binding.advanceAmount.getText())) {
                Toast.makeText(getApplicationContext(), "Advanced Payment Amount is Required", Toast.LENGTH_SHORT).show();
                is_valid = false;
            }
        }
        return is_valid;
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
    }


    @Override
    public void setUpCalculatedAmount(double total) {
        // Total is in hundredths and divided as a double, so 15025 shows "Rs. 150.25" and 15000
        // shows "Rs. 150.0"; the same text fills both labels.
        binding.tvAmounts.setText("Rs. " + total / 100);
        binding.tvBillpayable.setText("Rs. " + total / 100);
    }

    @Override
    public void setPresenter(CustomerDetailInterface.Presenter presenter) {
        this.presener = presenter;
    }

    /**
     * The first call only obtains the dialog from Utility.showCustomDialog and keeps it; later
     * calls show that same instance again.
     */
    @Override
    public void showProgress(String tag, String message) {
        if (progressDialog == null) {
            progressDialog = Utility.showCustomDialog(NeaCustomerDetailsActivity.this);
        } else
            progressDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void hideProgress() {
        // Does nothing until showProgress has created the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String tag, String message) {
        showSnackBarMessage(message);
    }

    private void showSnackBarMessage(String message) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Unchecking triggers the checkbox listener, which also hides the advance row.
     */
    @Override
    public void clearFields() {
        binding.enableAdvancePayment.setChecked(false);
        binding.advanceAmount.setText("");
    }
}
