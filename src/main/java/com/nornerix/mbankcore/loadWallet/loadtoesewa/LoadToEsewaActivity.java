/*
 * Lets the user load money from one of their bank accounts into a wallet, where the wallet is a
 * WalletDetail sent as JSON in the launching intent. onCreate binds the views and creates a
 * LoadToEsewaPresenter, which registers itself through setPresenter. It then asks the presenter
 * for accounts, service info and service charges, and the presenter answers through the View
 * callbacks below. Tapping proceed runs validation and then a wallet-validation request. Its
 * result opens a confirmation dialog, then a fingerprint or mPIN check, and only after that does
 * proceedload send the load. The fields customername, walletid and amount are filled during
 * validate() and reused by the later steps, so those steps depend on validate() having run first.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.loader.content.CursorLoader;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponseDetails;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoadDetails;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.recentTransaction.RecentTransactionFragment;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDatas;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Patterns;
import com.nornerix.mbankcore.utility.Utility;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class LoadToEsewaActivity extends BaseActivity implements LoadToEsewaContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Intent extra key under which the caller stores the wallet as a JSON string.
     */
    public static final String ID = "id";
    AppCompatSpinner materialSpinneraccount;
    /**
     * Wallet id passed to proceedload; it is assigned only in the intent branch of onCreate.
     */
    Integer id;
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    Map<Long, String> stringLinkedHashMap = new LinkedHashMap<>();
    TextInputLayout tvcustomername, tvwalletid, tvamount;
    TextView mTvCustomerName, mTvWalletId;
    WebView mTvInfo;
    LinearLayout lvServiceCharg;
    // for autoCompleteTextView adapter
    private ArrayList<Map<String, String>> contactArrayList;
    /**
     * Maps the "Name" and "Phone" keys of each contact map in contactArrayList onto the two text
     * views of a suggestion row.
     */
    private SimpleAdapter adapter;
    private AutoCompleteTextView etcustomername;
    EditText etwalletid, etamount, mEetServiceCharge;
    /**
     * Snapshots of the three inputs taken by validate(), reused by onValidateSuccess and by both
     * proceedload calls.
     */
    String customername, walletid, amount;
    AppCompatButton proceedbtn;
    Toolbar toolbar;
    private DaoSession daoSession;
    private WalletDetail walletDetail;
    private LoadToEsewaContract.Presenter presenter;
    private AccountDetail selectedAccount;
    /**
     * Accounts whose mode is not "loan", in spinner order; a spinner position indexes directly
     * into this list.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    boolean hasSingleAccount = false;
    TextInputLayout mTilServiceCharge;
    CoordinatorLayout mRoolLayout;
    RecentTransactionFragment recentTransactionFragment;
    private TmkSharedPreferences tmkSharedPreferences;
    private CustomProgressDialogFragment progressDialog;
    /**
     * Last wallet-validation response; its validation identifier, or "" when null, goes with the
     * load request.
     */
    ValidationResponseDetails validationResponseDetails;

    private SlidingUpPanelLayout mLayout;
    ImageView mDirectionPointer;
    // for picking contacts
    LinearLayout mLvContacts;
    LinearLayout mCvInfo,mRlInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_to_esewa);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent() != null) {
            // The wallet's id is kept for the load request and its name, with each word
            // capitalised, becomes the toolbar title.
            walletDetail = new Gson().fromJson(getIntent().getStringExtra(ID), WalletDetail.class);
            id = walletDetail.getId();
            getSupportActionBar().setTitle("Load " + StringUtils.capitaliseAllWords(walletDetail.getName()));
        }

        materialSpinneraccount = findViewById(R.id.spinnerAccount);
        mTvCustomerName = findViewById(R.id.tv_customer_name);
        tvcustomername = findViewById(R.id.tvcustomername);
        tvwalletid = findViewById(R.id.tvwalletid);
        mTvWalletId = findViewById(R.id.tv_wallet_id);
        mTvInfo = findViewById(R.id.tv_info);
        lvServiceCharg = findViewById(R.id.lvServiceCharge);
        tvamount = findViewById(R.id.tvamount);
        etcustomername = findViewById(R.id.etcustomername);
        etwalletid = findViewById(R.id.etwalletid);
        etamount = findViewById(R.id.etAmount);
        proceedbtn = findViewById(R.id.asProceedBtn);
        mTilServiceCharge = findViewById(R.id.til_service_charge);
        mEetServiceCharge = findViewById(R.id.etServiceCharge);
        mRoolLayout = findViewById(R.id.root_layout);

        mLayout = findViewById(R.id.sliding_layout);
        mDirectionPointer = findViewById(R.id.direction_pointer);
        mLvContacts = findViewById(R.id.lv_contacts);
        mCvInfo = findViewById(R.id.card_info);
        mRlInfo = findViewById(R.id.rv_info);

        //set default value
        lvServiceCharg.setVisibility(View.GONE);
        // for auto texview adapter

        contactArrayList = new ArrayList<>();
        // The adapter holds the same list object that poulateContactData later fills, so rows
        // added there show up as suggestions.
        adapter = new SimpleAdapter(this, contactArrayList, R.layout.row_autocomplete_view, new String[]{"Name", "Phone"}, new int[]{R.id.ccontName, R.id.ccontNo});

        etcustomername.setAdapter(adapter);

        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);
        // Without a wallet from the intent, the first stored wallet is used; if the table is
        // empty, get(0) throws.
        if (walletDetail == null) {
            walletDetail = daoSession.getWalletDetailDao().loadAll().get(0);
        }
        // The asterisk marks the first wallet field, whose label comes from the wallet itself, as
        // required.
        mTvCustomerName.setText(walletDetail.getDescOneFieldName() + "*");
        mTvWalletId.setText(walletDetail.getDescTwoFieldName());

        // the presenter registers itself through setPresenter
        new LoadToEsewaPresenter(LoadToEsewaActivity.this, daoSession, tmkSharedPreferences);

        // These calls need the presenter field, which is why the presenter constructor has to run
        // first; getAccount's result arrives through setUpAccounts.
        presenter.getAccount();
        presenter.initViews();
        //populate contacts
        poulateContactData();
        fetchRecentTransaction();
        // called when autoComplete Textview value is selected
        etcustomername.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Each suggestion item is one of the HashMaps built in poulateContactData.
                Map<String, String> data = (Map<String, String>) adapterView.getItemAtPosition(position);
                String phoneNumber = data.get("Phone");
                String memberName = data.get("Name");
                // The field receives the phone number of the chosen contact, after
                // Utility.deleteCountry has processed it, not the contact's name.
                etcustomername.setText(Utility.deleteCountry(phoneNumber.replace("", "")));
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        proceedbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A valid form can still lack an account when the account list was empty or the
                // spinner never reported a selection, so this case is rejected with a snackbar.
                if (presenter.validate()) {
                    if (selectedAccount == null) {
                        showSnackbarMessage("Please select account.");
                        return;
                    }
                    // The request carries the first field's text, the wallet id and the amount
                    // last captured by validate(); the reply arrives in onValidateSuccess.
                    presenter.valiadateWallet(etcustomername.getText().toString(), String.valueOf(walletDetail.getId()), amount);
                }
            }
        });
        // Every change to the amount asks for the charge on the new value, with type "SERVICE",
        // and the answer arrives in setServiceCharge or setServiceChargedFaied. Emptying the field
        // clears the charge text and its error without any request. initViews adds a second
        // watcher on this same field.
        etamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    presenter.getServiceCharge(etamount.getText().toString(), String.valueOf(walletDetail.getId()), "SERVICE");
                } else {
                    mEetServiceCharge.setText("");
                    mTilServiceCharge.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Opens the system contact picker; the chosen number comes back through onActivityResult.
        mLvContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContactsPicked(v);
            }
        });

        // Requests the wallet's info text; the result comes back through onServiceInfoFetched, and
        // onResume issues the same request again.
        presenter.getServiceInfo(String.valueOf(walletDetail.getId()), "WALLET");
    }

    /**
     * Replaces the recent-transactions list by removing any fragment tagged "recentTransaction"
     * before adding a new one, so repeated calls after success, error or resume show fresh data.
     * commitAllowingStateLoss lets this run even after the activity state has been saved.
     */
    private void fetchRecentTransaction() {
        if (recentTransactionFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(getSupportFragmentManager()
                            .findFragmentByTag("recentTransaction"))
                    .commitAllowingStateLoss();
        }

        // The wallet id is narrowed to int for the fragment's arguments.
        recentTransactionFragment = RecentTransactionFragment.newInstance(new RecentTransactionDatas(walletDetail.getId().intValue(), "WALLET", true, false, 0L));
        recentTransactionFragment.onItemSelectedListener(new RecentTransactionFragment.OnSelectedListener() {
            @Override
            public void onItemSelected(RecentTransactionDetails recentTransactionDetails) {

                // Picking a past transaction refills the destination and the amount. The amount is
                // rounded, so 150.6 becomes "151" and the decimals are dropped.
                etcustomername.setText(recentTransactionDetails.getDestination());
                etamount.setText(String.valueOf(Math.round(recentTransactionDetails.getAmount())));
            }
        });
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frameContainer, recentTransactionFragment, "recentTransaction")
                .commitAllowingStateLoss();
    }

    /**
     * Reads every phone row from the contacts provider, sorted by upper-cased display name, and
     * fills the suggestion list. loadInBackground is called directly, so the query runs on the
     * calling thread, which here is the UI thread during onCreate. A contact with two numbers
     * gives two entries. A row that fails to read is skipped. Any other failure, including a null
     * cursor, is logged and leaves the list as it was.
     */
    private void poulateContactData() {
        String[] PROJECTION = new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        CursorLoader cursorLoader = new CursorLoader(getApplicationContext(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null, "UPPER(" + ContactsContract.Contacts.DISPLAY_NAME + ")ASC");
        try {
            Cursor cursor = cursorLoader.loadInBackground();
            if (cursor.moveToFirst()) {
                int phoneIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int nameIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                // iterate till there is no more rows in the cursor
                do {
                    try {
                        String phNo = cursor.getString(phoneIdx);
                        String name = cursor.getString(nameIdx);
                        Map<String, String> contact = new HashMap<String, String>();
                        contact.put("Name", name);

                        contact.put("Phone", phNo);
                        contactArrayList.add(contact);
                        // The adapter is notified after each row, so the suggestions grow as rows
                        // are read.
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {

                    }
                } while (cursor.moveToNext());
                // required, else the cursor leaks
                cursor.close();

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches a pick on phone entries under Constant.CONTACT_PICKER_REQUEST, which
     * onActivityResult matches.
     */
    public void onContactsPicked(View v) {
        Intent contactPickIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        setGettingResult(true);
        startActivityForResult(contactPickIntent, Constant.CONTACT_PICKER_REQUEST);
    }


    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {

        this.accountDetails.clear();
        if (accountDetails != null) {
            for (AccountDetail accountDetail : accountDetails) {
                if (!accountDetail.getAccountMode().equalsIgnoreCase("loan"))
                    this.accountDetails.add(accountDetail);
            }
            final TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getApplicationContext(), this.accountDetails);
            try {
                materialSpinneraccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        try {
                            // Position i is valid for this list because the spinner adapter was
                            // built from this same list.
                            selectedAccount = LoadToEsewaActivity.this.accountDetails.get(i);

                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                materialSpinneraccount.setAdapter(accountSpinnerAdapter);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

    }

    @Override
    public boolean validate() {
        boolean valid = true;

        customername = etcustomername.getText().toString();
        walletid = etwalletid.getText().toString();
        amount = etamount.getText().toString();

        if (!customername.isEmpty()) {
            if (isNumber(customername)) {
                String phoneNumber = Utility.deleteCountry(customername.replace(" ", ""));
                if (phoneNumber.length() != 10) {
                    etcustomername.setError("Invalid Phone Number");
                    valid = false;
                } else if (!phoneNumber.matches(Patterns.MOBILE)) {
                    etcustomername.setError("Invalid Phone Number");
                    valid = false;
                }
            }
        } else {
            tvcustomername.setError(String.format("Please enter the %1$s.", walletDetail.getDescOneFieldName()));
            valid = false;
        }

        if (walletid.isEmpty()) {
            tvwalletid.setError(String.format("Please enter the %1$s.", walletDetail.getDescTwoFieldName()));
            valid = false;
        }

        if (amount.isEmpty()) {
            tvamount.setError("Please enter the amount");
            valid = false;
        }

        // A wallet minimum that is set is parsed and enforced: with a minimum of "50", an amount
        // of 40 shows a toast and fails. If either parse throws, the error is logged and the
        // minimum check is skipped.
        if (walletDetail.getMinAmount() != null && !walletDetail.getMinAmount().equals("")) {
            try {
                Double minimumAmount = Double.parseDouble(walletDetail.getMinAmount());
                if (!amount.isEmpty()) {
                    if (Double.parseDouble(etamount.getText().toString()) < minimumAmount) {
                        Toast.makeText(this, "Sorry, No transaction for below than Rs " + minimumAmount, Toast.LENGTH_LONG).show();
                        valid = false;
                    }
                }
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        } else {
            // With no wallet minimum, a floor of 10 applies, so an amount of 9 fails.
            if (!amount.isEmpty()) {
                if (Double.parseDouble(etamount.getText().toString()) < 10) {
                    Toast.makeText(this, "Sorry, No transaction for below than Rs 10", Toast.LENGTH_LONG).show();
                    valid = false;
                }
            }
        }

        // The maximum is enforced only when the wallet defines one; there is no default ceiling.
        if (walletDetail.getMaxAmount() != null && !walletDetail.getMaxAmount().equals("")) {
            try {
                Double maximumAmount = Double.parseDouble(walletDetail.getMaxAmount());
                if (!amount.isEmpty()) {
                    if (Double.parseDouble(etamount.getText().toString()) > maximumAmount) {
                        Toast.makeText(this, "Sorry, No transaction for above Rs " + maximumAmount, Toast.LENGTH_LONG).show();
                        valid = false;
                    }
                }
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }

        // Any selected account in loan mode is rejected, even though setUpAccounts already leaves
        // such accounts out.
        if (selectedAccount != null && selectedAccount.getAccountMode() != null && selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            Toast.makeText(LoadToEsewaActivity.this, "Unavailable for loan account", Toast.LENGTH_LONG).show();
            valid = false;
        }

        return valid;
    }

    /**
     * Shows the message on the root coordinator layout; any exception is logged instead of thrown.
     */
    private void showSnackbarMessage(String message) {
        try {
            Snackbar.make(mRoolLayout, message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSuccess(LoadDetails loadDetails) {

        fetchRecentTransaction();

        clearFields();
        InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Load to\t " + loadDetails.getWalletName(), "Balance of Rs.\t " + loadDetails.getAmount() + " successfully loaded to  " + loadDetails.getDescOneFieldValue()+ "  from account\t  " + loadDetails.getAccountNumber(), R.color.greenLight, R.drawable.ic_action_check, "success"));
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
        infoDialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void setServiceCharge(double serviceCharge) {
        if (serviceCharge == 0) {
            lvServiceCharg.setVisibility(View.GONE);
        } else {
            lvServiceCharg.setVisibility(View.VISIBLE);
            mEetServiceCharge.setText(String.valueOf(serviceCharge));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (walletDetail != null && walletDetail.getId() != null) {
            presenter.getServiceInfo(String.valueOf(walletDetail.getId()), "WALLET");
            fetchRecentTransaction();
        }
    }

    @Override
    public void setServiceChargedFaied(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServiceInfoFetched(String info) {
        if (info != null) {
            mRlInfo.setVisibility(View.VISIBLE);
            mTvInfo.loadDataWithBaseURL("file:///android_asset/products/", info, "text/html", "utf-8", null);
        } else {
            mRlInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onValidateSuccess(ValidationResponseDetails details) {
        if (details != null) {
            validationResponseDetails = details;
            LinkedHashMap<String, String> data = new LinkedHashMap<>();
            data.clear();
            data.put("Service Name", "Load " + walletDetail.getName());
            data.put("Account Number", selectedAccount.getMainCode());
            data.put("Amount", amount);

            if (details.getCustomerName() != null)
                data.put("Customer Name ", details.getCustomerName());

            data.put("Customer Id", customername);

            data.put("Remarks", walletid);

            data.put("message", details.getMessage() + ". Do you want to continue?");

            if (details.getStatus().equalsIgnoreCase("success")) {
                data.put("colorCode", "green");
            } else {
                data.put("colorCode", "red");
            }

            final ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(data, details.getCustomerProfileImageUrl() != null ? details.getCustomerProfileImageUrl() : "mbank/serviceIcon/" + walletDetail.getIcon());
            confirmDataDialog.show(getSupportFragmentManager(), "");

            confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                @Override
                public void onProceedClicked() {

                    // Fingerprint is offered only on API 23 or later, with available hardware and
                    // the fingerprint-payment preference set. Every other path sets the
                    // fingerprint-dialog flag and falls back to the mPIN dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (BiometricHelper.isFingerPrintAvaliable(getApplicationContext())) {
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


    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void setPresenter(LoadToEsewaContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onfetchedFailed(String message) {

    }

    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {

        fetchRecentTransaction();
        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message(title, message, R.color.colorRed, R.drawable.ic_action_remove, "fail"));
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
        infoDialogFragment.show(getSupportFragmentManager(), "");

    }

    @Override
    public void showSuccessSms(String message) {
        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Load request sent", "An  load request has been sent. You'll soon be informed about your request.", R.color.greenLight, R.drawable.ic_action_check, "success"));
        infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
            @Override
            public void onProceedClick() {
                infoDialogFragment.dismissAllowingStateLoss();
                clearFields();
            }

            @Override
            public void onCancelClick() {
                infoDialogFragment.dismissAllowingStateLoss();
            }
        });
        infoDialogFragment.show(getSupportFragmentManager(), "");
    }


    @Override
    public void initToolbar() {

    }

    /**
     * Starts MainActivity without finishing this screen, so this screen stays in the back stack.
     */
    public void intent() {
        Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void initViews() {

        etcustomername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvcustomername.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        etwalletid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvwalletid.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });


        etamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvamount.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    @Override
    public void clearFields() {
        materialSpinneraccount.setSelection(0);
        tvcustomername.setErrorEnabled(false);
        etcustomername.setText("");
        tvwalletid.setErrorEnabled(false);
        etwalletid.setText("");
        mEetServiceCharge.setText("");
        tvamount.setErrorEnabled(false);
        etamount.setText("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * On fingerprint success, the load is sent with the fields captured by validate() and the
     * validation identifier, or "" when it is null. A failure only shows a toast, and the "use
     * mPin" option switches to the mPIN dialog.
     */
    public void showAuthenticateDialog() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String fingerprint) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();

                presenter.proceedload(customername, walletid, selectedAccount.getAccountNumber(), id, amount, validationResponseDetails.getValidationIdentifier() != null ? validationResponseDetails.getValidationIdentifier() : "");

            }

            @Override
            public void onPinAccessFaild(String msg) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(msg);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog();
            }
        });
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates and shows the PIN dialog 200 ms later through a Handler. The entered PIN is
     * compared, ignoring case, with the stored mPIN. A match sends the load with the captured
     * fields; a mismatch shows a toast and closes the dialog, so the user must start again from
     * the confirmation step.
     */
    private void showMPinDialog() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String pin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        if (pin.equalsIgnoreCase(tmkSharedPreferences.getMpin())) {
                            presenter.proceedload(customername, walletid, selectedAccount.getAccountNumber(), id, amount, validationResponseDetails.getValidationIdentifier() != null ? validationResponseDetails.getValidationIdentifier() : "");

                        } else {
                            Toast.makeText(LoadToEsewaActivity.this, "Sorry , Invalid mPin .", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancelClicked() {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                    }
                });
                enterPinDialogFragment.show(getSupportFragmentManager(), "");
            }
        }, 200);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * True exactly when Long.parseLong accepts the text: an optional sign followed by digits that
     * fit in a long. "9812345678" passes, while "98123 45678" and a 20-digit string both fail.
     */
    private boolean isNumber(String strMsisdn) {
        try {
            Long.parseLong(strMsisdn);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (reqCode) {
                case (Constant.CONTACT_PICKER_REQUEST):
                    String contactNumber = Utility.contactPicked(data, this);
                    etcustomername.setText(Utility.deleteCountry(contactNumber));

                    break;
            }

        }
    }


}
