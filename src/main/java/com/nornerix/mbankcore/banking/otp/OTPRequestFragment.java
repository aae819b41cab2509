/*
 * Runs a cardless cash OTP request screen. A form picks a non-loan account and a cardless bank,
 * shows that bank's fee, and takes an amount that must be a multiple of 500 between 500 and 25000.
 * Pressing request asks the presenter to validate, then gets a PIN either by fingerprint or
 * through an mPIN dialog. Either path swaps the form for a confirmation card that quotes the
 * amount and fee and keeps the PIN in mPIn. The card's OK button passes the form values and PIN to
 * the presenter's getCardLessCash, and the presenter answers through the OTPContract.View
 * callbacks for progress, errors and success.
 */
package com.nornerix.mbankcore.banking.otp;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CardLessBank;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the account spinner's selection listener and as the presenter's view; the bank
 * spinner uses its own anonymous listener instead.
 */
public class OTPRequestFragment extends Fragment implements AdapterView.OnItemSelectedListener, OTPContract.View {
    ScrollView Container;
    CoordinatorLayout rootLayout;
    View otpHolder;
    AppCompatSpinner spinnerAccount, spinnerBank;
    EditText editTextMobileNo, editTextAmount;
    TextView mTvCharge, tv_error, otpChargeTextView;
    Button buttonRequestOTP, otpOkButton, otpCancelButton;
    CardView otpChargeHolder;
    /**
     * mPIn holds the PIN from the last successful authentication until OK sends it. amount and
     * charge are snapshots taken when the confirmation card is shown and are used only to build
     * its message.
     */
    String mPIn, amount, charge;
    int amt;
    /**
     * Set by the bank spinner's listener; it stays null until a bank is picked, and
     * checkFormValidity rejects the form while it is null.
     */
    private CardLessBank selectedCardlessBank;
    private OTPContract.Presenter presenter;
    private CustomProgressDialogFragment pd;
    private TmkSharedPreferences preferences;
    private DaoSession daoSession;

    public OTPRequestFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otprequest, container, false);
        Container = view.findViewById(R.id.otpContainer);
        rootLayout = view.findViewById(R.id.root_layout);
        otpHolder = view.findViewById(R.id.otpHolder);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        spinnerBank = view.findViewById(R.id.spinnerBank);
        editTextMobileNo = view.findViewById(R.id.editTextMobileNo);
        tv_error = view.findViewById(R.id.tv_error);
        mTvCharge = view.findViewById(R.id.tv_charge);
        editTextAmount = view.findViewById(R.id.editTextAmount);
        buttonRequestOTP = view.findViewById(R.id.buttonRequestOTP);
        otpChargeHolder = view.findViewById(R.id.otpChargeHolder);
        otpChargeTextView = view.findViewById(R.id.otpChargeTextView);
        otpOkButton = view.findViewById(R.id.otpOkButton);
        otpCancelButton = view.findViewById(R.id.otpCancelButton);

        // The DAO session is taken from the application object, so the host's application must be
        // a MoboScanApplication or the cast throws.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The presenter registers itself through setPresenter
        new OTPPresenter(this, preferences, daoSession);
        // These calls must come after the presenter's constructor above, because presenter stays
        // null until that registration happens.
        presenter.getAccounts();
        presenter.getCardLessBanks();
        presenter.initViews();
        buttonRequestOTP.setOnClickListener(v -> {
            // Only a form the presenter accepts moves on to authentication.
            if (presenter.isValid()) {
                showPinDialog();
            }
        });
        otpOkButton.setOnClickListener(v -> {
            // mPIn is empty until an authentication path calls showBankChargeView(true, pin), and
            // initViews resets it to an empty string, so OK does nothing before a PIN is obtained.
            if (!TextUtils.isEmpty(mPIn)) requestOtp();
        });
        otpCancelButton.setOnClickListener(v -> {
            getActivity().finish();
        });


        return view;
    }

    private void requestOtp() {
        // Needs selectedAccount and selectedCardlessBank to be non-null, which the validation
        // before the PIN step checks. The bank id is turned into a string by concatenation.
        presenter.getCardLessCash(editTextAmount.getText().toString(), selectedAccount.getAccountNumber(),
                editTextMobileNo.getText().toString(), selectedCardlessBank.getCardlessBankId() + "", mPIn);
    }

    /**
     * The fingerprint dialog is used only on API 23 or later, when BiometricHelper reports
     * fingerprint is available and the fingerprint-payment preference is on. Every other case
     * records setFingerPrintDialog(true) and falls back to the mPIN dialog.
     */
    private void showPinDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getContext())) {
                if (preferences.getFingerPrintPaymentEnableClicked()) {
                    showAuthenticateDialog();
                } else {
                    preferences.setFingerPrintDialog(true);
                    showMPinDialog();
                }
            } else {
                preferences.setFingerPrintDialog(true);
                showMPinDialog();
            }
        } else {
            preferences.setFingerPrintDialog(true);
            showMPinDialog();
        }
    }

    private void showMPinDialog() {
        // The dialog opens 200 ms later through a Handler on the current thread's looper. The
        // fragment must still be attached when it fires, because getChildFragmentManager is called
        // at that point.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String pin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        // A fetched PIN goes straight to the confirmation card; cancelling only
                        // dismisses and leaves the form unchanged.
                        showBankChargeView(true, pin);
                    }

                    @Override
                    public void onCancelClicked() {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                    }
                });
                enterPinDialogFragment.show(getChildFragmentManager(), "");
            }
        }, 200);
    }

    public void showAuthenticateDialog() {


        // Has three outcomes. Success leads to the confirmation card with the PIN, failure only
        // shows a toast with the message and leaves the form, and onUsemPin switches to the
        // delayed mPIN dialog.
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");

        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showBankChargeView(true, pin);
            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog();
            }
        });
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");

    }

    @Override
    public void setPresenter(OTPContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
    }

    @Override
    public void clearFields() {

    }

    public void getAccounts() {
    }

    @Override
    public void showProgress(String title, String message) {

        // The first call stores the dialog returned by Utility.showCustomDialog; later calls show
        // that same stored instance again instead of creating a new one.
        if (pd == null) {
            pd = Utility.showCustomDialog(((AppCompatActivity) getActivity()));
        } else {
            pd.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void hideProgress() {
        // Does nothing if showProgress never ran, since pd is still null.
        if (pd != null) {
            pd.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message(
                title,
                message,
                R.color.colorRed,
                R.drawable.ic_action_remove,
                "fail"
        ));
        // Both buttons only dismiss, which leaves the user on the form to correct the input and
        // retry.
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

    @Override
    public void showSuccessSms(String msg) {

        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message(
                "OTP request successful!!",
                msg,
                R.color.colorPrimaryDark,
                R.drawable.ic_action_check,
                "success"
        ));
        // Both buttons close the dialog and finish the host activity, which ends the flow after a
        // successful request.
        infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
            @Override
            public void onProceedClick() {
                infoDialogFragment.dismissAllowingStateLoss();
                getActivity().finish();
            }

            @Override
            public void onCancelClick() {
                infoDialogFragment.dismissAllowingStateLoss();
                getActivity().finish();
            }
        });
        infoDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * accountDetailMap and bankDetailMap are keyed by the text shown in each spinner, so a
     * selection is mapped back to its object through the selected item's string. LinkedHashMap
     * keeps the spinner order equal to the input order.
     */
    private List<AccountDetail> accountDetails = new ArrayList<>();
    Map<String, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    private AccountDetail selectedAccount = null;
    Map<String, CardLessBank> bankDetailMap = new LinkedHashMap<>();
    Map<String, String> stringBankMap = new LinkedHashMap<>();

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // Loan accounts are skipped. Two accounts with the same main code share one entry: the
        // later account replaces the earlier value but keeps the earlier position.
        accountDetailMap.clear();
        for (AccountDetail accountDetail : accounts) {
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                accountDetailMap.put(accountDetail.getMainCode(), accountDetail);
            }
        }
        Utility.setValueToSpinner(getActivity(), spinnerAccount, accountDetailMap.keySet().toArray(new String[accountDetailMap.size()]), "");
        // Registering the fragment here makes onItemSelected below set selectedAccount.
        spinnerAccount.setOnItemSelectedListener(this);
    }

    private KeyListener mobileKeyListener;

    @Override
    public void setUpCardLessBank(ArrayList<CardLessBank> banks) {
        // stringBankMap maps each name to itself, so its values are the distinct bank names in
        // first-seen order. When names repeat, bankDetailMap keeps the last bank for that name.
        stringBankMap.clear();
        bankDetailMap.clear();
        for (CardLessBank bank :
                banks) {
            stringBankMap.put(bank.getCardlessBankName(), bank.getCardlessBankName());
            bankDetailMap.put(bank.getCardlessBankName(), bank);
        }
        // Saves the mobile field's original key listener before the selection handler can replace
        // it with null, so the negative-position branch can restore editing.
        mobileKeyListener = editTextMobileNo.getKeyListener();
        Utility.setValueToSpinner(getActivity(), spinnerBank, stringBankMap.values().toArray(new String[stringBankMap.size()]), "");
        spinnerBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i >= 0) {
                    selectedCardlessBank = bankDetailMap.get(adapterView.getSelectedItem().toString());
                    // The fee shown here is what showBankChargeView later copies into the
                    // confirmation text.
                    mTvCharge.setText(String.valueOf(selectedCardlessBank.getFee()));
                    // The mobile number is fixed to the logged-in user
                    editTextMobileNo.setKeyListener(null);
                    editTextMobileNo.setText(preferences.getUsername());
                } else {
                    // Reached only for a negative position: it clears and unlocks the mobile field
                    // and drops the selected bank.
                    editTextMobileNo.setText("");
                    editTextMobileNo.setKeyListener(mobileKeyListener);
                    selectedCardlessBank = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void initViews() {
        // Starts with the form visible and the confirmation hidden, which also resets mPIn to an
        // empty string.
        showBankChargeView(false, "");
        editTextAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit first hides the error, then rechecks only while the form is visible.
                // The checks run in order: 300 gives the minimum message, 750 passes the minimum
                // but fails the multiple test, and 26000 passes both and fails the maximum. The
                // accepted values are therefore 500, 1000 and so on up to 25000.
                tv_error.setVisibility(View.GONE);
                if (otpHolder.getVisibility() == View.VISIBLE) {
                    if (s != null && !s.toString().isEmpty()) {
                        long amt = Long.parseLong(s.toString());
                        if (amt < 500) {
                            tv_error.setVisibility(View.VISIBLE);
                            tv_error.setText("Amount must be multiple of 500 and minimum 500");
                        } else if (amt % 500 != 0) {
                            tv_error.setVisibility(View.VISIBLE);
                            tv_error.setText("Amount must be multiple of 500");
                        } else if (amt > 25000) {
                            tv_error.setVisibility(View.VISIBLE);
                            tv_error.setText("Amount must be maximum of 25000");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean checkFormValidity() {
        // Checks every field rather than stopping at the first failure, so one press can show
        // several toasts and the amount error. The amount rules are the same as those in the
        // initViews text watcher.
        boolean isValid = true;
        if (selectedAccount == null || selectedAccount.getAccountMode() == null) {
            showToastMessage("Please select account");
            isValid = false;
        }
        if (selectedCardlessBank == null) {
            showToastMessage("Please select cardless bank");
            isValid = false;
        }

        String amtStr = editTextAmount.getText().toString();
        if (amtStr.isEmpty()) {
            isValid = false;
            showToastMessage("Please enter amount");
        } else {
            long amt = Long.parseLong(amtStr);
            if (amt < 500) {
                isValid = false;
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText("Amount must be multiple of 500 and minimum 500");
            } else if (amt % 500 != 0) {
                isValid = false;
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText("Amount must be multiple of 500");
            } else if (amt > 25000) {
                isValid = false;
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText("Amount must be maximum of 25000");
            }
        }

        return isValid;
    }

    private void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Maps the selected main code back to its account; a code missing from accountDetailMap
        // would leave selectedAccount null, which checkFormValidity then rejects.
        selectedAccount = accountDetailMap.get(adapterView.getSelectedItem().toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Toggles between the form and the confirmation card: show true hides otpHolder and shows
     * otpChargeHolder, and false does the reverse. The PIN is stored in both cases, so hiding the
     * card with an empty string also disables the OK button.
     */
    private void showBankChargeView(boolean show, String pin) {
        this.mPIn = pin;
        otpHolder.setVisibility(show ? View.GONE : View.VISIBLE);
        otpChargeHolder.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // Amount and fee are read from the on-screen fields at this moment and quoted in the
            // message. For example, amount 1000 with fee 25 gives Rs.1000 and Rs.25.
            amount = editTextAmount.getText().toString();
            charge = mTvCharge.getText().toString();
            otpChargeTextView.setText("Dear Customer, you will be processed for Cardless ATM cash withdraw of Rs." + amount + " and associated fee of Rs." + charge + " will be charged.");
        }
    }
}
