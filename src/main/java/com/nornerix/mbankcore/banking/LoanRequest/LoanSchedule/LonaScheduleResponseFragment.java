/*
 * Shows a full-screen loan summary and its repayment schedule, and reloads the schedule for a
 * chosen loan account after the user proves identity by PIN or fingerprint. The arguments from
 * newInstance fill the summary fields, and onViewCreated starts a first schedule load with the
 * stored PIN. A presenter built in onCreateView is handed back through setPresenter and calls the
 * view methods here with accounts, schedules, progress and errors. Submitting opens either the
 * fingerprint dialog or the PIN dialog, and either one ends in presenter.getLoanScheduleDetails
 * for selectedAccount. The two dialogs share the isCancelClicked flag and the cancellationSignal
 * field, which decide whether a late fingerprint success is still acted on.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanRequestActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.FragmentLonaScheduleResponseBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Acts as both the contract's view and the account spinner's selection listener, so
 * selectedAccount is always the last spinner choice.
 */
public class LonaScheduleResponseFragment extends DialogFragment implements LoanScheduleContract.View, AdapterView.OnItemSelectedListener {

    FragmentLonaScheduleResponseBinding binding;
    private static final String DATA = "data";
    private LoanScheduleContract.Presenter presenter;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private BiometricHelper biometricHelper;
    /**
     * dialogmPin is the fingerprint dialog and dialogConfirm the PIN-entry dialog; each is rebuilt
     * every time its show method runs.
     */
    public Dialog dialogmPin, dialogConfirm;
    private Dialog dialog;
    String selectedAccountNumber;
    private ImageView fingerprintImage;
    private TextView fingerprintText, fingerprintTitle, fingerprintUsePin, useFingerprint;
    private TextView usePinConfirm, cancelBtn;
    private TextView cancelButton;
    private EditText editTextEnterPin;
    private String mPin;
    private String decryptedBiometricPin;
    private String decryptedMpin;
    private TmkSharedPreferences preferences;
    /**
     * Set to true when the user leaves the fingerprint dialog by its PIN or cancel button, so a
     * fingerprint success that arrives afterwards is ignored.
     */
    private boolean isCancelClicked = false;
    /**
     * Holds the signal of the scan in progress so that cancelFingerprintAuth, the dialog buttons
     * and onDestroyView can stop it.
     */
    private CancellationSignal cancellationSignal;




    int id;

    LinearLayout errorLayout;
    MaterialSpinner spinnerAccount;
    private AccountDetail selectedAccount;

    private List<AccountDetail> accountDetails = new ArrayList();
    /**
     * Replaced by reference, not filled in place, when a non-empty schedule arrives in
     * SetUpLoanScheduleDetails.
     */
    ArrayList<LoanScheduleDetails> loanScheduleDetails = new ArrayList<>();



    MaterialDialog progressDialog;
    CustomProgressDialogFragment customProgressDialogFragment;
    DaoSession daoSession;

    public LonaScheduleResponseFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the arguments bundle under the keys that onViewCreated reads back; the
     * loan detail is wrapped with Parceler so it can be stored as a Parcelable.
     */
    public static LonaScheduleResponseFragment newInstance(LoanRequestDetail loanScheduleDetails, String selectedAccountNumber) {

        LonaScheduleResponseFragment fragment = new LonaScheduleResponseFragment();
        Bundle args = new Bundle();
        args.putParcelable(DATA, Parcels.wrap(loanScheduleDetails));
        args.putString("account_number", selectedAccountNumber);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = getDialog();
        // setStyle has to run before the dialog is built, so it sits in onCreate; the layout call
        // is guarded because getDialog() can still be null at this point.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
        if (dialog != null) {
            dialog.getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lona_schedule_response, container, false);

        View view = binding.getRoot();

        // The host application class is expected to be MoboScanApplication; any other application
        // type makes this cast throw.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());


        // The constructed presenter is not kept here, and the only assignment to the presenter
        // field in this class is setPresenter, so the call on the next line depends on that field
        // already being set.
        new LoanSchedulePresenter(this,daoSession,preferences,getContext());
        presenter.getAccounts();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // biometricHelper exists only on API 23 and later, which matches the same version
            // guard in enableFingerprintValidationBalanceInquiry.
            biometricHelper = new BiometricHelper();
        }
        binding.lvErrorBalance.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValid only checks that a loan account is picked in the spinner, so a schedule
                // can never be requested with a null selectedAccount.
                if (isValid()) {
                    if (preferences.getFingerPrintPaymentEnableClicked()) {
                        showUsePinOrFingerprint(getActivity());
                        isCancelClicked = false;

                    } else {
                        // Without fingerprint payment enabled, the PIN dialog's
                        // switch-to-fingerprint button is hidden, because dialogmPin was never
                        // built on this path and that button would re-show it.
                        showUsePinDialogue(getActivity());
                        useFingerprint.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.VISIBLE);
                        preferences.setFingerPrintDialog(true);
                    }

                }

            }
        });


        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoanRequestActivity.class));
            }
        });


        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            selectedAccountNumber = args.getString("account_number");
            if (selectedAccountNumber != null && !selectedAccountNumber.isEmpty()) {
                // The first load sends preferences.getMpin() as it is stored and skips the PIN
                // dialog; an empty or missing account number skips the load.
                presenter.getLoanScheduleDetails(selectedAccountNumber, preferences.getMpin());
            }

            LoanRequestDetail loanDetail = Parcels.unwrap(args.getParcelable(DATA));
            if (loanDetail != null) {

                binding.product.setText(loanDetail.getProduct());

                binding.issuedOn.setText(loanDetail.getIssuedOn());
                binding.maturesOn.setText(loanDetail.getMaturesOn());
                binding.disbursedAmount.setText(loanDetail.getDisbursedAmount());
                binding.balance.setText(loanDetail.getBalance());
                // The adapter is created over the current list, which stays empty until the
                // presenter delivers a schedule, and is replaced later in
                // SetUpLoanScheduleDetails.
                LoanScheduleAdapter adapter = new LoanScheduleAdapter(getContext(), loanScheduleDetails);
                binding.recyclerViewLoanSchedule.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.recyclerViewLoanSchedule.setAdapter(adapter);

            }


        }
    }

    @Override
    public void SetUpLoanISchedule(LoanRequestDetail loanDetail) {

    }

    @Override
    public void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> loanScheduleDetailsList) {
        // A null or empty list only shows the error layout and leaves the previous adapter and
        // rows on screen.
        if (loanScheduleDetailsList != null && loanScheduleDetailsList.size() != 0) {
            binding.lvErrorBalance.setVisibility(View.GONE);

            loanScheduleDetails = loanScheduleDetailsList;
            LoanScheduleAdapter adapter = new LoanScheduleAdapter(getContext(), loanScheduleDetails);
            binding.recyclerViewLoanSchedule.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerViewLoanSchedule.setAdapter(adapter);
            try {
                // dialogConfirm is null when no PIN dialog was opened, as in the first load or the
                // fingerprint path; the exception that follows is caught and only printed.
                dialogConfirm.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.lvErrorBalance.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void SetUpLoanStatement(ArrayList<LoanStatementDetail> loanStatement) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        this.accountDetails.clear();
        for (AccountDetail detail : accountDetails) {
            // Only accounts whose mode equals "loan", ignoring case, are offered. For example, of
            // three accounts with modes "Savings", "LOAN" and "loan", the spinner lists the second
            // and third.
            if (detail.getAccountMode().equalsIgnoreCase("loan")) {
                this.accountDetails.add(detail);
            }
        }
        TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        // The listener is attached before the adapter so the selection reported when the adapter
        // is set updates selectedAccount.
        binding.spinnerAccount.setOnItemSelectedListener(this);

        binding.spinnerAccount.setAdapter(adapter);

    }

    @Override
    public boolean isValid() {
        boolean valid = true;

        // The spinner shows the error text inline; the flag keeps the check open to more rules
        // without changing the return.
        if (selectedAccount == null) {
            binding.spinnerAccount.setError("Please select an account");
            valid = false;
        }

        return valid;
    }

    @Override
    public boolean isLoanValid() {
        return false;
    }

    @Override
    public void setPresenter(LoanScheduleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        try {
            customProgressDialogFragment = Utility.showCustomDialog(((AppCompatActivity) getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // The dialog is kept in progressDialog so a dismiss listener can be attached to it.
        progressDialog = Utility.showInfoDialog(getContext(), title, message);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // After an error the PIN dialog becomes cancelable, so the user can close it with
                // back instead of only through its buttons.
                if (dialogConfirm != null) {
                    dialogConfirm.setCancelable(true);
                }
            }
        });

    }

    @Override
    public void showSuccessSms(String response) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        if (isExpired) {
            // The expired flag is saved before the dialog appears, so it is kept even if the user
            // never dismisses it.
            preferences.setTokenExpired(isExpired);
            MaterialDialog lockDialog = Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.");
            lockDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ((BaseActivity) getActivity()).showLockScreen(LonaScheduleResponseFragment.this.getClass().getSimpleName());
                }
            });
        }
    }

    @Override
    public void clearFields() {

        // Resetting to position 0 fires onItemSelected, which updates selectedAccount to match.
        binding.spinnerAccount.setSelection(0);
        binding.spinnerAccount.setError(null);

    }


    public void showUsePinOrFingerprint(final Activity activity) {
        // The dialog is built on the activity passed in, not on this fragment's own dialog, so it
        // appears above the full-screen fragment.
        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);

        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);
        // Scanning starts as soon as the dialog is built, before it is shown, so a success can
        // arrive while the dialog is opening.
        enableFingerprintValidationBalanceInquiry();

        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before cancelling, so a success callback that was already queued
                // is still ignored.
                isCancelClicked = true;
                cancelFingerprintAuth();
                dialogmPin.dismiss();
                showUsePinDialogue(getActivity());
            }
        });


        // Cancelling ends both the scan and the dialog without opening the PIN dialog, so no
        // request is sent.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelClicked = true;
                cancelFingerprintAuth();
                dialogmPin.dismiss();

            }
        });

        dialogmPin.show();
    }


    public void showUsePinDialogue(final Activity activity) {
        // setCancelable(false) keeps the dialog open on back and outside touches; showErrorMsg
        // later makes it cancelable again.
        dialogConfirm = new Dialog(activity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setCancelable(false);
        dialogConfirm.setContentView(R.layout.dialogue_enter_pin);

        editTextEnterPin = dialogConfirm.findViewById(R.id.editTextEnterPin);
        fingerprintTitle = dialogConfirm.findViewById(R.id.usePinTitle);
        usePinConfirm = dialogConfirm.findViewById(R.id.usePinConfirm);
        useFingerprint = dialogConfirm.findViewById(R.id.useFingerprint);
        cancelButton = dialogConfirm.findViewById(R.id.cancelBtn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
            }
        });
        // Clearing isCancelClicked and starting a new scan lets a success be acted on again; this
        // needs dialogmPin to exist, which holds only when the PIN dialog was reached from the
        // fingerprint dialog.
        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
                isCancelClicked = false;
                enableFingerprintValidationBalanceInquiry();
                dialogmPin.show();
            }
        });
        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The field is read a second time in the next block, so this first read only
                    // matters if that later read throws.
                    mPin = editTextEnterPin.getText().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mPin = editTextEnterPin.getText().toString();
                    // The stored mpin is compared as returned by preferences, while the biometric
                    // PIN below is first passed through AESHelper.decrypt.
                    decryptedMpin = preferences.getMpin();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    decryptedBiometricPin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Either stored PIN is accepted. If the entered PIN matches the biometric copy but
                // not the stored mpin, the request still goes out with the entered value.
                if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricPin)) {
                    // The request uses the account picked in the spinner, not the account number
                    // from the arguments that the first load used.
                    presenter.getLoanScheduleDetails(selectedAccount.getAccountNumber(), mPin);

                } else {
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
                }


            }
        });
        dialogConfirm.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A negative position means no account is chosen, and it clears selectedAccount so isValid
        // blocks submission.
        if (position >= 0) {
            selectedAccount = accountDetails.get(position);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDestroyView() {
        // Any scan still running is stopped before the view goes away, so no callback reaches a
        // destroyed view.
        cancelFingerprintAuth();
        super.onDestroyView();
    }

    private void cancelFingerprintAuth() {
        // The field is cleared after cancelling, so a second call does nothing and the next scan
        // gets a new signal.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    public void enableFingerprintValidationBalanceInquiry() {
        // Initializing both Android Keyguard Manager and Fingerprint Manager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager =
                    (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager =
                    (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            // The checks run in order and the first failure shows its toast and ends the method,
            // so only a device that passes all four reaches key generation.
            if (!fingerprintManager.isHardwareDetected()) {
                // If a fingerprint scanner is not detected in the app.
                Toast.makeText(getActivity(),
                        "Fingerprint Scanner not detected in Device",
                        Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(getActivity(),
                    android.Manifest.permission.USE_FINGERPRINT) !=
                    PackageManager.PERMISSION_GRANTED) {
            /*
              This happens when the app doesn't have the USE_FINGERPRINT permission.
             */
                Toast.makeText(getActivity(),
                        "Permission not granted to use Fingerprint Scanner",
                        Toast.LENGTH_SHORT).show();
            } else if (!keyguardManager.isKeyguardSecure()) {
            /*
              Device lock not set up in Settings.
             */
                Toast.makeText(getActivity(),
                        "Add Lock to your Phone in Settings",
                        Toast.LENGTH_SHORT).show();
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
            /*
                    User hasn't enrolled any fingerprints to authenticate with.
             */
                Toast.makeText(getActivity(),
                        "You should add atleast 1 Fingerprint to use this Feature",
                        Toast.LENGTH_SHORT).show();
            } else {
                // Everything is ready for fingerprint authentication
                Toast.makeText(getActivity(),
                        "Place your Finger on Scanner to Access the App.",
                        Toast.LENGTH_SHORT).show();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A key is generated on every call before the cipher is set up; if cipherInit
                    // returns false no scan starts and the user gets no message.
                    biometricHelper.generateKey();

                    // initializes the cipher used by the crypto object
                    if (biometricHelper.cipherInit()) {
                        FingerprintManager.CryptoObject cryptoObject =
                                new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                        // A new handler is created for each scan, and each one reads and writes
                        // this fragment's fields directly.
                        FingerPrintLoanScheduleDetailHandler helper = new FingerPrintLoanScheduleDetailHandler(getActivity());
                        helper.startAuth(fingerprintManager,
                                cryptoObject);

                    }
                }
            }
        }
    }

    /**
     * Receives the results of one fingerprint scan; every result except success is sent to update,
     * which does nothing, so those results change nothing on screen.
     */
    public class FingerPrintLoanScheduleDetailHandler extends FingerprintManager.AuthenticationCallback {


        private Context context;

        public FingerPrintLoanScheduleDetailHandler(Context mContext) {
            context = mContext;
        }


        public void startAuth(FingerprintManager manager,
                              FingerprintManager.CryptoObject cryptoObject) {
            // The signal is stored in the outer field, which lets the fragment cancel this scan
            // without keeping a reference to the handler.
            cancellationSignal = new CancellationSignal();

            // Flags are 0, and a null handler means the callbacks arrive on the main thread's
            // looper.
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId,
                                          CharSequence errString) {
            // Errors also arrive when the scan is cancelled through the signal, and like every
            // other failure they are passed to the empty update method.
            update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId,
                                         CharSequence helpString) {
            update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(
                FingerprintManager.AuthenticationResult result) {
            update("You can now access the app.", true);
            // Refused when fingerprint login is off and neither stored PIN exists, or when no PIN
            // stored for biometrics can be decrypted.
            if (preferences.getFingerPrintLoginEnableClicked()==false && preferences.getMpin() == null && preferences.getMpinForEnableBiometric() == null) {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // Both stored PINs are decrypted; a failure leaves decryptedMpin's previous value
                    // in place and decryptedBiometricPin null, only printing the stack trace.
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reset before decrypting, so a value left by an earlier PIN-dialog attempt cannot
                // get past the null check below.
                decryptedBiometricPin = null;
                try {
                    decryptedBiometricPin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());


                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (decryptedBiometricPin == null) {
                    Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                } else if (!isCancelClicked) {
                    presenter.getLoanScheduleDetails(selectedAccount.getAccountNumber(), decryptedBiometricPin);
                    // The fingerprint dialog is closed only after the request is sent; it stays
                    // open when decryption fails or the flag is set.
                    dialogmPin.dismiss();
                }
            }
        }

        /**
         * The status text passed in from each callback is dropped.
         */
        private void update(String message, boolean success) {
        }


    }
}
