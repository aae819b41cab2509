/*
 * Runs a two-step top-up payment screen for one service. In the first step the user enters a
 * customer or user name, and the presenter fetches packages for it. In the second step the user
 * picks a package, if the service offers any, and an account, confirms the details, and
 * authenticates with fingerprint or MPIN before the presenter calls topUpWlink. The
 * isPackagesReceived flag decides which step the shared top-up and cancel buttons act on and which
 * views setUpPackagesRelatedViews shows. Child fragments for saved payments, recent transactions,
 * cashback, reminders and the result dialog write back into the name field or the cashback
 * container through listeners.
 */
package com.nornerix.mbankcore.topup.wlink.wLinkPaymentDetails;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.cashback.CashBackFragment;
import com.nornerix.mbankcore.cashback.model.CashBackParam;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.WlinkPackage;
import com.nornerix.mbankcore.model.WlinkPackageDetail;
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
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;
import com.nornerix.mbankcore.topup.wlink.WLinkPayResponse;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Acts as the view side of TopUpWlinkContract, with the presenter calling back into setUpAccounts,
 * setUpPackages, showSuccess and the progress methods. It is also the listener that receives a
 * recent transaction the user taps.
 */
public class TopUpWlinkFragment extends Fragment implements TopUpWlinkContract.View,
        RecentTransactionFragment.OnSelectedListener {

    SlidingUpPanelLayout slidingUpPanelLayout;
    SimpleDraweeView txnLogoIV;
    TextInputLayout tilWlinkName;
    EditText etWlinkName;
    boolean hasSingleAccount = false;
    AppCompatSpinner spinnerPackages;
    AppCompatSpinner spinnerAccount;
    AppCompatButton topUpButton;
    AppCompatButton cancelButton;
    LinearLayout usernameLayout;
    TextView customernameTextView;
    LinearLayout neaInfoLayout;
    TextInputLayout newtilWlinkName;
    LinearLayout linearAmount;
    TextView tvPayAmount;
    LinearLayout spinnerAccountLayout;
    CardView wLinkCardDetails;
    FrameLayout cashContainer;
    FrameLayout savePaymentContainernew;
    LinearLayout setReminder;
    private TmkSharedPreferences tmkSharedPreferences;
    private ServiceDetail serviceDetail;
    private TopUpWlinkContract.Presenter presenter;
    private CustomProgressDialogFragment progressDialog;
    private DaoSession daoSession;
    /**
     * Bundle key under which getInstance stores the Parceler-wrapped ServiceDetail and onCreate
     * reads it back.
     */
    private static final String SERVICE_DETAIL = "service_detail";
    CheckBox cbFavourite;


    /**
     * Holds only non-loan accounts, in the order given to the account spinner, so a spinner
     * position is used directly as an index here.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();//account list
    Map<Long, String> accountMap = new LinkedHashMap<>();
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();

    WlinkPackage aPackage;

    /**
     * Raw package list from the server without the placeholder entry, so a spinner position must
     * be reduced by one to index it.
     */
    private List<WlinkPackage> wlinkPackages;

    /**
     * False while the user is entering a name, and true once setUpPackages has run. It switches
     * the top-up button between fetching packages and paying, and the cancel button between going
     * back and finishing the activity.
     */
    private boolean isPackagesReceived = false;
    TextView wLinkUserName;
    TextView paymentInfo;

    private AccountDetail selectedAccount;
    /**
     * Raw amount string as received, in hundredths. It is divided by 100 only for display, for
     * example "150000" shows as 1500.0, and is passed unscaled to topUpWlink.
     */
    private String amount;
    LinearLayout packageLayout;
    TextView tvCategoryname;
    TextView tv_customername;
    /**
     * Key/value map returned with the packages. The top-up click adds "packageId" to it, and it is
     * then sent along with the payment.
     */
    private HashMap<String, String> hashResponse;
    /**
     * Spinner position of the chosen package, counting the placeholder at 0; set when a real
     * package (position > 0) is picked and reset to 0 when packages are fetched again.
     */
    int select;
    LinearLayout lv_customer_name;

    private ImageButton imageButtonShowInstructions;

    /**
     * Items shown in the package spinner, with the placeholder at index 0. It is rebuilt on every
     * setUpPackages call, so spinner positions index it directly.
     */
    List<WlinkPackage> packages = new ArrayList<>();
    /**
     * Rows for the confirmation dialog, kept in insertion order so they display in the order they
     * are put.
     */
    LinkedHashMap<String, String> datas;

   /**
    * Last recent-transaction child added. It is non-null after the first fetch, which tells
    * fetchRecentTransaction to remove the old one first.
    */
   RecentTransactionFragment recentTransactionFragment;


    public TopUpWlinkFragment() {
        // Required empty public constructor
    }

    /**
     * Wraps the ServiceDetail with Parceler, because onCreate unwraps it from the same key.
     * Creating the fragment any other way leaves serviceDetail null.
     */
    public static Fragment getInstance(ServiceDetail serviceDetail) {
        TopUpWlinkFragment topUpWlinkFragment = new TopUpWlinkFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SERVICE_DETAIL, Parcels.wrap(serviceDetail));
        topUpWlinkFragment.setArguments(bundle);
        return topUpWlinkFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoboScanApplication application = (MoboScanApplication) getContext().getApplicationContext();
        daoSession = application.getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        // The presenter field is set only in setPresenter, so this construction must lead to that
        // call before onViewCreated and the click handlers use presenter.
        new TopUpWlinkPresenter(this, daoSession, tmkSharedPreferences, getContext());
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments serviceDetail stays null, and onCreateView and initViews read it
            // without a check.
            serviceDetail = Parcels.unwrap(arguments.getParcelable(SERVICE_DETAIL));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_wlink, container, false);
        imageButtonShowInstructions = view.findViewById(R.id.imageButtonShowInstructions);
        slidingUpPanelLayout = view.findViewById(R.id.sliding_layout);
        cbFavourite = view.findViewById(R.id.cbFavourite);
        txnLogoIV = view.findViewById(R.id.txnLogoIV);
        tilWlinkName = view.findViewById(R.id.tilWlinkName);
        etWlinkName = view.findViewById(R.id.etWlinkName);
        tv_customername = view.findViewById(R.id.tv_customername);
        paymentInfo = view.findViewById(R.id.paymentInfo);
        wLinkUserName = view.findViewById(R.id.wLinkUserName);
        tvPayAmount = view.findViewById(R.id.tvPayAmount);
        spinnerPackages = view.findViewById(R.id.spinnerPackages);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        topUpButton = view.findViewById(R.id.topUpButton);
        cancelButton = view.findViewById(R.id.cancelButton);
        tvCategoryname = view.findViewById(R.id.tvcategoryname);

        neaInfoLayout = view.findViewById(R.id.instructionsNeaLayout);
        spinnerAccountLayout = view.findViewById(R.id.account_spinnerLayout);
        wLinkCardDetails = view.findViewById(R.id.wlinkCardView);
        packageLayout = view.findViewById(R.id.packageLayout);
        linearAmount = view.findViewById(R.id.linearAmount);
        lv_customer_name = view.findViewById(R.id.lv_customer_name);
        usernameLayout = view.findViewById(R.id.usernameLayout);
        customernameTextView = view.findViewById(R.id.customernameTextView);
        setReminder = view.findViewById(R.id.lv_setReminder);
        newtilWlinkName = view.findViewById(R.id.tilWlinkName);
        cashContainer = view.findViewById(R.id.cashContainer);//for cashback
        savePaymentContainernew = view.findViewById(R.id.savePaymentContainer);
        try {
            // valueOf throws if the identifier is not a Constant.Service name, and the catch then
            // leaves the default labels. Only vianet_online_topup replaces both labels, with the
            // service label or "Customer Id" when that label is null.
            Constant.Service mService = Constant.Service.valueOf(serviceDetail.getUniqueIdentifier());
            switch (mService){
                case vianet_online_topup:
                    tv_customername.setText(serviceDetail.getLabelName() != null ? serviceDetail.getLabelName() : "Customer Id");
                    customernameTextView.setText(serviceDetail.getLabelName() != null ? serviceDetail.getLabelName() : "Customer Id");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Adds the saved-payments child. Choosing a saved payment there fills the name field and
        // collapses the sliding panel through plotPaymentDetails.
        replaceSavePayFragment(serviceDetail);
        imageButtonShowInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.showInfoDialog(getContext(), getString(R.string.instruction), serviceDetail.getInstructions()).show();
            }
        });
        cbFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean favourite = cbFavourite.isChecked();
                presenter.setFavourite(serviceDetail, favourite);
            }
        });
        topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First step: with no packages yet and a valid name, the entered name and the
                // service identifier go to the presenter. The result comes back through
                // setUpPackages.
                if (!isPackagesReceived && presenter.isValid()) {
                    presenter.getPackages(etWlinkName.getText().toString(), serviceDetail.getUniqueIdentifier());
                } else {
                    if (spinnerPackages.getVisibility() == View.VISIBLE) {
                        int selectedItemPosition = spinnerPackages.getSelectedItemPosition();
                        // Position 0 is the "Select Packages" placeholder, so paying is blocked
                        // until a real package is chosen.
                        if (selectedItemPosition == 0) {
                            showSnackBarMessage("Please select package.");
                            return;
                        }
                        if (wlinkPackages != null) {
                            // The pre-decrement converts the spinner position into an index into
                            // wlinkPackages, which has no placeholder. For example, position 2
                            // selects wlinkPackages index 1.
                            WlinkPackage selectedPackage = wlinkPackages.get(--selectedItemPosition);
                            String packageCareFee = selectedPackage.getId();
                            amount = selectedPackage.getAmount();
                            // Stores the package id in hashResponse, so the later topUpWlink call
                            // carries the chosen package along with the response data.
                            hashResponse.put("packageId", packageCareFee);
                        }
                    }
                    if (presenter.isValid()) {
                        //for confirm details
                        if (selectedAccount == null) {
                            showSnackBarMessage("Please select account.");
                            return;
                        }
                        datas = new LinkedHashMap<>();
                        datas.put("Account Number", selectedAccount.getMainCode());
                        datas.put("Customer Name", wLinkUserName.getText().toString());
                        // select is set only when a real package was picked, and it indexes
                        // packages, which still holds the placeholder, so no offset is needed
                        // here.
                        if (select > 0) {
                            datas.put("Package Name", packages.get(select).getText());
                        }
                        // Shows the amount exactly as displayed in tvPayAmount, not the raw amount
                        // field.
                        datas.put("Amount", tvPayAmount.getText().toString());

                        // After the user proceeds, authentication runs through
                        // showUsePinOrFingerprint, and the payment itself starts only from the PIN
                        // or fingerprint callbacks.
                        ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(datas, "mbank/serviceIcon/" + serviceDetail.getIcon());
                        confirmDataDialog.show(getFragmentManager(), "");
                        confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                            @Override
                            public void onProceedClicked() {
                                showUsePinOrFingerprint(getActivity());
                            }
                        });
                    }


                }

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the second step cancel only returns to name entry and shows the entry views
                // again. The fetched packages and hashResponse are left as they are until the next
                // setUpPackages call.
                if (isPackagesReceived) {
                    isPackagesReceived = false;
                    setUpPackagesRelatedViews();
                } else {
                    getActivity().finish();
                }

            }
        });

        setReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RemimderModel remimderModel = new RemimderModel();
                // The reminder data is serialized to JSON for SetReminderFragment. Either of its
                // buttons simply dismisses it.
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

        spinnerPackages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                int selectedItemPosition = spinnerPackages.getSelectedItemPosition();
                // Positions above 0 are real packages. Their amount is shown in units, for example
                // "50000" becomes 500.0, and it also drives the cashback lookup.
                if (selectedItemPosition > 0) {
                    linearAmount.setVisibility(View.VISIBLE);
                    double amount = Double.parseDouble(packages.get(position).getAmount()) / 100.0; //set amount from package
                    tvPayAmount.setText(String.valueOf(amount));
                    // Remembered for the confirmation dialog's package name row.
                    select = selectedItemPosition;// selected package item position

                    String checkPayAmount = String.valueOf(Double.parseDouble(packages.get(position).getAmount())/100.0);
                    //for amount
                    if(!TextUtils.isEmpty(checkPayAmount)) {
                        String finalPayAmount = String.valueOf(Double.parseDouble(packages.get(position).getAmount())/100.0);
                        //cashback
                        replaceCashBackFragment(finalPayAmount, serviceDetail.getId());
                    }else{
                        cashContainer.setVisibility(View.GONE);
                    }


                } else {
                    cashContainer.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Runs after the service switch above, so any non-null label name again overrides the
        // customer-name caption.
        if(serviceDetail.getLabelName() !=  null){
            tv_customername.setText(serviceDetail.getLabelName());
        }

        // Loads recent transactions when the view is built. onResume loads them again, so the list
        // is rebuilt each time the fragment resumes.
        fetchRecentTransaction();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchRecentTransaction();
    }

    //fetch recent transaction
    private void fetchRecentTransaction() {
        // Removes the previous child found by the "recentTransaction" tag before adding a new one,
        // so frameContainer holds one list at a time.
        if (recentTransactionFragment != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentByTag("recentTransaction")).commitAllowingStateLoss();
        }
        // Requests recent transactions for this service id with the "SERVICE" info type. A tapped
        // item comes back through onItemSelected.
        RecentTransactionDatas recentTransactionDatas = new RecentTransactionDatas(serviceDetail.getId(), "SERVICE", true, false, 0L);
        recentTransactionFragment = RecentTransactionFragment.newInstance(recentTransactionDatas);
        recentTransactionFragment.onItemSelectedListener(this);
        // commitAllowingStateLoss lets this run even after the activity state has been saved, for
        // example when showSuccess calls it.
        getChildFragmentManager().beginTransaction().add(R.id.frameContainer, recentTransactionFragment, "recentTransaction").commitAllowingStateLoss();

    }

    /**
     * Builds the saved-payment request for this service with the "SERVICE" info type, passes it as
     * JSON, and replaces the container so repeated calls keep a single child.
     */
    private void replaceSavePayFragment(ServiceDetail serviceDetail) {
        SavePaymentDetails getPaymentDetails = new SavePaymentDetails();
        getPaymentDetails.setSeriveId(serviceDetail.getId());
        getPaymentDetails.setServiceInfoType("SERVICE");

        SavePaymentFragment savePaymentFragment = new SavePaymentFragment();
        SavePaymentFragment paymentFragment = SavePaymentFragment.newInstance(new Gson().toJson(getPaymentDetails));
        paymentFragment.setOnSetSaveFragmentListener(new SavePaymentFragment.OnSetSaveFragmentListener() {
            @Override
            public void setPaymentDetails(GetPaymentDetails getPaymentDetails) {
                plotPaymentDetails(getPaymentDetails);
            }
        });
        getChildFragmentManager().beginTransaction().replace(savePaymentContainernew.getId(), paymentFragment).commit();

    }

    private void plotPaymentDetails(GetPaymentDetails getPaymentDetails) {
        // Puts the saved destination into the name field, where the user can go on to fetch
        // packages, and collapses the sliding panel that holds the saved list.
        etWlinkName.setText(getPaymentDetails.getData().getServiceTo());
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    private void showSnackBarMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound all views, because initViews and the account callback
        // write to them. Accounts are requested once per view creation.
        presenter.initViews();
        presenter.getAccounts();
    }

    @Override
    public void setPresenter(TopUpWlinkContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // The first call creates and shows the dialog through Utility. Later calls show the same
        // instance again through the child fragment manager.
        if (progressDialog == null) progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
        else progressDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            // Any exception while building the error dialog is discarded, so a failure here leaves
            // no message on screen.
            Utility.showInfoDialog(getActivity(), title, message);
        } catch (Exception e) {
        }
    }

    @Override
    public void initViews() {
        cbFavourite.setChecked(serviceDetail.isFavourite());
        // The icon URL is formed as BASE_URL plus "mbank/serviceIcon/" plus the icon name, the
        // same path used for the confirmation and result dialogs.
        Uri uri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon());
        txnLogoIV.setImageURI(uri);
        tvCategoryname.setText(String.format(getString(R.string.hello_1_s), serviceDetail.getService()));
        // isPackagesReceived is still false here, so the screen opens in the name-entry step.
        setUpPackagesRelatedViews();

        etWlinkName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the "Please enter username" error that isValid sets as soon as the user
                // edits the field.
                newtilWlinkName.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        if (isExpired) {
            // Records the expiry in preferences. Dismissing the dialog then opens the lock screen,
            // which requires the host activity to be a BaseActivity.
            tmkSharedPreferences.setTokenExpired(true);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    BaseActivity baseActivity = (BaseActivity) getActivity();
                    baseActivity.showLockScreen(TopUpWlinkFragment.class.getSimpleName());
                }
            });
        }
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> data) {
        accountDetails.clear();
        if (data != null) {
            for (AccountDetail accountDetail : data) {
                // Loan accounts are dropped, matched case-insensitively on the account mode, so
                // they never appear as a payment source.
                if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                    accountDetails.add(accountDetail);
                }
            }

            TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
            try {
                // The listener is attached before the adapter, so the selection the spinner makes
                // once it has items is also recorded in selectedAccount.
                spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            selectedAccount = accountDetails.get(position);
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                spinnerAccount.setAdapter(accountSpinnerAdapter);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

    @Override
    public void setUpPackages(WlinkPackageDetail data) {
        // Switches to the second step first and then rebuilds packages with the "-1" placeholder
        // at index 0. It also resets select so a package from an earlier fetch cannot appear in
        // the confirmation.
        isPackagesReceived = true;
        setUpPackagesRelatedViews();
        packages = new ArrayList<>();
        select = 0;
        packages.add(new WlinkPackage("-1", "Select Packages"));
        if (data.getPackages() != null) {
            packages.addAll(data.getPackages());
        }
        // A size above 1 means the server returned at least one real package besides the
        // placeholder.
        if (packages != null && packages.size() > 1) {
            hashResponse = data.getHashResponse();

            // Null keys are skipped. The loop stops at the first key equal to "amount" in
            // lowercase, so keys iterated after it, including "Reserve Info", are not read.
            for (String key : hashResponse.keySet()) {
                if (key == null)
                    continue;
                wLinkUserName.setText(etWlinkName.getText().toString());
                if (key.toLowerCase().equalsIgnoreCase("Reserve Info")) {
                    paymentInfo.setText(hashResponse.get(key));
                }
                if (key.toLowerCase().contentEquals("amount")) {
                    amount = hashResponse.get(key);
                    tvPayAmount.setText("Rs." + Double.parseDouble(amount) / 100.0);

                    break;
                }
            }
            wlinkPackages = data.getPackages();
            packageLayout.setVisibility(View.VISIBLE);
            spinnerPackages.setVisibility(View.VISIBLE);
            // The amount row stays hidden until onItemSelected picks a real package and shows it.
            linearAmount.setVisibility(View.GONE);
            //spinner
            WlinkPackageSpinnerAdapter wlinkPackageSpinnerAdapter = new WlinkPackageSpinnerAdapter(getContext(), packages);
            spinnerPackages.setAdapter(wlinkPackageSpinnerAdapter);

        } else {
            // With no packages the amount comes only from the response map, and the package views
            // are hidden below.
            hashResponse = data.getHashResponse();

            for (String key : hashResponse.keySet()) {
                if (key == null)
                    continue;
                wLinkUserName.setText(etWlinkName.getText().toString());
                // This branch matches "Reserve Info" exactly, while the package branch above
                // ignores case.
                if (key.contentEquals("Reserve Info"))
                    paymentInfo.setText(hashResponse.get(key));
                if (key.toLowerCase().contentEquals("amount")) {
                    amount = hashResponse.get(key);
                    tvPayAmount.setText("Rs." + Double.parseDouble(amount) / 100.0);
                    if (amount != null) {
                        double tvPayAmountdouble = Double.parseDouble(amount) / 100.0;
                        // Cashback is requested only for a positive amount. For example, "0" gives
                        // 0.0 and hides the container.
                        if (tvPayAmountdouble > 0) {
                            replaceCashBackFragment(String.valueOf(Double.parseDouble(amount) / 100.0), serviceDetail.getId());
                        } else {
                            cashContainer.setVisibility(View.GONE);
                        }
                    } else {
                        cashContainer.setVisibility(View.GONE);
                    }


                }
            }
            // Overrides the packageLayout visibility that setUpPackagesRelatedViews set at the
            // start, since there is nothing to choose.
            packageLayout.setVisibility(View.GONE);
            spinnerPackages.setVisibility(View.GONE);
            tvPayAmount.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showSuccess(WLinkPayResponse data) {
        // Refreshes the recent list so the new payment can appear, then builds the result dialog
        // from the response and the current screen values.
        fetchRecentTransaction();
        CommonResponseDetails commonResponseDetails = new CommonResponseDetails();
        commonResponseDetails.setMessage(data.getMessage());
        commonResponseDetails.setStatus(data.getStatus());
        // Takes the displayed text, which includes the "Rs." prefix when the amount came from the
        // response map rather than from a package.
        commonResponseDetails.setmAmount(tvPayAmount.getText().toString());
        commonResponseDetails.setAssociatedId(serviceDetail.getId());
        commonResponseDetails.setServiceInfoType("SERVICE");
        commonResponseDetails.setServiceTo(etWlinkName.getText().toString());
        commonResponseDetails.setTransactionIdentifier(data.getTransactionIdentifier());
        commonResponseDetails.setServiceIcon(Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon()));
        commonResponseDetails.setServiceName(serviceDetail.getService());

        ResponsesFragment.getInstance(commonResponseDetails).show(getChildFragmentManager(), "RESPONSE");
    }

    @Override
    public void showSuccessSms(String data) {

    }

    @Override
    public boolean isValid() {
        boolean valid = true;
        if (!isPackagesReceived) {
            //username TextInputLayout
            if (etWlinkName.getText().toString().isEmpty()) {
                newtilWlinkName.setError("Please enter username");
                valid = false;
            }
        }
        return valid;
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    /**
     * Every view here is driven by isPackagesReceived alone, so calling it after changing the flag
     * switches the whole screen between the name-entry and payment steps.
     */
    private void setUpPackagesRelatedViews() {
        etWlinkName.setEnabled(!isPackagesReceived);
        lv_customer_name.setVisibility(isPackagesReceived ? View.GONE : View.VISIBLE);
        packageLayout.setVisibility(isPackagesReceived ? View.VISIBLE : View.GONE);
        tvPayAmount.setVisibility(isPackagesReceived ? View.VISIBLE : View.GONE);
        spinnerAccount.setVisibility(isPackagesReceived ? View.VISIBLE : View.GONE);

        spinnerAccountLayout.setVisibility(isPackagesReceived ? View.VISIBLE : View.GONE);
        neaInfoLayout.setVisibility(isPackagesReceived ? View.VISIBLE : View.GONE);
        wLinkCardDetails.setVisibility(isPackagesReceived ? View.VISIBLE : View.GONE);
        topUpButton.setText(isPackagesReceived ? "Top up" : "Proceed");
    }

    public void showUsePinOrFingerprint(Activity context) {
        // Fingerprint is offered only on API 23 or higher, with a sensor available and the
        // fingerprint-payment setting enabled. Every other path sets the fingerprint-dialog
        // preference and falls back to the MPIN dialog.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getContext())) {
                if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                    showAuthenticateDialog();
                    return;
                } else {
                    tmkSharedPreferences.setFingerPrintDialog(true);
                    showMPinDialog();
                    return;
                }
            } else {
                tmkSharedPreferences.setFingerPrintDialog(true);
                showMPinDialog();
                return;
            }
        } else {
            tmkSharedPreferences.setFingerPrintDialog(true);
            showMPinDialog();
            return;
        }

    }

    public void showAuthenticateDialog() {

        // A successful fingerprint yields a pin that is used exactly like an entered MPIN.
        // Choosing MPIN instead closes this dialog and opens the PIN dialog.
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {

                fingerPrintDialogFragment.dismissAllowingStateLoss();
                if (presenter.isValid()) {
                    // The same arguments as in the MPIN path. amount is still the raw string, and
                    // hashResponse carries any packageId added on the top-up click.
                    presenter.topUpWlink(serviceDetail, selectedAccount, etWlinkName.getText().toString(), amount, pin, hashResponse);
                }
            }

            @Override
            public void onPinAccessFaild(String mMessage) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(mMessage);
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
        // The PIN dialog is posted to run 200 ms later on the calling thread's looper, not shown
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {

                    @Override
                    public void onPinFetched(String enteredPin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        if (presenter.isValid()) {
                            // Payment starts only after the presenter validates again. A cancel
                            // just closes the dialog and leaves the screen as it was.
                            presenter.topUpWlink(serviceDetail, selectedAccount, etWlinkName.getText().toString(), amount, enteredPin, hashResponse);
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

    //for cashback
    private void replaceCashBackFragment(String amount, long id) {
        Fragment cashBackFragment = new CashBackFragment();
        // Builds the cashback fragment for this service id and display amount. Replacing into
        // cashContainer keeps only one, and its show/hide callbacks decide whether the container
        // is visible.
        CashBackFragment cashBackFragment1 = CashBackFragment.newInstance(new CashBackParam(id, amount));
        cashBackFragment1.setListener(new CashBackFragment.onCashBackListener() {
            @Override
            public void show(CashbackResponse cashbackResponse) {
                cashContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void hide() {
                cashContainer.setVisibility(View.GONE);
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.cashContainer, cashBackFragment1).commit();
    }

    @Override
    public void onItemSelected(RecentTransactionDetails recentTransactionDetails) {
        // Fills the name field with the transaction's destination. The user still has to press the
        // button to fetch packages for it.
        String destination = recentTransactionDetails.getDestination();
        etWlinkName.setText(destination);
    }
}
