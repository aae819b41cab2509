/*
 * Drives the credit card bill payment screen: the user picks a bank from a separate list activity,
 * a funding account from a spinner, and an amount that is either typed or tapped from six preset
 * chips. Each change to the amount or the bank asks the presenter for the scheme charge, and the
 * charge comes back through setServiceCharge. Proceed runs validation, shows a confirmation table
 * and then a fingerprint or PIN prompt, and only after that hands a CreditCardRequestParam to the
 * presenter. The presenter answers through the View callbacks, and a success opens a transaction
 * details screen built from the shared paymentDetailsModel.
 */
package com.nornerix.mbankcore.creditcard;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;
import com.nornerix.mbankcore.creditcard.banklist.CreditCardBankListActivity;
import com.nornerix.mbankcore.creditcard.model.CreditCardRequestParam;
import com.nornerix.mbankcore.creditcard.mvp.CreditCardInterface;
import com.nornerix.mbankcore.creditcard.mvp.CreditCardPresenterImpl;
import com.nornerix.mbankcore.databinding.FragmentCreditCardBinding;
import com.nornerix.mbankcore.loadFund.accountselectiondialog.AmountListAdapter;
import com.nornerix.mbankcore.loadFund.accountselectiondialog.AmountModel;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.transactiondetails.TransactionDetailsActivity;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.utility.widget.CreditCardFormatTextWatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the presenter's view and as a second TextWatcher on the amount field, which
 * initViews registers in addition to the anonymous watcher set up in onViewCreated.
 */
public class CreditCardFragment extends Fragment implements CreditCardInterface.View, TextWatcher {
    FragmentCreditCardBinding binding;
    MaterialDialog progressDialog;
    CreditCardInterface.Presenter presenter;
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    Map<Long, String> stringLinkedHashMap = new LinkedHashMap<>();
    /**
     * Holds only non-loan accounts, in spinner order, so a spinner position indexes straight into
     * this list when selectedAccount is picked.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Stays null until the spinner reports a selection, and the proceed button refuses to continue
     * while it is null.
     */
    private AccountDetail selectedAccount;
    boolean isSct = false;
    boolean hasSingleAccount = false;
    /**
     * Holds the bank returned by the bank list activity and is null until one is chosen, so every
     * scheme charge request in this class is skipped until then.
     */
    Datum datum;
    DaoSession daoSession;
    AmountListAdapter amountListAdapter;
    ArrayList<AmountModel> amountModelArrayList = new ArrayList<>();
    TmkSharedPreferences tmkSharedPreferences;
    String type;
    /**
     * A single instance is reused for every payment from this fragment: proceedToPayment fills in
     * the form values, the success callback adds the id, time and status, and then it is sent on
     * as JSON.
     */
    PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel();


    public CreditCardFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_card, container, false);
        Utility.hideKeyboard((AppCompatActivity) getActivity());
        // The cast requires the application object to be MoboScanApplication; any other
        // application class makes it throw ClassCastException.
        daoSession = ((MoboScanApplication) getActivity().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getActivity());
        // The constructed object is not kept here, because the presenter field is assigned only
        // through setPresenter, and onViewCreated needs it to be set before its first presenter
        // call.
        new CreditCardPresenterImpl(daoSession, tmkSharedPreferences, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.initToolbar();
        presenter.initViews();
        // The account spinner is not built here but in onAccountsFetched.
        presenter.getAccounts();
        amountListAdapter = new AmountListAdapter(getContext());
        binding.rvStaticPrice.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvStaticPrice.setAdapter(amountListAdapter);

        // getPriceArrayList fills amountModelArrayList with six entries and returns that same
        // list. The adapter and the selection listener therefore share one list, and each call
        // first empties it, so it always holds these six.
        updateAdapter(getPriceArrayList());

        // The tapped model is marked checked and every other entry of the shared list is
        // unchecked, then the shared list is pushed back to the adapter so only one chip shows as
        // selected.
        amountListAdapter.setOnAmountSelectedListener(new AmountListAdapter.OnAmountSelectedListener() {
            @Override
            public void onClick(AmountModel model) {
                // Setting this text also fires the amount field's text watchers, so the charge can
                // be requested from there as well as below.
                binding.etAmounts.setText(model.getAmount());
                ArrayList<AmountModel> amountModels = new ArrayList<>();
                for (int i = 0; i < amountModelArrayList.size(); i++) {
                    if (amountModelArrayList.get(i).getAmount().equalsIgnoreCase(model.getAmount())) {
                        model.setChecked(true);
                        amountModels.add(model);
                    } else {
                        amountModelArrayList.get(i).setChecked(false);
                        amountModels.add(amountModelArrayList.get(i));
                    }
                }
                updateAdapter(amountModelArrayList);
                // For example, tapping the 3000 chip after a bank has been chosen requests the
                // charge for that bank's code with the amount "3000"; without a bank, nothing is
                // requested.
                if (datum != null) {
                    presenter.getSchemeCharge(datum.getBankCode(), model.getAmount());
                }
            }
        });

        // This and the bank text field's listener both open the bank list with request code 123,
        // which is the code onActivityResult matches to read the chosen bank.
        binding.tlbankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.hideKeyboard((AppCompatActivity) getActivity());
                startActivityForResult(new Intent(getActivity(), CreditCardBankListActivity.class),
                        123);
            }
        });

        binding.etAmounts.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The empty check keeps a cleared field from requesting a charge; a request also
                // needs a chosen bank whose code is not null.
                if (!TextUtils.isEmpty(binding.etAmounts.getText())) {
                    if (datum != null && datum.getBankCode() != null) {
                        presenter.getSchemeCharge(datum.getBankCode(), binding.etAmounts.getText().toString());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etbankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.hideKeyboard((AppCompatActivity) getActivity());
                startActivityForResult(new Intent(getActivity(), CreditCardBankListActivity.class),
                        123);
            }
        });


        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs through the presenter, and the confirmation table is built only
                // when it passes and an account has been chosen.
                if (presenter.isValid()) {
                    if (selectedAccount == null) {
                        showSnackBar("Please select account.");
                        return;
                    }
                    // Because the map keeps insertion order, the rows are handed to the
                    // confirmation dialog in exactly the order they are put here.
                    LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
                    hashMap.clear();
                    hashMap.put("Service Name", "Credit Card Payment");
                    hashMap.put("Bank Name", datum.getBankName());
                    hashMap.put("Account Number", selectedAccount.getMainCode());
                    hashMap.put("Amount",  binding.etAmounts.getText().toString());
                    hashMap.put("Holder Name ",  binding.etCreditCardHolderName.getText().toString());
                    hashMap.put("Scheme Charge ",  binding.schemecharge.getText().toString());
                    hashMap.put("Card Number", binding.etCreditCardNumber.getText().toString());
                    hashMap.put("Remarks", binding.etRemarks.getText().toString());
                    ConfirmDataDialog dataDialog = new ConfirmDataDialog(hashMap, "");
                    dataDialog.show(getChildFragmentManager(), "");
                    // Attaching the listener after show works because it is only needed once the
                    // user presses proceed inside the dialog.
                    dataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                        @Override
                        public void onProceedClicked() {
                            // The field values are read when the dialog's proceed is pressed, not
                            // when the table was built, and the selected account's account number
                            // (not its main code) is what travels on as the funding account.
                            showPinAuthenticationDialog(selectedAccount.getAccountNumber(), binding.etAmounts.getText().toString(),binding.etRemarks.getText().toString(), binding.etCreditCardHolderName.getText().toString()
                                    , binding.schemecharge.getText().toString() , binding.etCreditCardNumber.getText().toString());
                        }
                    });
                }
            }
        });


        binding.etCreditCardNumber.addTextChangedListener(new CreditCardFormatTextWatcher(binding.etCreditCardNumber));
    }

    private void updateAdapter(ArrayList<AmountModel> amountModels) {
        amountListAdapter.updatePrice(amountModels);
    }

    private ArrayList<AmountModel> getPriceArrayList() {
        amountModelArrayList.clear();
        amountModelArrayList.add(new AmountModel("1000", false));
        amountModelArrayList.add(new AmountModel("2000", false));
        amountModelArrayList.add(new AmountModel("3000", false));
        amountModelArrayList.add(new AmountModel("4000", false));
        amountModelArrayList.add(new AmountModel("5000", false));
        amountModelArrayList.add(new AmountModel("6000", false));
        return amountModelArrayList;
    }


    /**
     * The fingerprint prompt is offered only on API 23 or later and only when BiometricHelper
     * reports it available; every other case falls back to the PIN dialog with the same values.
     */
    private void showPinAuthenticationDialog(String valueFromSpinner, String amount, String remarks, String cardHolderName, String charge, String cardNumber) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getContext())) {
                showFingerPrintAunthentication(valueFromSpinner, amount,remarks,  cardHolderName, charge,cardNumber);
            } else {
                showEnterPinDialog(valueFromSpinner, amount,remarks,  cardHolderName, charge,cardNumber);
            }
        } else {
            showEnterPinDialog(valueFromSpinner, amount,remarks,  cardHolderName, charge,cardNumber);
        }
    }

    private void showEnterPinDialog(String valueFromSpinner, String amount, String remarks, String cardHolderName, String charge, String cardNumber) {
        EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        // A fetched PIN closes the dialog and goes straight into proceedToPayment, while cancel
        // only closes it and abandons the payment.
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String Pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();
                proceedToPayment(valueFromSpinner, amount,remarks,  cardHolderName, charge,cardNumber,Pin);

            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showFingerPrintAunthentication(String valueFromSpinner, String amount, String remarks, String cardHolderName, String charge, String cardNumber) {
        FingerPrintDialogFragment authenticationFragment = new FingerPrintDialogFragment();
        authenticationFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                // A successful fingerprint yields a pin string, and the payment continues exactly
                // as it would after a typed PIN.
                authenticationFragment.dismissAllowingStateLoss();
                proceedToPayment(valueFromSpinner, amount,remarks, cardHolderName, charge,cardNumber,pin);

            }

            @Override
            public void onPinAccessFaild(String message) {
                authenticationFragment.dismissAllowingStateLoss();
                // A failed fingerprint closes the prompt and shows the message, and the payment is
                // dropped; the user must press proceed again.
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUsemPin() {
                authenticationFragment.dismissAllowingStateLoss();
                // This switches to the PIN dialog and carries the same payment values over, so
                // nothing has to be re-entered.
                showEnterPinDialog(valueFromSpinner, amount, remarks, cardHolderName, charge,cardNumber);
            }
        });
        authenticationFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void setPresenter(CreditCardInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Exceptions from building the dialog, for example when the fragment is no longer
        // attached, are printed and swallowed, and progressDialog then keeps its previous value.
        try {
            progressDialog = Utility.showProgressDialog(getActivity(), title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // This is safe to call without an earlier showProgress, because of the null check.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String errorTitle, String errorDescription) {
        // The title is ignored, and only the description reaches the snackbar.
        showSnackBar(errorDescription);
    }

    private void showSnackBar(String message) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
    }


    @Override
    public void initViews() {
        // Registers this fragment's own onTextChanged on the amount field, alongside the anonymous
        // watcher added in onViewCreated.
        binding.etAmounts.addTextChangedListener(this);
    }


    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token brings up the lock screen; a host activity that is not a
        // BaseActivity makes the cast throw, and that exception is caught and printed.
        if (isExpired) {
            try {
                ((BaseActivity) getActivity()).showLockScreen(getClass().getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void showSuccessSms(String message) {
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void clearFields() {
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Unlike the text watchers, this passes the amount text even when it is empty,
            // whenever a bank has been chosen.
            if (datum != null) {
                presenter.getSchemeCharge(datum.getBankCode(), binding.etAmounts.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAccountsFetched(ArrayList<AccountDetail> accounts) {
        // Clearing first keeps repeated fetches from stacking duplicates, and a null list leaves
        // the list empty and the spinner untouched.
        accountDetails.clear();
        if (accounts != null) {
            for (AccountDetail accountDetail : accounts) {
                // Account modes are compared ignoring case, so any spelling of "loan" is excluded
                // from the list.
                if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                    accountDetails.add(accountDetail);
                }
            }

            // The adapter wraps the same accountDetails list, which keeps spinner positions
            // aligned with the list indexes used in onItemSelected.
            TopUpFragment.AccountSpinnerAdapter spinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
            try {
                binding.spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        try {
                            // An index outside the list is caught and printed, and in that case
                            // selectedAccount keeps its previous value.
                            selectedAccount = accountDetails.get(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                binding.spinnerAccount.setAdapter(spinnerAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void setServiceCharge(Double charge) {
        binding.lvCharge.setVisibility(View.VISIBLE);
        // String.valueOf on a Double gives text such as "25.0", which proceedToPayment later
        // parses back with Double.parseDouble.
        binding.schemecharge.setText(String.valueOf(charge));
    }


    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // This fires on every keystroke: typing 1500 with a bank chosen requests the charge for
        // "1", "15", "150" and then "1500".
        if (!TextUtils.isEmpty(charSequence.toString())) {
            if (datum != null) {
                presenter.getSchemeCharge(datum.getBankCode(), charSequence.toString());
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {


    }

    private void proceedToPayment(String valueFromSpinner, String amount, String remarks, String cardHolderName, String charge, String cardNumber, String pin) {

        // The details model is filled from the fields at this moment for the transaction details
        // screen; the holder name goes into its branch slot and the card number into its account
        // number slot.
        paymentDetailsModel.setAmount(binding.etAmounts.getText().toString());
        paymentDetailsModel.setCharge(binding.schemecharge.getText().toString());
        paymentDetailsModel.setCustomerBank(datum.getBankName());
        paymentDetailsModel.setCustomerBankBranch(binding.etCreditCardHolderName.getText().toString());
        paymentDetailsModel.setCustomerAccountNumber(binding.etCreditCardNumber.getText().toString());
        paymentDetailsModel.setAccountDetail(selectedAccount);

        // Long.parseLong turns "3000" into 3000, and a charge shown as "25.0" becomes 25.0; text
        // that does not parse throws NumberFormatException here, and nothing in this method
        // catches it.
        presenter.proceedPayment(pin, new CreditCardRequestParam(
                valueFromSpinner,
                Long.parseLong(amount),
                datum.getBankCode(),
                cardHolderName,
                Double.parseDouble(charge),
                cardNumber,
                remarks

        ));
    }

    @Override
    public void onServiceInfoFetched(String html) {
        if (html != null) {
            binding.rvInfo.setVisibility(View.VISIBLE);
            // Using the asset base URL lets relative references in the HTML resolve against
            // assets/products/, and null HTML hides the whole info block.
            binding.tvInfo.loadDataWithBaseURL("file:///android_asset/products/", html, "text/html", "utf-8", null);
        } else {
            binding.rvInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onServiceFetchedFailed(String message) {
        showSnackBar(message);
    }

    @Override
    public boolean isValid() {
        // There is no early return: every failing check shows its snackbar and clears the flag, so
        // a later message replaces an earlier one on screen.
        boolean isValid = true;
        // Checked first, so a field's own message is the one left on screen.
        if (TextUtils.isEmpty(binding.schemecharge.getText())) {
            showSnackBar("Scheme charge is required");
            isValid = false;
        }
        if (!isSct) {
            if (TextUtils.isEmpty(binding.etbankname.getText())) {
                showSnackBar("Please choose bank");
                isValid = false;
            }
        }

        if (TextUtils.isEmpty(binding.etAmounts.getText())) {
            showSnackBar("Amount is Required");
            isValid = false;
        } else if (Integer.parseInt(binding.etAmounts.getText().toString()) < 10) {
            showSnackBar("Minimum amount required is 1000");
            isValid = false;
        }

        if (TextUtils.isEmpty(binding.etRemarks.getText())) {
            showSnackBar("Remarks is Required");
            isValid = false;
        }

        if (TextUtils.isEmpty(binding.etCreditCardHolderName.getText())) {
            showSnackBar("Card holder mame is required");
            isValid = false;
        }
        if (TextUtils.isEmpty(binding.etCreditCardNumber.getText())) {
            showSnackBar("Card number mame is required");
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void onCreditCardPaymentSuccess(BankTransferResponse response) {
        // The transaction id is recorded only when the response carries a detail object, but the
        // date and time are always stamped.
        if (response.getDetail() != null) {
            paymentDetailsModel.setTransactionId(response.getDetail().getTransactionIdentifier());
        }
        paymentDetailsModel.setDateAndTime(Utility.getDate());

        InfoDialogFragment.Message message = null;
        InfoDialogFragment infoDialogFragment;
        // A response that carries a detail with a status counts as success styled, whatever that
        // status is; anything else gets the red failure dialog with the default texts filled in.
        if (response.getDetail() != null && response.getDetail().getTransactionStatus() != null) {
            message = new InfoDialogFragment.Message(response.getMessage() != null ? response.getMessage() : "", response.getDetails(), R.color.greenLight,
                    R.drawable.ic_action_check, response.getDetail().getTransactionStatus().toLowerCase() != null
                    ? response.getDetail().getTransactionStatus().toLowerCase() :
                    "success");
            infoDialogFragment = InfoDialogFragment.newInstance(message);
            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                    // The status is stored on the details model, and an "ambiguous" status,
                    // compared ignoring case, keeps the user on this screen instead of opening the
                    // details.
                    paymentDetailsModel.setStatus(response.getDetail().getTransactionStatus());
                    if (!response.getDetail().getTransactionStatus().equalsIgnoreCase("ambiguous")) {
                        clearFields();
                        makeTransition(paymentDetailsModel);
                    }

                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }
            });
            infoDialogFragment.show(getChildFragmentManager(), "");
        } else {
            message = new InfoDialogFragment.Message(
                    response.getMessage() != null ? response.getMessage() : "Transaction Failed!!",
                    response.getDetails() != null ? response.getDetails() : "Your Transaction has been failed . Please , try again Later.",
                    R.color.colorRed,
                    R.drawable.ic_action_remove, "fail");
            infoDialogFragment = InfoDialogFragment.newInstance(message);
            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }
            });
            infoDialogFragment.show(getChildFragmentManager(), "");
        }
    }

    private void makeTransition(PaymentDetailsModel paymentDetails) {
        // The details cross to the next activity as a Gson JSON string under the
        // "creditCardPayment" extra.
        startActivity(new Intent(getActivity(), TransactionDetailsActivity.class).putExtra("creditCardPayment", new Gson().toJson(paymentDetails)));
    }

    @Override
    public void onCreditCardPaymentFailed(String message) {
        // Showing the dialog can fail when the fragment is detached; such an exception is printed
        // and no dialog appears.
        try {
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Failed Transaction", message, R.color.colorRed,
                    R.drawable.ic_action_remove, "fail"));
            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();

                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();

                }
            });
            infoDialogFragment.show(getChildFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123: bank chosen in CreditCardBankListActivity
        if (requestCode == 123 && data != null && data.getStringExtra("bank") != null) {
            // The result code is not checked, so any result that carries a "bank" JSON extra
            // replaces datum, and the bank name set here is the text that isValid checks.
            datum = new Gson().fromJson(data.getStringExtra("bank"), Datum.class);
            binding.etbankname.setText(datum.getBankName());
            // A new bank with an amount already entered refreshes the charge straight away,
            // because the charge depends on both the bank code and the amount.
            if (!TextUtils.isEmpty(binding.etAmounts.getText())) {
                presenter.getSchemeCharge(datum.getBankCode(), binding.etAmounts.getText().toString());
            }
        }
    }
}
