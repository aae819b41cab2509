/*
 * Collects a source account, an amount, remarks and, for every type except sct, a bank, then after
 * a PIN or fingerprint check opens an in-app web view at a payment URL built from those values.
 * The activity is the view half of a presenter pair: onCreate builds the presenter, which then
 * drives toolbar and view setup and calls back with accounts, service info and scheme charges. The
 * intent extra "type" is read once and decides three things: whether the bank row is shown,
 * whether validation demands a bank, and which URL shape proceedToPayment builds. Tapping an
 * amount chip and typing an amount both trigger a fresh scheme charge request.
 */
package com.nornerix.mbankcore.loadFund.chargeactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityChargeBinding;
import com.nornerix.mbankcore.loadFund.accountselectiondialog.AmountListAdapter;
import com.nornerix.mbankcore.loadFund.accountselectiondialog.AmountModel;
import com.nornerix.mbankcore.loadFund.banklist.BankListActivity;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;
import com.nornerix.mbankcore.loadFund.chargeactivity.mvp.FundChargePresenterImpl;
import com.nornerix.mbankcore.loadFund.chargeactivity.mvp.LoadFundChargeInterface;
import com.nornerix.mbankcore.loadFund.webview.InAppWebviewActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class ChargeActivity extends BaseActivity implements LoadFundChargeInterface.View, TextWatcher {
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    LoadFundChargeInterface.Presenter presenter;
    ActivityChargeBinding binding;
    CustomProgressDialogFragment progressDialog;
    AmountListAdapter amountListAdapter;

    /**
     * Holds only non-loan accounts, in the same order the spinner adapter receives them, so a
     * spinner position indexes straight into this list.
     */
    private List<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Stays null until the spinner reports a selection; onProceedClicked stops with a snackbar
     * while it is null.
     */
    private AccountDetail selectedAccount;

    /**
     * Separate from progressDialog: this one covers only the one-second pause after authentication
     * and is created only when the field is still null.
     */
    CustomProgressDialogFragment customProgressDialogFragment;
    /**
     * Filled only by onActivityResult from the bank list; proceedToPayment reads its bank code for
     * every type except sct.
     */
    Datum datum;
    /**
     * Null when the intent carries no "type" extra; the switches below map null to an empty string
     * so it falls to their default branches.
     */
    String type;
    /**
     * Set to true on proceeding with the sct type; isValid reads it to skip the bank check.
     */
    boolean isSct = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge);
        Utility.hideKeyboard(this);
        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());

        // Switching on a null String throws NullPointerException, so type is only switched on
        // inside this guard; without the extra, ltbankk keeps the visibility set in the layout.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
            switch (type) {
                case "sct":
                    binding.ltbankk.setVisibility(View.GONE);
                    break;
                default:
                    binding.ltbankk.setVisibility(View.VISIBLE);
                    break;
            }


        }
        // the presenter registers itself through setPresenter
        new FundChargePresenterImpl(daoSession, tmkSharedPreferences, this);
        // These calls dereference the presenter field, so they must stay after the constructor
        // call above.
        presenter.initToolbar();
        presenter.initViews();
        presenter.getAccounts();

        // onResume repeats these same two requests, so on first launch each runs twice, once here
        // and once as the activity resumes.
        presenter.getServiceInfo("0", "CONNECT_IPS");
        // Requests the charge for 1000, the same amount that getPriceArrayList marks as checked.
        presenter.getSchemeCharge("26", "1000");

        amountListAdapter = new AmountListAdapter(getApplicationContext());
        binding.rvStaticPrice.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvStaticPrice.setAdapter(amountListAdapter);
        // getPriceArrayList fills the amountModelArrayList field itself, so the adapter and the
        // chip listener below work on one shared list.
        updateAdapter(getPriceArrayList());

        amountListAdapter.setOnAmountSelectedListener(new AmountListAdapter.OnAmountSelectedListener() {
            @Override
            public void onClick(AmountModel amount) {
                // Setting the text fires onTextChanged through the watcher added in initViews,
                // which queries the charge for the new text as well.
                binding.etAmounts.setText(amount.getAmount());
                ArrayList<AmountModel> models = new ArrayList<>();
                // Marks the tapped model checked and clears the flag on every entry whose amount
                // text differs; for a tap on "3000" the five other chips end up unchecked.
                for (int i = 0; i < amountModelArrayList.size(); i++) {
                    if (amountModelArrayList.get(i).getAmount().equalsIgnoreCase(amount.getAmount()))
                    {

                        amount.setChecked(true);
                        models.add(amount);
                    }

                    else
                       {
                        amountModelArrayList.get(i).setChecked(false);
                        models.add(amountModelArrayList.get(i));

                    }


                }
                // Pushes the shared list back after its flags change so the adapter redraws the
                // new selection.
                updateAdapter(amountModelArrayList);
                presenter.getSchemeCharge("26", amount.getAmount());
            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void updateAdapter(ArrayList<AmountModel> priceModelList) {
        amountListAdapter.updatePrice(priceModelList);
    }

    /**
     * Field initializers run before any lifecycle method, so this list already exists when
     * onCreate calls getPriceArrayList despite being declared later.
     */
    ArrayList<AmountModel> amountModelArrayList = new ArrayList<>();

    /**
     * Appends six fixed amounts, 1000 to 6000 in steps of 1000, with only the first checked; it
     * never clears the list, so each extra call would add duplicate chips.
     */
    private ArrayList<AmountModel> getPriceArrayList() {

        amountModelArrayList.add(new AmountModel("1000",true));
        amountModelArrayList.add(new AmountModel("2000",false));
        amountModelArrayList.add(new AmountModel("3000",false));
        amountModelArrayList.add(new AmountModel("4000",false));
        amountModelArrayList.add(new AmountModel("5000",false));
        amountModelArrayList.add(new AmountModel("6000",false));

        return amountModelArrayList;
    }


    /**
     * The account check comes first; the sct branch raises isSct before validation so that the
     * bank requirement is skipped, and both branches then pass the account number and the raw
     * amount and remarks text to authentication.
     */
    public void onProceedClicked(View view) {

        if (selectedAccount == null) {
            showSnackBar("Please select account.");
            return;
        }
        switch (type == null ? "" : type) {
            case "sct":
                isSct = true;
                if (presenter.isValid())
                    showPinAuthenticationDialog(selectedAccount.getAccountNumber(), binding.etAmounts.getText().toString(), binding.etRemarks.getText().toString());

                break;
            default:
                if (presenter.isValid())
                    showPinAuthenticationDialog(selectedAccount.getAccountNumber(), binding.etAmounts.getText().toString(), binding.etRemarks.getText().toString());

                break;

        }


    }

    boolean hasSingleAccount = false;
    /**
     * Fingerprint is offered only on API 23 or newer, when BiometricHelper reports it available
     * and the stored enable flag is set; each other path stores setFingerPrintDialog(true) and
     * asks for the PIN instead.
     */
    private void showPinAuthenticationDialog(final String valueFromSpinner,
                                             final String amount, final String remarks) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getApplicationContext())) {
                if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                    showUsePinOrFingerprint(valueFromSpinner, amount, remarks);
                } else {
                    tmkSharedPreferences.setFingerPrintDialog(true);
                    showUsePinDialogue(valueFromSpinner, amount, remarks);
                }
            } else {
                tmkSharedPreferences.setFingerPrintDialog(true);
                showUsePinDialogue(valueFromSpinner, amount, remarks);
            }
        } else {
            tmkSharedPreferences.setFingerPrintDialog(true);
            showUsePinDialogue(valueFromSpinner, amount, remarks);
        }

    }


    /**
     * The entered PIN is compared case-insensitively with the stored MPIN; on a match the dialog
     * closes and payment starts after a one-second progress pause, while a mismatch shows a toast
     * and leaves the dialog open for another try.
     */
    private void showUsePinDialogue(final String valueFromSpinner, final String amount, final String remarks) {
        final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                if (pin.equalsIgnoreCase(tmkSharedPreferences.getMpin())) {
                    enterPinDialogFragment.dismissAllowingStateLoss();
                    showProgressDialog();

                    // A Handler built without a looper uses the current thread's looper, here the
                    // main thread, so the delayed payment step runs on the UI thread 1000 ms
                    // later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideProgressDialog();
                            proceedToPayment(valueFromSpinner, amount, remarks);
                        }
                    }, 1000);
                } else {
                    Toast.makeText(getApplicationContext(), "MPIN Doesnt Match", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();

            }

        });
        enterPinDialogFragment.show(getSupportFragmentManager(), "");
    }


    /**
     * Success takes the same delayed path as a correct PIN, failure closes the dialog and shows
     * the message, and onUsemPin falls back to the PIN dialog with the same arguments.
     */
    private void showUsePinOrFingerprint(final String valueFromSpinner, final String amount, final String remarks) {
//         show fingerdialogue
        final FingerPrintDialogFragment fingerPrintDialogFragment = new FingerPrintDialogFragment();
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String successMessage) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showProgressDialog();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        proceedToPayment(valueFromSpinner, amount, remarks);
                    }
                }, 1000);
            }

            @Override
            public void onPinAccessFaild(String errorMessage) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showSnackBar(errorMessage);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue(valueFromSpinner, amount, remarks);
            }
        });
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");

    }

    /**
     * Forwards the current type to the bank list; request code 123 is the one onActivityResult
     * matches.
     */
    public void onChooseBank(View view) {
        Utility.hideKeyboard(this);
        startActivityForResult(new Intent(this, BankListActivity.class).putExtra("type", type), 123);
    }

    @Override
    public void setPresenter(LoadFundChargeInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only shows when the window has focus; each call replaces the reference held in
     * progressDialog.
     */
    @Override
    public void showProgress(String title, String message) {
        if (hasWindowFocus())
            progressDialog = Utility.showCustomDialog(ChargeActivity.this);
    }

    @Override
    public void hideProgress() {
        // Dismisses only a dialog that is currently visible; a hidden or never-created one is left
        // alone.
        if (this.progressDialog != null)
            if (progressDialog.isVisible())
                this.progressDialog.dismiss();

    }

    @Override
    public void showErrorMsg(String title, String message) {
        showSnackBar(message);

    }

    @Override
    public void showSuccessSms(String message) {

    }

    private void showSnackBar(String message) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();

    }

    /**
     * setSupportActionBar runs first so getSupportActionBar returns the toolbar's bar; a "title"
     * extra overrides the default title.
     */
    @Override
    public void initToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent().getStringExtra("title") != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        }


    }

    @Override
    public void initViews() {
        // Registers this activity as the amount field's TextWatcher, which is how typed amounts
        // reach onTextChanged.
        binding.etAmounts.addTextChangedListener(this);
    }

    /**
     * Only an expired token leads to the lock screen; any exception raised while showing it is
     * printed and otherwise ignored.
     */
    @Override
    public void accessTokenFailed(boolean isExpired) {
        if (isExpired) {
            try {
                showLockScreen(getClass().getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void clearFields() {

    }


    /**
     * Refreshes service info and the 1000 charge each time the activity comes to the foreground,
     * for example after returning from the bank list.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            presenter.getServiceInfo("0", "CONNECT_IPS");
            presenter.getSchemeCharge("26", "1000");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list is cleared before refilling, so repeated callbacks do not stack entries; accounts
     * whose mode equals "loan" in any letter case are dropped, and a null list leaves the old
     * spinner untouched.
     */
    @Override
    public void onAccountsFetched(ArrayList<AccountDetail> accounts) {
        accountDetails.clear();
        if (accounts != null) {
            for (AccountDetail accountDetail : accounts) {
                if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                    this.accountDetails.add(accountDetail);
                }
            }

            TopUpFragment.AccountSpinnerAdapter mAdapter = new TopUpFragment.AccountSpinnerAdapter(getApplicationContext(), accountDetails);

            try {
                binding.spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        try {
                            // Position i matches accountDetails because the adapter was built from
                            // that same list.
                            selectedAccount = accountDetails.get(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                binding.spinnerAccount.setAdapter(mAdapter);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }


    }

    /**
     * String.valueOf renders the Double as Java prints it, so a charge of 25 shows as "25.0" and a
     * null charge shows as "null".
     */
    @Override
    public void setServiceCharge(Double schemeCharge) {
        binding.lvCharge.setVisibility(View.VISIBLE);
       binding.schemecharge.setText(String.valueOf(schemeCharge));

    }
    /**
     * mbanks uses the chosen bank's code plus payment_type mobilecheckout, sct uses the literal
     * bank code "SCT" with no payment type, and every other type uses the chosen bank's code; if
     * datum is null the call throws and the catch turns that into a snackbar. The activity
     * finishes after starting the web view.
     */
    private void proceedToPayment(String valueFromSpinner, String amount, String remarks) {

        try {
            switch (type == null ? "" : type) {
                case "mbanks":
                    String url = Uri.parse(getUrl(valueFromSpinner, amount, remarks, datum.getBankCode(), "mobilecheckout")).toString();
                    startActivity(new Intent(ChargeActivity.this, InAppWebviewActivity.class).putExtra("webUrl", url));
                    ChargeActivity.this.finish();
                    break;
                case "sct":
                    String url1 = Uri.parse(getUrl(valueFromSpinner, amount, remarks, "SCT", null)).toString();
                    startActivity(new Intent(ChargeActivity.this, InAppWebviewActivity.class).putExtra("webUrl", url1));
                    ChargeActivity.this.finish();

                    break;
                default:
                    String url2 = Uri.parse(getUrl(valueFromSpinner, amount, remarks, datum.getBankCode(), null)).toString();
                    startActivity(new Intent(ChargeActivity.this, InAppWebviewActivity.class).putExtra("webUrl", url2));
                    ChargeActivity.this.finish();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Unable to proceed with payment");

        }
    }
    /**
     * Only remarks pass through Uri.encode; amount, account number, bank code and payment type are
     * appended as given. With amount 2000, remarks "gift card", account 123 and bank code SCT the
     * query reads amount=2000&remarks=gift%20card&accountNo=123&bankCode=SCT.
     */
    private String getUrl(String accountNo, String amount, String remarks, String bank_code, String payment_type) {

        if (payment_type != null)
            return NetworkUtil.BASE_URL+"api/load_from_bank/payment?amount="+amount+"&remarks="+Uri.encode(remarks)+"&accountNo="+accountNo+"&bankCode="+bank_code+"&payment_type="+payment_type;

        else
            return NetworkUtil.BASE_URL+"api/load_from_bank/payment?amount="+amount+"&remarks="+Uri.encode(remarks)+"&accountNo="+accountNo+"&bankCode="+bank_code;

    }
    /**
     * The HTML is loaded against the products asset folder as base URL, so relative links and
     * images in it resolve to files there; a null value hides the info block.
     */
    @Override
    public void onServiceInfoFetched(String service_info) {
        if (service_info!=null){
            binding.rvInfo.setVisibility(View.VISIBLE);
            binding.tvInfo.loadDataWithBaseURL("file:///android_asset/products/", service_info, "text/html", "utf-8", null);
        }
        else
            binding.rvInfo.setVisibility(View.GONE);
    }

    @Override
    public void onServiceFetchedFailed(String message) {
        showSnackBar(message);

    }

    /**
     * Every check runs without returning early, so each failing field shows its own snackbar and
     * the result is false if any one fails. An amount of "999" fails the minimum while "1000"
     * passes.
     */
    @Override
    public boolean isValid() {
        boolean isValis = true;
         if (!isSct&&TextUtils.isEmpty(binding.etbankname.getText())) {
            showSnackBar("Please choose bank");

            isValis = false;
        }
        if (TextUtils.isEmpty(binding.etAmounts.getText())) {
            showSnackBar("Amount is Required");

            isValis = false;
        } else if (Integer.parseInt(binding.etAmounts.getText().toString())<1000) {
            showSnackBar("Minimum amount required is 1000");

            isValis = false;
        }
        if (TextUtils.isEmpty(binding.etRemarks.getText())) {
            showSnackBar("Remarks is Required");

            isValis = false;
        }

        return isValis;
    }

    /**
     * Only request code 123 is handled; the bank arrives as a JSON string that Gson maps to Datum,
     * and its name fills the field that isValid checks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123)
        {
            if (data!=null&&data.getStringExtra("bank")!=null) {
               datum = new Gson().fromJson(data.getStringExtra("bank"), Datum.class);
                binding.etbankname.setText(datum.getBankName());
            }

        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs on every edit and sends the whole current field text; an empty field is skipped, so
     * clearing the amount sends no request.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!TextUtils.isEmpty(charSequence.toString())){
        presenter.getSchemeCharge("26", binding.etAmounts.getText().toString());}

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }



    /**
     * Creates a dialog only when none is held in the field.
     */
    public void showProgressDialog() {
        if (customProgressDialogFragment == null) {
            customProgressDialogFragment = Utility.showCustomDialog(this);
        }
    }

    /**
     * dismissAllowingStateLoss lets the dismissal go through even if the activity state has
     * already been saved.
     */
    public void hideProgressDialog() {

        if (customProgressDialogFragment != null) {
            if (customProgressDialogFragment.isVisible()) {
                customProgressDialogFragment.dismissAllowingStateLoss();
            }
        }

    }


}
