/*
 * Lets a user pay a traffic fine identified by a chit number and fiscal year, in two phases driven
 * by one Proceed button. While isPayment is false, the button asks the presenter for chit details.
 * onChitDetailsSuccess then stores the response, shows it, requests accounts and flips isPayment.
 * The next press shows a confirm dialog, then a fingerprint or PIN dialog, and submits the payment
 * with a JSON payload built from the stored chit data. Saved payments and recent transactions live
 * in child fragments, and both only prefill the chit number field.
 */
package com.nornerix.mbankcore.traffic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityTrafficPaymentFragmentBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.recentTransaction.RecentTransactionFragment;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDatas;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;
import com.nornerix.mbankcore.remittance.send_money.successactivity.RemittanceResponseActivity;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.savepayments.SavePaymentFragment;
import com.nornerix.mbankcore.savepayments.model.SavePaymentDetails;
import com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails;
import com.nornerix.mbankcore.traffic.mvp.TrafficPaymentInteract;
import com.nornerix.mbankcore.traffic.mvp.TrafficPaymentPresenter;
import com.nornerix.mbankcore.traffic.pojo.ChitHashResponse;
import com.nornerix.mbankcore.traffic.pojo.ChitPaymentResponse;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.Parcels;

public class TrafficPaymentFragment extends Fragment implements TrafficPaymentInteract.View, AdapterView.OnItemSelectedListener, RecentTransactionFragment.OnSelectedListener {

    /**
     * Display labels for the fiscal year spinner, replaced in onCreateView by
     * Utility.getFhysicalYear; the LinkedHashMap keeps the spinner order equal to insertion order.
     */
    Map<String, String> fiscalYearMap = new LinkedHashMap<>();
    ActivityTrafficPaymentFragmentBinding binding;
    Calendar calendar;
    int year;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private static final String SERVICE = "service";
    TrafficPaymentInteract.Presenter presenter;
    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;
    CustomProgressDialogFragment customProgressDialogFragment;
    ChitHashResponse chitHashResponse;
    /**
     * Phase flag set only in onChitDetailsSuccess. It decides what the Proceed button does and
     * which rules isValid checks.
     */
    private boolean isPayment = false;
    AccountDetail selectedAccount;
    /**
     * Account id to account number, holding only non-loan accounts; its values fill the account
     * spinner in order.
     */
    Map<Long, String> accountMap = new LinkedHashMap<>();
    /**
     * Account id to full AccountDetail, with the same keys as accountMap, so a spinner label can
     * be traced back to the account object.
     */
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    String fiscalYear, chitNumber;
    ArrayList<AccountDetail> accountDetails;
    private ServiceDetail serviceDetail;
    JsonObject paymentPayload;
    RecentTransactionFragment recentTransactionFragment;


    /**
     * Wraps the ServiceDetail with Parceler into the arguments bundle, where onCreate unwraps it.
     * Without arguments, serviceDetail stays null.
     */
    public static TrafficPaymentFragment getInstance(ServiceDetail serviceDetail) {
        TrafficPaymentFragment fragment = new TrafficPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(bundle);
        return fragment;
    }

    public TrafficPaymentFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            serviceDetail = Parcels.unwrap(getArguments().getParcelable(SERVICE));
        }
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        accountDetails = new ArrayList<>();
        // The instance is not kept here. The presenter field is assigned only in setPresenter and
        // stays null until that is called.
        new TrafficPaymentPresenter(getActivity(), daoSession, tmkSharedPreferences, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_traffic_payment_fragment, container, false);
        fiscalYearMap = Utility.getFhysicalYear();
        binding.detailsPart.setVisibility(View.GONE);
        Utility.setValueToSpinner(getActivity(), binding.spinnerPhysicalYear, fiscalYearMap.values().toArray(new String[fiscalYearMap.size()]), "0");
        binding.asProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // presenter.isValid is consulted first, so neither phase runs with a blank chit
                // number or, in the payment phase, with no account chosen.
                if (presenter.isValid()) {
                    if (!isPayment) {
                        // Chit number and fiscal year are saved here because the payment phase
                        // later reads these fields, not the widgets, to build the payload and the
                        // receipt.
                        chitNumber = binding.etChitNumber.getText().toString();
                        fiscalYear = binding.spinnerPhysicalYear.getSelectedItem().toString();
                        presenter.getChitDetails(serviceDetail.getUniqueIdentifier(), binding.etChitNumber.getText().toString(), binding.spinnerPhysicalYear.getSelectedItem().toString());
                    } else {
                        // Insertion order is the row order of the confirm dialog.
                        LinkedHashMap<String, String> confirmDetails = new LinkedHashMap<>();
                        // Rows shown before paying. Amount here comes from getTotalAmount, while
                        // the submitted amount later uses getAmount.
                        confirmDetails.put("Customer name", chitHashResponse.getCustomerName());
                        confirmDetails.put("Office name", chitHashResponse.getOfficeName());
                        confirmDetails.put("Account number", selectedAccount.getAccountNumber());
                        confirmDetails.put("Bank name", chitHashResponse.getBankName());
                        confirmDetails.put("Amount", chitHashResponse.getTotalAmount());
                        ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(confirmDetails, "mbank/serviceIcon/" + serviceDetail.getIcon());
                        confirmDataDialog.show(getChildFragmentManager(), "");
                        confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                            @Override
                            public void onProceedClicked() {
                                // Authentication starts only after the user confirms the shown
                                // details.
                                showUsePinOrFingerPrintDialog();
                            }
                        });
                    }
                }
            }
        });


        binding.etChitNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears the inline error that isValid sets on an empty chit number, so a
                // stale error does not remain after a value is entered or prefilled.
                binding.chitNumbertET.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both child panels are attached on every view creation. fetchRecentTransaction replaces
        // any earlier instance, and replaceFragment uses replace on its container.
        fetchRecentTransaction();
        replaceFragment(serviceDetail);

        return binding.getRoot();
    }

    /**
     * Builds a SavePaymentDetails request for this service id with type "SERVICE" and hands it to
     * SavePaymentFragment as JSON. A saved entry the user picks comes back through
     * setPaymentDetails.
     */
    private void replaceFragment(ServiceDetail serviceDetails) {
        SavePaymentDetails savePaymentDetails = new SavePaymentDetails();
        savePaymentDetails.setSeriveId(serviceDetails.getId());
        savePaymentDetails.setServiceInfoType("SERVICE");

        SavePaymentFragment savePaymentFragment = new SavePaymentFragment();

        savePaymentFragment = savePaymentFragment.newInstance(new Gson().toJson(savePaymentDetails));
        savePaymentFragment.setOnSetSaveFragmentListener(new SavePaymentFragment.OnSetSaveFragmentListener() {
            @Override
            public void setPaymentDetails(GetPaymentDetails getPaymentDetailsResponse) {
                plotPaymentDetails(getPaymentDetailsResponse);
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.savePaymentContainer, savePaymentFragment).commit();
    }


    /**
     * Collapses the sliding panel so the form is visible again, then puts the saved entry's
     * serviceTo value into the chit number field.
     */
    private void plotPaymentDetails(GetPaymentDetails getPaymentDetailsResponse) {
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        binding.etChitNumber.setText(getPaymentDetailsResponse.getData().getServiceTo());
    }

    /**
     * Removes the fragment tagged "recentTransaction" before adding a new one under the same tag,
     * so the container never holds two lists. commitAllowingStateLoss lets this run even after
     * state has been saved.
     */
    void fetchRecentTransaction() {
        if (recentTransactionFragment != null)
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentByTag("recentTransaction")).commitAllowingStateLoss();
        recentTransactionFragment = RecentTransactionFragment.newInstance(new RecentTransactionDatas(serviceDetail.getId(), "SERVICE", true, false, 0L));
        recentTransactionFragment.onItemSelectedListener(this);
        getChildFragmentManager().beginTransaction().add(R.id.frameContainer, recentTransactionFragment, "recentTransaction").commitAllowingStateLoss();
    }

    /**
     * Builds the payload before any dialog opens, so the fingerprint and PIN paths submit the same
     * voucherCode, billerCode, serviceCharge and fiscalYear. The fingerprint dialog appears only
     * when the API is M or higher, fingerprint hardware is available and the fingerprint-payment
     * preference is on. In every other case the fingerprint-dialog preference is set to true and
     * the PIN dialog is shown.
     */
    private void showUsePinOrFingerPrintDialog() {
        paymentPayload = new JsonObject();
        paymentPayload.addProperty("voucherCode", chitNumber);
        paymentPayload.addProperty("billerCode", chitHashResponse.getBillerCode());
        paymentPayload.addProperty("serviceCharge", chitHashResponse.getServiceCharge());
        paymentPayload.addProperty("fiscalYear", fiscalYear);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getContext())) {
                if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                    showUsePinOrFingerprint();
                } else {
                    tmkSharedPreferences.setFingerPrintDialog(true);
                    showUsePinDialogue();
                }
            } else {
                tmkSharedPreferences.setFingerPrintDialog(true);
                showUsePinDialogue();
            }
        } else {
            tmkSharedPreferences.setFingerPrintDialog(true);
            showUsePinDialogue();
        }
    }

    /**
     * A successful fingerprint check returns a PIN that is submitted like a typed one. A failure
     * only shows a toast. "Use PIN" switches to the PIN dialog, so the user can still pay without
     * a fingerprint.
     */
    private void showUsePinOrFingerprint() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // The submit is skipped when serviceDetail is null, because its unique identifier
                // is the first argument.
                if (serviceDetail != null)
                    presenter.submitChitPayment(serviceDetail.getUniqueIdentifier(), chitHashResponse.getAmount(), selectedAccount.getAccountNumber(), pin, paymentPayload);

            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(message);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue();
            }
        });
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void showUsePinDialogue() {
        final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {

                enterPinDialogFragment.dismissAllowingStateLoss();
                // Same submit as the fingerprint path: service identifier, chit amount, selected
                // account number, PIN and the shared payload.
                if (serviceDetail != null)
                    presenter.submitChitPayment(serviceDetail.getUniqueIdentifier(), chitHashResponse.getAmount(), selectedAccount.getAccountNumber(), pin, paymentPayload);
            }

            @Override
            public void onCancelClicked() {
                // Cancelling only closes the dialog. State stays in the payment phase, so pressing
                // Proceed again restarts confirmation.
                enterPinDialogFragment.dismissAllowingStateLoss();

            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }


    @Override
    public void setPresenter(TrafficPaymentInteract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A failure to show the dialog is logged and swallowed. customProgressDialogFragment then
     * keeps its previous value, which may be null.
     */
    @Override
    public void showProgress(String title, String message) {
        try {
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // The null check covers hideProgress being called before any dialog was created, or after
        // showProgress failed.
        if (customProgressDialogFragment != null)
            customProgressDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }

    /**
     * The view contract requires the callbacks from here through clearFields, but this screen does
     * nothing in any of them.
     */
    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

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


    /**
     * The rules depend on the phase. Before lookup, an empty chit number sets an inline error. In
     * the payment phase, a missing account shows a toast. Both checks are evaluated independently,
     * and either one returns false.
     */
    @Override
    public boolean isValid() {
        boolean isValid = true;
        if ((TextUtils.isEmpty(binding.etChitNumber.getText())) && !isPayment) {
            binding.chitNumbertET.setError("Please enter chit number");
            isValid = false;
        }
        if (isPayment && selectedAccount == null) {
            Toast.makeText(getContext(), "Please Select Account", Toast.LENGTH_SHORT).show();
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void onChitDetailsSuccess(ChitHashResponse chitHashResponse) {
        // A null response leaves the screen in the lookup phase, so the next press retries the
        // lookup.
        if (chitHashResponse != null) {
            // Accounts are requested here; the result arrives through setUpAccounts, which fills
            // the account spinner.
            presenter.getAccounts();
            this.chitHashResponse = chitHashResponse;
            isPayment = true;
            binding.detailsPart.setVisibility(View.VISIBLE);
            binding.lvChitnumber.setVisibility(View.GONE);
            binding.lvFiscalYear.setVisibility(View.GONE);
            binding.asProceedBtn.setText("Proceed Payment");
            // Any null field is shown as "N/A". For example, a response without remarks shows
            // "N/A" in tvRemarks while the others show their values.
            binding.tvOfficeName.setText(chitHashResponse.getOfficeName() != null ? chitHashResponse.getOfficeName() : "N/A");
            binding.tvCustomerName.setText(chitHashResponse.getCustomerName() != null ? chitHashResponse.getCustomerName() : "N/A");
            binding.tvBankName.setText(chitHashResponse.getBankName() != null ? chitHashResponse.getBankName() : "N/A");
            binding.tvAmount.setText(chitHashResponse.getAmount() != null ? chitHashResponse.getAmount() : "N/A");
            binding.tvRemarks.setText(chitHashResponse.getRemarks() != null ? chitHashResponse.getRemarks() : "N/A");
        }
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Both maps are cleared first, so a repeated account load does not keep accounts from an
        // earlier call.
        accountDetailMap.clear();
        accountMap.clear();
        for (AccountDetail accountDetail : accountDetails) {
            // The account mode is compared case-insensitively. For accounts 1 savings, 2 LOAN and
            // 3 current, the spinner lists only the numbers of accounts 1 and 3, in that order.
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                accountMap.put(accountDetail.getId(), accountDetail.getAccountNumber());
                accountDetailMap.put(accountDetail.getId(), accountDetail);
            }

        }
        // The array is sized from accountDetailMap, which always has the same keys as accountMap.
        Utility.setValueToSpinner(getActivity(), binding.spinnerAccount, accountMap.values().toArray(new String[accountDetailMap.size()]), "0");
        binding.spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Maps the shown account number back to its id with Utility.getKey, then to
                    // the AccountDetail. Any exception is logged and leaves selectedAccount
                    // unchanged.
                    selectedAccount = accountDetailMap.get(Utility.getKey(accountMap, binding.spinnerAccount.getSelectedItem().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onChitPaymentSuccess(ChitPaymentResponse chitPaymentResponse) {
        if (chitPaymentResponse != null) {
            // The message combines the server message and the EPB number. A null value is
            // concatenated as the text "null".
            String message = chitPaymentResponse.getMessage() + "\n \nEPB Number: " + chitPaymentResponse.getEbpnumber() + "\n\nPlease keep the EPB Number Safely";

            // The dialog cannot be cancelled, so leaving the screen after success happens only
            // through its OK button.
            new MaterialDialog.Builder(getContext())
                    .title("Payment Successful")
                    .content(message)
                    .negativeText(R.string.ok)
                    .cancelable(false)
                    .negativeColor(getResources().getColor(R.color.colorPrimary))
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Packs the result into CommonResponseDetails and passes it as JSON in
                            // the "data" extra to the result activity. That activity is started,
                            // and this activity is then finished so back navigation does not
                            // return to the paid form.
                            CommonResponseDetails commonResponseDetails = new CommonResponseDetails();
                            commonResponseDetails.setMessage(chitPaymentResponse.getMessage() + "\n \nEPB Number: " + chitPaymentResponse.getEbpnumber() + "\n\nPlease keep the EPB Number Safely");
                            commonResponseDetails.setStatus("Successful");
                            commonResponseDetails.setmAmount(chitHashResponse.getAmount());
                            commonResponseDetails.setAssociatedId(serviceDetail.getId());
                            commonResponseDetails.setServiceInfoType("SERVICE");
                            commonResponseDetails.setServiceTo(chitNumber);
                            commonResponseDetails.setTransactionIdentifier(chitPaymentResponse.getTransactionIdentifier());
                            Uri uri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon());
                            commonResponseDetails.setServiceName(serviceDetail.getService());
                            // Insertion order sets the row order of the receipt. The "" + prefix
                            // turns every value, including a null one, into a string.
                            Map<String, String> detailmap = new LinkedHashMap<>();
                            detailmap.put("Office Name", "" + chitHashResponse.getOfficeName());
                            detailmap.put("Chit Number", "" + chitNumber);
                            detailmap.put("Bank Name ", "" + chitHashResponse.getBankName());
                            detailmap.put("Status", "" + chitPaymentResponse.getStatus());
                            detailmap.put("Transaction Identifier", "" + chitPaymentResponse.getTransactionIdentifier());
                            detailmap.put("Biller Code ", "" + chitHashResponse.getBillerCode());
                            detailmap.put("Payment Amount ", "" + chitHashResponse.getAmount());
                            detailmap.put("EBP Number ", "" + chitPaymentResponse.getEbpnumber());
                            commonResponseDetails.setDetailMap(detailmap);
                            Intent intent = new Intent(getActivity(), RemittanceResponseActivity.class);
                            intent.putExtra("data", new Gson().toJson(commonResponseDetails));
                            startActivity(intent);
                            getActivity().finish();

                        }
                    })
                    .show();

        }
    }

    /**
     * Writes the bitmap as a PNG named after the chit number in the external storage root; for
     * chit 12345 the file is Chit12345.png. The quality value 100 does not affect PNG, which is
     * lossless. Errors are logged, and the stream is closed in finally whether or not writing
     * succeeded.
     */
    public void saveBitmap(Bitmap bitmap) {
        File imagePath = new File(Environment.getExternalStorageDirectory() + "/Chit" + chitNumber + ".png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("GREC", e.getMessage(), e);
                }
            }
        }
    }


    /**
     * Turns on the drawing cache of the window's root view and returns that cached bitmap, which
     * belongs to the view's cache rather than being a separate copy.
     */
    public Bitmap takeScreenshot() {
        View rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content).getRootView();
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 clears the selection. Any later position resolves the shown account number
        // through accountMap and accountDetailMap.
        if (i > 0)
            selectedAccount = accountDetailMap.get(Utility.getKey(accountMap, binding.spinnerAccount.getSelectedItem().toString()));
        else selectedAccount = null;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onItemSelected(RecentTransactionDetails recentTransactionDetails) {
        // Picking a recent transaction only fills the chit number from its destination. The lookup
        // still waits for Proceed, and the TextWatcher clears any earlier error.
        binding.etChitNumber.setText(recentTransactionDetails.getDestination());
    }
}
