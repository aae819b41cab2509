/*
 * Runs the inter-bank or inter-cooperative money transfer screen as the view side of
 * ConnectIPSContract: it fills and checks the form, hands each step to the presenter and receives
 * results through the overridden view methods. A send goes through account validation in
 * setAccountValidation, then a charge lookup whose result opens the payment summary in
 * setUpSchemeCharge, then an optional OTP round, then fingerprint or MPIN entry that calls
 * presenter.proceedTransfer, and ends in showOnTransferSuccess. The isCoop flag, bankid and
 * branchid, otpReceived and the shared paymentDetailsModel carry state between these steps. The
 * form can be pre-filled from a saved favourite, a scanned QR code or a tapped recent transaction.
 */
package com.nornerix.mbankcore.connectIps;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.adapter.SearchBankActivity;
import com.nornerix.mbankcore.connectIps.adapter.SearchBranchActivity;
import com.nornerix.mbankcore.connectIps.dialog.PaymentDialogeFragment;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BankListDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.model.connectIps.IPSChargeDetail;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayDetails;
import com.nornerix.mbankcore.recentTransaction.RecentTransactionFragment;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDatas;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;
import com.nornerix.mbankcore.transactiondetails.TransactionDetailsActivity;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

public class ConnectIPSActivity extends BaseActivity implements ConnectIPSContract.View {
    TextView title;
    AppCompatSpinner spinnerAccount;
    TextInputLayout tldestinationaccount, tlaccountholdername, tlAmount, chargeLayout, tlRemarks, tlbankname, tlbranchname;
    EditText edittextdestinationAccount, editTextaccountholdername, editTextAmount, schemeCharge, editTextRemarks, etbankname, etbranchname;
    Button proceedButton;
    SlidingUpPanelLayout mLayout;
    LinearLayout mCvInfo, llbranch, mRlInfo, ltbankk;
    CheckBox checkBox;
    WebView mTvInfo;
    ImageView mDirectionPointer;


    /**
     * Assigned only in setPresenter; onCreate relies on the ConnectIPSPresenter constructor having
     * called it before the first presenter call runs.
     */
    private ConnectIPSContract.Presenter presenter;
    /**
     * Holds the non-loan accounts from the latest setUpAccount call, in the order they were
     * supplied.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    private final List<BankListDetail> bankListDetails = new ArrayList<>();
    /**
     * Branches of the bank now chosen; isValid demands a branch only while this list is non-empty.
     */
    private final List<BranchListDetail> branchListDetails = new ArrayList<>();

    private MaterialDialog progressDialog;

    ImageButton imageButtonback;
    TextView tvbranchname, tvbankname;
    private BiometricHelper biometricHelper;
    private TextView fingerprintUsePin, fingerprintText, fingerprintTitle, useFingerprint, usePinConfirm, cancelButtonEnterPin, cancelBtn;


    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;

    Dialog dialogConfirm;
    private String decryptedMpin;
    private ImageView fingerprintImage;
    private boolean isCancelClicked;

    private String decryptedBiometricPin;
    private EditText editTextEnterPin;

    /**
     * Shared across one send: setAccountValidation sets colour and message, setUpSchemeCharge and
     * the PIN callbacks copy in the form values, and showOnTransferSuccess adds transaction id,
     * time and status before it goes as JSON to the details screen.
     */
    PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel();
    private AccountDetail selectedAccount;
    private BankListDetail selectedBank;
    private BranchListDetail selectedBranch;
    private IPSChargeDetail selectedScheme;
    private TmkSharedPreferences tmkSharedPreferences;
    private Dialog dialogmPin;
    /**
     * Both maps are keyed by account id and filled together in setUpAccount; the second holds the
     * main code shown in the spinner, so a displayed code leads back to its id and then to its
     * AccountDetail.
     */
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    Map<Long, String> stringLinkedHashMap = new LinkedHashMap<>();
    private String mPin;
    Toolbar toolbar;
    private CustomProgressDialogFragment customProgressDialogFragment;
    String bankname, branchname;

    /**
     * Sent with validation, charge and transfer requests; both stay empty strings until a bank or
     * branch is picked, read from a favourite or matched from QR data.
     */
    String bankid = "";
    String branchid = "";
    private DaoSession daoSession;
    RecentTransactionFragment recentTransactionFragment;
    CoordinatorLayout mRoolLayout;
    FavrioteAccountModel favrioteAccountModel;
    /**
     * True while the form came from a scanned QR code; it makes setUpBank match the QR bank by
     * name and setUpBranch take the first branch without asking.
     */
    boolean isDataFromQr = false;
    QPayDetails qPayDetails;
    /**
     * Stays empty unless the OTP step delivered a code, and is passed as it is to every
     * proceedTransfer call.
     */
    String otpReceived = "";
    /**
     * Switches the titles, service type, recent-transaction filter and every presenter request
     * between cooperative and bank mode.
     */
    Boolean isCoop = false;
    boolean hasSingleAccount = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_ips);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A missing isCoop extra or any value other than true (case ignored) leaves bank mode,
        // e.g. "TRUE" turns coop mode on and "yes" does not.
        if (getIntent().getStringExtra("isCoop") != null) {
            if (getIntent().getStringExtra("isCoop").equalsIgnoreCase("true")) {
                isCoop = true;
            }
        }

        getSupportActionBar().setTitle(isCoop ? "Send Money(Inter Co-operative)" : "Send Money(Inter Bank)");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        title = findViewById(R.id.title);
        if (isCoop) {
            title.setText("InterCoop Fund Transfer(ICFT)");
        }
        spinnerAccount = findViewById(R.id.spinnerAccount);
        tldestinationaccount = findViewById(R.id.tilaccount);
        edittextdestinationAccount = findViewById(R.id.edittextAccount);
        tlaccountholdername = findViewById(R.id.tilname);
        editTextaccountholdername = findViewById(R.id.edittextName);
        tlAmount = findViewById(R.id.tilamount);
        editTextAmount = findViewById(R.id.edittextAmount);
        tlRemarks = findViewById(R.id.tilremarks);
        editTextRemarks = findViewById(R.id.edittextRemarks);
        schemeCharge = findViewById(R.id.schemecharge);
        proceedButton = findViewById(R.id.buttonNext);
        etbankname = findViewById(R.id.etbankname);
        etbranchname = findViewById(R.id.etbranchname);
        tlbankname = findViewById(R.id.tlbankname);
        tlbranchname = findViewById(R.id.tlbranchname);
        ltbankk = findViewById(R.id.ltbankk);
        llbranch = findViewById(R.id.llbranch);
        tvbranchname = findViewById(R.id.tvbranchname);
        tvbankname = findViewById(R.id.tvbankname);
        mTvInfo = findViewById(R.id.tv_info);
        mLayout = findViewById(R.id.sliding_layout);
        mDirectionPointer = findViewById(R.id.direction_pointer);
        chargeLayout = findViewById(R.id.chargeLayout);
        mCvInfo = findViewById(R.id.card_info);
        mRlInfo = findViewById(R.id.rv_info);
        mRoolLayout = findViewById(R.id.root_layout);
        checkBox = findViewById(R.id.cb_save_favrioute_tran);

        // The charge field is display-only, and the bank and branch fields open pickers on click
        // instead of taking typed input.
        schemeCharge.setEnabled(false);
        schemeCharge.setInputType(InputType.TYPE_NULL);
        // The branch row stays hidden until setUpBranch receives at least one branch.
        llbranch.setVisibility(View.GONE);
        etbankname.setFocusable(false);
        etbankname.setClickable(true);
        etbranchname.setFocusable(false);
        etbranchname.setClickable(true);
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);
        // Resets the stored favourite flag for each new screen; the checkbox listener below keeps
        // it in step afterwards.
        tmkSharedPreferences.setAddToFavriouteTransactionChecked(false);
        // Parsed before the presenter is created so that initViews finds it and can prefill
        // amount, account, holder and bank.
        if (getIntent().getStringExtra("favriouteAccount") != null) {
            favrioteAccountModel = new Gson().fromJson(getIntent().getStringExtra("favriouteAccount"), FavrioteAccountModel.class);
        }

        if (getIntent().getExtras() != null) {
            // A null result means no QR data came in, which keeps isDataFromQr false and the form
            // empty.
            qPayDetails = (QPayDetails) Parcels.unwrap(getIntent().getExtras().getParcelable("QR_DATA_TO_TRANSFER"));
            if (qPayDetails != null) {
                isDataFromQr = true;
                editTextaccountholdername.setText(qPayDetails.getAccountDetails().getAccountName());
                edittextdestinationAccount.setText(qPayDetails.getAccountDetails().getAccountNumber());
            } else {
                isDataFromQr = false;
            }
        } else {
            isDataFromQr = false;
        }


        // The new presenter is not kept here; it reaches the presenter field through setPresenter,
        // and the calls below need that to have happened.
        new ConnectIPSPresenter(this, daoSession, tmkSharedPreferences);
        presenter.checkOTPData();
        presenter.getAccount();
        presenter.initViews();
        presenter.getBankList(isCoop);
        // Written up front so the payment summary and the details screen show which kind of
        // transfer this is.
        if (isCoop) {
            paymentDetailsModel.setServiceType("Cooperative Transfer");
        } else {
            paymentDetailsModel.setServiceType("Bank Transfer");
        }


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a form that passes validation starts the remote account check; its outcome
                // is handled in setAccountValidation.
                if (presenter.isValid()) {
                    // bankid and branchid can still be empty strings here, e.g. for a bank that
                    // has no branches.
                    presenter.accountValidation(edittextdestinationAccount.getText().toString(), editTextaccountholdername.getText().toString(), bankid, branchid, isCoop);
                }
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tmkSharedPreferences.setAddToFavriouteTransactionChecked(isChecked);
            }
        });

        // Loads the recent-transaction list and the HTML info panel for the service that matches
        // the mode.
        updateRecentTransaction();
        presenter.getServiceInfo("0", "CONNECT_IPS", isCoop);
    }


    /**
     * Replaces the recent-transactions fragment with a fresh one each time, which is how the list
     * is refreshed after resumes, errors and transfers. The old fragment is found by its tag; any
     * exception on the way is printed and swallowed, leaving the screen without a refreshed list.
     */
    private void updateRecentTransaction() {
        try {
            if (recentTransactionFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag("recentTransaction")).commitAllowingStateLoss();

            }
            // The filter code is COOP_TRANSFER in cooperative mode and CONNECT_IPS otherwise.
            recentTransactionFragment = isCoop ? RecentTransactionFragment.newInstance(new RecentTransactionDatas(0L, "COOP_TRANSFER", false, false, 0L)) : RecentTransactionFragment.newInstance(new RecentTransactionDatas(0L, "CONNECT_IPS", false, false, 0L));
            recentTransactionFragment.onItemSelectedListener(new RecentTransactionFragment.OnSelectedListener() {
                @Override
                public void onItemSelected(RecentTransactionDetails recentTransactionDetails) {
                    // The amount is rounded to a whole number, e.g. 1500.5 becomes 1501 and 1500.4
                    // becomes 1500; setting it also clears the charge through the amount watcher.
                    editTextAmount.setText(String.valueOf(Math.round(recentTransactionDetails.getAmount().doubleValue())));
                    // A missing name or number key in the request map gives empty text, so nothing
                    // from the earlier form stays behind.
                    editTextaccountholdername.setText(recentTransactionDetails.getRequestDetail().get("destinationAccountName") != null ?
                            (CharSequence) recentTransactionDetails.getRequestDetail().get("destinationAccountName") : "");
                    edittextdestinationAccount.setText(recentTransactionDetails.getRequestDetail().get("destinationAccountNumber") != null ?
                            (CharSequence) recentTransactionDetails.getRequestDetail().get("destinationAccountNumber") : "");

                }
            });
            // commitAllowingStateLoss lets this run from onResume or dialog callbacks without
            // throwing once state has been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, recentTransactionFragment, "recentTransaction").commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setPresenter(ConnectIPSContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String content) {

        // Later calls only reshow the dialog built on the first call, so the title and content
        // passed then are not applied.
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog = Utility.showProgressDialog(this, title, content);
            progressDialog.setCancelable(false);
        }

    }

    @Override
    public void hideProgress() {
        // The dialog is kept after dismissal so the next showProgress can show it again.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String content) {
        // The recent list is rebuilt on every error as well as after transfers.
        updateRecentTransaction();
        try {
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(
                    new InfoDialogFragment.Message(title, content, R.color.colorRed, R.drawable.ic_action_remove, "fail"));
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String message) {

        try {
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(
                    new InfoDialogFragment.Message("Transaction Successful", message, R.color.greenLight, R.drawable.ic_action_check, "success"));
            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                    startActivity(new Intent(ConnectIPSActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();

                }
            });
            infoDialogFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The model travels as a JSON string under the bankTransfer extra, so the receiving screen
     * must parse it with the same field names.
     */
    private void makeTransition(PaymentDetailsModel paymentDetailsModel) {
        startActivity(new Intent(this, TransactionDetailsActivity.class)
                .putExtra("bankTransfer", new Gson().toJson(paymentDetailsModel)));
    }

    @Override
    public void initViews() {

        // Favourite data comes first; it supplies bank id and name but no branch, so a bank with
        // branches still needs one picked.
        if (favrioteAccountModel != null) {
            editTextAmount.setText(favrioteAccountModel.getAmount());
            edittextdestinationAccount.setText(favrioteAccountModel.getAccountNumber());
            editTextaccountholdername.setText(favrioteAccountModel.getAcccountHolderName());
            bankid = favrioteAccountModel.getBankId();
            bankname = favrioteAccountModel.getBankName();
            etbankname.setText(favrioteAccountModel.getBankName());


        }

        editTextAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the amount empties the shown charge, since that charge was fetched
                // for the old amount.
                tlAmount.setErrorEnabled(false);
                clearScheme();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edittextdestinationAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher only removes its field's error once the user edits it; validation
                // sets the error again on the next check.
                tldestinationaccount.setErrorEnabled(false);


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editTextaccountholdername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tlaccountholdername.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editTextRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tlRemarks.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etbankname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tlbankname.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etbranchname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tlbranchname.setErrorEnabled(false);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    public void accessTokenFailed(boolean isExpired) {

        try {
            // The isExpired flag is not read; either case sends the user to the lock screen, named
            // by this class's simple name.
            showLockScreen(this.getClass().getSimpleName());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearFields() {
        // Puts the spinner back at position 0 and empties every input with its error; bankid,
        // branchid and isDataFromQr keep their values.
        spinnerAccount.setSelection(0);

        tldestinationaccount.setErrorEnabled(false);
        edittextdestinationAccount.setText("");
        tlaccountholdername.setErrorEnabled(false);
        editTextaccountholdername.setText("");
        tlAmount.setErrorEnabled(false);
        editTextAmount.setText("");
        tlRemarks.setErrorEnabled(false);
        editTextRemarks.setText("");
        tlbankname.setErrorEnabled(false);
        tlbranchname.setErrorEnabled(false);
        etbankname.setError(null);
        etbranchname.setError(null);
        etbankname.setText("");
        etbankname.setError(null);
        etbranchname.setText("");
        etbranchname.setError(null);
    }

    @Override
    public void setUpBank(ArrayList<BankListDetail> bankListDetails) {
        this.bankListDetails.clear();
        // QR matching runs only when the QR carries a non-empty bank name; without a match the
        // bank stays unset and must be picked by hand.
        if (isDataFromQr) {
            if (qPayDetails.getAccountDetails().getBankName() != null && qPayDetails.getAccountDetails().getBankName().length() != 0) {
                // Pick the first bank whose name closely matches the bank name from the QR code
                for (BankListDetail bankListDetail : bankListDetails) {

                    // Jaro-Winkler similarity runs from 0 to 1 with 1 for identical text, so
                    // multiplying by 100 gives a percentage; lowercasing both sides keeps case out
                    // of the score.
                    double howSimilar = StringUtils.getJaroWinklerDistance(bankListDetail.getBankName().toLowerCase(), qPayDetails.getAccountDetails().getBankName().toLowerCase()) * 100;

                    // The bar is strict: a score of 0.95 gives 95 and selects the bank, while
                    // exactly 0.90 gives 90 and does not.
                    if (howSimilar > 90) {
                        Log.d("jaro_percent", String.valueOf(howSimilar));
                        etbankname.setText(bankListDetails.get(bankListDetails.indexOf(bankListDetail)).getBankName());
                        bankname=bankListDetails.get(bankListDetails.indexOf(bankListDetail)).getBankName();
                        // Branches are requested for the matched bank; with isDataFromQr still
                        // true, setUpBranch will take its first branch.
                        presenter.getBranchList(bankListDetails.get(bankListDetails.indexOf(bankListDetail)).getBankId(), isCoop);
                        bankid = bankListDetails.get(bankListDetails.indexOf(bankListDetail)).getBankId();
                        break;
                    }

                }
            }
        }
        // The picker gets the list passed into this call, sorted by name each time it opens;
        // String.compareTo is case-sensitive, so names starting in uppercase sort before lowercase
        // ones.
        etbankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Collections.sort(bankListDetails, new Comparator<BankListDetail>() {
                    @Override
                    public int compare(BankListDetail bankListDetail, BankListDetail t1) {
                        return bankListDetail.getBankName().compareTo(t1.getBankName());
                    }
                });
                Intent intent = new Intent(ConnectIPSActivity.this, SearchBankActivity.class);
                if (isCoop) {
                    intent.putExtra("title", "Select Cooperative");
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("BANKLIST", Parcels.wrap(bankListDetails));
                intent.putExtras(bundle);
                // Request code 1 marks a bank pick for onActivityResult.
                startActivityForResult(intent, 1);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 returns a bank and code 2 a branch; a cancelled picker changes nothing.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                bankname = data.getStringExtra("bank_name");
                bankid = data.getStringExtra("bank_id");
                etbankname.setText(bankname);
                // A branch picked for the previous bank does not belong to this one.
                branchid = "";
                branchname = null;
                etbranchname.setText("");
                presenter.getBranchList(bankid, isCoop);
                // Leaving QR mode here means the branch list that follows is offered for a manual
                // choice instead of filling in its first entry.
                isDataFromQr = false;
            }
        }
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                branchname = data.getStringExtra("branch_name");
                branchid = data.getStringExtra("branch_id");
                etbranchname.setText(branchname);

            }
        }
    }

    @Override
    public void setUpBranch(final ArrayList<BranchListDetail> branchListDetails) {
        // isValid reads the field: it holds the branches of the bank now picked.
        this.branchListDetails.clear();
        if (branchListDetails != null) {
            this.branchListDetails.addAll(branchListDetails);
        }
        if (branchListDetails != null && branchListDetails.size() > 0) {
            llbranch.setVisibility(View.VISIBLE);
            tlbranchname.setVisibility(View.VISIBLE);
            // From a QR code the first branch is taken and the row stays hidden, e.g. a list of
            // three branches yields the first one's name and id.
            if (isDataFromQr) {
                llbranch.setVisibility(View.GONE);
                branchname = branchListDetails.get(0).getBranchName();
                branchid = branchListDetails.get(0).getBranchId();
                etbranchname.setText(branchname);

            }
        } else {
            // With no branches, isValid asks for none and branchid keeps whatever it held.
            llbranch.setVisibility(View.GONE);
        }
        etbranchname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener keeps this call's list, sorts it in place by branch name and opens
                // the picker with request code 2.
                if (branchListDetails != null) {
                    Collections.sort(branchListDetails, new Comparator<BranchListDetail>() {
                        @Override
                        public int compare(BranchListDetail bankListDetail, BranchListDetail t1) {
                            return bankListDetail.getBranchName().compareTo(t1.getBranchName());
                        }
                    });
                    Intent intent = new Intent(ConnectIPSActivity.this, SearchBranchActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("BRANCHLIST", Parcels.wrap(branchListDetails));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2);
                }

            }
        });
    }


    @Override
    public void setUpAccount(ArrayList<AccountDetail> accountDetails) {
        this.accountDetails.clear();
        stringLinkedHashMap.clear();
        accountDetailMap.clear();

        for (AccountDetail accountDetail : accountDetails) {
            // Loan accounts are left out of the spinner and both maps, so the spinner offers only
            // the other account modes.
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                accountDetailMap.put(accountDetail.getId(), accountDetail);
                stringLinkedHashMap.put(accountDetail.getId(), accountDetail.getMainCode());
                this.accountDetails.add(accountDetail);

            }
        }

        // The spinner lists main codes in the maps' insertion order, which is the order of the
        // accounts given.
        Utility.setValueToSpinner(this, spinnerAccount,
                stringLinkedHashMap.values().toArray(new String[stringLinkedHashMap.size()]), "");

        spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen main code is turned back into an account id with Utility.getKey and
                // then into its AccountDetail; isValid needs this to be non-null.
                selectedAccount = accountDetailMap.get(Utility.getKey(stringLinkedHashMap,
                        Utility.getValueFromSpinner(spinnerAccount)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void setUpSchemeCharge(Double charge) {
        schemeCharge.setText(String.valueOf(charge));
        // Snapshots the form into paymentDetailsModel together with the charge, so the summary
        // shows the values as they were when the charge arrived.
        paymentDetailsModel.setCoop(isCoop);
        paymentDetailsModel.setAmount(editTextAmount.getText().toString());
        paymentDetailsModel.setCharge(String.valueOf(charge));
        paymentDetailsModel.setCustomerBank(bankname);
        paymentDetailsModel.setCustomerBankBranch(branchname);
        paymentDetailsModel.setCustomerName(editTextaccountholdername.getText().toString());
        paymentDetailsModel.setCustomerAccountNumber(edittextdestinationAccount.getText().toString());

        paymentDetailsModel.setAccountDetail(accountDetailMap.get(Utility.getKey(stringLinkedHashMap,
                Utility.getValueFromSpinner(spinnerAccount))));
        paymentDetailsModel.setRemarks(!TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "");
        try {
            // The dialog gets a JSON copy, so later edits to the model or form do not change what
            // it displays.
            PaymentDialogeFragment paymentDialogeFragment = PaymentDialogeFragment.newInstance(new Gson().toJson(paymentDetailsModel));
            paymentDialogeFragment.setOnPaymentFragmentDetailsListener(new PaymentDialogeFragment.OnPaymentFragmentDetailsListener() {
                @Override
                public void onProceed() {
                    paymentDialogeFragment.dismissAllowingStateLoss();
                    // This constant decides whether an OTP round comes before the PIN; without it
                    // payment starts at once.
                    if (Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER) {
                        // A decimal amount is rounded up to a whole number for the OTP check,
                        // since this listener runs outside the surrounding try.
                        presenter.checkOtpVerification("CONNECT_IPS", 0L, (long) Math.ceil(Double.parseDouble(editTextAmount.getText().toString())), isCoop);
                    } else {
                        proceedToPayment();
                    }
                }

                @Override
                public void onCancel() {
                    paymentDialogeFragment.dismissAllowingStateLoss();
                }
            });
            paymentDialogeFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void proceedToPayment() {
        // Fingerprint needs API 23 or later, hardware reported by BiometricHelper and the user's
        // stored choice; when any of these is missing, the fingerprint-dialog preference is set to
        // true and the MPIN dialog is used.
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

    @Override
    public boolean isValid() {
        String amount = editTextAmount.getText().toString().trim();
        String accno = edittextdestinationAccount.getText().toString().trim();
        String accname = editTextaccountholdername.getText().toString().trim();
        // Every check runs even after a failure, so all bad fields show their errors at once and
        // several snackbars or a toast may stack.
        boolean result = true;


        if (selectedAccount == null) {
            showSnackbarMessage("Please select account");
            result = false;
        }
        // Checks the spinner text as well as selectedAccount, covering a placeholder entry named
        // Select Account.
        if (Utility.getValueFromSpinner(spinnerAccount).equalsIgnoreCase("Select Account")) {
            showSnackbarMessage("Please select the account");
            result = false;
        }
        if (amount.isEmpty()) {
            tlAmount.setError("Amount must not be empty");
            result = false;
        }
        if (accno.isEmpty()) {
            tldestinationaccount.setError("Destination account number must not be empty");
            result = false;
        }
        if (accname.isEmpty()) {
            tlaccountholdername.setError("Account holder name must not be empty");
            result = false;
        } else if (accname.split(" ").length == 1) { //one name only..
            tlaccountholdername.setError("Account holder name must have fullname");
            result = false;
        }
        if (editTextRemarks.getText().toString().trim().isEmpty()) {
            tlRemarks.setError("Remarks must not be empty");
            result = false;
        }
        if (etbankname.getText().toString().isEmpty()) {
            tlbankname.setError("Bank name is empty");
            result = false;
        }
        // A branch is demanded only when the chosen bank reported branches, e.g. an empty list
        // lets an empty branch field pass.
        if (branchListDetails.size() > 0 && etbranchname.getText().toString().isEmpty()) {
            tlbranchname.setError("Please , Select branch");
            result = false;
        }


        if (selectedAccount != null && selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            Toast.makeText(this, "Unavailable for loan account", Toast.LENGTH_LONG).show();
            result = false;
        }


        return result;
    }

    private void showSnackbarMessage(String message) {
        Snackbar.make(mRoolLayout, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void clearScheme() {
        schemeCharge.setText("");

    }

    @Override
    public void setUpScheme(ArrayList<IPSChargeDetail> IPSChargeDetails) {

    }

    @Override
    public void showSchmeErrorMsg(String title, String content) {
        try {
            new MaterialDialog.Builder(this)
                    .title(title)
                    .content(content)
                    .neutralText(R.string.ok)
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Pressing OK empties the charge field so no earlier charge is left
                            // beside the error.
                            clearScheme();
                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // presenter is null only if setPresenter has not yet run; the info panel and the recent
        // list reload on every resume.
        if (presenter != null) {
            presenter.getServiceInfo("0", "CONNECT_IPS", isCoop);
        }
        updateRecentTransaction();
    }

    @Override
    public void onBranchListFetchedFaied() {
        // Only the branch input is hidden; the surrounding row and the stored branch list stay as
        // they were.
        tlbranchname.setVisibility(View.GONE);

    }

    @Override
    public void serviceInfoFetchedFailed() {
    }

    @Override
    public void setSerViceInfo(String info) {
        if (info != null) {
            mRlInfo.setVisibility(View.VISIBLE);
            // The base URL is the app's products asset folder, so relative links and images in the
            // HTML resolve there.
            mTvInfo.loadDataWithBaseURL("file:///android_asset/products/", info, "text/html", "utf-8", null);
        } else {
            mRlInfo.setVisibility(View.GONE);
        }

    }

    @Override
    public void showOnTransferSuccess(BankTransferResponse bankTransferResponse) {
        try {
            updateRecentTransaction();
            // Transaction id and current time are stored before any dialog, so the details screen
            // has them when proceed is pressed.
            paymentDetailsModel.setTransactionId(bankTransferResponse.getDetail() != null ? bankTransferResponse.getDetail().getTransactionIdentifier() : null);
            paymentDetailsModel.setDateAndTime(Utility.getDate());

            InfoDialogFragment.Message message;
            // A response whose detail carries a status uses the green dialog with the lowercased
            // status as its type; anything else gets the red failure dialog.
            if (bankTransferResponse.getDetail() != null && bankTransferResponse.getDetail().getTransactionStatus() != null) {
                message = new InfoDialogFragment.Message(bankTransferResponse.getMessage() != null ? bankTransferResponse.getMessage() : "", bankTransferResponse.getDetails(), R.color.greenLight, R.drawable.ic_action_check,
                        bankTransferResponse.getDetail().getTransactionStatus().toLowerCase() != null ? bankTransferResponse.getDetail().getTransactionStatus().toLowerCase() : "success");

                InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(message);
                infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                    @Override
                    public void onProceedClick() {
                        infoDialogFragment.dismissAllowingStateLoss();
                        // Fields are cleared before the transition, but the details screen still
                        // gets the data already held in paymentDetailsModel.
                        clearFields();
                        paymentDetailsModel.setStatus(bankTransferResponse.getDetail().getTransactionStatus());
                        // An ambiguous status, matched ignoring case, stays on this screen instead
                        // of opening the details view.
                        if (!bankTransferResponse.getDetail().getTransactionStatus().equalsIgnoreCase("ambiguous")) {
                            makeTransition(paymentDetailsModel);
                        }

                    }

                    @Override
                    public void onCancelClick() {
                        infoDialogFragment.dismissAllowingStateLoss();
                    }
                });
                infoDialogFragment.show(getSupportFragmentManager(), "");
            } else {
                // Default title and text stand in when the response has no message or details.
                message = new InfoDialogFragment.Message(bankTransferResponse.getMessage() != null ? bankTransferResponse.getMessage() : "Transaction Failed!!",
                        bankTransferResponse.getDetails() != null ? bankTransferResponse.getDetails() : "Your Transaction has been failed . Please , try again Later.", R.color.colorRed,
                        R.drawable.ic_action_remove, "fail");
                InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(message);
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setAccountValidation(ValidationDetail validationDetail) {

        // Only a status of valid (case ignored) moves on to the charge request; any other status
        // is shown as an error titled with it in upper case.
        if (validationDetail.getStatus().equalsIgnoreCase("valid")) {
            // The bar is strict, e.g. a match of 91 gives green and 90 gives red; the colour and
            // message go to the summary dialog either way.
            if (validationDetail.getMatchPercentage() > 90) {
                paymentDetailsModel.setColorResId(R.color.colorGreen);
            } else {
                paymentDetailsModel.setColorResId(R.color.colorRed);
            }
            paymentDetailsModel.setMessage(validationDetail.getMessage() + ". Do you want to continue?");
            // No scheme is passed, only the amount text, the bank id and the mode.
            presenter.getSchemeCharge(null, editTextAmount.getText().toString(), bankid, isCoop);

        } else {
            showErrorMsg(validationDetail.getStatus().toUpperCase(), validationDetail.getMessage());
        }
    }

    @Override
    public void showVerificationAndContinue(ReqOtpResponse reqOtpResponse) {
        VerifyFragment verifyFragment = VerifyFragment.getInstance();
        // A received code is kept in otpReceived and then starts the normal fingerprint or MPIN
        // flow; resend repeats the OTP request with the amount rounded up, e.g. 250.1 becomes 251.
        verifyFragment.onOTPListenerCallback(new VerifyFragment.OTPListener() {
            @Override
            public void onOTPReceived(String oTP) {
                otpReceived = oTP;
                proceedToPayment();
            }

            @Override
            public void onResendCode() {
                if (presenter.isValid()) {
                    presenter.checkOtpVerification("CONNECT_IPS", 0L, (long) Math.ceil(Double.parseDouble(editTextAmount.getText().toString())), isCoop);
                }
            }

            @Override
            public void onDismmiss() {

            }
        });
        verifyFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * authenticate with finger print...
     */

    public void showAuthenticateDialog() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");

        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String decrypt) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // The form is checked again because it may have changed while the dialogs were
                // open; if it fails, the attempt ends once the fingerprint dialog has closed.
                if (presenter.isValid()) {

                    // Refreshes the model from the current fields so the outcome dialog and the
                    // details screen show what is actually sent.
                    paymentDetailsModel.setAmount(editTextAmount.getText().toString());
                    paymentDetailsModel.setCharge(schemeCharge.getText().toString());
                    paymentDetailsModel.setCustomerBank(bankname);
                    paymentDetailsModel.setCustomerBankBranch(branchname);
                    paymentDetailsModel.setCustomerAccountNumber(edittextdestinationAccount.getText().toString());
                    paymentDetailsModel.setAccountDetail(accountDetailMap.get(Utility.getKey(stringLinkedHashMap, Utility.getValueFromSpinner(spinnerAccount))));
                    paymentDetailsModel.setRemarks(!TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "");
                    // The decrypted value from the fingerprint dialog goes in as the PIN argument,
                    // together with otpReceived and the coop flag.
                    presenter.proceedTransfer(paymentDetailsModel.getAccountDetail().getAccountNumber(), editTextAmount.getText().toString(), schemeCharge.getText().toString(), bankid, bankname, branchid, branchname,
                            editTextaccountholdername.getText().toString(), edittextdestinationAccount.getText().toString(),
                            !TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "", decrypt, otpReceived, isCoop);
                }
            }

            @Override
            public void onPinAccessFaild(String response) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(response);
            }

            @Override
            public void onUsemPin() {
                // Switching to MPIN closes this dialog before the delayed MPIN dialog appears.
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog();
            }
        });
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");

    }

    private void showToastMessage(String exception) {
        Toast.makeText(this, exception, Toast.LENGTH_SHORT).show();
    }

    private void showMPinDialog() {
        // The dialog appears 200 ms later on the current thread's looper, after each caller has
        // dismissed its own dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();

                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String pin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        // Same validation, model refresh and transfer call as the fingerprint
                        // path, with the typed PIN as the credential.
                        if (presenter.isValid()) {
                            paymentDetailsModel.setAmount(editTextAmount.getText().toString());
                            paymentDetailsModel.setCharge(schemeCharge.getText().toString());
                            paymentDetailsModel.setCustomerBank(bankname);
                            paymentDetailsModel.setCustomerBankBranch(branchname);

                            paymentDetailsModel.setCustomerAccountNumber(edittextdestinationAccount.getText().toString());


                            paymentDetailsModel.setAccountDetail(accountDetailMap.get(Utility.getKey(stringLinkedHashMap, Utility.getValueFromSpinner(spinnerAccount))));
                            paymentDetailsModel.setRemarks(!TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "");

                            presenter.proceedTransfer(paymentDetailsModel.getAccountDetail().getAccountNumber(), editTextAmount.getText().toString(), schemeCharge.getText().toString(), bankid, bankname, branchid, branchname,
                                    editTextaccountholdername.getText().toString(), edittextdestinationAccount.getText().toString(),
                                    !TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "", pin, otpReceived, isCoop);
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


}
