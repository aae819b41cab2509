/*
 * Runs a checkout screen for one market product: it shows the product, recalculates the total as
 * the quantity changes, and collects a delivery address, a debit account and remarks. The product
 * arrives as a Parceler-wrapped extra, and the non-loan accounts come back from the presenter
 * through setUpAccounts. Proceed runs validate, builds a request map and a display map, and shows
 * a confirmation dialog. Confirming leads to fingerprint or MPIN entry, and only a successful
 * check calls presenter.payMarketItems. A successful payment opens a receipt screen built from the
 * display map plus the transaction details, then this screen finishes.
 */
package com.nornerix.mbankcore.market;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityMarketPaymentBinding;
import com.nornerix.mbankcore.market.marketPojo.MarketPaymentResponse;
import com.nornerix.mbankcore.market.marketPojo.MarketResponse;
import com.nornerix.mbankcore.market.marketPojo.Products;
import com.nornerix.mbankcore.market.mvp.MarketContract;
import com.nornerix.mbankcore.market.mvp.MarketPresenter;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.remittance.send_money.SelectDistrictActivity;
import com.nornerix.mbankcore.remittance.send_money.model.DistrictListDetails;
import com.nornerix.mbankcore.remittance.send_money.successactivity.RemittanceResponseActivity;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.selectState.SelectStateActivity;
import com.nornerix.mbankcore.selectState.pojo.StateResponseDetail;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Acts as the market view and as the item listener for the account spinner, so account choice and
 * payment results all land back in this activity.
 */
public class MarketPaymentActivity extends AppCompatActivity implements MarketContract.View, AdapterView.OnItemSelectedListener {

    /**
     * Product being bought, unwrapped in onCreate. showTotalAmount and the request map both read
     * it, so they depend on the PRODUCT_DETAILS extra having been present.
     */
    Products products;
    ActivityMarketPaymentBinding binding;
    TmkSharedPreferences sharedPreferences;
    DaoSession daoSession;
    MarketContract.Presenter presenter;
    /**
     * Picked through SelectDistrictActivity (request 101) and null until then; validate blocks
     * payment while it is null.
     */
    DistrictListDetails district;
    /**
     * Picked through SelectStateActivity (request 102); validate reports it the same way as the
     * district.
     */
    StateResponseDetail stateResponseDetail;
    Details userDetails;
    /**
     * datas holds the request fields sent to the presenter, and dialogData holds the labelled
     * values shown for confirmation and later on the receipt. Both are rebuilt on every valid
     * Proceed click, so the auth callbacks always pay with the latest form values.
     */
    LinkedHashMap<String, String> datas, dialogData;
    CustomProgressDialogFragment customProgressDialogFragment;
    Double total;
    /**
     * Null while the spinner shows the "Select Account" placeholder; set in onItemSelected.
     */
    AccountDetail selectedAccount;
    /**
     * Spinner labels (account main codes) keyed by account id. Insertion order from LinkedHashMap
     * keeps spinner positions aligned with accountDetailMap.
     */
    Map<Long, String> accountMap = new LinkedHashMap<>();
    /**
     * Same keys as accountMap, mapping each id back to its full account so a selected label can be
     * resolved to an AccountDetail.
     */
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    /**
     * True when exactly one non-loan account exists and the placeholder was removed, so position 0
     * is a real account.
     */
    boolean hasSingleAccount = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = new TmkSharedPreferences(getApplicationContext());
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        sharedPreferences = new TmkSharedPreferences(getApplicationContext());
        // Accounts are requested as soon as the presenter exists; the result arrives
        // asynchronously in setUpAccounts.
        presenter = new MarketPresenter(this, daoSession, sharedPreferences);
        presenter.getAccounts();
        setSupportActionBar(binding.toolbarTop.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarTop.toolbarTitle.setText("Payment");

        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent().getExtras() != null) {

            // Parceler unwraps the product passed by the previous screen; later code reads
            // products without a null check.
            products = Parcels.unwrap(getIntent().getExtras().getParcelable("PRODUCT_DETAILS"));

            if (products.getImages() != null) {
                // Only the first image is shown. An empty image list throws inside this try and is
                // only printed, so the screen still opens without a picture.
                try {
                    Glide.with(getApplicationContext())
                            .load(products.getImages().get(0).getUrl())
                            .into(binding.marketImage);
                }catch (Exception e){e.printStackTrace();}
            }

            binding.productName.setText(products.getName());
            binding.productDesc.setText(products.getDescription());
        }

        // User details are stored as JSON in preferences and are used here only to prefill the
        // name and mobile fields.
        userDetails = new Gson().fromJson(sharedPreferences.getUserDetails(), Details.class);

        binding.etMobileNumber.setText(userDetails.getMobileNumber());
        binding.etCustomerName.setText(userDetails.getFullName());

        // Starts with a quantity of one, so the total equals the unit price until the user edits
        // the field.
        showTotalAmount(1.0);
        binding.etQuantity
                .addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Clears any earlier error, then either recomputes the total or flags the
                        // empty field. For example, typing "3" with a price of 200 shows a total
                        // of 600.0.
                        binding.tlQuantity.setError(null);
                        if (!TextUtils.isEmpty(s)) {
                            double qty = Double.parseDouble(s.toString());
                            showTotalAmount(qty);
                        } else {
                            binding.tlQuantity.setError("Enter valid quantity");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


        binding.etDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request codes 101 and 102 are how onActivityResult tells district results
                // from state results.
                startActivityForResult(new Intent(MarketPaymentActivity.this, SelectDistrictActivity.class), 101);
            }
        });

        binding.etState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MarketPaymentActivity.this, SelectStateActivity.class), 102);
            }
        });

        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate marks every bad field at once. Only when all checks pass are the maps
                // built, so selectedAccount, district and stateResponseDetail are known to be
                // non-null below.
                if (validate()) {


                    datas = new LinkedHashMap<>();

                    datas.put("customerName", binding.etCustomerName.getText().toString());
                    datas.put("mobileNo", binding.etMobileNumber.getText().toString());
                    datas.put("accountNo", selectedAccount.getMainCode());
                    datas.put("district", district.getDistrictName());
                    datas.put("state", stateResponseDetail.getName());
                    datas.put("municipality", binding.etMunicipality.getText().toString());
                    datas.put("ward", binding.etWard.getText().toString());
                    datas.put("tole", binding.etTole.getText().toString());
                    datas.put("nearestLandmark", binding.etNearestLandmark.getText().toString());
                    datas.put("quantity", binding.etQuantity.getText().toString());
                    datas.put("productId", String.valueOf(products.getId()));
                    // The amount field carries the product's unit price, while the quantity
                    // travels separately in its own field.
                    datas.put("amount", String.valueOf(products.getPrice()));
                    datas.put("remarks", binding.etRemarks.getText().toString());
                    // The product's hash value is passed through unchanged with the request.
                    datas.put("hashValue", products.getHashValue());

                    dialogData = new LinkedHashMap<>();
                    dialogData.put("Name", binding.etCustomerName.getText().toString());
                    dialogData.put("Mobile", binding.etMobileNumber.getText().toString());
                    dialogData.put("Product", String.valueOf(products.getName()));
                    dialogData.put("Account", selectedAccount.getMainCode());
                    dialogData.put("District", district.getDistrictName());
                    dialogData.put("State", stateResponseDetail.getName());
                    // Joins the address as landmark, tole, municipality and ward, for example
                    // "Temple,Main Road,Town-5".
                    dialogData.put("Location", binding.etNearestLandmark.getText().toString() + "," + binding.etTole.getText().toString() + "," + binding.etMunicipality.getText().toString() + "-" + binding.etWard.getText().toString());
                    dialogData.put("Quantity", binding.etQuantity.getText().toString());
                    dialogData.put("Rate", "NPR " + products.getPrice());
                    dialogData.put("Remarks", binding.etRemarks.getText().toString());

                    // Shows the labelled summary. Only the proceed callback moves on to
                    // authentication; closing the dialog any other way leaves the form as it is.
                    ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(dialogData, "");
                    confirmDataDialog.show(MarketPaymentActivity.this.getSupportFragmentManager(), "");
                    confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                        @Override
                        public void onProceedClicked() {
                            showUsePinOrFingerprintDialog();
                        }
                    });
                }

            }
        });

        // Each field's error clears as soon as the user types in it. Quantity gets this watcher
        // after the total-updating watcher registered above.
        removeErrorOnTextInputLayout(binding.tlCustomerName, binding.etCustomerName);
        removeErrorOnTextInputLayout(binding.tlMobileNumber, binding.etMobileNumber);
        removeErrorOnTextInputLayout(binding.tlRemarks, binding.etRemarks);
        removeErrorOnTextInputLayout(binding.tlTole, binding.etTole);
        removeErrorOnTextInputLayout(binding.tlNearestLandmark, binding.etNearestLandmark);
        removeErrorOnTextInputLayout(binding.tlQuantity, binding.etQuantity);
        removeErrorOnTextInputLayout(binding.tlMunicipality, binding.etMunicipality);
        removeErrorOnTextInputLayout(binding.tlWard, binding.etWard);


    }


    /**
     * total = price × qty, shown as "qty X price" with the NPR total beneath. For example, qty 2.0
     * at price 150 gives "2.0 X 150" and "NPR 300.0" when the price prints as 150.
     */
    private void showTotalAmount(double qty) {
        total = products.getPrice() * qty;
        binding.tvTotalAmount.setText(String.format("%s X %s\nNPR %s", String.valueOf(qty), products.getPrice(), total));
    }


    /**
     * The fingerprint dialog is offered only on API 23 and above, when BiometricHelper reports
     * fingerprint hardware, and when the user has enabled fingerprint payment. Every other branch
     * sets the fingerprint-dialog preference flag and falls back to the MPIN dialog.
     */
    private void showUsePinOrFingerprintDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getApplicationContext())) {
                if (sharedPreferences.getFingerPrintPaymentEnableClicked())
                    showUsePinOrFingerprint();
                else {
                    sharedPreferences.setFingerPrintDialog(true);
                    showUsePinDialogue();
                }
            } else {
                sharedPreferences.setFingerPrintDialog(true);
                showUsePinDialogue();
            }

        } else {
            sharedPreferences.setFingerPrintDialog(true);
            showUsePinDialogue();

        }
    }

    /**
     * The fingerprint outcome decides the next step: success pays with the current datas, failure
     * shows the message, and "use PIN" switches to the MPIN dialog.
     */
    private void showUsePinOrFingerprint() {
        FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");

        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {

            @Override
            public void onPinAccessSuccess(String s) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // datas was filled by the Proceed click that led here, so payment always uses the
                // values the user confirmed.
                presenter.payMarketItems(datas);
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
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void showToastMessage(String message) {

        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void showUsePinDialogue() {


        // A fresh dialog is created each time, so a wrong PIN closes it and the user has to tap
        // Proceed again to retry.
        EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();

        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();

                // Compares the entered PIN with the stored MPIN without regard to case; only a
                // match triggers the payment call.
                if (pin.equalsIgnoreCase(sharedPreferences.getMpin())) {
                    presenter.payMarketItems(datas);
                } else {
                    Toast.makeText(getApplicationContext(), "Invalid MPIN", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });

        enterPinDialogFragment.show(getSupportFragmentManager(), "");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed pickers are ignored, so any earlier district or state choice stays
        // in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                if (data != null && data.getStringExtra("district") != null) {
                    // The picker returns the district as a JSON string extra, which Gson turns
                    // back into the model object.
                    district = new Gson().fromJson(data.getStringExtra("district"), DistrictListDetails.class);
                    binding.tlDistrict.setError(null);
                    binding.etDistrict.setText(district.getDistrictName());

                }
            } else if (requestCode == 102) {
                if (data != null && data.getStringExtra("states") != null) {
                    // The state picker uses the extra key "states"; a JSON literal null
                    // deserialises to null, which the next check skips.
                    stateResponseDetail = new Gson().fromJson(data.getStringExtra("states"), StateResponseDetail.class);
                    if (stateResponseDetail != null) {
                        binding.tlState.setError(null);
                        binding.etState.setText(stateResponseDetail.getName());
                    }

                }
            }


        }

    }

    @Override
    public void onMarketPaymentSuccess(MarketPaymentResponse marketPaymentResponse) {
        // A null response shows nothing, so the user stays on the filled form.
        if (marketPaymentResponse != null) {
            new MaterialDialog.Builder(this)
                    .title("Payment Successful")
                    .content(marketPaymentResponse.getMessage())
                    .negativeText(R.string.ok)
                    .cancelable(false)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        // The dialog cannot be cancelled, so this OK button is the only way to
                        // leave it and reach the receipt.
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            CommonResponseDetails details = new CommonResponseDetails();
                            // Adds the transaction identifier and message to the confirmation
                            // entries already in dialogData, so the receipt lists the order
                            // details followed by the result.
                            dialogData.put("Transaction Identifier", marketPaymentResponse.getDetails().getTransactionIdentifier() + "");
                            dialogData.put("Message ", marketPaymentResponse.getMessage() + "");

                            details.setDetailMap(dialogData);
                            Intent intent = new Intent(MarketPaymentActivity.this, RemittanceResponseActivity.class);
                            // The receipt screen receives the map as CommonResponseDetails JSON
                            // under "data". Finishing here keeps Back from returning to this paid
                            // form.
                            intent.putExtra("data", new Gson().toJson(details));

                            startActivity(intent);
                            finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void setPresenter(MarketContract.Presenter presenter) {

        // Replaces the presenter created in onCreate when the presenter registers itself.
        this.presenter = presenter;
    }

    /**
     * Left empty because onCreate sets up the views and toolbar directly.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setUpMarketDetails(MarketResponse marketresponse) {

    }

    @Override
    public void showProgress(String title, String message) {
        try {
            customProgressDialogFragment = Utility.showCustomDialog(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {

        // Guards against a hide call that arrives before any progress dialog was shown.
        if (customProgressDialogFragment != null)
            customProgressDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            Utility.showInfoDialog(this, title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void clearFields() {

    }

    /**
     * Attaches a watcher that removes the layout's error on any text change, including clearing
     * the field.
     */
    void removeErrorOnTextInputLayout(final TextInputLayout textInputLayout, EditText editText) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    boolean validate() {

        // Every check runs without an early return, so all invalid fields show their errors
        // together rather than one per tap.
        Boolean isValidate = true;
        if (TextUtils.isEmpty(binding.etCustomerName.getText().toString())) {
            binding.tlCustomerName.setError("Please enter name");
            isValidate = false;
        }

        if (TextUtils.isEmpty(binding.etMobileNumber.getText().toString())) {
            binding.tlMobileNumber.setError("Please enter mobile number");
            isValidate = false;
        }

        if (district == null) {
            binding.tlDistrict.setError("Select district");
            isValidate = false;
        }


        if (stateResponseDetail == null) {
            binding.tlState.setError("Select state");
            isValidate = false;

        }

        if (TextUtils.isEmpty(binding.etMunicipality.getText().toString())) {
            binding.tlMunicipality.setError("Select Municipality");
            isValidate = false;
        }
        if (TextUtils.isEmpty(binding.etWard.getText().toString())) {
            binding.tlWard.setError("Enter Ward");
            isValidate = false;

        }
        if (TextUtils.isEmpty(binding.etTole.getText().toString())) {
            binding.tlTole.setError("Enter Locality");
            isValidate = false;

        }
        if (TextUtils.isEmpty(binding.etNearestLandmark.getText().toString())) {
            binding.tlNearestLandmark.setError("Enter Nearest LandMark");
            isValidate = false;

        }


        if (TextUtils.isEmpty(binding.etQuantity.getText().toString())) {
            binding.tlQuantity.setError("Please enter quantity");
            isValidate = false;

        } else {
            // A quantity that parses to zero, such as "0" or "0.00", counts as invalid even though
            // the field is not empty.
            if (Double.parseDouble(binding.etQuantity.getText().toString()) == 0) {
                binding.tlQuantity.setError("Please enter valid quantity");
                isValidate = false;

            }
        }


        if (TextUtils.isEmpty(binding.etRemarks.getText().toString())) {
            binding.tlRemarks.setError("Please enter remarks");
            isValidate = false;

        }
        // The account spinner has no error slot, so this failure is reported with a toast instead.
        if (selectedAccount == null) {
            Toast.makeText(getApplicationContext(), "Please select account", Toast.LENGTH_LONG).show();
            isValidate = false;

        }

        return isValidate;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Both maps are cleared first so a repeated account load does not keep stale entries.
        accountDetailMap.clear();
        accountMap.clear();
        // Placeholder entry shown as the spinner's first item
        accountDetailMap.put((long) -1, new AccountDetail());
        accountMap.put((long) -1, "Select Account");
        for (AccountDetail accountDetail : accountDetails) {
            // Loan-mode accounts are left out of the spinner; every other account mode is listed.
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                accountMap.put(accountDetail.getId(), accountDetail.getMainCode());
                accountDetailMap.put(accountDetail.getId(), accountDetail);
            }

        }

        // A size of 2 means the placeholder plus exactly one usable account. For example, a
        // savings account and a loan account leave {-1, savings}, the placeholder is dropped, and
        // the savings account becomes the only item. With no usable accounts the size is 1, so the
        // placeholder stays and hasSingleAccount is false.
        if (accountDetailMap.size() == 2) {
            hasSingleAccount = true;
            accountMap.remove((long)-1);
            accountDetailMap.remove((long)-1);
        } else {
            hasSingleAccount = false;
        }
        // Labels are taken in map order, so spinner position i matches the i-th entry of both
        // maps.
        Utility.setValueToSpinner(this, binding.spinnerAccount, accountMap.values().toArray(new String[accountDetailMap.size()]), "0");
        binding.spinnerAccount.setOnItemSelectedListener(MarketPaymentActivity.this);
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Position 0 is the placeholder unless the placeholder was removed for a single account. A
        // real choice is resolved by matching the selected label back to its id through
        // Utility.getKey.
        if (hasSingleAccount || i > 0) {
            selectedAccount = accountDetailMap.get(Utility.getKey(accountMap, binding.spinnerAccount.getSelectedItem().toString()));
        } else {

            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
