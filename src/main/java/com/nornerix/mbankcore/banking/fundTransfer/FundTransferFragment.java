/*
 * Collects a same-bank fund transfer: a sender account from a spinner, and a recipient that is
 * picked from saved beneficiaries, typed in with a branch, or prefilled from QR payment details,
 * plus amount and remarks. The fragment is the view side of a presenter contract; the presenter
 * field is only assigned in setPresenter, so the FundTransferPresenter built at the end of
 * onCreateView must set it before onViewCreated calls getAccounts, getBeneficiaries and initViews.
 * A button press runs isValid and recipient account validation, then setAccountValidation shows a
 * confirmation dialog, then optional OTP, then fingerprint or PIN, and finally
 * presenter.fundTransfer. The shared isBenificiarySelected flag decides whether the recipient
 * comes from selectedBeneficiary or from the typed fields plus selectedBranch.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary.SelectBeneficiaryActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetailDao;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayDetails;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.parceler.Parcels;

/**
 * Implements the contract's view callbacks and acts as the item listener for the sender account
 * spinner only; the branch spinner gets its own anonymous listener in setUpSpinner.
 */
public class FundTransferFragment extends Fragment implements FundTransferContract.View, AdapterView.OnItemSelectedListener {

    /**
     * When true, showProgress creates the progress dialog; hideProgress works either way because
     * it checks for null.
     */
    private static final boolean DEBUG = true;
    Spinner spinnerAccount, spinnerBankBranch;
    TextInputLayout tilAccount, tilAmount, tilPIN, tilAccountName, tlRemarks;
    AppCompatButton fundTransferButton;
    EditText etAccountNumber, etAccountHolderName, etAmount, edittextPIN;
    ImageButton imageBtnBeneficiary;
    EditText etRemarks;
    CustomProgressDialogFragment customProgressDialogFragment;
    LinearLayout llbranch, contentFundTransfer;
    TextView etbranchname;
    String branchid, branchname;
    /**
     * Set only by updateDataFromQr and read once in onViewCreated to decide whether to prefill and
     * lock the recipient fields.
     */
    boolean isDataFromQr = false;
    QPayDetails qPayDetails;
    private DaoSession daoSession;
    private CustomProgressDialogFragment progressDialog;
    private FundTransferContract.Presenter presenter;
    /**
     * Final and refilled in place by setUpAccounts, so its indices match the account spinner
     * adapter's positions and onItemSelected can index it directly.
     */
    private final ArrayList<AccountDetail> accountDetails = new ArrayList<>();
    private AccountDetail selectedAccount;
    private TmkSharedPreferences preferences;
    /**
     * Fallback list for the beneficiary picker when no DAO is available; replaced by
     * setUpBeneficiaries and by the list the picker hands back.
     */
    private ArrayList<BeneficiaryDetail> beneficiaryDetails;
    private BeneficiaryDetailDao beneficiaryDetailDao;
    /**
     * Starts true and becomes false when the account number text changes or QR data is loaded;
     * onActivityResult and clearFields set it back to true. Every step from validation to
     * fundTransfer reads it to choose the recipient source.
     */
    private boolean isBenificiarySelected = true;
    private BeneficiaryDetail selectedBeneficiary;
    private BranchDetail selectedBranch;
    /**
     * Kept in the same order as the labels given to the branch spinner, so a spinner position is
     * also an index into this list.
     */
    private List<BranchDetail> branchDetails;
    private String bankid = "";
    /**
     * Stays empty until the OTP dialog reports a code, and is passed to every fundTransfer call.
     */
    String otpReceived = "";

    /**
     * A null argument is ignored and keeps any earlier QR data. The values only take effect if
     * this runs before onViewCreated, which is where they are read.
     */
    void updateDataFromQr(QPayDetails qPayDetails) {
        if (qPayDetails != null) {
            this.qPayDetails = qPayDetails;
            this.isDataFromQr = true;
        }
    }

    /**
     * Binds all views and wires the click listeners, then constructs the presenter last, once
     * daoSession is available.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_fund_transfer, container, false);
        contentFundTransfer = view.findViewById(R.id.content_fund_transfer);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        tilAccount = view.findViewById(R.id.tilAccount);
        tilAccountName = view.findViewById(R.id.tilAccountHolderName);
        etAccountNumber = view.findViewById(R.id.etAccountNumber);
        etAccountHolderName = view.findViewById(R.id.etAccountHolderName);
        imageBtnBeneficiary = view.findViewById(R.id.imageBtnBeneficiary);
        tilAmount = view.findViewById(R.id.tilAmount);
        etAmount = view.findViewById(R.id.etAmount);
        etRemarks = view.findViewById(R.id.etRemarks);
        tilPIN = view.findViewById(R.id.tilPIN);
        edittextPIN = view.findViewById(R.id.edittextPIN);
        fundTransferButton = view.findViewById(R.id.fundTransferButton);
        llbranch = view.findViewById(R.id.llbranch);
        etbranchname = view.findViewById(R.id.etbranchname);
        spinnerBankBranch = view.findViewById(R.id.spinnerBankBranch);
        tlRemarks = view.findViewById(R.id.tilRemarks);

        branchDetails = new ArrayList<>();

        fundTransferButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The nested if/else belongs to the isValid check, so nothing is sent when the
                // form is invalid. A stored beneficiary number has the first occurrence of its
                // branch code removed before validation; for example "0011234567" with branch code
                // "001" becomes "1234567". A typed number is sent as entered, together with the
                // chosen branch's id.
                if (presenter.isValid())
                    if (isBenificiarySelected) {
                        String valuechecked = selectedBeneficiary.getAccountNumber()
                                .replaceFirst(selectedBeneficiary.getBranchCode(), "");
                        Log.wtf("checkAccount:", valuechecked);
                        presenter.accountValidation(valuechecked,
                                etAccountHolderName.getText().toString(), bankid,
                                String.valueOf(selectedBeneficiary.getBankBranchId()));
                    } else {
                        presenter.accountValidation(etAccountNumber.getText().toString(),
                                etAccountHolderName.getText().toString(), bankid,
                                String.valueOf(selectedBranch.getId()));
                    }
            }
        });

        imageBtnBeneficiary.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reloads every stored beneficiary from the DAO on each tap. The cached list is
                // only used when the DAO is null, and if that list is also null this tap just
                // creates an empty list and does not open the picker.
                beneficiaryDetailDao = daoSession.getBeneficiaryDetailDao();
                if (beneficiaryDetailDao != null) {
                    ArrayList<BeneficiaryDetail> beneficiaries = new ArrayList<>();
                    for (BeneficiaryDetail beneficiaryDetail : beneficiaryDetailDao.loadAll()) {
                        beneficiaries.add(beneficiaryDetail);
                    }

                    Intent intent = new Intent(getActivity(), SelectBeneficiaryActivity.class);
                    intent.putExtra("beneficiary_list", Parcels.wrap(beneficiaries));
                    // Request code SELECT_BENEFICIARY_REQ must match the check in onActivityResult.
                    startActivityForResult(intent, Constant.SELECT_BENEFICIARY_REQ);
                } else if (beneficiaryDetails == null) {
                    beneficiaryDetails = new ArrayList<>();
                } else {
                    Intent intent = new Intent(getActivity(), SelectBeneficiaryActivity.class);
                    intent.putExtra("beneficiary_list", Parcels.wrap(beneficiaryDetails));
                    startActivityForResult(intent, Constant.SELECT_BENEFICIARY_REQ);
                }
            }
        });

        // Tapping a recipient field, or its layout, restores text input so the user can edit again
        // after a beneficiary or QR fill has locked the field with TYPE_NULL.
        etAccountNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etAccountNumber.setInputType(InputType.TYPE_CLASS_TEXT);

            }
        });
        etAccountHolderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etAccountHolderName.setInputType(InputType.TYPE_CLASS_TEXT);

            }
        });
        tilAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etAccountNumber.setInputType(InputType.TYPE_CLASS_TEXT);

            }
        });
        tilAccountName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etAccountHolderName.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        });

        // daoSession has to be assigned here because onViewCreated and the beneficiary button both
        // read it, and the presenter is built with it.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        new FundTransferPresenter(this, daoSession, getContext());


        return view;
    }

    /**
     * Re-applies the branch row visibility from the flag, for example after returning from the
     * beneficiary picker.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isBenificiarySelected) {
            llbranch.setVisibility(View.GONE);
        } else {
            llbranch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The branch list and spinner are built before the QR prefill so that the branch selection
     * below has a valid adapter position to select.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utility.applyHintTypeFaceCorrection(tilPIN, getContext());
        preferences = new TmkSharedPreferences(getContext());
        branchDetails = daoSession.getBranchDetailDao().loadAll();

        // Each label is "code-name"; for example branch code "001" with name "Main" gives
        // "001-Main".
        String[] branches = new String[branchDetails.size()];
        for (BranchDetail detail : branchDetails
        ) {
            int index = branchDetails.indexOf(detail);
            branches[index] = detail.getBranchCode() + "-" + detail.getName();
        }


        setUpSpinner(branches, spinnerBankBranch);
        spinnerBankBranch.setEnabled(true);

        // Prefilled text is set here, before presenter.initViews registers the account number
        // watcher, so this setText does not trigger that watcher's side effects. The fields are
        // then locked with TYPE_NULL, and the branch row stays visible because the recipient is
        // not a beneficiary.
        if (isDataFromQr) {
            isBenificiarySelected = false;
            etAccountNumber.setText(qPayDetails.getAccountDetails().getAccountNumber());
            etAccountNumber.setInputType(InputType.TYPE_NULL);
            etAccountHolderName.setText(qPayDetails.getAccountDetails().getAccountName());
            etAccountHolderName.setInputType(InputType.TYPE_NULL);
            llbranch.setVisibility(View.VISIBLE);

            // Picks the branch whose code matches the QR branch code, ignoring case. If several
            // match the last one wins; if none match, the spinner keeps its default selection.
            for (BranchDetail branchDetail : branchDetails
            ) {
                if (branchDetail.getBranchCode()
                        .equalsIgnoreCase(qPayDetails
                                .getAccountDetails()
                                .getBranchCode())) {
                    spinnerBankBranch.setSelection(branchDetails.indexOf(branchDetail));
                }
            }
        } else {
            llbranch.setVisibility(View.GONE);
        }

        // Accounts and beneficiaries are requested first, and the text watchers are registered
        // through initViews last.
        presenter.getAccounts();
        presenter.getBeneficiaries();


        presenter.initViews();

    }

    /**
     * Builds a plain string adapter over the branch labels and maps the chosen position back to
     * branchDetails.
     */
    private void setUpSpinner(String[] branches, Spinner spinnerBankBranch) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, branches);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBankBranch.setAdapter(adapter);
        spinnerBankBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Switches on the spinner's view id, so only spinnerBankBranch events change
                // selectedBranch.
                switch (parent.getId()) {
                    case R.id.spinnerBankBranch:
                        if (position >= 0) {
                            selectedBranch = branchDetails.get(position);
                        } else {
                            selectedBranch = null;
                        }
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initToolbar() {

    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void validateFields() {
        String accountNumber = etAccountNumber.getText().toString().trim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the beneficiary picker's SELECT_BENEFICIARY_REQ request is handled. Any other
        // result leaves the current recipient unchanged.
        if (requestCode == Constant.SELECT_BENEFICIARY_REQ && resultCode == Activity.RESULT_OK) {
            // Takes both the chosen beneficiary and the list the picker returns, then fills and
            // locks the recipient fields.
            selectedBeneficiary = Parcels.unwrap(data.getParcelableExtra("selected_beneficiary"));
            etAccountNumber.setText(selectedBeneficiary.getAccountNumber());
            etAccountHolderName.setText(selectedBeneficiary.getName());
            beneficiaryDetails = Parcels.unwrap(data.getParcelableExtra("beneficiary_list"));
            llbranch.setVisibility(View.GONE);
            // These lines must come after the setText calls: setting the account number fires its
            // watcher, which marks the recipient as typed and shows the branch row, and these
            // lines undo that.
            isBenificiarySelected = true;
            llbranch.setVisibility(View.GONE);
            etAccountNumber.setInputType(InputType.TYPE_NULL);
            etAccountHolderName.setInputType(InputType.TYPE_NULL);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPresenter(FundTransferContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The title and message are not used. The dialog reference is kept so hideProgress can dismiss
     * it, and failures to show it are only printed.
     */
    @Override
    public void showProgress(final String title, final String message) {

        if (DEBUG) {

            try {
                customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void hideProgress() {
        try {
            // Skips the dismissal when no progress dialog was ever created.
            if (customProgressDialogFragment != null)
                customProgressDialogFragment.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String errorTitle, String msg) {
        try {
            Utility.showInfoDialog(getContext(), errorTitle, msg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows fixed wording and ignores msg.
     */
    @Override
    public void showSuccessSms(String msg) {
        new MaterialDialog.Builder(getContext())
                .title("Fund Transfer request sent")
                .content("An SMS with fund transfer request has been sent. You'll soon receive an SMS informing about your transaction status.")
                .neutralText(R.string.ok)
                .show();
    }

    /**
     * Every watcher clears an error state as the user types, so validation messages disappear once
     * the field is edited.
     */
    @Override
    public void initViews() {
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tilAmount.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edittextPIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tilPIN.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the account number counts as manual entry: the flag goes false and
                // the branch row appears, but clearing the field to empty hides the row again.
                tilAccount.setErrorEnabled(false);
                llbranch.setVisibility(View.VISIBLE);
                isBenificiarySelected = false;
                if (TextUtils.isEmpty(charSequence)) {
                    llbranch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etAccountHolderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tilAccountName.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing a remark clears the remarks error and also the account name error.
                tilAccountName.setErrorEnabled(false);
                tlRemarks.setError(null);
                tlRemarks.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled. The expiry is stored first, then the lock screen opens
        // once the dialog is dismissed; the cast requires the host activity to be a BaseActivity.
        if (isExpired) {
            preferences.setTokenExpired(isExpired);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ((BaseActivity) getActivity()).showLockScreen(FundTransferFragment.class.getSimpleName());
                        }
                    });
        }
    }

    @Override
    public void setUpBeneficiaries(ArrayList<BeneficiaryDetail> beneficiaryDetails) {
        this.beneficiaryDetails = beneficiaryDetails;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        this.accountDetails.clear();
        for (AccountDetail accountDetail : accountDetails) {
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                this.accountDetails.add(accountDetail);
            }
        }
        TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);

        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(adapter);
    }

    @Override
    public void showSuccessMsg(String msg) {
        ResponseFragment responseFragment = ResponseFragment.getInstance("Fund transfer request", msg);
        responseFragment.show(getFragmentManager(), "RESPONSE");
    }

    /**
     * Runs every check instead of stopping at the first failure, so all field errors appear
     * together. A sender account with id 0 counts as not selected.
     */
    @Override
    public boolean isValid() {
        boolean flag = true;

        if (selectedAccount == null || selectedAccount.getId() == 0) {
            Toast.makeText(getContext(), "Please select Account", Toast.LENGTH_SHORT).show();
            flag = false;
        }

        if (etAccountNumber.getText().toString().isEmpty()) {
            tilAccount.setError("Please enter recipient account");
            flag = false;
        }

        if (etAccountHolderName.getText().toString().isEmpty()) {
            tilAccountName.setError("Please enter recipient account name");
            flag = false;
        } else if (etAccountHolderName.getText().toString().split(" ").length == 1) {
            tilAccountName.setError("Please enter recipient full name");
            flag = false;
        }

        if (etAmount.getText().toString().isEmpty()) {
            tilAmount.setError("Please enter amount");
            flag = false;

        }

        // Rejects a sender account whose mode is loan, and tolerates a null mode.
        if (selectedAccount != null && selectedAccount.getAccountMode() != null &&
                selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
            flag = false;
        }

        if (TextUtils.isEmpty(etRemarks.getText().toString())) {
            tlRemarks.setError("Please enter remarks");
            flag = false;
        }
        return flag;
    }

    /**
     * Only the status "valid", compared ignoring case, leads on to the confirmation dialog; any
     * other status shows nothing here.
     */
    @Override
    public void setAccountValidation(ValidationDetail validationDetail) {
        if (validationDetail.getStatus()
                .equalsIgnoreCase("valid")) {

            // LinkedHashMap keeps insertion order, so the rows iterate in the order they are put
            // below. The "message" and "colorCode" entries go into the same map alongside the
            // displayed fields.
            LinkedHashMap<String, String> details = new LinkedHashMap<>();
            details.clear();

            details.put("Service Name", "Fund Transfer to Same Bank");
            details.put("Sender Account Number", selectedAccount.getMainCode());


            if (isBenificiarySelected) {
                // A beneficiary's receiver number is shown exactly as stored, while a typed
                // recipient shows the number without any branch code.
                details.put("Receiver Account Number", selectedBeneficiary.getAccountNumber());
                details.put("Receiver Account Name", selectedBeneficiary.getName());
            } else {
                details.put("Receiver Account Number", etAccountNumber.getText().toString());
                details.put("Receiver Account Name", etAccountHolderName.getText().toString());
            }
            details.put("Amount", etAmount.getText().toString());
            details.put("Remarks", etRemarks.getText().toString());

            details.put("message", validationDetail.getMessage() + ". Do you want to continue?");
            // The comparison is strict: a match of 95.5 gives green, while exactly 90.0 gives red.
            if (validationDetail.getMatchPercentage() > 90.0) {
                details.put("colorCode", "green");
            } else {
                details.put("colorCode", "red");
            }
            ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(details, "");
            confirmDataDialog.show(getChildFragmentManager(), "");

            confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                @Override
                public void onProceedClicked() {
                    // The amount may carry decimals, so it is parsed as a double and rounded up
                    // to a whole number. isValid only guarantees that the amount is not empty.
                    if (Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER)
                        presenter.checkOtpVerification("Fund_Transfer", 0,
                                (long) Math.ceil(Double.parseDouble(etAmount.getText().toString())));
                    else showUsePinOrFingerprint();
                }
            });
        }
    }

    /**
     * The response is not read. The received OTP is stored for fundTransfer before the fingerprint
     * or PIN step starts.
     */
    @Override
    public void showVerificationAndContinue(ReqOtpResponse response) {

        VerifyFragment fragment = VerifyFragment.getInstance();
        fragment.onOTPListenerCallback(new VerifyFragment.OTPListener() {
            @Override
            public void onOTPReceived(String otp) {
                otpReceived = otp;
                showUsePinOrFingerprint();
            }

            @Override
            public void onResendCode() {
                // A resend first runs the form checks again and then requests a new OTP for the
                // same rounded-up amount.
                if (presenter.isValid())
                    presenter.checkOtpVerification("Fund_Transfer", 0,
                            (long) Math.ceil(Double.parseDouble(etAmount.getText().toString())));
            }

            @Override
            public void onDismmiss() {

            }
        });
        fragment.show(getChildFragmentManager(), "");

    }

    /**
     * Used only for the account spinner. Positions index accountDetails directly, because
     * setUpAccounts builds the adapter from that same list.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i >= 0) {
            selectedAccount = accountDetails.get(i);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void clearFields() {
        // Selecting position 0 leaves the first non-loan account selected rather than no account.
        spinnerAccount.setSelection(0);

        edittextPIN.setText("");
        edittextPIN.setError(null);

        // Clearing the account number fires its watcher, which sets the flag false and hides the
        // branch row; the flag is set back to true afterwards, so beneficiary mode is the resting
        // state.
        etAccountNumber.setText("");
        etAccountNumber.setError(null);

        etAccountHolderName.setText("");
        etAccountHolderName.setError(null);

        etAmount.setText("");
        etAmount.setError(null);
        llbranch.setVisibility(View.GONE);
        isBenificiarySelected = true;
        etRemarks.setText("");
    }

    /**
     * Fingerprint is offered only on API 23 and above, when the helper reports a sensor and the
     * user has enabled fingerprint payments. Every other case falls back to the PIN dialog, and on
     * API 23 and above that fallback also sets the fingerprint-dialog preference.
     */
    public void showUsePinOrFingerprint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getActivity())) {
                if (preferences.getFingerPrintPaymentEnableClicked())
                    showAuthenticateDialog();
                else {
                    preferences.setFingerPrintDialog(true);
                    showMPinDialog();
                }
            } else {
                preferences.setFingerPrintDialog(true);
                showMPinDialog();
            }

        } else showMPinDialog();
    }

    /**
     * On success the dialog supplies a PIN, and the transfer is built the same way as in the PIN
     * dialog path; both branches must stay identical.
     */
    public void showAuthenticateDialog() {

        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");


        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {

                fingerPrintDialogFragment.dismissAllowingStateLoss();

                if (isBenificiarySelected) {
                    presenter.fundTransfer(selectedAccount.getAccountNumber(),
                            selectedBeneficiary.getAccountNumber(),
                            selectedBeneficiary.getBankBranchId(),
                            selectedBeneficiary.getName(),
                            etAmount.getText().toString(),
                            pin,
                            TextUtils.isEmpty(etRemarks.getText().toString()) ? "" : etRemarks.getText().toString(),
                            otpReceived);

                } else {
                    // A typed recipient gets the branch code put in front of the number again, so
                    // branch "001" and number "1234567" give "0011234567". This matches the form
                    // in which stored beneficiary numbers are sent.
                    presenter.fundTransfer(selectedAccount.getAccountNumber(),
                            selectedBranch.getBranchCode() + etAccountNumber.getText().toString(),
                            selectedBranch.getId(),
                            etAccountHolderName.getText().toString(),
                            etAmount.getText().toString(),
                            pin,
                            TextUtils.isEmpty(etRemarks.getText().toString()) ? "" : etRemarks.getText().toString(),
                            otpReceived);
                }


            }

            @Override
            public void onPinAccessFaild(String reason) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(reason);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog();
            }
        });
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The Handler is created on the calling thread, here the main thread, and the PIN dialog is
     * built and shown 200 ms later.
     */
    private void showMPinDialog() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {

                    @Override
                    public void onPinFetched(String pin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();

                        // Chooses the recipient the same way as the fingerprint path, sending an
                        // empty string when there are no remarks, together with any stored OTP.
                        if (isBenificiarySelected) {
                            presenter.fundTransfer(selectedAccount.getAccountNumber(),
                                    selectedBeneficiary.getAccountNumber(),
                                    selectedBeneficiary.getBankBranchId(),
                                    selectedBeneficiary.getName(),
                                    etAmount.getText().toString(),
                                    pin,
                                    TextUtils.isEmpty(etRemarks.getText().toString()) ? "" : etRemarks.getText().toString(),
                                    otpReceived);
                        } else {
                            presenter.fundTransfer(selectedAccount.getAccountNumber(),
                                    selectedBranch.getBranchCode() + etAccountNumber.getText().toString(),
                                    selectedBranch.getId(),
                                    etAccountHolderName.getText().toString(),
                                    etAmount.getText().toString(),
                                    pin,
                                    TextUtils.isEmpty(etRemarks.getText().toString()) ? "" : etRemarks.getText().toString(),
                                    otpReceived);
                        }
                    }

                    @Override
                    public void onCancelClicked() {
                        // Cancelling only closes the dialog; the form and any received OTP stay as
                        // they are.
                        enterPinDialogFragment.dismissAllowingStateLoss();
                    }
                });
                enterPinDialogFragment.show(getChildFragmentManager(), "");
            }

        }, 200);
    }

}
