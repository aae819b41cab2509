/*
 * Runs a two-stage water bill payment screen. In the QUERY stage the user picks a month, gets a
 * counter back from SelectOfficeActivity and types a customer code, and the main button asks the
 * presenter for the bill. setUpKhanePaniBill then switches to the BILL stage, where the same
 * button first checks an MPin or fingerprint and then asks the presenter to pay total dues plus
 * service charge from the chosen account. onCreate builds the presenter but does not keep it, so
 * the field is filled only through setPresenter, and that must happen before onViewCreated calls
 * it. processStage is the shared state that isValid, setAppropirtateView and both buttons branch
 * on. Child fragments show recent transactions, saved payments, reminders and results, and a pick
 * in either of the first two refills the customer code.
 */
package com.nornerix.mbankcore.topup.khanePani;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.khanePani.KhanePaniBill;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;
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
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Implements the view contract, the spinner callback that handles the account and month spinners
 * (and checks for the office spinner), and the callback for a picked recent transaction.
 */
public class KhanePaniFragment extends Fragment implements
        KhanePaniContract.View,
        AdapterView.OnItemSelectedListener,RecentTransactionFragment.OnSelectedListener {
    /**
     * Bundle key that getInstance writes the wrapped ServiceDetail under and onCreate reads it
     * back from, so both must use this same constant.
     */
    private static final String SERVICE = "SRVICE";


    @Override
    public void onItemSelected(RecentTransactionDetails mRecentTransaction) {
        // Copies the picked transaction's "serviceTo" request entry into the customer code, or
        // empty text when it is absent; the cast expects the stored value to be a CharSequence.
        etCustomerCode.setText(mRecentTransaction.getRequestDetail().get("serviceTo") != null ? (CharSequence) mRecentTransaction.getRequestDetail().get("serviceTo") : "");
    }


    /**
     * QUERY collects month, counter and customer code to fetch a bill; BILL shows the fetched bill
     * and pays it.
     */
    private enum Stage {
        QUERY,
        BILL
    }
    ImageButton imageButtonShowInstructions;
    private KhanePaniContract.Presenter presenter;
    CheckBox cbFavourite;
    private CustomProgressDialogFragment progressDialog;
    private ServiceDetail serviceDetail;
    private TmkSharedPreferences tmkSharedPreferences;
    SimpleDraweeView txnLogoIV;
    AppCompatSpinner spinnerAccount;
    LinearLayout llCustomerQuery;
    LinearLayout llBillDetailHolder;

    TextInputLayout tilCustomerCode;

    Spinner spinnerOfficeCode;
    EditText etCustomerCode;
    Spinner spinnerMonth;

    TextView tvCustomerCode,tvCustomerName,tvCustomerAddress,tvCustomerMobile,tvCurrentMonthDues,tvCurrentMonthDiscount,tvCurrentMonthFine,tvPreviousDues,tvTotalDues,tvServiceCharge;
    AppCompatButton topUpButton, cancelButton;
    /**
     * Backs the account spinner position for position: index 0 is a "Select Account" placeholder
     * with id 0, unless exactly one usable account exists.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Read by onItemSelected at the office spinner's position to get the counter value.
     */
    private List<KhanePaniCounter> khanePaniCounters = new ArrayList<>();
    /**
     * Counter last returned by SelectOfficeActivity, decoded from JSON in onActivityResult.
     */
    KhanePaniCounter khanePaniCounter;
    /**
     * One-based month (spinner position plus one); -1 means none chosen and fails QUERY
     * validation.
     */
    private int selectedMonth = -1;
    /**
     * Value of the chosen counter; null or empty fails QUERY validation, and it is sent with both
     * the bill query and the payment.
     */
    private String selectedOfficeCode;
    private AccountDetail selectedAccount;
    /**
     * Bill from the last query; every payment path takes the amount and customer code from it, so
     * it must be set before BILL-stage payment.
     */
    private KhanePaniBill khanePaniBill;
    TextView tvCategoryname, tvOfficecode;
    private Dialog dialogmPin,dialogConfirm;
    private ImageView fingerprintImage;
    private TextView fingerprintTitle;
    private TextView fingerprintText;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    Uri uri;
    private AppCompatEditText editTextEnterPin;
    private String pin;
    private String decryptedMpin;
    private String decryptedBiometricPin;
    private AppCompatButton cancelButtonEnterPin;
    private AppCompatButton usePinConfirm;
    private BiometricHelper biometricHelper;
    private DaoSession daoSession;
    /**
     * Starts at QUERY; setUpKhanePaniBill moves it to BILL, and cancel or clearFields move it
     * back.
     */
    private  Stage processStage = Stage.QUERY;
    SlidingUpPanelLayout slidingUpPanelLayout;
    Button btnSavePayments;
    ImageView ivSlider;
    /**
     * While true, a fingerprint success does not pay; the fingerprint branch of the main button
     * resets it to false.
     */
    private boolean isCancelClicked = false;
    RecentTransactionFragment recentTransactionFragment;
    /**
     * True when exactly one non-loan account exists; the placeholder is then removed, so position
     * 0 is that account.
     */
    boolean hasSingleAccount = false;
    private View lv_setReminder;
    /**
     * Wraps the service with Parceler into the arguments. onCreateView dereferences serviceDetail,
     * so a fragment made without a service fails there.
     */
    public static KhanePaniFragment getInstance(ServiceDetail detail) {
        KhanePaniFragment fragment = new KhanePaniFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SERVICE, Parcels.wrap(detail));
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            serviceDetail = Parcels.unwrap(getArguments().getParcelable(SERVICE));
        }
        // Casts the application object, so the host app must be MoboScanApplication.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        new KhanePaniPresenter(this, daoSession, tmkSharedPreferences, getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_khanepani, container, false);
        imageButtonShowInstructions = view.findViewById(R.id.imageButtonShowInstructions);
        // BiometricHelper is created only on API 23 and up, the same level that
        // enableFingerprintValidationWlink requires before using it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricHelper = new BiometricHelper();

        }
        cbFavourite = view.findViewById(R.id.cbFavourite);
        txnLogoIV = view.findViewById(R.id.txnLogoIV);
        llCustomerQuery = view.findViewById(R.id.llCustomerQuery);
        spinnerOfficeCode = view.findViewById(R.id.spinnerOfficeCode);
        tilCustomerCode = view.findViewById(R.id.tilCustomerCode);
        etCustomerCode = view.findViewById(R.id.etCustomerCode);
        spinnerMonth = view.findViewById(R.id.spinnerMonth);

        llBillDetailHolder = view.findViewById(R.id.llBillDetailHolder);

        tvCustomerCode = view.findViewById(R.id.tvCustomerCode);
        tvCustomerName = view.findViewById(R.id.tvCustomerName);
        tvCustomerAddress = view.findViewById(R.id.tvCustomerAddress);
        tvCustomerMobile = view.findViewById(R.id.tvCustomerMobile);
        tvCurrentMonthDues = view.findViewById(R.id.tvCurrentMonthDues);
        tvCurrentMonthDiscount = view.findViewById(R.id.tvCurrentMonthDiscount);
        tvCurrentMonthFine = view.findViewById(R.id.tvCurrentMonthFine);
        tvPreviousDues = view.findViewById(R.id.tvPreviousDues);
        tvTotalDues = view.findViewById(R.id.tvTotalDues);
        tvServiceCharge = view.findViewById(R.id.tvServiceCharge);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        topUpButton = view.findViewById(R.id.topUpButton);
        cancelButton = view.findViewById(R.id.cancelButton);
        tvCategoryname = view.findViewById(R.id.tvcategoryname);
        tvOfficecode=view.findViewById(R.id.tvOfficeCode);
        lv_setReminder = view.findViewById(R.id.lv_setReminder);

        // Error labels under the month, counter and account pickers; isValid sets errors on them,
        // and clearFields and onItemSelected clear them.
        spinnerErrorSelectMonth=view.findViewById(R.id.spinnerMonthError);
        spinnerErrorSelectOffice=view.findViewById(R.id.spinnerSelectOfficeError);
        getSpinnerErrorSelectAccount=view.findViewById(R.id.spinnerAccountError);
        tvCategoryname.setText(String.format(getString(R.string.hello_1_s), serviceDetail.getService()));
        slidingUpPanelLayout = view.findViewById(R.id.sliding_layout);
        btnSavePayments = view.findViewById(R.id.btn_save_payments);
        ivSlider = view.findViewById(R.id.iv_slider);
        // Opens the reminder dialog with a JSON model naming this service and its id; both submit
        // and cancel simply dismiss it.
        lv_setReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RemimderModel remimderModel = new RemimderModel();
                remimderModel.setService(serviceDetail.getService()+" Payment Reminder");
                remimderModel.setUniqueIdentifier(serviceDetail.getUniqueIdentifier());
                remimderModel.setService_id(serviceDetail.getId());
                SetReminderFragment setReminderFragment =  SetReminderFragment.newInstance(new Gson().toJson(remimderModel));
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
                setReminderFragment.show(getChildFragmentManager(),"");
            }
        });
        // Only collapses the sliding panel.
        btnSavePayments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

            }
        });
        tvOfficecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectOffice(v);
            }

            private void openSelectOffice(View view) {
               Intent intent=new Intent(getContext(), SelectOfficeActivity.class);
               // Request code 101 must match the check in onActivityResult, which reads the chosen
               // counter from the "office" extra.
               startActivityForResult(intent,101);
            }
        });
        // Shows the close icon only once the panel is more than 80% open: an offset of 0.85 shows
        // it, 0.5 hides it. The tint change is caught on its own, so a failure there still lets
        // the visibility update run.
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                try {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Utility.changeDrawableColor(getActivity(), ivSlider, R.color.iconColor);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (slideOffset > 0.8) {
                    ivSlider.setVisibility(View.VISIBLE);
                    ivSlider.setImageDrawable(getResources().getDrawable(R.drawable.ic_cross));
                } else {
                    ivSlider.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i("TAG", "onPanelStateChanged " + newState);
            }
        });



        // Icon URI built from the base URL and the service icon name; showSuccess passes it to the
        // result dialog.
        uri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon());
        // Recent transactions load here and again in onResume, and each load replaces the earlier
        // child.
        fetchRecentTransaction();
        replaceSavePaymentFragment(serviceDetail);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchRecentTransaction();
    }

    /**
     * Puts a fresh recent-transaction child, tagged "recentTransaction", into frameContainer for
     * this service and registers this fragment for picks. Commits allow state loss, so a call from
     * onResume cannot throw over saved state.
     */
    private void fetchRecentTransaction() {

        // replace any previously added recent transactions fragment
            if (recentTransactionFragment != null) {
                // Removes the earlier instance first, so onCreateView followed by onResume does
                // not stack two lists in the container.
                getChildFragmentManager().beginTransaction()
                        .remove(getChildFragmentManager().findFragmentByTag("recentTransaction")).commitAllowingStateLoss();
            }

        // Asks for recent transactions of type SERVICE filtered by this service id.
        recentTransactionFragment = RecentTransactionFragment.newInstance(new RecentTransactionDatas(serviceDetail.getId(), "SERVICE", true, false, 0L));
        recentTransactionFragment.onItemSelectedListener(KhanePaniFragment.this);
        getChildFragmentManager().beginTransaction()
                .add(R.id.frameContainer, recentTransactionFragment, "recentTransaction")
                .commitAllowingStateLoss();

    }
    /**
     * Views are bound by now, so presenter calls that lead back into view methods find them;
     * presenter must already be set through setPresenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.initViews();
        presenter.getAccounts();
        presenter.getKhanePaniCounters();
    }

    TextView spinnerErrorSelectMonth;
    TextView getSpinnerErrorSelectAccount;
    TextView spinnerErrorSelectOffice;
    /**
     * Checks only the current stage's fields and marks every failed field instead of stopping at
     * the first. Example: in QUERY with month -1 and an empty code, both the month label and the
     * customer code field show errors and false is returned.
     */
    @Override
    public boolean isValid() {
        boolean isValid = false;
        switch (processStage) {
            case QUERY:
                isValid = true;
                if (selectedMonth == -1) {
                    isValid = false;
                    spinnerErrorSelectMonth.setError("Please select month");
                    spinnerErrorSelectMonth.setVisibility(View.VISIBLE);
                }
                if (selectedOfficeCode == null || selectedOfficeCode.isEmpty()) {
                    isValid = false;
                    tvOfficecode.setError("Please select counter");
                    spinnerErrorSelectOffice.setError("Please select counter");
                    spinnerErrorSelectOffice.setVisibility(View.VISIBLE);
                }

                if (etCustomerCode.getText().toString().isEmpty()) {
                    isValid = false;
                    tilCustomerCode.setErrorEnabled(true);
                    tilCustomerCode.setError("Please enter customer code");
                }
                break;
            case BILL:
                isValid = true;
                // The placeholder has id 0, so leaving it selected counts as no account.
                if (selectedAccount == null || selectedAccount.getId() == 0) {
                    isValid = false;
                    getSpinnerErrorSelectAccount.setError("Please select account");
                    getSpinnerErrorSelectAccount.setVisibility(View.VISIBLE);
                }
                break;
        }
        return isValid;
    }

    /**
     * Rebuilds the list as the placeholder followed by every account whose mode is not "loan"
     * (case-insensitive). If that gives size 2, the placeholder is dropped: accounts [saving,
     * loan] leave just saving, while [saving, current] keep the placeholder and both.
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        accountDetails.clear();
        AccountDetail accountDetail = new AccountDetail();
        accountDetail.setId(0L);
        accountDetail.setAccountNumber("Select Account");
        accountDetails.add(accountDetail);

        for (AccountDetail account : accounts) {
            if (!account.getAccountMode().equalsIgnoreCase("loan")) {
                accountDetails.add(account);
            }
        }
        if (accountDetails.size() == 2) {
            hasSingleAccount = true;
            accountDetails.remove(0);
        } else {
            hasSingleAccount = false;
        }
        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        // Selections go to onItemSelected, which indexes accountDetails by spinner position, so
        // the list and the adapter must stay in step.
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(accountSpinnerAdapter);
    }

    /**
     * Stores the bill, switches to BILL and swaps the panels before filling the fields. Each field
     * falls back to empty text on null; a null bill still switches stage but leaves the old text
     * in place.
     */
    @Override
    public void setUpKhanePaniBill(KhanePaniBill khanePaniBill) {

        this.khanePaniBill = khanePaniBill;
        processStage = Stage.BILL;
        //update view here
        setAppropirtateView();

        if (this.khanePaniBill != null) {
            tvCustomerCode.setText(khanePaniBill.getCustomer_code() != null ? khanePaniBill.getCustomer_code() : "");

            tvCustomerName.setText(khanePaniBill.getCustomer_name() != null ? khanePaniBill.getCustomer_name() : "");

            tvCustomerAddress.setText(khanePaniBill.getAddress() != null ? khanePaniBill.getAddress() : "");

            tvCustomerMobile.setText(khanePaniBill.getMobile_number() != null ? khanePaniBill.getMobile_number() : "");

            tvCurrentMonthDues.setText(khanePaniBill.getCurrent_month_dues() != null ? khanePaniBill.getCurrent_month_dues() : "");

            tvCurrentMonthDiscount.setText(khanePaniBill.getCurrent_month_discount() != null ? khanePaniBill.getCurrent_month_discount() : "");

            tvCurrentMonthFine.setText(khanePaniBill.getCurrent_month_fine() != null ? khanePaniBill.getCurrent_month_fine() : "");

            tvPreviousDues.setText(khanePaniBill.getPrevious_dues() != null ? khanePaniBill.getPrevious_dues() : "");

            tvTotalDues.setText(khanePaniBill.getTotal_dues() != null ? khanePaniBill.getTotal_dues() : "");

            tvServiceCharge.setText(khanePaniBill.getServiceCharge() != null ? khanePaniBill.getServiceCharge() : "");

        }
    }

    /**
     * Builds the result dialog's data from the payment response, replacing null strings with empty
     * text and adding the service id, name and icon and the customer code still in the query
     * field.
     */
    @Override
    public void showSuccess(NeaPayResponse response) {

        CommonResponseDetails commonResponseDetails = new CommonResponseDetails();

        commonResponseDetails.setMessage(response.getMessage() != null ? response.getMessage() : "");
        commonResponseDetails.setStatus(response.getStatus() != null ? response.getStatus() : "");
        commonResponseDetails.setmAmount(response.getmAmount() != null ? response.getmAmount() : "");
        if (serviceDetail != null) {
            commonResponseDetails.setAssociatedId(serviceDetail.getId());
        }
        commonResponseDetails.setServiceInfoType("SERVICE");
        commonResponseDetails.setServiceTo(etCustomerCode.getText().toString());
        commonResponseDetails.setTransactionIdentifier(response.getTransactionIdentifier() != null ? response.getTransactionIdentifier() : "");
        commonResponseDetails.setServiceIcon(uri);

        if (serviceDetail != null) {
            commonResponseDetails.setServiceName(serviceDetail.getService());
        }
        try {
            // Any failure to show the dialog is caught and logged.
            ResponsesFragment.getInstance(commonResponseDetails).show(getChildFragmentManager(), "RESPONSE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPresenter(KhanePaniContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The first call creates and keeps the dialog via Utility.showCustomDialog; later calls show
     * that same instance again. title and description are ignored.
     */
    @Override
    public void showProgress(String title, String description) {
        try {
            if (progressDialog == null) {
                progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
            } else {
                progressDialog.show(getChildFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses only if a dialog was created; any error from dismissing is logged.
     */
    @Override
    public void hideProgress() {
        try {
            if (progressDialog != null) progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replace the Save Payment Fragment.
     */
    private void replaceSavePaymentFragment(final ServiceDetail serviceDetail) {

        // Fills savePaymentContainer with a saved-payments child, configured by JSON with this
        // service id and type SERVICE; picking a saved payment calls plotPaymentDetails.
        try {
            SavePaymentDetails savePaymentDetails = new SavePaymentDetails();
            savePaymentDetails.setSeriveId(serviceDetail.getId());
            savePaymentDetails.setServiceInfoType("SERVICE");
            SavePaymentFragment savePaymentFragment = new SavePaymentFragment();
            savePaymentFragment = SavePaymentFragment.newInstance(new Gson().toJson(savePaymentDetails));
            savePaymentFragment.setOnSetSaveFragmentListener(new SavePaymentFragment.OnSetSaveFragmentListener() {
                @Override
                public void setPaymentDetails(GetPaymentDetails getPaymentDetails) {
                    plotPaymentDetails(getPaymentDetails);
                }
            });
            // replace drops any earlier saved-payments child held in the container.
            getChildFragmentManager().beginTransaction().replace(R.id.savePaymentContainer, savePaymentFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // pay from saved payments
    private void plotPaymentDetails(GetPaymentDetails getPaymentDetails) {

        // Collapses the panel and copies the saved payment's serviceTo into the customer code, or
        // empty text if it is missing; a payment with no data only collapses the panel.
        if (getPaymentDetails != null) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            if (getPaymentDetails.getData() != null) {
                etCustomerCode.setText(getPaymentDetails.getData().getServiceTo() != null ? getPaymentDetails.getData().getServiceTo() : "");
            }
        }

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            Utility.showInfoDialog(getContext(), title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up all click and input listeners, loads the logo and month names, then shows the panel
     * for the current stage.
     */
    @Override
    public void initViews() {
        imageButtonShowInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.showInfoDialog(getContext(), getString(R.string.instruction), serviceDetail.getInstructions()).show();
            }
        });

        // The checkbox state after the click decides whether to add or remove the favourite; a
        // NullPointerException from the call is only logged.
        cbFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    boolean isAddTofav = cbFavourite.isChecked();
                    presenter.setFavourite(serviceDetail, isAddTofav);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        // In QUERY this asks for the bill with the customer code, counter value and one-based
        // month; in BILL it asks for a PIN or fingerprint before paying. Both stages require
        // presenter validation first.
        topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (processStage) {
                    case QUERY:
                        if(presenter.isValid()) {
                            presenter.getKhanePaniBill(etCustomerCode.getText().toString(), selectedOfficeCode,selectedMonth);
                        }
                        break;
                    case BILL:
                        // pay the bill here.
                        if(presenter.isValid()) {
                            // Fingerprint is offered only on API 23 and up, with a usable sensor
                            // and fingerprint payment enabled; every other branch opens the MPin
                            // dialog and sets the fingerprint dialog preference to true.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (BiometricHelper.isFingerPrintAvaliable(getActivity())) {
                                    if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                                        showUsePinOrFingerprint(getActivity());
                                        // Clears any earlier cancel so that this fingerprint
                                        // success can pay.
                                        isCancelClicked = false;

                                    } else {
                                        showUsePinDialogue(getActivity());
                                        tmkSharedPreferences.setFingerPrintDialog((true));
                                    }

                                } else {
                                    showUsePinDialogue(getActivity());
                                    tmkSharedPreferences.setFingerPrintDialog(true);
                                }

                            } else {
                                showUsePinDialogue(getActivity());
                                tmkSharedPreferences.setFingerPrintDialog(true);
                            }
                        }
                        break;
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In QUERY this closes the host activity; in BILL it clears inputs and returns to
                // the query form.
                switch (processStage) {
                    case QUERY:
                        getActivity().finish();
                        break;
                    case BILL:
                        // go back to the query stage
                        clearFields();
                        processStage=Stage.QUERY;
                        setAppropirtateView();
                        break;
                }
            }
        });

        Uri uri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon());
        txnLogoIV.setImageURI(uri);
        etCustomerCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing hides any customer code error shown by isValid.
                tilCustomerCode.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Month names come from a string array; position 0 becomes month 1 through the i + 1 in
        // onItemSelected.
        String[] monthsArray = getResources().getStringArray(R.array.nepaleseMonthArray);
        ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.row_spinner_text, monthsArray);
        spinnerMonth.setAdapter(adapter);
        spinnerMonth.setOnItemSelectedListener(this);

        setAppropirtateView();

    }

    /**
     * Handles only an expired token: it records the expiry in preferences and, once the info
     * dialog is dismissed, asks the host BaseActivity to show its lock screen with this class's
     * simple name. A failure that is not an expiry does nothing.
     */
    @Override
    public void accessTokenFailed(boolean isExpired) {
        if (isExpired) {
            new TmkSharedPreferences(getContext()).setTokenExpired(true);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getActivity()).showLockScreen(KhanePaniFragment.this.getClass().getSimpleName());
                }
            });
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the "office" extra as JSON for a KhanePaniCounter; its value becomes
        // selectedOfficeCode and its name is shown. Missing data, a missing extra or a null parse
        // result keep the previous choice.
        if (requestCode == 101) {
           if (data != null) {
                if (data.getStringExtra("office") != null) {
                    khanePaniCounter = new Gson().fromJson(data.getStringExtra("office"), KhanePaniCounter.class);
                    if(khanePaniCounter!=null){
                        selectedOfficeCode=khanePaniCounter.getValue();
                        tvOfficecode.setText(khanePaniCounter.getName());
                    }
                }

            }
        }
    }
    /**
     * Resets the counter to null and the month to the first entry. The account becomes null, or
     * the only account when there is just one. It also clears the errors and goes back to the
     * QUERY stage.
     */
    @Override
    public void clearFields() {
        selectedAccount = null;
        selectedMonth = -1;
        selectedOfficeCode = null;
        etCustomerCode.setText("");
        tvOfficecode.setText("");
        spinnerErrorSelectOffice.setError(null);
        spinnerAccount.setSelection(0);
        if (hasSingleAccount) {
            // With a single account, position 0 is that account, so it stays selected after the
            // reset.
            selectedAccount = accountDetails.get(0);
        }
        getSpinnerErrorSelectAccount.setError(null);
        spinnerMonth.setSelection(0);
        // Position 0 plus one gives month 1, replacing the -1 set above, so the query form starts
        // with a valid month.
        selectedMonth = spinnerMonth.getSelectedItemPosition() + 1;
        spinnerErrorSelectMonth.setError(null);
        processStage = Stage.QUERY;
        setAppropirtateView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Notifies the presenter each time the view hierarchy is torn down.
        presenter.onDestroy();

    }

    /**
     * One handler for all spinners, told apart by view id. Positions map into accountDetails, into
     * khanePaniCounters, or to month i + 1 (position 3 gives month 4). Each branch clears its
     * picker's error.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spinnerAccount) {
            if (!hasSingleAccount) {
                if (i >= 0) {
                    selectedAccount = accountDetails.get(i);
                } else {
                    selectedAccount = null;
                }
            } else {
                selectedAccount = accountDetails.get(i);
            }
            getSpinnerErrorSelectAccount.setError(null);
        } else if (adapterView.getId() == R.id.spinnerOfficeCode) {
            if (!hasSingleAccount) {
                if (i >= 0) {
                    selectedOfficeCode = khanePaniCounters.get(i).getValue();
                } else {
                    selectedOfficeCode = "";
                }
            } else {
                selectedOfficeCode = khanePaniCounters.get(i).getValue();
            }
            spinnerErrorSelectOffice.setError(null);
        } else if (adapterView.getId() == R.id.spinnerMonth) {
            if (!hasSingleAccount) {
                if (i >= 0) {
                    selectedMonth = i + 1;
                } else {
                    selectedMonth = -1;
                }
            } else {
                selectedMonth = i + 1;
            }
            spinnerErrorSelectMonth.setError(null);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setUpKhanePaniCounter(List<KhanePaniCounter> khanePaniCounter) {
    }

    /**
     * Shows exactly one of the query form and the bill details and relabels the main button to get
     * bill or proceed; every stage change must call this to keep the screen in step.
     */
    private void setAppropirtateView() {
        switch (processStage) {
            case QUERY:
                llBillDetailHolder.setVisibility(View.GONE);
                llCustomerQuery.setVisibility(View.VISIBLE);
                topUpButton.setText(R.string.get_bill);
                break;
            case BILL:
                llBillDetailHolder.setVisibility(View.VISIBLE);
                llCustomerQuery.setVisibility(View.GONE);
                topUpButton.setText(R.string.proceed);
                break;
        }
    }

    /**
     * Shows the fingerprint dialog, with the option to fall back to the MPin dialog.
     */
    public void showUsePinOrFingerprint(final Activity activity) {

        // After a fingerprint success, this pays total dues plus service charge, sending the
        // decrypted stored MPin. For example, dues "1200" and a
        // charge "10" give 1210.0. Both fields must parse as numbers.
        final FingerPrintDialogFragment dialogFragment = FingerPrintDialogFragment.newInstance("");
        dialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                dialogFragment.dismissAllowingStateLoss();
                double amount = Double.valueOf(khanePaniBill.getTotal_dues())+Double.valueOf(khanePaniBill.getServiceCharge());
                presenter.payKhanePaniBill(amount,khanePaniBill.getCustomer_code(),selectedOfficeCode,selectedAccount.getAccountNumber(),tmkSharedPreferences.getMpin());
            }

            @Override
            public void onPinAccessFaild(String reason) {
                // A failed fingerprint only closes the dialog and shows the reason, with no
                // payment.
                dialogFragment.dismissAllowingStateLoss();
                Toast.makeText(getContext(), reason, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onUsemPin() {
                // Closes the fingerprint dialog before opening the PIN dialog, so only one is on
                // screen.
                dialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue(getActivity());
            }
        });
        dialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Builds a PIN dialog that cannot be cancelled by back or outside touch. Confirming pays only
     * when the typed PIN matches one of the two decrypted stored PINs and the presenter still
     * validates; otherwise the dialog stays open.
     */
    public void showUsePinDialogue(final Activity activity) {
        dialogConfirm = new Dialog(activity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setCancelable(false);
        dialogConfirm.setContentView(R.layout.fragment_enter_pin_dialog);
        editTextEnterPin = dialogConfirm.findViewById(R.id.et_mpin);

        usePinConfirm = dialogConfirm.findViewById(R.id.btn_use_mpin);
        cancelButtonEnterPin = dialogConfirm.findViewById(R.id.btn_cancel);
        cancelButtonEnterPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
            }
        });
        usePinConfirm.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each decrypt has its own try, so a failure on one stored PIN still lets the
                // typed PIN be checked against the other. A failed decrypt leaves that field at
                // its earlier value; if both are null, both equals calls are false and the
                // mismatch toast shows.
                try {
                    pin = editTextEnterPin.getText().toString();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    pin = editTextEnterPin.getText().toString();
                    decryptedMpin = AESHelper.decrypt(tmkSharedPreferences.getMpin());
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    pin = editTextEnterPin.getText().toString();
                    decryptedBiometricPin = AESHelper.decrypt(tmkSharedPreferences.getMpinForEnableBiometric());
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Pays if either stored PIN matches: typed A, MPin A and biometric PIN B makes the
                // first test false, so the else branch runs.
                if (!pin.equals(decryptedMpin) && !pin.equals(decryptedBiometricPin)) {
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
                } else {

                    if(presenter.isValid()){
                        // Dues 500 and charge 5 give an amount of 505.0; the typed PIN is sent,
                        // not a stored one.
                        double amount = Double.valueOf(khanePaniBill.getTotal_dues())+Double.valueOf(khanePaniBill.getServiceCharge());
                        presenter.payKhanePaniBill(amount,khanePaniBill.getCustomer_code(),selectedOfficeCode,selectedAccount.getAccountNumber(),pin);
                        // The dialog closes only after the payment request is made; when
                        // validation fails it stays open.
                        dialogConfirm.dismiss();
                    }
                }
            }
        }));
        dialogConfirm.show();
    }

    /**
     * Checks, in order, for the fingerprint service, a sensor, USE_FINGERPRINT permission, a
     * secure lock screen and an enrolled finger, and stops with a toast at the first failure. When
     * all pass it creates the key and starts authentication with FingerPrintHandlerKhanePani, but
     * only if the cipher initialises.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void enableFingerprintValidationWlink() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            fingerprintManager =
                    (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

            keyguardManager =
                    (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            //Check whether the device has a Fingerprint sensor.
            if (fingerprintManager != null) {

                if (!fingerprintManager.isHardwareDetected()) {

                    //An error message will be displayed if the device does not contain the fingerprint hardware.
                    Toast.makeText(getActivity(), "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();

                } else if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    //If the user has not enabled the Fingerprint Permission, an error message will be displayed.
                    Toast.makeText(getActivity(), "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();

                } else if (!keyguardManager.isKeyguardSecure()) {

                    //This check detects if the device has enabled Lock screen security. If the check is false
                    //an error message is displayed asking the user to enable Lock screen security on their device.
                    Toast.makeText(getActivity(), "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    Toast.makeText(getActivity(), "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        biometricHelper.generateKey();

                        if (biometricHelper.cipherInit()) {
                            FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                            FingerPrintHandlerKhanePani helper = new FingerPrintHandlerKhanePani(getActivity());
                            helper.startAuth(fingerprintManager, cryptoObject);
                        }
                    }
                }

            } else {
                Toast.makeText(getActivity(),"Sorry , your device doesnot support finger print",Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Fingerprint callback that, on success, pays the current bill with the decrypted biometric
     * PIN; errors, failures and help messages are passed only to update.
     */
    public class FingerPrintHandlerKhanePani extends FingerprintManager.AuthenticationCallback {

        private final Context context;

        public FingerPrintHandlerKhanePani(Context context) {
            this.context = context;
        }

        public void startAuth(FingerprintManager manager,
                              FingerprintManager.CryptoObject cryptoObject) {

            // The cancellation signal is local, so nothing else here can stop the scan once it
            // starts.
            CancellationSignal cancellationSignal = new CancellationSignal();
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {

            this.update("There was an Auth Error." + errString, false);

        }

        @Override
        public void onAuthenticationFailed() {

            this.update("Auth Failed. ", false);

        }
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

            this.update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(
                FingerprintManager.AuthenticationResult result) {

            this.update("You can now access the app.", true);
            // Refuses to pay only when fingerprint payment was never enabled and both stored PINs
            // are missing; otherwise both PINs are decrypted on their own, each failure being
            // logged.
            if (!tmkSharedPreferences.getFingerPrintPaymentEnableClicked() && tmkSharedPreferences.getMpin() == null && tmkSharedPreferences.getMpinForEnableBiometric() == null) {
                Toast.makeText(this.context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();

            } else {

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

                // Pays only if the presenter still validates and no cancel is flagged, using the
                // same amount and customer code as the PIN path but the decrypted biometric PIN.
                if (presenter.isValid() == true && !isCancelClicked) {
                    if (dialogmPin != null) {
                        dialogmPin.dismiss();
                    }
                    double amount = Double.valueOf(khanePaniBill.getTotal_dues())+Double.valueOf(khanePaniBill.getServiceCharge());
                    presenter.payKhanePaniBill(amount,khanePaniBill.getCustomer_code(),selectedOfficeCode,selectedAccount.getAccountNumber(),decryptedBiometricPin);
                }

            }
        }

        private void update(String message, boolean succeeded) {

        }


    }
}
