/*
 * Drives a broker payment form: the user picks a debit account, picks a broker through
 * BrokerListActivity, and types client details, amount and a mobile number with suggestions from
 * the device contacts. On Proceed the fields become a BorkerPaymentRequestParam, and the user
 * confirms with a fingerprint or a PIN. That PIN is stored in the request before the presenter is
 * asked for the charge. onChargeFetchedSuccess adds the charge and opens a confirmation dialog,
 * whose Proceed hands the request to presenter.proceedBrokerPayment. showOnPaymentSuccess shows
 * the outcome and can open RemittanceResponseActivity. The fields broker, selectedAccount,
 * borkerPaymentRequestParam and detailMap carry state between these callbacks, so the steps must
 * run in this order.
 */
package com.nornerix.mbankcore.brokerpayment.payment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.loader.content.CursorLoader;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.brokerpayment.brokerlist.BrokerListActivity;
import com.nornerix.mbankcore.brokerpayment.brokerlist.model.Broker;
import com.nornerix.mbankcore.brokerpayment.payment.model.param.BorkerPaymentRequestParam;
import com.nornerix.mbankcore.brokerpayment.payment.mvp.BrokerPaymentPresenter;
import com.nornerix.mbankcore.brokerpayment.payment.mvp.BrorkerPaymentInterface;
import com.nornerix.mbankcore.databinding.FragmentBrokerPaymentBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.message_dialogs.PaymentConfirmationFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.send_money.successactivity.RemittanceResponseActivity;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * View half of the broker payment MVP pair; the presenter reaches the screen only through the
 * BrorkerPaymentInterface.View methods below.
 */
public class BrokerPaymentFragment extends Fragment implements BrorkerPaymentInterface.View {
public final String TAG="BROKER_PAYMENT";
    FragmentBrokerPaymentBinding binding;
    CustomProgressDialogFragment customProgressDialogFragment;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    /**
     * Null until the presenter constructed in onCreate calls setPresenter; onCreateView and every
     * click handler dereference it.
     */
    BrorkerPaymentInterface.Presenter presenter;
    /**
     * Stays null until a broker comes back from BrokerListActivity; isValid reports it as missing,
     * and several later steps read its code and name.
     */
    Broker broker;
    /**
     * Rebuilt on every valid Proceed, then changed in place: the PIN is set after authentication
     * and the charge after the charge lookup, before it is submitted.
     */
    BorkerPaymentRequestParam borkerPaymentRequestParam;
    /**
     * Insertion-ordered so the confirmation and result screens list rows in the order they are
     * put. It is cleared only in showConfirmationDialog, so the result screen receives the
     * confirmation rows plus the transaction rows.
     */
    Map<String,String> detailMap=new LinkedHashMap<>();
    /**
     * Holds only non-loan accounts, in the same order as the spinner adapter, so a spinner
     * position indexes straight into this list.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    private AccountDetail selectedAccount;
    private SimpleAdapter adapter;
    /**
     * Backing list of the autocomplete adapter; each entry is a map with the keys "Name" and
     * "Phone", matching the adapter's from array.
     */
    private ArrayList<Map<String,String>> contactArrayList;
    Map<String, AccountDetail> accountDetailMap=new LinkedHashMap<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the shared DaoSession from the application object, which must be a
        // MoboScanApplication for this cast to succeed.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        // the presenter registers itself through setPresenter
        new BrokerPaymentPresenter(daoSession,tmkSharedPreferences,this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_broker_payment, container, false);
        // The accounts arrive in onAccountFectchedSuccess, which writes to binding.spinnerAccount,
        // so the binding must be inflated first.
        presenter.getAccounts();
        binding.tvBrokerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.hideKeyboard((AppCompatActivity) getActivity());
                // Request code 123 is the value onActivityResult checks to read the chosen broker.
                startActivityForResult(new Intent(getActivity(), BrokerListActivity.class),123);
            }
        });
        contactArrayList = new ArrayList<>();
        String[] from = new String[] {"Name", "Phone"};
        int[] to = new int[] { R.id.ccontName, R.id.ccontNo};
        // Binds each contact map to the row layout: the "Name" value goes to ccontName and the
        // "Phone" value to ccontNo.
        adapter = new SimpleAdapter(getContext(), contactArrayList, R.layout.row_autocomplete_view, from, to);
        binding.etMobileNumber.setAdapter(adapter);
        // Reading contacts needs the contacts permission; any exception here, such as a
        // SecurityException, is printed and the field simply offers no suggestions.
        try {
            poulateContactData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.etMobileNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The adapter's items are the maps from contactArrayList, so this cast holds for
                // every suggestion row.
                Map<String, String> contact = (Map<String, String>) adapterView.getItemAtPosition(position);
                String phone =  contact.get("Phone");
                String name = contact.get("Name");
                phone=phone.replace("", "");
                String mobileNumberWithoutCountry=Utility.deleteCountry(phone);
                // The field is filled with the number as returned by Utility.deleteCountry, not
                // with the raw contact string.
                binding.etMobileNumber.setText(mobileNumberWithoutCountry);
            }
        });
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(presenter.isValid()) {
                    // Built from the current field values. It dereferences selectedAccount and
                    // broker, which the fragment's isValid checks for null.
                    borkerPaymentRequestParam = new BorkerPaymentRequestParam(
                          selectedAccount.getAccountNumber(),
                            binding.etAmounts.getText().toString(),
                            broker.getCode(),
                            binding.etClientName.getText().toString(),
                            binding.etClientId.getText().toString(),
                            binding.etMobileNumber.getText().toString(),
                            (!TextUtils.isEmpty(binding.etRemarks.getText().toString()) ? binding.etRemarks.getText().toString() : ""));
                    // Fingerprint confirmation is only offered on API 23 or higher when
                    // BiometricHelper reports it available; every other case goes to the PIN
                    // dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (BiometricHelper.isFingerPrintAvaliable(getContext())) {
                            showFingerPrintAunthentication(borkerPaymentRequestParam);
                        } else {
                            showEnterPinDialog(borkerPaymentRequestParam);
                        }
                    } else {
                        showEnterPinDialog(borkerPaymentRequestParam);
                    }
                }
            }
        });
        return binding.getRoot();
    }
    private void poulateContactData() {

        // Only the contact id, display name and number columns are requested; the id column is not
        // read afterwards.
        String[] projection = new String[] {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        CursorLoader cursorLoader = new CursorLoader(getContext(),
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                null, null, "UPPER(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                + ")" + "ASC");
        // loadInBackground is called directly rather than through a LoaderManager, so the contacts
        // query runs synchronously on the current thread during onCreateView.
        Cursor cursor = cursorLoader.loadInBackground();
        // An empty result skips the loop, but the cursor is still closed below.
        if (cursor.moveToFirst()) {
            int numberColumn = cursor
                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int nameColumn = cursor
                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            do {
                String phone = "";
                String name = "";
                // A row that throws is skipped, and the remaining rows are still added.
                try {
                    phone = cursor.getString(numberColumn);
                    name = cursor.getString(nameColumn);
                    Map<String, String> map = new HashMap<>();
                    map.put("Name", name);
                    map.put("Phone", phone);
                    contactArrayList.add(map);
                    // Notifies the adapter once per added row, so suggestions update as the list
                    // grows.
                    adapter.notifyDataSetChanged();

                } catch (Exception e) {
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
    }
    /**
     * PIN path: the entered PIN is stored in the request, and the charge lookup starts; the charge
     * result returns in onChargeFetchedSuccess.
     */
    private void showEnterPinDialog(BorkerPaymentRequestParam borkerPaymentRequestParam){
        EnterPinDialogFragment enterPinDialogFragment=EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();
                borkerPaymentRequestParam.setmPin(pin);
                // The request's amount is the raw text from etAmounts, passed as entered.
                presenter.getCharge(broker.getCode(),borkerPaymentRequestParam.getAmount());
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();

            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(),"");
    }

    /**
     * Fingerprint path with three outcomes: success continues exactly like the PIN path, failure
     * shows a toast and stops, and choosing PIN falls back to showEnterPinDialog with the same
     * request object.
     */
    private void showFingerPrintAunthentication(BorkerPaymentRequestParam borkerPaymentRequestParam) {
        FingerPrintDialogFragment authenticationFragment = new FingerPrintDialogFragment();
        authenticationFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                authenticationFragment.dismissAllowingStateLoss();
                // The fingerprint dialog supplies a PIN string, so the request carries an mPin on
                // either path.
                borkerPaymentRequestParam.setmPin(pin);
                presenter.getCharge(broker.getCode(),borkerPaymentRequestParam.getAmount());

            }

            @Override
            public void onPinAccessFaild(String errorMsg) {
                authenticationFragment.dismissAllowingStateLoss();
                Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onUsemPin() {
                authenticationFragment.dismissAllowingStateLoss();
                showEnterPinDialog(borkerPaymentRequestParam);
            }

        });
        authenticationFragment.show(getChildFragmentManager(), "");

    }
    @Override
    public void setPresenter(BrorkerPaymentInterface.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    /**
     * The title and message are not used; the dialog reference is kept so hideProgress can dismiss
     * it.
     */
    @Override
    public void showProgress(String title, String msg) {
        try {
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideProgress() {
        // hideProgress may arrive before any progress dialog was shown, so a null reference is
        // skipped.
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            Utility.showInfoDialog(getActivity(), title,message);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {

    }

    /**
     * Rebuilds the account list on each call. Accounts whose mode is "loan" (ignoring case) are
     * excluded. A null list leaves accountDetails empty and the spinner unchanged.
     */
    @Override
    public void onAccountFectchedSuccess(ArrayList<AccountDetail> accounts) {
        accountDetails.clear();
        if(accounts!=null){
            for(AccountDetail detail:accounts){
                if(!detail.getAccountMode().equalsIgnoreCase("loan")){
                    accountDetails.add(detail);
                }
            }
            // Reuses TopUpFragment's spinner adapter, built over the same filtered list that the
            // selection listener indexes.
            final TopUpFragment.AccountSpinnerAdapter spinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
            try {
                binding.spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        try {
                            // Position i lines up with accountDetails because the adapter was
                            // built from that list; for example, with accounts [saving, loan,
                            // current], position 1 is the current account.
                            selectedAccount = accountDetails.get(i);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                binding.spinnerAccount.setAdapter(spinnerAdapter);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, posting one snackbar per failure.
     * The result is false if any check failed; for example, an empty client name plus no broker
     * gives two snackbars and false.
     */
    @Override
    public boolean isValid() {
        boolean isValid=true;
        if(TextUtils.isEmpty(binding.etClientName.getText())){
            showSnackBar("Client name is required");
            isValid=false;

        }
        if(TextUtils.isEmpty(binding.etClientId.getText())){
            showSnackBar("Client Id is required");
            isValid=false;
        }
        if(TextUtils.isEmpty(binding.etMobileNumber.getText())){
            showSnackBar("Mobile Number is required");
            isValid=false;
        }
        if(TextUtils.isEmpty(binding.etAmounts.getText())){
            showSnackBar("Amount is fequired");
            isValid=false;
        }
        if(broker==null){
            showSnackBar("Broker is required");
            isValid=false;
        }
        if(selectedAccount==null){
            showSnackBar("Account is required");
            isValid=false;
        }
        return isValid;
    }

    @Override
    public void onChargeFetchedSuccess(Double charge) {
        // The charge is stored as text, for example 10.0 becomes "10.0", and is shown unchanged in
        // the confirmation rows.
        borkerPaymentRequestParam.setCharge(String.valueOf(charge));
        showConfirmationDialog(borkerPaymentRequestParam);
    }

    @Override
    public void showOnPaymentSuccess(BankTransferResponse response) {
        // Success needs both a detail object and a transaction status. Otherwise the red failure
        // dialog is shown, with default title and text for a missing message or details.
        if(response.getDetail()!=null&&response.getDetail().getTransactionStatus()!=null){
            InfoDialogFragment.Message message=new InfoDialogFragment.Message(
                    (response.getMessage()!=null ? response.getMessage() : ""),
                    response.getDetails(),
                    R.color.greenLight,
                    R.drawable.ic_action_check,
                    (response.getDetail().getTransactionStatus().toLowerCase()!=null?  response.getDetail().getTransactionStatus().toLowerCase(): "success"));
            final InfoDialogFragment infoDialogFragment=InfoDialogFragment.newInstance(message);
            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                    clearFields();
                    // These rows are added to detailMap, which still holds the confirmation rows,
                    // so the result screen shows both sets.
                    detailMap.put("Transaction Identifier",response.getDetail().getTransactionIdentifier());
                    detailMap.put("Status",response.getStatus()!=null?response.getStatus():"Unavailable");
                    detailMap.put("Message",response.getMessage()!=null?response.getMessage():"");
                    makeTransition(detailMap, response);
                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();

                }
            });
            infoDialogFragment.show(getChildFragmentManager(),"");
        }else {
            InfoDialogFragment.Message message=new InfoDialogFragment.Message(
                    (response.getMessage()!=null?response.getMessage():"Transaction Failed!!"),
                    (response.getDetails()!=null?response.getDetails():"Your Transaction has been failed . Please , try again Later."),
                    R.color.colorRed,
                    R.drawable.ic_action_remove,
                    "fail");
            final InfoDialogFragment infoDialogFragment=InfoDialogFragment.newInstance(message);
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
            infoDialogFragment.show(getChildFragmentManager(),"");
        }


    }
    /**
     * Packs the transaction id and the detail rows into a CommonResponseDetails, passed to
     * RemittanceResponseActivity as JSON under the "data" extra.
     */
    private void makeTransition(Map<String, String> map,BankTransferResponse bankTransferResponse) {
        CommonResponseDetails responseDetails=new CommonResponseDetails();
        responseDetails.setTransactionIdentifier(bankTransferResponse.getDetail().getTransactionIdentifier());
        responseDetails.setDetailMap(map);
        startActivity(new Intent(getActivity(), RemittanceResponseActivity.class).putExtra("data", new Gson().toJson(responseDetails)));
    }

    /**
     * Clears and refills detailMap in display order and passes it as JSON to the confirmation
     * dialog. The account row shows getMainCode, while the request itself carries
     * getAccountNumber.
     */
    private void showConfirmationDialog(BorkerPaymentRequestParam borkerPaymentRequestParam) {
        detailMap.clear();
        detailMap.put("Broker Name",broker.getName());
        detailMap.put("Client Name",borkerPaymentRequestParam.getClientName());
        detailMap.put("Client Id",borkerPaymentRequestParam.getClientId());
        detailMap.put("Mobile Number",borkerPaymentRequestParam.getMobileNumber());
        detailMap.put("Account No",selectedAccount.getMainCode());
        detailMap.put("Amount ",borkerPaymentRequestParam.getAmount());
        detailMap.put("Charge",borkerPaymentRequestParam.getCharge());
        final PaymentConfirmationFragment paymentDialogeFragment=PaymentConfirmationFragment.newInstance(new Gson().toJson(detailMap));
        paymentDialogeFragment.setOnPaymentCinfirmationDialogListener(new PaymentConfirmationFragment.OnPaymentCinfirmationDialogListener() {
            @Override
            public void onProceed() {
                paymentDialogeFragment.dismissAllowingStateLoss();
                // Submits the same request object that now holds the PIN and the charge; nothing
                // is sent if the user cancels.
                presenter.proceedBrokerPayment(borkerPaymentRequestParam);
            }

            @Override
            public void onCancel() {
                paymentDialogeFragment.dismissAllowingStateLoss();
            }
        });
        paymentDialogeFragment.show(getChildFragmentManager(),"");
    }
    private void showSnackBar(String msg) {
        // Anchored to binding.rootLayout, so it needs the view to have been inflated.
        Snackbar.make(binding.rootLayout, msg, Snackbar.LENGTH_LONG).show();

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 is handled. The broker is replaced only when a non-null "broker"
        // JSON extra is present, so backing out keeps any earlier choice.
        if(requestCode==123){
            if(data!=null&&data.getStringExtra("broker")!=null){
                broker=new Gson().fromJson(data.getStringExtra("broker"),Broker.class);
                binding.tvBrokerName.setText(broker.getName());
            }

        }
    }
}
