/*
 * Runs the payment form for a single service. It reads the service from its arguments, fills the
 * form, and exchanges account lists, cash-back figures and validation with a TopUpContract
 * presenter. Pressing the top-up button runs validate(). For the customer-id service, payment is
 * sent from this screen after a PIN dialog or a fingerprint check; every other service opens
 * ConfirmActivity with the phone, amount and account number as extras. The selected account,
 * amount, number and customer id are held in fields that validate() and the spinner callbacks fill
 * and the pay calls later read, so validation has to run before either dialog pays. Saved-payment
 * and recent-transaction child fragments can refill the form.
 */
package com.nornerix.mbankcore.topup;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.ThemedSpinnerAdapter;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.recentTransaction.RecentTransactionFragment;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDatas;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.savepayments.SavePaymentFragment;
import com.nornerix.mbankcore.savepayments.model.SavePaymentDetails;
import com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.parceler.Parcels;

/**
 * Acts as the presenter's view and as the item listener for both spinners; onItemSelected tells
 * the account spinner from the amount spinner by view id.
 */
public class TopUpFragment extends Fragment implements TopUpContract.View, AdapterView.OnItemSelectedListener {

    /**
     * Argument key used by getInstance and onCreate, and the bundle key for the service passed on
     * to ConfirmActivity.
     */
    private static final String SERVICE = "service";
    private static final int REQUEST_CONTACT_PERMISSION = 7654;
    SimpleDraweeView txnLogoIV;
    ImageButton imageButtonShowInstructions;
    CheckBox cbFavourite;
    MaterialSpinner spinnerAccount;
    TextInputLayout tilPhoneNumber;
    EditText etPhone;
    ImageButton buttonContacts;
    TextInputLayout tilCustomerId;
    EditText etCustomerId;
    TextInputLayout transferAmountET;
    EditText etAmount;
    MaterialSpinner spinnerAmount;
    TextInputLayout transferPINET;
    EditText etMpin;
    AppCompatButton topUpButton;
    AppCompatButton cancelButton;
    TextView tvCategoryname;
    TextView lastLogin;
    CardView cardCashBack;
    TextView transAmount;
    TextView cashBackAmount;
    TextView afterCashBackAmount;
    /**
     * Last cash-back charge reported by the presenter through setUpCashBack.
     */
    double charges;
    String remaining_number;
    public static final String mypreference = "mypref";
    public static final String DateNTime = "dateNtime";
    private static final int PICK_CONTACT = 1;
    RecentTransactionFragment recentTransactionFragment;
    private DaoSession daoSession;
    private TopUpContract.Presenter presenter;
    private ServiceDetail serviceDetail;
    /**
     * Accounts shown in the account spinner, with loan accounts filtered out; spinner positions
     * index straight into this list.
     */
    private ArrayList<AccountDetail> accountDetails = new ArrayList<>();
    private AccountDetail selectedAccount;
    /**
     * Amount as text, taken from the selected price-range entry or from the typed field during
     * validate(); it is read by setUpCashBack and by both pay paths.
     */
    private String amount;
    private MaterialDialog progressDialog;
    private String customerId;
    private String number;
    /**
     * Entries of the service's comma-separated price range; filled only when the service uses a
     * fixed price list.
     */
    private String[] range;
    private String pin;
    String date;
    Uri uri;
    SlidingUpPanelLayout slidingUpPanelLayout;
    /**
     * True when setUpAccounts dropped the first of exactly two entries, so spinner position 0 is a
     * real account and no selection check is needed.
     */
    boolean hasSingleAccount = false;
    private TmkSharedPreferences tmkSharedPreferences;
    private String mPin;
    private EditText editTextEnterPin;
    private String decryptedMpin;
    public Dialog dialogConfirm;
    private String decryptedBiometricPin;
    public Dialog dialogmPin;
    private TextView usePinConfirm;
    private TextView fingerprintText;
    private ImageView fingerprintImage;
    private TextView fingerprintUsePin;
    /**
     * Amount after cash back; once set, it replaces the typed amount in the confirm intent.
     */
    private String payingAmount;
    private TextView cancelBtn;
    private BiometricHelper biometricHelper;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private TextView useFingerprint;
    private TextView cancelButtonEnterPin;
    private TextView fingerprintTitle;
    /**
     * Set when the user leaves the fingerprint dialog, so a fingerprint success that arrives later
     * does not trigger a payment.
     */
    private boolean isCancelClicked = false;
    /**
     * Signal of the fingerprint scan in progress; startAuth stores it and cancelFingerprintAuth
     * uses it to stop the scan.
     */
    private CancellationSignal fingerprintCancellationSignal;

    public TopUpFragment() {
    }

    /**
     * Wraps the service with Parceler under the SERVICE key, so onCreate can unwrap it from the
     * arguments.
     */
    public static TopUpFragment getInstance(ServiceDetail serviceDetail) {
        TopUpFragment topUpCreateFragment = new TopUpFragment();
        Bundle argument = new Bundle();
        argument.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        topUpCreateFragment.setArguments(argument);
        return topUpCreateFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            serviceDetail = Parcels.unwrap(getArguments().getParcelable(SERVICE));
        }
        // The DAO session and preferences are created here, before the presenter, because the
        // presenter constructor receives both.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        // The new presenter is not stored here; the presenter field is set only in setPresenter,
        // and onCreateView calls the presenter, so it must be registered before the view is built.
        new TopUpPresenter(this, daoSession, tmkSharedPreferences, getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_up_normal, container, false);
        imageButtonShowInstructions = view.findViewById(R.id.imageButtonShowInstructions);
        cbFavourite = view.findViewById(R.id.cbFavourite);
        txnLogoIV = view.findViewById(R.id.txnLogoIV);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        tilPhoneNumber = view.findViewById(R.id.tilPhoneNumber);
        etPhone = view.findViewById(R.id.etPhone);
        buttonContacts = view.findViewById(R.id.buttonContacts);
        tilCustomerId = view.findViewById(R.id.tilCustomerId);
        etCustomerId = view.findViewById(R.id.etCustomerId);
        transferAmountET = view.findViewById(R.id.transferAmountET);
        etAmount = view.findViewById(R.id.etAmount);
        spinnerAmount = view.findViewById(R.id.spinnerAmount);
        transferPINET = view.findViewById(R.id.transferPINET);
        etMpin = view.findViewById(R.id.etMpin);
        topUpButton = view.findViewById(R.id.topUpButton);
        cancelButton = view.findViewById(R.id.cancelButton);
        tvCategoryname = view.findViewById(R.id.tvcategoryname);
        lastLogin = view.findViewById(R.id.lastLogin);
        cardCashBack = view.findViewById(R.id.cashbackCard);
        transAmount = view.findViewById(R.id.transAmt);
        cashBackAmount = view.findViewById(R.id.cashBackAmt);
        afterCashBackAmount = view.findViewById(R.id.afterCashBackAmt);
        slidingUpPanelLayout = view.findViewById(R.id.sliding_layout);

        // The last-login label shows the stored date only when a "text" entry exists in the same
        // preferences file; otherwise it is cleared. A missing date falls back to "data".
        SharedPreferences sharedpreferences = getActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        String text = sharedpreferences.getString("text", null);
        cardCashBack.setVisibility(View.GONE);
        if (text != null) {
            date = sharedpreferences.getString(DateNTime, "data");
            lastLogin.setText(date);

        } else {

            lastLogin.setText(null);
        }

        // Icon URI kept in a field so showSuccessMsg can attach it to the response details.
        uri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon());


        if (serviceDetail != null) {
            tvCategoryname.setText(String.format(getString(R.string.hello_1_s), serviceDetail.getService()));

            // For the customer-id service, the main field's hint is forced to "Phone Number";
            // other services use their label name as the hint. Either way, the hint changes only
            // when a label name exists.
            boolean isMobile = serviceDetail.getUniqueIdentifier().contains(Constant.Service.subisu_online_topup.toString());
            if (serviceDetail.getLabelName() != null) {
                tilPhoneNumber.setHint(isMobile ? "Phone Number" : serviceDetail.getLabelName());
            }

            // For the customer-id service the PIN field is hidden when fingerprint payment is
            // enabled or an MPIN is stored, because the PIN or fingerprint dialog then collects
            // the credential.
            if (serviceDetail.getUniqueIdentifier().contains(Constant.Service.subisu_online_topup.toString())) {
                if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked() || tmkSharedPreferences.getMpin() != null) {
                    transferPINET.setVisibility(View.GONE);
                } else {
                    transferPINET.setVisibility(View.VISIBLE);
                }
            }
        }
        // The helper exists only on API 23 and later; enableFingerprintValidationTopupSubisu uses
        // it under the same version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricHelper = new BiometricHelper();
        }


        topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless validation passes; validation also fills amount, number
                // and customerId, which both pay paths read.
                if (presenter.validate()) {
                    if (serviceDetail.getUniqueIdentifier().contains(Constant.Service.subisu_online_topup.toString())) {
                        // With fingerprint payment enabled, the fingerprint dialog opens and
                        // starts a scan at once; otherwise only the PIN dialog is shown.
                        if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                            showUsePinOrFingerprint(getActivity());
                            isCancelClicked = false;
                        } else {
                            showUsePinDialogue(getActivity());
                            // These views exist only after showUsePinDialogue has inflated its
                            // layout, so the order of these calls matters. The fingerprint option
                            // is hidden because fingerprint payment is not enabled.
                            useFingerprint.setVisibility(View.GONE);
                            cancelButtonEnterPin.setVisibility(View.VISIBLE);
                            tmkSharedPreferences.setFingerPrintDialog(true);
                        }

                    } else {
                        Intent intent = new Intent(getActivity(), ConfirmActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
                        bundle.putParcelable("account", Parcels.wrap(selectedAccount));
                        intent.putExtra("EDIT_MOBILE", etPhone.getText().toString());
                        // Sends the post-cash-back amount when one was computed. For example,
                        // typed amount 500 with charge 25 sends "475.0"; otherwise the raw typed
                        // text is sent.
                        intent.putExtra("EDIT_AMOUNT", payingAmount != null ? payingAmount : etAmount.getText().toString());
                        intent.putExtra("EDIT_ACCOUNTNUM", selectedAccount.getMainCode());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        imageButtonShowInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.showInfoDialog(getContext(), getString(R.string.instruction), serviceDetail.getInstructions()).show();
            }
        });

        cbFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = cbFavourite.isChecked();
                presenter.setFavourite(serviceDetail, isChecked);

            }
        });

        buttonContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPickContactRequest();

            }
        });

        // Accounts are requested before initViews, so the account spinner gets its adapter through
        // setUpAccounts while the amount widgets are set up.
        presenter.getAccounts();
        presenter.initViews();

        replaceSavePaymentFragment(serviceDetail);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utility.applyHintTypeFaceCorrection(transferPINET, getContext());
        // Asks for contacts access as soon as the view exists; the result comes back through
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACT_PERMISSION);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void showProgress(String title, String message) {
        // The dialog is non-cancelable, so it stays until the presenter calls hideProgress.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
        progressDialog.setCancelable(false);
    }

    @Override
    public void hideProgress() {
        // The null check covers a hideProgress call that arrives before any progress dialog was
        // shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(TopUpContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // Any exception while building the dialog is printed and swallowed, so a failing error
        // message does not crash the form.
        try {
            Utility.showInfoDialog(getContext(), title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String msg) {
        // Shows a fixed title and message; the message passed in is not displayed.
        new MaterialDialog.Builder(getContext())
                .title("Top up request sent")
                .content("An SMS with top up request has been sent. You'll soon receive an SMS informing about your request.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void initViews() {
        Uri uri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon());
        txnLogoIV.setImageURI(uri);
        try {
            // valueOf throws IllegalArgumentException for an identifier that is not in
            // Constant.Service. That exception is caught below, so such services keep the default
            // input setup.
            Constant.Service service = Constant.Service.valueOf(serviceDetail.getUniqueIdentifier());
            switch (service) {
                case dishhome_online_payment:
                case dishhome_online_topup:
                    // These services take free text instead of a phone number, so the field
                    // accepts general text and the contact picker button is hidden.
                    tilPhoneNumber.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
                    buttonContacts.setVisibility(View.GONE);
                    break;
                case sunfarmer_topup:
                    tilPhoneNumber.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
                    buttonContacts.setVisibility(View.GONE);
                    break;
                // The customer-id service shows a second field, hinted with the service's label
                // name. Typing in it clears any earlier validation error. This case then falls
                // into default, which only breaks.
                case subisu_online_topup:
                    tilCustomerId.setVisibility(View.VISIBLE);
                    etCustomerId.setHint(serviceDetail.getLabelName());
                    etCustomerId.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            tilCustomerId.setErrorEnabled(false);
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                default:
                    break;

            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // A true value means the amount is chosen from a fixed list: the typed amount field is
        // hidden and the amount spinner is shown instead.
        Boolean priceInput = serviceDetail.getPriceInput();

        cbFavourite.setChecked(serviceDetail.isFavourite());
        transferAmountET.setVisibility(priceInput ? View.GONE : View.VISIBLE);
        spinnerAmount.setVisibility(priceInput ? View.VISIBLE : View.GONE);
        if (priceInput) {
            // For example, a range of "100,200,500" gives three spinner entries, and choosing the
            // third sets amount to "500" in onItemSelected.
            range = serviceDetail.getPriceRange().split(",");
            ArrayAdapter<String> spinnerPriceArrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, range);
            spinnerPriceArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerAmount.setAdapter(spinnerPriceArrayAdapter);
            spinnerAmount.setOnItemSelectedListener(this);
        }

        // Each watcher clears its field's error as soon as the user edits it, so messages from the
        // last validate() do not linger.
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                transferAmountET.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etMpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                transferPINET.setErrorEnabled(false);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Contacts are set up now if permission is already granted; otherwise this asks again and
        // setUpContacts runs on grant.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            setUpContacts();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACT_PERMISSION);
        }

    }

    private void clearCashBack() {
        cashBackAmount.setText("");
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled: the expiry is saved to preferences, and closing the
        // info dialog asks the hosting BaseActivity to show its lock screen.
        if (isExpired) {
            new TmkSharedPreferences(getContext()).setTokenExpired(true);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((BaseActivity) getActivity()).showLockScreen(TopUpFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }

    /**
     * Attaches a watcher that clears the number field's error on edit; it runs once permission to
     * read contacts is known to be granted.
     */
    private void setUpContacts() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tilPhoneNumber.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> acctDetailsList) {

        // Loan accounts are dropped first, since validate() also refuses loan accounts.
        accountDetails.clear();
        for (AccountDetail accountDetail : acctDetailsList) {
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                accountDetails.add(accountDetail);
            }
        }
        // Exactly two remaining entries are treated as one real account plus a leading entry. For
        // example, three accounts with one loan leave two; index 0 is removed and hasSingleAccount
        // becomes true, so position 0 selects the only account.
        if (accountDetails.size() == 2) {
            hasSingleAccount = true;
            accountDetails.remove(0);
        } else {
            hasSingleAccount = false;
        }
        AccountSpinnerAdapter adapter = new AccountSpinnerAdapter(getContext(), accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(adapter);
    }

    /**
     * Shows the cash-back card and works out the amount after the charge. For example, amount
     * "500" and charges 25.0 show "500", "25.0" and "475.0"; payingAmount becomes "475.0". The
     * amount must already hold a parseable number, or parseDouble throws.
     */
    @Override
    public void setUpCashBack(double charges) {
        this.charges = charges;
        cardCashBack.setVisibility(View.VISIBLE);
        transAmount.setText(amount);
        cashBackAmount.setText(Double.toString(charges));
        double transferedAmount = Double.parseDouble(amount) - charges;
        afterCashBackAmount.setText(Double.toString(transferedAmount));
        payingAmount = afterCashBackAmount.getText().toString();
    }

    @Override
    public boolean validate() {
        // Every check runs even after a failure, so all invalid fields show their errors at once.
        boolean valid = true;
        if (!hasSingleAccount) {
            if (selectedAccount == null) {
                spinnerAccount.setError("Please select an account");
                valid = false;
            }
        }
        // With a fixed price list, the amount comes only from the spinner selection; a null amount
        // means nothing has been selected yet.
        if (serviceDetail.getPriceInput()) {
            //validate price range
            if (amount == null) {
                spinnerAmount.setError("Please select amount");
                valid = false;
            }

        } else {
            amount = transferAmountET.getEditText().getText().toString();
            if (amount.isEmpty()) {
                transferAmountET.setError("Please enter amount");
                valid = false;
            } else {
                // The typed amount must lie within the service's limits, inclusive. For example,
                // with min "10" and max "5000", "5" and "6000" fail while "10" passes. Text that
                // is not a number throws NumberFormatException here.
                if (Double.valueOf(serviceDetail.getMaxValue()) < Double.valueOf(amount) || Double.valueOf(serviceDetail.getMinValue()) > Double.valueOf(amount)) {
                    transferAmountET.setError(String.format("amount must be between %1$s and %2$s", serviceDetail.getMinValue(), serviceDetail.getMaxValue()));
                    valid = false;
                }
            }
        }

        // Number rules apply only while the number field is visible. The length limits are checked
        // only when both bounds are set.
        if (tilPhoneNumber.getVisibility() == View.VISIBLE) {
            number = etPhone.getText().toString();
            if (!number.isEmpty()) {
                String prefix = serviceDetail.getLabelPrefix();
                if (serviceDetail.getLabelMaxLength() != null && serviceDetail.getLabelMinLength() != null) {
                    if (Double.valueOf(serviceDetail.getLabelMaxLength()) < number.length() || Double.valueOf(serviceDetail.getLabelMinLength()) > number.length()) {
                        etPhone.setError(String.format("number must be at least %1$s and maximum %2$s characters long", serviceDetail.getLabelMinLength(), serviceDetail.getLabelMaxLength()));
                        valid = false;
                    }
                }
                // The number must start with one of the comma-separated prefixes. For example,
                // prefixes "98,97" accept "9812345678" and reject "9612345678".
                if (prefix != null) {
                    String[] prefixes = prefix.split(",");
                    boolean containPrefix = false;
                    for (String allowedPrefix : prefixes) {
                        if (number.startsWith(allowedPrefix)) {
                            containPrefix = true;
                            break;
                        }
                    }
                    if (!containPrefix) {
                        etPhone.setError(String.format("number must begin from %1$s", Arrays.toString(prefixes)));
                        valid = false;
                    }
                }

            } else {
                tilPhoneNumber.setError("number must not be empty");
                valid = false;
            }
        }

        if (selectedAccount != null) {
            String accountMode = selectedAccount.getAccountMode();
            if (accountMode != null) {
                if (selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
                    Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
                    valid = false;
                }
            }

        }
        // The customer-id service also requires a non-empty customer id; it is stored for the pay
        // call.
        if (serviceDetail.getUniqueIdentifier().contains(Constant.Service.subisu_online_topup.toString())) {
            customerId = etCustomerId.getText().toString();
            if (customerId.isEmpty()) {
                tilCustomerId.setError("Customer id must no be empty");
                valid = false;
            }
        }
        return valid;
    }

    @Override
    public void showSuccessMsg(TopUpResponse topUpResponse) {
        // The recent-transaction list is rebuilt first. The response fields are then copied into a
        // CommonResponseDetails, together with the amount, service id, number and icon.
        fetchRecentTransaction();
        CommonResponseDetails commonResponseDetails = new CommonResponseDetails();
        commonResponseDetails.setMessage(topUpResponse.getMessage());
        commonResponseDetails.setStatus(topUpResponse.getStatus());
        commonResponseDetails.setmAmount(amount);
        commonResponseDetails.setAssociatedId(serviceDetail.getId());
        commonResponseDetails.setServiceInfoType("SERVICE");
        commonResponseDetails.setServiceTo(etPhone.getText().toString());
        commonResponseDetails.setTransactionIdentifier(topUpResponse.getTransactionIdentifier());
        commonResponseDetails.setServiceIcon(uri);
        commonResponseDetails.setServiceName(serviceDetail.getService());

    }

    @Override
    public void initToolbar() {

    }

    /**
     * An earlier list is removed by its tag before a new one is added, so only one
     * recent-transaction child exists. Both transactions tolerate state loss, so they can run
     * after the state has been saved.
     */
    void fetchRecentTransaction() {
        if (recentTransactionFragment != null) {
            getChildFragmentManager().beginTransaction().remove
                    (getChildFragmentManager().findFragmentByTag("recentTransaction")).commitAllowingStateLoss();
        }

        recentTransactionFragment = RecentTransactionFragment.newInstance(new RecentTransactionDatas(serviceDetail.getId(), "SERVICE", true, false, 0L));
        recentTransactionFragment.onItemSelectedListener(new RecentTransactionFragment.OnSelectedListener() {
            @Override
            public void onItemSelected(RecentTransactionDetails recentTransactionDetailsData) {
                // Picking a past transaction refills the form. The amount is rounded to a whole
                // number, so 99.6 becomes "100". The destination goes into the customer-id field
                // and, except for service id 12, into the phone field.
                etAmount.setText(String.valueOf(Math.round(recentTransactionDetailsData.getAmount().doubleValue())));
                if (serviceDetail.getId() == 12L) {
                    etPhone.setText("");
                } else {
                    etPhone.setText(recentTransactionDetailsData.getDestination());
                }
                etCustomerId.setText(recentTransactionDetailsData.getDestination());
            }
        });
        getChildFragmentManager().beginTransaction().add(R.id.frameContainer, recentTransactionFragment, "recentTransaction").commitAllowingStateLoss();
    }

    /**
     * The saved-payment child receives its service id and type as Gson JSON. Choosing a saved
     * payment calls plotPaymentDetails.
     */
    private void replaceSavePaymentFragment(ServiceDetail serviceDetail) {
        SavePaymentDetails savePaymentDetails = new SavePaymentDetails();
        savePaymentDetails.setSeriveId(serviceDetail.getId());
        savePaymentDetails.setServiceInfoType("SERVICE");

        SavePaymentFragment savePaymentFragment = new SavePaymentFragment();
        Gson gson = new Gson();
        String savePaymentJson = gson.toJson(savePaymentDetails);
        savePaymentFragment = SavePaymentFragment.newInstance(savePaymentJson);
        savePaymentFragment.setOnSetSaveFragmentListener(new SavePaymentFragment.OnSetSaveFragmentListener() {
            @Override
            public void setPaymentDetails(GetPaymentDetails getPaymentDetails) {
                plotPaymentDetails(getPaymentDetails);
            }
        });

        getChildFragmentManager().beginTransaction().replace(R.id.savePaymentContainer, savePaymentFragment).commit();
    }

    /**
     * Only the saved destination is copied; collapsing the sliding panel reveals the form again.
     */
    private void plotPaymentDetails(GetPaymentDetails getPaymentDetails) {
        etPhone.setText(getPaymentDetails.getData().getServiceTo());
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Without a single account, position 0 or below leaves the account unset, so validate()
        // reports it. With a single account, position 0 is that account.
        if (adapterView.getId() == R.id.spinnerAccount) {
            if (!hasSingleAccount && i <= 0) {
                selectedAccount = null;
            } else {
                selectedAccount = accountDetails.get(i);
            }
            spinnerAccount.setError(null);

        } else if (adapterView.getId() == R.id.spinnerAmount) {
            // A negative position clears the amount. Otherwise the entry is read from range, which
            // is always filled here, because this listener is attached to the amount spinner only
            // when range is set.
            if (i < 0) {
                amount = null;
            } else {
                amount = range[i];
                if (spinnerAmount != null) {
                    cardCashBack.setVisibility(View.VISIBLE);
                    transAmount.setText(amount);
                } else {
                    cardCashBack.setVisibility(View.GONE);
                }
            }
            spinnerAmount.setError(null);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // With no selection, the first account or the first price entry is used.
        if (adapterView.getId() == R.id.spinnerAccount) {
            selectedAccount = accountDetails.get(0);
        } else if (adapterView.getId() == R.id.spinnerAmount) {
            amount = range[0];
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the contacts request is handled, and only a grant sets up contacts; a denial leaves
        // the number field without that watcher.
        if (requestCode == REQUEST_CONTACT_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setUpContacts();
            }
        }
    }

    @Override
    public void clearFields() {
        // Resets the account choice, the number and the PIN, and clears their errors; the amount
        // and customer id are not touched.
        spinnerAccount.setSelection(0);
        spinnerAccount.setError(null);
        tilPhoneNumber.setErrorEnabled(false);
        etPhone.setText("");
        transferPINET.setErrorEnabled(false);
        etMpin.setText("");
    }

    public void onPickContactRequest() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        ((BaseActivity) getActivity()).setGettingResult(true);
        startActivityForResult(intent, Constant.CONTACT_PICKER_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((BaseActivity) getActivity()).setGettingResult(false);
        // Only a successful contact pick fills the number, with the country part removed by
        // Utility.deleteCountry.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.CONTACT_PICKER_REQUEST) {
            String contactPicked = Utility.contactPicked(data, getActivity());
            etPhone.setText(Utility.deleteCountry(contactPicked));
        }
    }

    /**
     * Reads the NUMBER column of the first row the picked URI returns. Any exception, such as a
     * null cursor or an empty result, is printed and null is returned.
     */
    private String onContactPicked(Intent intent) {
        try {
            Uri uri = intent.getData();
            Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
            cursor.moveToFirst();
            int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            return cursor.getString(numberIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * Spinner adapter that shows each account's main code. Drop-down rows are inflated through
     * ThemedSpinnerAdapter.Helper, so they follow the drop-down theme.
     */
    public static class AccountSpinnerAdapter extends BaseAdapter implements ThemedSpinnerAdapter {
        List<AccountDetail> accountDetails = new ArrayList<>();
        private final ThemedSpinnerAdapter.Helper mDropDownHelper;

        public AccountSpinnerAdapter(Context context, List<AccountDetail> details) {
            this.accountDetails = details;
            mDropDownHelper = new ThemedSpinnerAdapter.Helper(context);
        }

        @Override
        public int getCount() {
            return accountDetails.size();
        }

        /**
         * The adapter exposes no item objects or ids; the fragment reads accountDetails by
         * position instead.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return -1;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            return getSpinnerView(i, view, viewGroup);
        }

        @Override
        public View getDropDownView(int position, View view, ViewGroup parent) {
            return getSpinnerView(position, view, parent);
        }

        /**
         * Both the closed spinner and its drop-down rows come from here. A recycled row reuses the
         * ViewHolder stored in its tag, so findViewById runs once per inflated row.
         */
        private View getSpinnerView(int position, View convertView, ViewGroup parent) {
            AccountDetail accountDetail = accountDetails.get(position);
            ViewHolder holder;
            if (convertView == null) {
                convertView = mDropDownHelper.getDropDownViewInflater().inflate(R.layout.row_spinner_text,
                        parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String mainCode = accountDetail.getMainCode();
            holder.textView.setText(mainCode);

            return convertView;
        }


        @Override
        public void setDropDownViewTheme(Resources.Theme theme) {
            mDropDownHelper.setDropDownViewTheme(theme);
        }

        @Override
        public Resources.Theme getDropDownViewTheme() {
            return mDropDownHelper.getDropDownViewTheme();
        }


        class ViewHolder {
            TextView textView;

            public ViewHolder(View view) {
                textView = view.findViewById(R.id.spinnerTextView);
            }
        }
    }

  /**
   * Builds the non-cancelable fingerprint dialog and starts a scan at once, before the dialog is
   * shown. The pay call happens in FingerPrintHandlerTopup on success.
   */
  public void showUsePinOrFingerprint(Activity mActivity) {

        dialogmPin = new Dialog(mActivity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);
        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);

        enableFingerprintValidationTopupSubisu();
        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to the PIN sets the flag and stops the scan before the PIN dialog
                // opens, so a late fingerprint success cannot also pay.
                isCancelClicked = true;
                cancelFingerprintAuth();
                showUsePinDialogue(getActivity());
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling also stops the scan, so no payment follows after the dialog closes.
                isCancelClicked = true;
                cancelFingerprintAuth();
                dialogmPin.dismiss();
            }
        });
        dialogmPin.show();
    }


    /**
     * PIN dialog for the customer-id service. It compares the typed PIN with the stored PINs and
     * pays from this screen when one matches.
     */
    public void showUsePinDialogue(Activity mActivity) {

        dialogConfirm = new Dialog(mActivity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setCancelable(false);
        dialogConfirm.setContentView(R.layout.dialogue_enter_pin);
        editTextEnterPin = dialogConfirm.findViewById(R.id.editTextEnterPin);
        fingerprintTitle = dialogConfirm.findViewById(R.id.usePinTitle);
        usePinConfirm = dialogConfirm.findViewById(R.id.usePinConfirm);
        useFingerprint = dialogConfirm.findViewById(R.id.useFingerprint);
        cancelButtonEnterPin = dialogConfirm.findViewById(R.id.cancelBtn);
        cancelButtonEnterPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
            }
        });

        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // The entered PIN and both decrypted PINs are read fresh on each confirm. A
                    // decrypt failure is printed and leaves that field as it was, so it can match
                    // only a value decrypted earlier.
                    mPin = editTextEnterPin.getText().toString();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
                try {
                    decryptedMpin = AESHelper.decrypt(tmkSharedPreferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    decryptedBiometricPin = AESHelper.decrypt(tmkSharedPreferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Either stored PIN is accepted. On a match the entered PIN is passed to the
                // presenter and the dialog closes; any other input only shows a toast and leaves
                // the dialog open.
                if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricPin)){
                    if (serviceDetail.getUniqueIdentifier().contains(Constant.Service.subisu_online_topup.toString())) {
                        presenter.subisuPay(serviceDetail, selectedAccount, customerId, number, amount,mPin);
                        dialogConfirm.dismiss();
                    }

                }else{
                    Toast.makeText(mActivity,"MPin does not match.",Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Clears the cancel flag so a later fingerprint success can pay, then starts a new scan
        // without reopening the fingerprint dialog.
        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelClicked = false;
                dialogConfirm.dismiss();
                enableFingerprintValidationTopupSubisu();
            }
        });

        dialogConfirm.show();
    }

    /**
     * The device checks run in order: scanner present, permission granted, secure lock screen, at
     * least one enrolled fingerprint. The first failing check shows its toast; only when all pass
     * is a key generated and a scan started. If cipherInit fails, no scan starts and nothing is
     * shown.
     */
    public void enableFingerprintValidationTopupSubisu() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(getActivity(), "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();
            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(getActivity(), "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(getActivity(), "You should add at least 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();
                biometricHelper.generateKey();
                if (biometricHelper.cipherInit()) {
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerPrintHandlerTopup fingerPrintHandler = new FingerPrintHandlerTopup(getActivity());
                    fingerPrintHandler.startAuth(fingerprintManager,cryptoObject);
                }
            }
        }
    }


    /**
     * Setting the signal to null after cancelling makes repeated calls do nothing.
     */
    private void cancelFingerprintAuth() {
        if (fingerprintCancellationSignal != null) {
            fingerprintCancellationSignal.cancel();
            fingerprintCancellationSignal = null;
        }
    }

    /**
     * Inner class, so the callbacks can read the fragment's preferences, service, form fields and
     * cancel flag.
     */
    public class FingerPrintHandlerTopup extends FingerprintManager.AuthenticationCallback {
        private Context context;
        public FingerPrintHandlerTopup(Context context) {
            this.context = context;
        }

        /**
         * The signal is stored in the fragment so cancelFingerprintAuth can stop this scan from
         * either dialog.
         */
        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            CancellationSignal cancellationSignal = new CancellationSignal();
            fingerprintCancellationSignal = cancellationSignal;
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            update("Error: " + helpString, false);
        }

        /**
         * Pays only when fingerprint payment is enabled or an MPIN is stored, and the user has not
         * left the dialog. The decrypted biometric PIN is sent as the credential, and the
         * fingerprint dialog is closed.
         */
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            update("You can now access the app.", true);

            if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked() || tmkSharedPreferences.getMpin() != null) {
                try {
                    decryptedBiometricPin = AESHelper.decrypt(tmkSharedPreferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!isCancelClicked) {
                    if (serviceDetail.getUniqueIdentifier().contains(Constant.Service.subisu_online_topup.toString())) {
                        presenter.subisuPay(serviceDetail, selectedAccount, customerId, number, amount,decryptedBiometricPin);
                        dialogmPin.dismiss();
                    }
                }
            }else{
                Toast.makeText(context,"Enable fingerprint first!",Toast.LENGTH_SHORT).show();
            }


        }

        private void update(String message, boolean succeeded) {
        }


    }
}
