/*
 * Runs a top-up payment screen for one service handed in through the fragment arguments. It
 * collects a destination, an amount and a source account, where the destination is a phone or
 * account number plus a customer id for subisu_online_topup, and the amount is typed or picked
 * from a price list. It then either starts ConfirmActivity or, for subisu_online_topup, asks for a
 * PIN or fingerprint and calls the presenter's subisuPay. It implements TopUpContract.View; the
 * presenter field is set only in setPresenter, and onCreateView calls the presenter, so
 * setPresenter must run before then. Child fragments for recent transactions, saved payments and
 * cashback previews write into the same input fields. The fields amount, number, customerId and
 * selectedAccount are shared state: validate, the price-list click and the account spinner write
 * them, and the pay calls read them.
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
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ThemedSpinnerAdapter;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.cashback.CashBackFragment;
import com.nornerix.mbankcore.cashback.model.CashBackParam;
import com.nornerix.mbankcore.loadFund.accountselectiondialog.AmountListAdapter;
import com.nornerix.mbankcore.loadFund.accountselectiondialog.AmountModel;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.model.airlines.topup.CashbackResponse;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.recentTransaction.RecentTransactionFragment;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDatas;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;
import com.nornerix.mbankcore.reminder.SetReminderFragment;
import com.nornerix.mbankcore.response.ResponsesFragment;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.savepayments.SavePaymentFragment;
import com.nornerix.mbankcore.savepayments.model.SavePaymentDetails;
import com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * One OnItemSelectedListener implementation serves both the account spinner and the price spinner,
 * so each callback branches on the parent view's id.
 */
public class TopUpFragment1 extends Fragment implements TopUpContract.View, AdapterView.OnItemSelectedListener {
    /**
     * Bundle key used both for the fragment arguments and for the extras passed to
     * ConfirmActivity.
     */
    private static final String SERVICE = "service";
    private static final int PICK_CONTACT = 1;
    /**
     * Request code for the READ_CONTACTS permission prompt, matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CONTACT_PERMISSION = 7654;
    ImageButton buttonContacts;
    boolean hasSingleAccount = false;
    AutoCompleteTextView etPhone;
    TextInputLayout tilPhoneNumber;
    TextInputLayout tilCustomerId;
    AppCompatButton topUpButton;
    AppCompatButton cancelButton;
    AppCompatSpinner spinnerAccount;
    EditText etCustomerId;
    TextInputLayout transferAmountET;
    EditText etAmount;
    CheckBox cbFavourite;
    TextView tvCategoryname;
    TextView lastLogin;
    CardView cardCashBack;
    FrameLayout cashContainer;
    TextView transAmount;
    TextView cashBackAmount;
    TextView afterCashBackAmount;
    TextView tv_phone;
    TextView tv_customer_id;
    TextInputLayout transferPINET;
    private DaoSession daoSession;
    SimpleDraweeView txnLogoIV;
    ImageButton imageButtonShowInstructions;
    View mLvContacts;
    View mLvCustomerId;
    View mLvAmount, mLvAmount1;
    AppCompatSpinner spinnerAmount;
    SlidingUpPanelLayout slidingLayout;
    /**
     * Copied from serviceDetail in initViews and null before then. Callbacks read it through
     * Boolean.TRUE.equals, so a null value routes text to etAmount; initViews and validate unbox
     * it directly and so need it set.
     */
    Boolean priceInput;
    RecyclerView recyclerSelectAmount;
    /**
     * Holds only the non-loan accounts from setUpAccounts, in spinner order, so a spinner position
     * indexes this list directly.
     */
    private final ArrayList<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * The first three are written by validate (amount also by a price-list click) and later read
     * by the confirm intent and the pay calls; payingAmount is written by setUpCashBack.
     */
    private String number, customerId, amount, pin, payingAmount;
    private ServiceDetail serviceDetail;
    private Uri uri;
    private TopUpContract.Presenter presenter;
    /**
     * Stays null until the account spinner reports a selection; the top-up click refuses to
     * continue while it is null.
     */
    private AccountDetail selectedAccount;
    private TmkSharedPreferences tmkSharedPreferences;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private ImageView fingerprintImage;
    private TextView fingerprintTitle, fingerprintText, usePinConfirm, cancelButtonEnterPin, useFingerprint, fingerprintUsePin, cancelBtn;
    private BiometricHelper biometricHelper;
    private EditText editTextEnterPin;
    public Dialog dialogConfirm, dialogmPin;
    private CustomProgressDialogFragment progressDialog;
    /**
     * One AmountModel per entry of the service's price range; their checked flags are rewritten on
     * each chip click so only one stays selected.
     */
    ArrayList<AmountModel> amountModelArrayList = new ArrayList<>();
    /**
     * Name of the SharedPreferences file read in onCreateView for the last-login text shown on
     * screen.
     */
    public static final String mypreference = "mypref";
    public static final String DateNTime = "dateNtime";
    String date;
    private String[] range;
    AmountListAdapter amountListAdapter;
    private String mPin,decryptedBiometricPin,decryptedMpin;
    private EditText etSelectAmount;
    private TextInputLayout tlselectamount;
    private final boolean isCancelClicked = false;
    /**
     * Kept so fetchRecentTransaction can remove the previous child before adding a fresh one under
     * the same tag.
     */
    RecentTransactionFragment recentTransactionFragment;


    /**
     * Wraps the ServiceDetail with Parceler under SERVICE; onCreate unwraps it, and nearly every
     * method reads serviceDetail without a null check.
     */
    public static TopUpFragment1 getInstance(ServiceDetail serviceDetail) {
        TopUpFragment1 topUpFragment = new TopUpFragment1();
        Bundle arg = new Bundle();
        arg.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        topUpFragment.setArguments(arg);
        return topUpFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An unwrap failure is only logged, which leaves serviceDetail null for the rest of the
        // lifecycle.
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            try {
                serviceDetail = Parcels.unwrap(arguments.getParcelable(SERVICE));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The cast requires the application object to be a MoboScanApplication, which owns the
        // shared DaoSession.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        // The new presenter gets this view, the DAO session and the preferences; no reference is
        // stored here, because the presenter field is filled only through setPresenter.
        new TopUpPresenter(this, daoSession, tmkSharedPreferences, getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_top_up_normal1, container, false);
        imageButtonShowInstructions = v.findViewById(R.id.imageButtonShowInstructions);
        cbFavourite = v.findViewById(R.id.cbFavourite);
        txnLogoIV = v.findViewById(R.id.txnLogoIV);
        spinnerAccount = v.findViewById(R.id.spinnerAccount);
        tilPhoneNumber = v.findViewById(R.id.tilPhoneNumber);
        etPhone = v.findViewById(R.id.etPhone);
        buttonContacts = v.findViewById(R.id.buttonContacts);
        mLvContacts = v.findViewById(R.id.lv_contacts);

        tilCustomerId = v.findViewById(R.id.tilCustomerId);
        tv_phone = v.findViewById(R.id.tv_phone);
        mLvCustomerId = v.findViewById(R.id.lv_customer_id);
        etCustomerId = v.findViewById(R.id.etCustomerId);
        tv_customer_id = v.findViewById(R.id.tv_customer_id);

        transferAmountET = v.findViewById(R.id.transferAmountET);
        etAmount = v.findViewById(R.id.etAmount);
        mLvAmount1 = v.findViewById(R.id.lv_amount1);

        transferPINET = v.findViewById(R.id.transferPINET);
        topUpButton = v.findViewById(R.id.topUpButton);
        cancelButton = v.findViewById(R.id.cancelButton);
        tvCategoryname = v.findViewById(R.id.tvcategoryname);
        lastLogin = v.findViewById(R.id.lastLogin);
        cardCashBack = v.findViewById(R.id.cashbackCard);
        transAmount = v.findViewById(R.id.transAmt);
        cashBackAmount = v.findViewById(R.id.cashBackAmt);
        afterCashBackAmount = v.findViewById(R.id.afterCashBackAmt);
        imageButtonShowInstructions = v.findViewById(R.id.imageButtonShowInstructions);
        cbFavourite = v.findViewById(R.id.cbFavourite);
        txnLogoIV = v.findViewById(R.id.txnLogoIV);

        slidingLayout = v.findViewById(R.id.sliding_layout);
        spinnerAmount = v.findViewById(R.id.spinnerAmount);
        mLvAmount = v.findViewById(R.id.lv_amount);
        transferPINET = v.findViewById(R.id.transferPINET);
        topUpButton = v.findViewById(R.id.topUpButton);
        cancelButton = v.findViewById(R.id.cancelButton);
        tvCategoryname = v.findViewById(R.id.tvcategoryname);
        lastLogin = v.findViewById(R.id.lastLogin);
        recyclerSelectAmount = v.findViewById(R.id.rv_select_amount);
        etSelectAmount = v.findViewById(R.id.etSelectAmount);
        tlselectamount = v.findViewById(R.id.tlselectamount);
        cashContainer = v.findViewById(R.id.cashContainer);
        // Horizontal list that shows the price-range amounts as selectable chips.
        recyclerSelectAmount.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The last-login label is filled from the DateNTime key only when a "text" entry exists,
        // with "data" as the fallback value; otherwise the label is cleared.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        String restoredText = sharedPreferences.getString("text", null);
        replaceSavePaymentFragment(serviceDetail);
        if (restoredText != null) {
            date = sharedPreferences.getString(DateNTime, "data");
            lastLogin.setText(date);
        } else {
            String date = null;
            lastLogin.setText(date);
        }
        // Each map from getContactList carries "Name" and "Phone" keys, which the SimpleAdapter
        // binds to the two text views of each suggestion row.
        List<Map<String, String>> contacts = Utility.getContactList(getContext());
        SimpleAdapter listAdapter = new SimpleAdapter(getContext(), contacts, R.layout.row_autocomplete_view, new String[]{"Name", "Phone"},
                new int[]{R.id.ccontName, R.id.ccontNo});
        etPhone.setAdapter(listAdapter);

        etPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> contact = (Map<String, String>) parent.getItemAtPosition(position);
                String number = contact.get("Phone");
                // Spaces are removed before the country code is stripped, so a suggestion such as
                // "98 1234 5678" reaches deleteCountry as "9812345678".
                number = number.replace(" ", "");
                String name = contact.get("Name");

                etPhone.setText(Utility.deleteCountry(number));
            }
        });

        // First load of the recent-transaction list; onResume calls the same method again, and
        // each call replaces the previous child.
        fetchRecentTransaction();

        // Position 0 hides the cashback box, and any other position requests a cashback preview
        // for that price. If initViews later runs with priceInput true, it installs this fragment
        // as the listener and replaces this one.
        spinnerAmount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                if (spinnerAmount.getSelectedItemPosition() > 0) {
                    String text = parent.getSelectedItem().toString();
                    replaceFragment(text, serviceDetail.getId());
                } else {
                    cashContainer.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        String text = "";
        // Fills the service name into the hello_1_s format string for the heading.
        text += String.format(getString(R.string.hello_1_s), serviceDetail.getService());

        tvCategoryname.setText(text);
        // BiometricHelper is only created on API 23 (M) or higher, where the platform fingerprint
        // API exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricHelper = new BiometricHelper();
        }

        topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // presenter.validate gates the whole action. Then an account must be chosen, and
                // the service identifier picks the route: ConfirmActivity for every service except
                // subisu_online_topup, which pays in place after PIN or fingerprint entry.
                if (presenter.validate()) {
                    if (selectedAccount == null) {
                        showToastMessage("Please select account.");
                        return;
                    }
                    // Matches by substring, so any unique identifier containing the
                    // subisu_online_topup name takes the in-place payment route.
                    if (!serviceDetail.getUniqueIdentifier().contains(Constant.Service.subisu_online_topup.toString())) {
                        Intent intent = new Intent(getActivity(), ConfirmActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
                        bundle.putParcelable("account", Parcels.wrap(selectedAccount));
                        // The amount sent is the amount field as last written by validate or a
                        // price-list click, not a fresh read of the visible input.
                        intent.putExtra("EDIT_MOBILE", etPhone.getText().toString());
                        intent.putExtra("EDIT_AMOUNT", amount);
                        intent.putExtra("EDIT_ACCOUNTNUM", selectedAccount.getMainCode());
                        intent.putExtras(bundle);
                        startActivity(intent);

                    } else {
                        showUsePinOrFingerprint(getActivity());

                    }
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing into the phone field clears any error shown from the last validation.
                tilPhoneNumber.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke replaces the cashback child with a preview for the current text.
                // Typing "150" therefore requests previews for "1", "15" and "150" in turn, and
                // only the last replacement stays in the container.
                transferAmountET.setError("");
                if (!TextUtils.isEmpty(s.toString())) {
                    replaceFragment(s.toString(), serviceDetail.getId());
                } else {
                    cashContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the cashback box again once the field is empty, covering edits that finish
                // with no text.
                if (TextUtils.isEmpty(etAmount.getText().toString())) {
                    cashContainer.setVisibility(View.GONE);
                }
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        imageButtonShowInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.showInfoDialog(getContext(), getString(R.string.instruction), serviceDetail.getInstructions()).show();
            }
        });

        cbFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the checkbox state after the click, so the presenter receives the new
                // favourite value for this service.
                boolean isFavourite = cbFavourite.isChecked();
                presenter.setFavourite(serviceDetail, isFavourite);
            }
        });

        buttonContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contacts button and the contacts row both open the same system contact
                // picker.
                onPickContactRequest();
            }
        });
        mLvContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPickContactRequest();
            }
        });
        v.findViewById(R.id.lv_setReminder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reminder model is serialized to JSON with Gson and passed to
                // SetReminderFragment. Its title is the service name plus " Payment Reminder", and
                // both callbacks simply dismiss the dialog.
                RemimderModel remimderModel = new RemimderModel();
                remimderModel.setService(serviceDetail.getService() + " Payment Reminder");
                remimderModel.setUniqueIdentifier(serviceDetail.getUniqueIdentifier());
                remimderModel.setService_id(serviceDetail.getId());

                final SetReminderFragment setReminderFragment = SetReminderFragment.newInstance(new Gson().toJson(remimderModel));

                setReminderFragment.setonSetReminderListener(new SetReminderFragment.onSetReminderListener() {
                    @Override
                    public void onSubmitClick() {
                        setReminderFragment.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onCancelClick() {
                        setReminderFragment.dismissAllowingStateLoss();
                    }
                });
                setReminderFragment.show(getChildFragmentManager(), "");

            }
        });


        // Accounts are requested before initViews, so the account spinner can be filled
        // independently of the per-service field setup.
        presenter.getAccounts();
        presenter.initViews();

        return v;
    }



    /**
     * Removes the previous recent-transaction child by its tag and adds a new one to
     * frameContainer. It uses commitAllowingStateLoss, so it can run from onResume or a payment
     * result without an exception after the state is saved.
     */
    void fetchRecentTransaction() {
        if (recentTransactionFragment != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentByTag("recentTransaction")).commitAllowingStateLoss();
        }
        recentTransactionFragment = RecentTransactionFragment.newInstance(new RecentTransactionDatas(serviceDetail.getId(), "SERVICE", true, false, 0L));
        // Picking a recent transaction writes its amount, rounded to a whole number, into
        // whichever amount field is active. For example, 199.6 becomes "200". The transaction
        // destination goes into the phone and customer-id fields.
        recentTransactionFragment.onItemSelectedListener(new RecentTransactionFragment.OnSelectedListener() {
            @Override
            public void onItemSelected(RecentTransactionDetails details) {
                (Boolean.TRUE.equals(priceInput) ? etSelectAmount : etAmount).setText(String.valueOf(Math.round(details.getAmount())));
                // For the service whose id is 12, the phone field is cleared instead of filled;
                // the customer-id field still gets the destination.
                if (serviceDetail.getId() == 12) {
                    etPhone.setText("");
                } else {
                    etPhone.setText(details.getDestination());
                }
                etCustomerId.setText(details.getDestination());
            }
        });
        getChildFragmentManager().beginTransaction().
                add(R.id.frameContainer, recentTransactionFragment, "recentTransaction").commitAllowingStateLoss();
    }

    /**
     * Attaches a SavePaymentFragment to savePaymentContainer with this service's id and type
     * "SERVICE", serialized as JSON. When the user picks a saved payment, its details flow into
     * plotPaymentDetails.
     */
    private void replaceSavePaymentFragment(ServiceDetail serviceDetails) {
        SavePaymentDetails savePaymentDetails = new SavePaymentDetails();
        savePaymentDetails.setSeriveId(serviceDetails.getId());
        savePaymentDetails.setServiceInfoType("SERVICE");
        SavePaymentFragment savePaymentFragment;
        savePaymentFragment = new SavePaymentFragment();
        savePaymentFragment = SavePaymentFragment.newInstance(new Gson().toJson(savePaymentDetails));
        savePaymentFragment.setOnSetSaveFragmentListener(new SavePaymentFragment.OnSetSaveFragmentListener() {
            @Override
            public void setPaymentDetails(GetPaymentDetails getPaymentDetailsResponse) {
                plotPaymentDetails(getPaymentDetailsResponse);
            }
        });
        // Uses replace, so calling this again swaps out any earlier saved-payment child in that
        // container.
        getChildFragmentManager().beginTransaction().replace(R.id.savePaymentContainer, savePaymentFragment).commit();
    }

    /**
     * Fills the destination and amount from a saved payment and collapses the sliding panel so the
     * form is visible again.
     */
    private void plotPaymentDetails(GetPaymentDetails getPaymentDetailsResponse) {
        // Concatenating with "" turns getServiceTo's value into text whatever its declared type
        // is.
        etPhone.setText("" + getPaymentDetailsResponse.getData().getServiceTo());
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        (Boolean.TRUE.equals(priceInput) ? etSelectAmount : etAmount).setText(getPaymentDetailsResponse.getData().getmAmount());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Asks for READ_CONTACTS as soon as the view exists if it has not been granted; initViews
        // makes the same check.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACT_PERMISSION);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads recent transactions each time the fragment resumes, for example after coming
        // back from ConfirmActivity or the contact picker.
        fetchRecentTransaction();
    }

    @Override
    public void showProgress(String title, String message) {
        // The first call creates and shows the dialog through Utility.showCustomDialog; later
        // calls show the same instance again. The title and message arguments are not used.
        if (progressDialog == null) {
            progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } else {
            progressDialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void hideProgress() {
        // Does nothing if showProgress was never called, since the dialog only exists after that.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(TopUpContract.Presenter presenter) {
        // The only place the presenter field is assigned; every other method that calls the
        // presenter depends on this having run.
        this.presenter = presenter;
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // Any exception while building the dialog is printed and swallowed, so an error report
        // cannot crash the screen.
        try {
            Utility.showInfoDialog(getContext(), title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showSuccessSms(String message) {
        // Shows fixed title and body text with a single OK button.
        new MaterialDialog.Builder(getContext()).title("Top up request sent")
                .content("An SMS with top up request has been sent. You'll soon receive an SMS informing about your request.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void initViews() {
        // Builds the icon URL from the base URL, the path "mbank/serviceIcon/" and the service's
        // icon name; an icon "a.png" becomes BASE_URL + "mbank/serviceIcon/a.png". The same uri is
        // reused in showSuccessMsg.
        uri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon());
        txnLogoIV.setImageURI(uri);
        if (serviceDetail.getLabelName() != null) {
            TextUtils.isEmpty(serviceDetail.getLabelName());
        }
        try {
            // Enum.valueOf throws IllegalArgumentException for an identifier that is not in
            // Constant.Service. The catch below then skips only the per-service setup, and the
            // rest of initViews still runs.
            Constant.Service type = Constant.Service.valueOf(serviceDetail.getUniqueIdentifier());
            switch (type) {

                // Number-based services show the label as caption and hint. The phone input type
                // is set whether or not a label exists.
                case ntc_postpaid_topup:
                case ncell_prepaid_topup:
                case ntc_prepaid_topup:
                case smartcell_topup:
                case utl_online_topup:
                case adslu_online_topup:
                case adslv_online_topup:
                case pstn_online_topup:
                case cdma_online_topup:
                    if (serviceDetail.getLabelName() != null) {
                        tv_phone.setText(serviceDetail.getLabelName());
                        etPhone.setHint(serviceDetail.getLabelName());
                        String label = serviceDetail.getLabelName().replace(" ", "");
                        // The label is compared with spaces removed and case ignored, so "Mobile
                        // Number" becomes "MobileNumber" and matches "mobilenumber".
                        if (label.equalsIgnoreCase("mobilenumber") ||
                                label.equalsIgnoreCase("landlinenumber") ||
                                label.equalsIgnoreCase("entertargetnumber")) {
                            etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
                        }
                    }
                    etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case subisu_online_topup:
                    // Only this service shows the customer-id input, which validate later requires
                    // to be non-empty.
                    tilCustomerId.setVisibility(View.VISIBLE);
                    mLvCustomerId.setVisibility(View.VISIBLE);
                    if (serviceDetail.getLabelName() != null) {
                        tv_customer_id.setText(serviceDetail.getLabelName());
                        etCustomerId.setHint(serviceDetail.getLabelName());
                    }
                    etCustomerId.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Turns off the customer-id error area as soon as the user edits the
                            // field.
                            tilCustomerId.setErrorEnabled(false);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }

                    });
                    break;
                // These services take an account-style identifier rather than a phone number. They
                // get a text keyboard, and both contact-picker entry points are hidden.
                case dishhome_online_topup:
                case nettv_online_payment:
                case dishhome_online_payment:
                case prabhutv_topup:
                case pokharainternet_topup:
                case simtv_online_topup:
                case royalnetwork_topup:
                case virtualnetwork_topup:
                case webnetwork_topup:
                case eastlink_topup:
                case alisha_topup:
                case infonet_topup:
                case metrolink_topup:
                case nt_ftth_internet_topup:
                case nt_wimax_internet_topup:

                    if (serviceDetail.getLabelName() != null) {
                        tv_phone.setText(serviceDetail.getLabelName());
                        etPhone.setHint(serviceDetail.getLabelName());
                    }
                    etPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
                    tilPhoneNumber.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
                    buttonContacts.setVisibility(View.GONE);
                    mLvContacts.setVisibility(View.GONE);
                    break;
                default:

                    // Other services only change caption, hint and keyboard when a label is
                    // defined; without one, the layout defaults stay.
                    if (serviceDetail.getLabelName() != null) {
                        tv_phone.setText(serviceDetail.getLabelName());
                        etPhone.setHint(serviceDetail.getLabelName());
                        etPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
                    }


                    break;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Unboxed in the visibility lines below, so getPriceInput must not return null here.
        priceInput = serviceDetail.getPriceInput();
        cbFavourite.setChecked(serviceDetail.isFavourite());

        // On focus, the caption shows the label. On blur, the hint shows the label if text was
        // entered or the label sample if the field is empty. For subisu_online_topup both cases
        // use "Phone Number".
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                boolean isSubisu = serviceDetail.getUniqueIdentifier().contains(Constant.Service.subisu_online_topup.toString());
                if (hasFocus) {
                    tv_phone.setHint(isSubisu ? "Phone Number" : serviceDetail.getLabelName());
                } else {
                    if (etPhone != null && etPhone != null) {
                        if (!etPhone.getText().toString().isEmpty()) {
                            etPhone.setHint(isSubisu ? "Phone Number" : serviceDetail.getLabelName());
                        } else {
                            etPhone.setHint(isSubisu ? "Phone Number" : serviceDetail.getLabelSample());
                        }
                    }
                }
            }
        });

        // Exactly one amount input is visible: the typed field when priceInput is false, or the
        // price-list group when it is true.
        transferAmountET.setVisibility(priceInput ? View.GONE : View.VISIBLE);
        mLvAmount1.setVisibility(priceInput ? View.GONE : View.VISIBLE);
        mLvAmount.setVisibility(priceInput ? View.VISIBLE : View.GONE);

        if (priceInput) {
            // The price range is split on commas with no trimming. "100,200,500" gives three chips
            // and three spinner items, while "100, 200" yields " 200" with a leading space.
            range = serviceDetail.getPriceRange().split(",");
            for (int i = 0; i < range.length; i++) {
                amountModelArrayList.add(new AmountModel(range[i], false));
            }
            amountListAdapter = new AmountListAdapter(getContext());
            amountListAdapter.updatePrice(amountModelArrayList);
            recyclerSelectAmount.setAdapter(amountListAdapter);
            amountListAdapter.setOnAmountSelectedListener(new AmountListAdapter.OnAmountSelectedListener() {
                @Override
                public void onClick(AmountModel amountModel) {

                    // A chip click sets amount directly and writes it into etSelectAmount, which
                    // fires that field's watcher and so the cashback preview. The list is then
                    // rebuilt with the clicked model checked and all other entries unchecked.
                    amount = amountModel.getAmount();
                    etSelectAmount.setText(amount);
                    ArrayList<AmountModel> arrayList = new ArrayList<>();

                    for (int j = 0; j < amountModelArrayList.size(); j++) {
                        // Entries match by amount text, ignoring case; the clicked model object
                        // takes the place of the matching entry in the rebuilt list.
                        if (amountModelArrayList.get(j).getAmount().equalsIgnoreCase(amountModel.getAmount())) {
                            amountModel.setChecked(true);
                            arrayList.add(amountModel);
                        } else {
                            amountModelArrayList.get(j).setChecked(false);
                            arrayList.add(amountModelArrayList.get(j));
                        }
                    }
                    amountListAdapter.updatePrice(arrayList);
                }
            });
            // The spinner shows the same range strings. Its listener is this fragment, whose
            // onItemSelected only acts on the account spinner.
            ArrayAdapter<String> spinnerPriceArrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, range);
            spinnerPriceArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerAmount.setAdapter(spinnerPriceArrayAdapter);
            spinnerAmount.setOnItemSelectedListener(this);

        }

        // With the permission already granted, setUpContacts runs now; otherwise it waits for a
        // granted result in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACT_PERMISSION);
        } else {
            setUpContacts();
        }
        etSelectAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same handling as etAmount: clear the error, then request a cashback preview for
                // non-empty text or hide the box when empty.
                tlselectamount.setError(null);
                if (!TextUtils.isEmpty(s.toString())) {
                    replaceFragment(s.toString(), serviceDetail.getId());
                } else {
                    cashContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Empties only the cashback amount text; the container's visibility and the other amount
     * labels are left as they are.
     */
    private void clearCashBack() {
        cashBackAmount.setText("");

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled. It flags expiry in preferences, shows a notice, and
        // asks the host to show its lock screen when the notice is dismissed; other failures
        // change nothing.
        if (isExpired) {
            TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(getContext());
            tmkSharedPreferences.setTokenExpired(true);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getActivity()).showLockScreen(TopUpFragment1.this.getClass().getSimpleName());
                }
            });
        }
    }

    private void setUpContacts() {
        // Adds one more watcher to etPhone each time it runs. It disables the phone field's error
        // area on every edit.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tilPhoneNumber.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetail) {
        // The list is cleared first, so repeated calls replace the accounts rather than append.
        // Accounts whose mode equals "loan" in any case are dropped: [savings, LOAN, current]
        // becomes [savings, current]. Each account must have a non-null mode.
        accountDetails.clear();
        for (AccountDetail account : accountDetail) {
            if (!account.getAccountMode().equalsIgnoreCase("loan")) {
                accountDetails.add(account);
            }
        }
        AccountSpinnerAdapter dataAdapter = new AccountSpinnerAdapter(getContext(), accountDetails);
        // The listener is set before the adapter, so the first automatic selection of position 0
        // reaches onItemSelected and fills selectedAccount.
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(dataAdapter);
    }

    @Override
    public void setUpCashBack(double cashBackAmt) {
        double cashBackAmtValue = 0.0f;
        // Subtracts the cashback from the current amount: amount "500" with a cashback of 25.0
        // gives 475.0. The result is displayed and stored as the text "475.0" in payingAmount.
        // amount must parse as a number, or parseDouble throws.
        cashBackAmtValue = Double.parseDouble(amount) - cashBackAmt;
        afterCashBackAmount.setText(Double.toString(cashBackAmtValue));
        payingAmount = afterCashBackAmount.getText().toString();

    }

    @Override
    public boolean validate() {
        // Every check runs even after one fails, so all field errors appear together; the method
        // also stores amount, number and customerId for the pay step.
        boolean validationSuccess = true;
        if (priceInput) {
            // A price-list amount only has to be non-empty; no min or max check applies to it.
            amount = etSelectAmount.getText().toString();
            if (amount.isEmpty()) {
                validationSuccess = false;
                tlselectamount.setError("Please Select amount");
            } else {
                amount = etSelectAmount.getText().toString();
            }
        } else {
            amount = transferAmountET.getEditText().getText().toString();
            if (amount.isEmpty()) {
                validationSuccess = false;
                transferAmountET.setError("Please enter amount");
            } else if (serviceDetail.getMaxValue() != null && serviceDetail.getMinValue() != null) {
                // Both bounds are inclusive. With min "10" and max "5000", "5" and "5001" fail
                // while "10" and "5000" pass. Text that does not parse as a number makes
                // Double.valueOf throw.
                if ((Double.valueOf(serviceDetail.getMaxValue()) < Double.valueOf(amount))
                        || (Double.valueOf(serviceDetail.getMinValue()) > Double.valueOf(amount))) {
                    validationSuccess = false;
                    transferAmountET.setError(String.format("amount must be between %1$s and %2$s", serviceDetail.getMinValue(), serviceDetail.getMaxValue()));
                }
            }
        }

        // The destination is only checked while its layout is visible. The prefix check takes
        // precedence, and the length limits are only tested when no prefix list is configured.
        if (tilPhoneNumber.getVisibility() == View.VISIBLE) {
            number = etPhone.getText().toString();
            if (number.isEmpty()) {
                validationSuccess = false;

                if (serviceDetail.getLabelName() != null && !TextUtils.isEmpty(serviceDetail.getLabelName())) {
                    tilPhoneNumber.setError(serviceDetail.getLabelName() + " must not be empty");
                } else {
                    tilPhoneNumber.setError("Mobile Number must not be empty");
                }
            } else if (serviceDetail.getLabelPrefix() != null) {
                // Prefixes are comma separated and any one match is enough. With "98,97",
                // "9812345678" passes, and "9612345678" shows an error listing "[98, 97]".
                String[] prefixes = serviceDetail.getLabelPrefix().split(",");
                boolean prefixValid = false;
                for (String prefix : prefixes) {
                    if (number.startsWith(prefix)) {
                        prefixValid = true;
                        break;
                    }
                }
                if (!prefixValid) {
                    validationSuccess = false;
                    etPhone.setError(String.format(serviceDetail.getLabelName() + " must begin from %1$s", Arrays.toString(prefixes)));
                }
            } else if (serviceDetail.getLabelMaxLength() != null && serviceDetail.getLabelMinLength() != null) {
                // The length limits are inclusive and compared as doubles. With min "7" and max
                // "10", a 6-character number fails and a 10-character number passes.
                if ((Double.valueOf(serviceDetail.getLabelMaxLength()) < number.length()) || (Double.valueOf(serviceDetail.getLabelMinLength()) > number.length())) {
                    validationSuccess = false;
                    tilPhoneNumber.setError(String.format(serviceDetail.getLabelName() + " must be at least %1$s and maximum %2$s characters long", serviceDetail.getLabelMinLength(), serviceDetail.getLabelMaxLength()));
                }
            }
        }

        // Rejects a selected loan account with a toast, in addition to the filtering done in
        // setUpAccounts.
        if (selectedAccount != null && selectedAccount.getAccountMode() != null
                && selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
            validationSuccess = false;
        }

        // Subisu top-up also requires a customer id
        if (serviceDetail.getUniqueIdentifier().contains(Constant.Service.subisu_online_topup.toString())) {
            // The customer id is stored so the PIN and fingerprint callbacks can pass it to
            // subisuPay.
            customerId = etCustomerId.getText().toString();
            if (customerId.isEmpty()) {
                validationSuccess = false;
                tilCustomerId.setError("Customer id must no be empty");
            }
        }

        return validationSuccess;
    }

    /**
     * Returns true only if Long.parseLong accepts the text. "123" passes, while "12.5", "" and a
     * value beyond the long range such as "9999999999999999999" return false.
     */
    private boolean isNumber(String str) {
        try {
            Long.parseLong(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    @Override
    public void showSuccessMsg(TopUpResponse topUpResponse) {

        // Refreshes the recent-transaction list so the new payment can appear there.
        fetchRecentTransaction();

        // Combines the server response with the current screen values, namely the amount field,
        // the phone text and the icon uri, into a response dialog. The dialog is shown on the
        // parent fragment manager under the tag "RESPONSE".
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
        ResponsesFragment responsesFragment = ResponsesFragment.getInstance(commonResponseDetails);
        responsesFragment.show(getFragmentManager(), "RESPONSE");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the account spinner is handled here, and its position indexes accountDetails
        // directly; selections in the price spinner are ignored.
        if (parent.getId() == R.id.spinnerAccount) {
            selectedAccount = accountDetails.get(position);

        }
    }

    /**
     * Creates a CashBackFragment for this amount and service id and replaces whatever preview was
     * in cashContainer. Its callbacks show or hide the container. commit is used, so this must run
     * while the fragment's state has not been saved.
     */
    private void replaceFragment(String amount, long id) {
        CashBackFragment cashBackFragment = null;

        cashBackFragment = new CashBackFragment();
        cashBackFragment = CashBackFragment.newInstance(new CashBackParam(id, amount));
        cashBackFragment.setListener(new CashBackFragment.onCashBackListener() {
            @Override
            public void show(CashbackResponse cashbackResponse) {
                cashContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void hide() {
                cashContainer.setVisibility(View.GONE);
            }
        });
        getChildFragmentManager().beginTransaction()
                .replace(R.id.cashContainer, cashBackFragment)
                .commit();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Falls back to the first account when the account spinner loses its selection, which
        // needs accountDetails to hold at least one entry.
        if (parent.getId() == R.id.spinnerAccount) {
            selectedAccount = accountDetails.get(0);
        } else if (parent.getId() == R.id.spinnerAmount) {

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, since this request asks for the single READ_CONTACTS
        // permission.
        if (requestCode == REQUEST_CONTACT_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            setUpContacts();
        }

    }

    @Override
    public void clearFields() {
        // Resets the account spinner to its first entry and empties both destination fields; the
        // amount fields are left untouched.
        spinnerAccount.setSelection(0);
        tilPhoneNumber.setErrorEnabled(false);
        etPhone.setText("");
        etCustomerId.setText("");
    }

    public void onPickContactRequest() {
        // Picking from Phone.CONTENT_URI returns a phone data row, and the host is flagged as
        // waiting for a result before the picker opens.
        Intent pickContact = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        ((BaseActivity) getActivity()).setGettingResult(true);
        // CONTACT_PICKER_REQUEST must match the case in onActivityResult. PICK_CONTACT is not used
        // for this request.
        startActivityForResult(pickContact, Constant.CONTACT_PICKER_REQUEST);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        // The host's waiting flag is cleared on every result, including a cancelled pick, before
        // the result code is checked.
        super.onActivityResult(reqCode, resultCode, data);
        ((BaseActivity) getActivity()).setGettingResult(false);
        if (resultCode == Activity.RESULT_OK) {
            switch (reqCode) {
                case Constant.CONTACT_PICKER_REQUEST:
                    String number = Utility.contactPicked(data, getActivity());
                    // For the adslu and adslv services the picked number is stripped with the
                    // landline rule; every other service uses deleteCountry.
                    if (serviceDetail.getUniqueIdentifier().equalsIgnoreCase("adslu_online_topup")
                            || serviceDetail.getUniqueIdentifier().equalsIgnoreCase("adslv_online_topup")) {
                        etPhone.setText(Utility.deleteCountryforLandline(number));

                    } else {
                        etPhone.setText(Utility.deleteCountry(number));

                    }

                    break;
            }
        }
    }

    /**
     * Reads the NUMBER column from the first row of the picked contact URI. Any failure, such as
     * missing data or an empty cursor, is logged and yields null.
     */
    private String onContactPicked(Intent data) {
        try {
            Uri uri = data.getData();
            Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Renders each account as its main code. getItem returns null and getItemId returns -1, so
     * callers must use the position with the list given here. The adapter keeps that list object
     * rather than a copy.
     */
    public static class AccountSpinnerAdapter extends BaseAdapter implements ThemedSpinnerAdapter {
        private final ThemedSpinnerAdapter.Helper mDropDownHelper;
        List<AccountDetail> accountDetails = new ArrayList<>();

        public AccountSpinnerAdapter(Context context, List<AccountDetail> accountDetails) {
            super();
            this.accountDetails = accountDetails;
            this.mDropDownHelper = new ThemedSpinnerAdapter.Helper(context);
        }

        @Override
        public int getCount() {

            return accountDetails.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return -1;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getSpinnerView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getSpinnerView(position, convertView, parent);
        }

        /**
         * Reuses a recycled row through the ViewHolder stored in its tag. New rows are inflated
         * through the drop-down helper's inflater, so they pick up the spinner's theme.
         */
        private View getSpinnerView(int position, View view, ViewGroup parent) {
            AccountDetail accountDetail = accountDetails.get(position);
            ViewHolder myviewHolder;
            if (view == null) {
                LayoutInflater mInflater = mDropDownHelper.getDropDownViewInflater();
                view = mInflater.inflate(R.layout.row_spinner_text, parent, false);
                myviewHolder = new ViewHolder(view);
                view.setTag(myviewHolder);
            } else {
                myviewHolder = (ViewHolder) view.getTag();
            }


            String accountNumber = accountDetail.getMainCode();
            myviewHolder.textView.setText(accountNumber);
            return view;
        }

        @Override
        public Resources.Theme getDropDownViewTheme() {
            // Both theme methods delegate to the helper, which ThemedSpinnerAdapter uses to style
            // the drop-down popup.
            return mDropDownHelper.getDropDownViewTheme();
        }

        @Override
        public void setDropDownViewTheme(Resources.Theme theme) {
            mDropDownHelper.setDropDownViewTheme(theme);
        }

        class ViewHolder {
            TextView textView;

            public ViewHolder(View view) {
                textView = view.findViewById(R.id.spinnerTextView);
            }
        }


    }


    /**
     * The fingerprint dialog is used only when a fingerprint is available and the
     * payment-fingerprint option was enabled. Otherwise the fingerprint-dialog flag is set and the
     * PIN dialog opens; unlike the overload taking an Activity, there is no API-level check here.
     */
    public void showUsePinOrFingerprint() {
        if (BiometricHelper.isFingerPrintAvaliable(getContext())) {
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
    }

    /**
     * The empty string is passed to newInstance as the dialog's argument. A successful read
     * returns an encrypted PIN, which is used for subisuPay with the fields last set by validate.
     */
    public void showAuthenticateDialog() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance(
                ""
        );
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String encryptedPin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // Payment only happens for subisu_online_topup; for any other service, a
                // successful fingerprint just closes the dialog.
                if (serviceDetail.getUniqueIdentifier().contains(Constant.Service.subisu_online_topup.toString())) {
                    presenter.subisuPay(serviceDetail, selectedAccount, customerId, number, amount, encryptedPin);
                }
            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(message);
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
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }


    private void showMPinDialog() {
        // The PIN dialog is created and shown 200 ms later through a Handler on the calling
        // thread's looper. When reached from onUsemPin, the fingerprint dialog has already been
        // dismissed by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String encryptedPin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        // As with the fingerprint route, the fetched encrypted PIN only triggers
                        // subisuPay for subisu_online_topup, using customerId, number and amount
                        // from the last validate.
                        if (serviceDetail.getUniqueIdentifier().contains(Constant.Service.subisu_online_topup.toString())) {
                            presenter.subisuPay(serviceDetail, selectedAccount, customerId, number, amount, encryptedPin);
                        }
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


    public void showUsePinOrFingerprint(Activity activity) {

        // Below API 23 (M) it goes straight to PIN entry without touching the fingerprint
        // preferences; from API 23 on it follows the same rules as the overload without arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getContext())) {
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
            showMPinDialog();
        }
    }

    @Override
    public void initToolbar() {

    }
}
