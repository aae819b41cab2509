/*
 * Drives a two-stage water bill payment screen. On the first tap of the proceed button the
 * customer id is checked and handed to the presenter, and the presenter's reply arrives in
 * setUpWaterMarkDetail, which sets isDetailsFetched and shows the bill details and statement.
 * Later taps check the account and amount, show a confirm dialog, then a fingerprint or PIN
 * dialog, and pass the PIN, the selected account and paymentPayload to presenter.payWaterMark.
 * WaterMarkPaySuccessDetails turns the result into JSON for RemittanceResponseActivity. The
 * presenter field is only assigned through setPresenter, so it exists only once the presenter
 * built in onCreate calls back into that method.
 */
package com.nornerix.mbankcore.watermark;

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
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentWatermarkPaymentBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.send_money.successactivity.RemittanceResponseActivity;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.watermark.adapter.WaterMarkDetailsAdapter;
import com.nornerix.mbankcore.watermark.adapter.WaterMarkStatementAdapter;
import com.nornerix.mbankcore.watermark.mvp.WatermarkPayContract;
import com.nornerix.mbankcore.watermark.mvp.WatermarkPayPresenter;
import com.nornerix.mbankcore.watermark.pojo.WaterMarkStatement;
import com.nornerix.mbankcore.watermark.pojo.WatermarkDetails;
import com.nornerix.mbankcore.watermark.pojo.WatermarkPaymentDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.Parcels;

public class WatermarkPaymentFragment extends Fragment implements WatermarkPayContract.View, AdapterView.OnItemSelectedListener {
    /**
     * Bundle key shared by getInstance, which writes the wrapped ServiceDetail, and onCreate,
     * which reads it back.
     */
    private static final String SERVICE = "service";
    FragmentWatermarkPaymentBinding binding;
    ArrayList<AccountDetail> accountDetailArrayList = new ArrayList<>();

    AccountDetail accountDetail;
    /**
     * Selects the branch of both the click handler and isValid: false means the fetch stage and
     * true means the pay stage. Only setUpWaterMarkDetail sets it.
     */
    boolean isDetailsFetched = false;
    LinkedHashMap<String, String> data = new LinkedHashMap<>();
    /**
     * Insertion-ordered label-to-value rows shown in the details list and the confirm dialog. The
     * success screen reads Customer Name and Address back from it.
     */
    LinkedHashMap<String, String> displayHashMap = new LinkedHashMap<>();
    /**
     * Request fields for payWaterMark, rebuilt from waterMarkDetail and paymentAmount on every
     * pay-stage click.
     */
    LinkedHashMap<String, String> paymentPayload = new LinkedHashMap<>();
    Map<Long, String> statementMap =  new LinkedHashMap<>();
    Map<Long, WaterMarkStatement> statementListMap =  new LinkedHashMap<>();

    private WatermarkPayContract.Presenter presenter;
    private WaterMarkDetailsAdapter waterMarkDetailsAdapter;
    private CustomProgressDialogFragment progressDialog;
    private ServiceDetail serviceDetail;
    private TmkSharedPreferences tmkSharedPreferences;
    private DaoSession daoSession;
    private WatermarkDetails waterMarkDetail = new WatermarkDetails();
    /**
     * Amount sent and displayed. It is written only by isValid, so it holds whatever the last
     * validation computed.
     */
    private String paymentAmount = "0";
    private HashMap<String, String> hashResponse;

    /**
     * Wraps the service with Parceler so it can travel in the arguments Bundle, and onCreate
     * unwraps it under the same key.
     */
    public static WatermarkPaymentFragment getInstance(ServiceDetail serviceDetail) {
        WatermarkPaymentFragment watermarkPaymentFragment = new WatermarkPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        watermarkPaymentFragment.setArguments(bundle);
        return watermarkPaymentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            serviceDetail = Parcels.unwrap(bundle.getParcelable(SERVICE));
        }
        // Assumes the application object is a MoboScanApplication, and the cast throws otherwise.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        // The instance is not kept here. The presenter field is filled only if this constructor
        // calls setPresenter on the view passed in.
        new WatermarkPayPresenter(getContext(), this, daoSession, tmkSharedPreferences);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_watermark_payment, container, false);

        // The advance amount field is visible only while the switch is on, matching the branch
        // isValid takes on isChecked.
        binding.enableAdvancePayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    binding.tilAdvanceAmount.setVisibility(View.VISIBLE);
                else
                    binding.tilAdvanceAmount.setVisibility(View.GONE);
            }
        });


        // Until details are fetched, a valid tap requests details for the typed customer id. After
        // that, a valid tap starts the confirm-and-authenticate path.
        binding.btnProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter.isValid()) {
                    if (!isDetailsFetched) {
                        presenter.getWatermarkPaymentDetails(binding.etCustomerId.getText().toString());
                    } else {
                        // A copy is made so that adding the Amount row for the confirm dialog
                        // leaves displayHashMap untouched for later clicks and the success screen.
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        linkedHashMap.clear();
                        linkedHashMap.putAll(displayHashMap);
                        linkedHashMap.put("Amount", paymentAmount);

                        // paymentPayload is handed to payWaterMark; it is reused
                        // across clicks, so each put replaces the previous value.
                        paymentPayload.put("customerId", waterMarkDetail.getCustomerId() != null ? waterMarkDetail.getCustomerId() : "");
                        paymentPayload.put("amount", paymentAmount);


                        // The dialog icon is a path built from the service's icon name under
                        // mbank/serviceIcon/.
                        final ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(linkedHashMap, "mbank/serviceIcon/" + serviceDetail.getIcon());
                        confirmDataDialog.show(getFragmentManager(), "");
                        confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                            @Override
                            public void onProceedClicked() {
                                // Fingerprint is offered only on API 23 or later with a sensor
                                // present and the fingerprint-payment preference enabled. Every
                                // other case records the fingerprint dialog flag and falls back to
                                // the PIN dialog.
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
                                    tmkSharedPreferences.setFingerPrintDialog(true);
                                    showMPinDialog();
                                }

                            }
                        });
                    }
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached first, then accounts are requested, and the reply arrives in
        // setUpAccounts.
        presenter.initViews();
        presenter.getAccount();
    }

    @Override
    public void setPresenter(WatermarkPayContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        try {
            // Any exception, such as the host not being an AppCompatActivity, is printed and no
            // dialog is kept.
            progressDialog = Utility.showCustomDialog(((AppCompatActivity) getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            // Only the most recently shown dialog is held, so only that one is dismissed.
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {
        // Clears the customer id error as soon as the text changes, so a stale message from
        // isValid doesn't stay under new input.
        binding.etCustomerId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tilCustomerId.setError("");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.advanceAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tilAdvanceAmount.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    public void clearFields() {
        // Turns off the advance switch, whose listener then hides the advance field, and empties
        // the field.
        binding.enableAdvancePayment.setChecked(false);
        binding.advanceAmount.setText("");
    }


    @Override
    public void setUpWaterMarkDetail(WatermarkDetails details) {
        // From here on, proceed taps take the pay branch, and isValid switches to checking the
        // account and amount.
        this.waterMarkDetail = details;
        isDetailsFetched = true;
        binding.btnProceedBtn.setText("Proceed");

        binding.lvViewFirst.setVisibility(View.GONE);
        binding.lvViewSecond.setVisibility(View.VISIBLE);

        // The last-paid banner is shown only for a non-empty message, and the comparison ignores
        // case.
        if (details.getLastPaidMessage() != null && !details.getLastPaidMessage().equalsIgnoreCase("")) {

            binding.lvLastPayMessage.setVisibility(View.VISIBLE);
            binding.tvLastPaidMessage.setText(details.getLastPaidMessage());
        } else {
            binding.lvLastPayMessage.setVisibility(View.GONE);
        }

        // Keys are fixed, so a repeat fetch replaces values in place instead of adding rows. Null
        // values become empty strings, except the advance amount, which defaults to "0.0".
        displayHashMap.put("Customer Name", details.getCustomerName() != null ? details.getCustomerName() : "");
        displayHashMap.put("Address", details.getAddress() != null ? details.getAddress() : "");
        displayHashMap.put("CustomerId", details.getCustomerId() != null ? details.getCustomerId() : "");
        displayHashMap.put("Meter No", details.getMeterno() != null ? details.getMeterno() : "");
        displayHashMap.put("Zone", details.getZone() != null ? details.getZone() : "");
        displayHashMap.put("Ward", details.getWard() != null ? details.getWard() : "");
        displayHashMap.put("Advance Amount (Rs)", details.getAdvanceAmount() != null ? details.getAdvanceAmount() : "0.0");
        displayHashMap.put("Grand Total (Rs)", details.getGrandTotal() != null ? details.getGrandTotal() : "");

        loadToAdapter(displayHashMap);

        // When the statement is null, lvStatement keeps whatever visibility it already had.
        if (details.getStatement() != null) {
            binding.lvStatement.setVisibility(View.VISIBLE);
            loadToStatementAdapter(details.getStatement());
        }


    }

    /**
     * A new adapter and layout manager are created on each call, replacing any list shown before.
     */
    private void loadToStatementAdapter(ArrayList<WaterMarkStatement> waterMarkStatements) {
        WaterMarkStatementAdapter waterMarkStatementAdapter = new WaterMarkStatementAdapter(getContext());
        binding.rvStatement.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvStatement.setAdapter(waterMarkStatementAdapter);
        waterMarkStatementAdapter.updateList(waterMarkStatements);
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> listsAccountDetail) {
        // Index 0 is a placeholder named "Select Account". isValid rejects a selected account
        // whose account number equals that text. Loan accounts are left out, so spinner positions
        // line up one-to-one with this list.
        accountDetailArrayList.clear();
        accountDetailArrayList.add(new AccountDetail(-1l, "Select Account"));
        for (AccountDetail accountDetail : listsAccountDetail) {
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan"))
                accountDetailArrayList.add(accountDetail);
        }
        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetailArrayList);
        // The listener is set before the adapter, so a selection fired when the adapter is
        // attached reaches onItemSelected.
        binding.spinnerAccount.setOnItemSelectedListener(WatermarkPaymentFragment.this);
        binding.spinnerAccount.setAdapter(accountSpinnerAdapter);
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (accountDetailArrayList != null && accountDetailArrayList.size() > 0) {

            // The position maps straight into accountDetailArrayList because the spinner adapter
            // was built from that same list. Choosing index 0 stores the placeholder.
            accountDetail = accountDetailArrayList.get(i);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Success sends the string from the fingerprint dialog as the PIN to payWaterMark. Failure
     * shows a toast and ends the flow. Choosing mPin switches to the PIN dialog.
     */
    public void showAuthenticateDialog() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();

                presenter.payWaterMark(pin, accountDetail, paymentPayload);

            }

            @Override
            public void onPinAccessFaild(String errMsg) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(errMsg);

            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog();

            }

        });
        fingerPrintDialogFragment.show(getFragmentManager(), "");
    }

    private void showToastMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void showMPinDialog() {
        // Shown after 200 ms on a Handler tied to the calling thread's looper, so the dialog is
        // shown after the calling dialog's callback has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String pin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        // Uses paymentPayload and accountDetail as they stand when the PIN is
                        // entered, not as they were when the dialog opened.
                        presenter.payWaterMark(pin, accountDetail, paymentPayload);
                    }

                    @Override
                    public void onCancelClicked() {
                        // Cancel only closes the dialog. The user can tap proceed again to restart
                        // confirmation.
                        enterPinDialogFragment.dismissAllowingStateLoss();
                    }
                });
                enterPinDialogFragment.show(getFragmentManager(), "");
            }
        }, 200);

    }

    /**
     * Row order follows the map's own iteration order, which for displayHashMap is insertion
     * order.
     */
    private void loadToAdapter(HashMap<String, String> data) {

        waterMarkDetailsAdapter = new WaterMarkDetailsAdapter(getContext());
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvDetails.setAdapter(waterMarkDetailsAdapter);
        waterMarkDetailsAdapter.updateMap(data);
    }

    @Override
    public void WaterMarkPaySuccessDetails(WatermarkPaymentDetails details) {
        CommonResponseDetails responseDetails = new CommonResponseDetails();
        // Concatenating with "" turns a null message or status into the text "null" rather than a
        // null field.
        responseDetails.setMessage("" + details.getMessage());
        responseDetails.setStatus("" + details.getStatus());
        final Map<String, String> hashMapToDisplay = new LinkedHashMap();
        hashMapToDisplay.put("Customer Name", displayHashMap.get("Customer Name"));
        hashMapToDisplay.put("Address", displayHashMap.get("Address"));
        hashMapToDisplay.put("Transaction Identifier", details.getTransactionIdentifier() != null ? details.getTransactionIdentifier() : "");
        hashMapToDisplay.put("referenceNo", details.getReferenceNo() != null ? details.getReferenceNo() : "");
        hashMapToDisplay.put("Message", details.getMessage() != null ? details.getMessage() : "");
        hashMapToDisplay.put("TransactionDate", details.getTransactionDate() != null ? details.getTransactionDate() : "");
        // The amount shown is the paymentAmount from the last successful isValid, which was also
        // sent in paymentPayload.
        hashMapToDisplay.put("Amount (Rs)", paymentAmount);
        hashMapToDisplay.put("ServiceTo", details.getServiceTo() != null ? details.getServiceTo() : "");
        responseDetails.setDetailMap(hashMapToDisplay);
        Gson gson = new Gson();
        String toJson = gson.toJson(responseDetails);
        // The whole summary is passed as one Gson JSON string under the "data" extra.
        startActivity(new Intent(getActivity(), RemittanceResponseActivity.class).putExtra("data", toJson));

        // The host activity is finished, so Back from the result screen does not return to this
        // form.
        getActivity().finish();

    }


    @Override
    public boolean isValid() {
        boolean isValid = true;
        if (isDetailsFetched) {
            // A null accountDetail is not rejected here. Only the placeholder row is.
            if (accountDetail != null && accountDetail.getAccountNumber().equalsIgnoreCase("Select Account")) {
                showSnackBar("Account is required");
                isValid = false;
            }
            // A grand total of zero or less fails unless the advance branch below returns early.
            if (waterMarkDetail.getGrandTotal() != null && Double.parseDouble(waterMarkDetail.getGrandTotal()) <= 0) {
                showSnackBar("Dues cleared. If you really want to proceed then check on advance payment");
                isValid = false;
            }
            if (binding.enableAdvancePayment.isChecked()) {
                // An empty advance field keeps the amount from being updated and makes the result
                // false.
                if (TextUtils.isEmpty(binding.advanceAmount.getText())) {
                    binding.tilAdvanceAmount.setError("Please enter advance amount");
                    isValid = false;
                } else if (waterMarkDetail.getGrandTotal() != null) {

                    if (binding.enableAdvancePayment.isChecked()) {

                        double advance;
                        // Unparseable advance text stops validation at once, setting only the
                        // field error with no snackbar.
                        try {
                            advance = Double.parseDouble(binding.advanceAmount.getText().toString());
                        } catch (NumberFormatException e) {
                            binding.tilAdvanceAmount.setError("Invalid advance payment amount");
                            return false;
                        }
                        // The advance must be strictly greater than the grand total. With grand
                        // total "500", an advance of "500" fails and "500.01" passes.
                        if (advance > Double.parseDouble(waterMarkDetail.getGrandTotal())) {
                            // String.valueOf on a Double always yields decimal form, so 500 + 600
                            // becomes "1100.0".
                            paymentAmount = String.valueOf(Double.valueOf(Double.parseDouble(waterMarkDetail.getGrandTotal()) + advance));
                            // A valid advance payment overrides the dues-cleared check
                            return accountDetail == null || !accountDetail.getAccountNumber().equalsIgnoreCase("Select Account");
                        } else {
                            isValid = false;
                            binding.tilAdvanceAmount.setError("Advance payment amount is less then actual payment amount");
                        }
                    } else {
                        paymentAmount = waterMarkDetail.getGrandTotal();
                    }
                } else {
                    // With no grand total to compare against, the typed advance text is sent as
                    // entered.
                    paymentAmount = binding.advanceAmount.getText().toString();
                }
            } else {
                // Without an advance, the amount is the grand total text as received, and it may
                // be null.
                paymentAmount = waterMarkDetail.getGrandTotal();
            }
        } else {
            // Fetch stage: the id must be non-empty, and when both limits exist its length must
            // lie within them. For example, min "10" and max "12" with an 8-character id gives
            // "<label> must be at least 10 and maximum 12 characters long".
            if (TextUtils.isEmpty(binding.etCustomerId.getText())) {
                binding.tilCustomerId.setError("Please enter customer id");
                isValid = false;
            } else if (serviceDetail.getLabelMaxLength() != null && serviceDetail.getLabelMinLength() != null &&
                    (binding.etCustomerId.getText().toString().length() < Double.parseDouble(serviceDetail.getLabelMinLength()) ||
                            binding.etCustomerId.getText().toString().length() > Double.parseDouble(serviceDetail.getLabelMaxLength()))) {
                // The limits are put into the message as their original strings, not as the parsed
                // doubles used in the comparison.
                String result = serviceDetail.getLabelName() + " must be at least %1$s and maximum %2$s characters long";
                String message = String.format(result, serviceDetail.getLabelMinLength(), serviceDetail.getLabelMaxLength());
                binding.tilCustomerId.setError(message);
                isValid = false;
            }
        }
        return isValid;
    }


    /**
     * Anchored on rootLayout, so the message shows inside this fragment's layout.
     */
    private void showSnackBar(String message) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showSuccessSms(String message) {

    }

    private void showSnackBarMessage(String message) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();

    }


}
