/*
 * Runs a mobile top-up screen that pays from a non-loan bank account to a phone number. The
 * launching intent supplies the candidate services as JSON, and the presenter matches each typed
 * or picked number against them. The matched service decides whether the amount comes from a fixed
 * price spinner or a free-text field. onCreate wires the listeners and then asks the presenter for
 * accounts and saved payments, and the presenter answers through View callbacks such as
 * setAccounts, setTopUpType and onCashBackFetched. Proceeding runs validation, a confirmation
 * dialog and PIN or fingerprint entry before requestTopUp, and the steps share state through
 * serviceDetail, topupAmount, selectedAccount and the two account maps.
 */
package com.nornerix.mbankcore.topup.mobiletopup;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.StatementsListAdapter;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityMobleTopUpBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.model.airlines.topup.CashbackResponse;
import com.nornerix.mbankcore.model.transactionmodel.SavedPaymentModel;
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
import com.nornerix.mbankcore.topup.mobiletopup.mvp.MobileTopUpInterface;
import com.nornerix.mbankcore.topup.mobiletopup.mvp.MobileTopUpPresenter;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Also serves as the item-selected listener for the account spinner; setAccounts registers it only
 * after the spinner has been filled.
 */
public class MobleTopUpActivity extends BaseActivity implements MobileTopUpInterface.View, AdapterView.OnItemSelectedListener {
    private static final String SERVICE = "service";
    ActivityMobleTopUpBinding binding;
    /**
     * Maps account id to its main code, in server order, and feeds the account spinner's display
     * strings. Utility.getKey runs the reverse lookup from a displayed main code back to its id.
     */
    Map<Long, String> accountListMap = new LinkedHashMap<>();
    /**
     * Holds the same keys as accountListMap, but maps each one to the full AccountDetail so a
     * resolved id yields the account object.
     */
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<Long, AccountDetail>();
    MobileTopUpInterface.Presenter presenter;
    CustomProgressDialogFragment progressDialog;
    DaoSession daoSession;
    TopUpResponse topUpResponse;
    private int categoryId;
    TmkSharedPreferences tmkSharedPreferences;
    ArrayList<ServiceDetail> serviceDetailArrayList = new ArrayList<>();
    /**
     * Maps each service's unique identifier to its service, and validateMobileNumber matches
     * numbers against it. If two services share an identifier, the later one replaces the earlier.
     */
    Map<String, ServiceDetail> stringServiceDetailMap = new LinkedHashMap<>();
    /**
     * Starts as the last service decoded from the intent and is replaced by setTopUpType whenever
     * a number matches a service. Reminders, cashback, confirmation and the top-up request all
     * read it.
     */
    private ServiceDetail serviceDetail;
    StatementsListAdapter statementsListAdapter = new StatementsListAdapter(this);
    /**
     * Holds the fixed amount options split from the matched service's comma-separated price range.
     */
    String[] price = null;
     RecentTransactionFragment recentTransactionFragment;

    AccountDetail selectedAccount;
    SlidingUpPanelLayout mLayout;
    String remaninig_number;
    boolean hasSingleAccount = false;


    @Override
    public void initToolbar() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Hosts the saved-payments list for the given service's category inside savePaymentContainer.
     * The request travels as JSON in the fragment arguments, and a replace transaction keeps at
     * most one such fragment in the container. Picking a saved payment calls plotPaymentDetails.
     */
    private void replaceFragment(ServiceDetail serviceDetail) {
        SavePaymentDetails savePaymentDetails = new SavePaymentDetails ();
        savePaymentDetails.setCategoryId (serviceDetail.getCategoryId ());
        savePaymentDetails.setServiceInfoType ("SERVICE");
        new SavePaymentFragment ();
        SavePaymentFragment fragment = SavePaymentFragment.newInstance (new Gson ().toJson (savePaymentDetails));
        fragment.setOnSetSaveFragmentListener (new SavePaymentFragment.OnSetSaveFragmentListener () {
            @Override
            public void setPaymentDetails(GetPaymentDetails getPaymentDetails) {
                plotPaymentDetails (getPaymentDetails);
            }
        });
        getSupportFragmentManager ()
                .beginTransaction ()
                .replace (binding.savePaymentContainer.getId (), fragment)
                .commit ();
    }

    /**
     * Setting the phone text fires the phone watcher, which validates the number again. Setting
     * the amount fires the amount watcher, which fetches cashback, so a saved payment passes
     * through the same path as typed input. Appending an empty string turns whatever getServiceTo
     * returns into text.
     */
    private void plotPaymentDetails(GetPaymentDetails getPaymentDetails) {
        binding.etPhoneNumber.setText (getPaymentDetails.getData ().getServiceTo ()+"");
        binding.slidingLayout.setPanelState (SlidingUpPanelLayout.PanelState.COLLAPSED);
        binding.etAmounts.setText (getPaymentDetails.getData ().getmAmount ());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_moble_top_up);

        // The DaoSession comes from the application object, which must be a MoboScanApplication
        // for the cast to work.
        daoSession = ((MoboScanApplication) getApplicationContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());

        // The "data" extra is a JSON array of ServiceDetail. Without it the map stays empty and
        // serviceDetail stays null.
        if (getIntent().getStringExtra("data") != null) {
            String serviceString = getIntent().getStringExtra("data");
            serviceDetailArrayList = new Gson().fromJson(serviceString, new TypeToken<ArrayList<ServiceDetail>>() {
            }.getType());
            // Each service is indexed for number matching, and the loop leaves this.serviceDetail
            // on the last entry. That gives the saved-payments fragment and the reminder button a
            // service before any number has been matched.
            for (ServiceDetail serviceDetail : serviceDetailArrayList) {
                stringServiceDetailMap.put(serviceDetail.getUniqueIdentifier(), serviceDetail);
                this.serviceDetail = serviceDetail;
            }
        }
        // Defaults to 0 when the extra is absent, and it is passed on to the recent-transaction
        // query.
        categoryId = getIntent().getIntExtra("categoryId", 0);
        setSupportActionBar(binding.toolbarTop.toolbar);
        binding.toolbarTop.toolbarTitle.setText("Top Up");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        replaceFragment (serviceDetail);
        // The presenter field is assigned only in setPresenter. The presenter calls at the end of
        // onCreate and in the listeners therefore rely on that callback having run by then.
        new MobileTopUpPresenter(tmkSharedPreferences, daoSession, this, this);
        // setImageTintList exists only from API 21 onward. The contact-picker icon is tinted white
        // there and left as drawn on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                binding.ivPickCon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorWhite)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The cross icon shows only when the panel is more than 80% open. For example, an offset
        // of 0.9 shows the cross, while 0.5 hides it again.
        binding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Utility.changeDrawableColor(getApplicationContext(), binding.ivSlider, R.color.iconColor);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (slideOffset > 0.8) {
                    binding.ivSlider.setVisibility(View.VISIBLE);
                    binding.ivSlider.setImageDrawable(getResources().getDrawable(R.drawable.ic_cross));

                } else {
                    binding.ivSlider.setVisibility(View.INVISIBLE);
                }


            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i("TAG", "onPanelStateChanged " + newState);
            }
        });

        // Builds a reminder for the current service, titled with the service name followed by "
        // Payment Reminder", and passes it as JSON. Both the submit and cancel callbacks just
        // dismiss the dialog.
        binding.lvSetReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RemimderModel serviceDetail = new RemimderModel();

                serviceDetail.setService(MobleTopUpActivity.this.serviceDetail.getService() + " Payment Reminder");
                serviceDetail.setUniqueIdentifier(MobleTopUpActivity.this.serviceDetail.getUniqueIdentifier());
                serviceDetail.setService_id(MobleTopUpActivity.this.serviceDetail.getId());
                final SetReminderFragment setReminderFragment = SetReminderFragment.newInstance(new Gson().toJson(serviceDetail));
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
                setReminderFragment.show(getSupportFragmentManager(), "");
            }
        });

        // Each contact is a map with "Name" and "Phone" keys, bound to the two text views of each
        // suggestion row in the phone field's autocomplete.
        ArrayList<Map<String, String>> list = Utility.getContactList(getApplicationContext());
        SimpleAdapter adapter = new SimpleAdapter(getApplicationContext(), list, R.layout.row_autocomplete_view, new String[]{"Name", "Phone"}, new int[]{R.id.ccontName, R.id.ccontNo});
        binding.etPhoneNumber.setAdapter(adapter);


        fetchRecentTransaction();
        // Strips spaces and then a country prefix via Utility.deleteCountry, so "98 12 34" becomes
        // "981234" before that call. The resulting setText triggers validation through the phone
        // watcher.
        binding.etPhoneNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> contact = (Map<String, String>) parent.getItemAtPosition(position);
                String phone = contact.get("Phone");
                String name = contact.get("Name");
                binding.etPhoneNumber.setText(Utility.deleteCountry(phone.replace(" ", "")));
            }
        });

        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            // On every non-empty change, the previous match's views are hidden and validation
            // starts again, and the presenter then calls setTopUpType or showValidationError.
            // Emptying the field leaves all views as they were.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int length, int i1) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    binding.lvTopupType.setVisibility(View.INVISIBLE);
                    binding.tvNumberError.setVisibility(View.GONE);
                    binding.lvSetReminder.setVisibility(View.GONE);
                    binding.lvSetReminder.setVisibility(View.GONE);
                    // Loading an empty model replaces the previous service icon until a new match
                    // loads its own.
                    Glide.with(MobleTopUpActivity.this).load("").diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter().into(binding.tvImage);

                    presenter.validateMobileNumber(charSequence.toString(), stringServiceDetailMap);
                }
            }

        });
        binding.etAmounts.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            // Non-empty text becomes topupAmount and requests cashback, but only once a service is
            // known. Emptying the field sets topupAmount to null and hides the cashback panel, so
            // onProceedClicked then reports that an amount is required.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int length, int i1) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    if (serviceDetail != null) {
                        topupAmount = charSequence.toString();
                        presenter.getCashback(serviceDetail.getId(), charSequence.toString());

                    }
                    binding.tvAmountError.setVisibility(View.GONE);
                } else {
                    topupAmount = null;
                    binding.shadowView.setVisibility(View.GONE);
                }
            }

        });

        // Only collapses the sliding panel.
        binding.btnSavePayments.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                binding.slidingLayout.setPanelState (SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });


        binding.btnPickContacts.setOnClickListener(view -> {
            onContactsPicked(view);
        });
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onProceedClicked(view);
            }
        });

        // Toggles the favourite state of whichever service is current when the box changes.
        binding.cbFavourite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (serviceDetail != null) {
                    presenter.setFavourite(serviceDetail, b);

                }
            }
        });
        // Stores the save-payment choice in preferences, and this screen never reads it back.
        binding.cbSavePayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                tmkSharedPreferences.setIsSavePaymentsChecked(b);
            }
        });
        // Used when the matched service has fixed prices. The chosen option becomes topupAmount,
        // replacing any typed amount, and cashback is requested for it.
        binding.spinnerAmount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                if (serviceDetail != null) {
                    topupAmount = adapterView.getSelectedItem().toString();
                    presenter.getCashback(serviceDetail.getId(), adapterView.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The accounts arrive later through setAccounts. Saved payments come back directly from
        // the presenter and are rendered at once.
        presenter.getAccounts();
        loadSavedPayments ( presenter.getMyTransaction () );
    }

    /**
     * Called from onCreate, onResume and onTopUpSuccess. When an earlier instance exists it is
     * removed by its tag first, so the container keeps one list. The state-loss-tolerant commits
     * let this run even after the activity state has been saved.
     */
    private void fetchRecentTransaction() {

        if (recentTransactionFragment != null){
            getSupportFragmentManager ().beginTransaction ().remove(getSupportFragmentManager().findFragmentByTag("recentTransaction")).commitAllowingStateLoss();
        }

         recentTransactionFragment = RecentTransactionFragment.newInstance(new RecentTransactionDatas
                (0L, "SERVICE", false,true,categoryId));
        recentTransactionFragment.onItemSelectedListener(new RecentTransactionFragment.OnSelectedListener() {
            @Override
            public void onItemSelected(RecentTransactionDetails recentTransactionDetails) {
                // Fills both fields from a past transaction, and each setText passes through its
                // watcher. The stored amount is rounded to a whole number, so "150.6" becomes 151.
                binding.etPhoneNumber.setText(recentTransactionDetails.getDestination());
                float suggestedAmount = Float.parseFloat(recentTransactionDetails.getRequestDetail().get("amount"));
                binding.etAmounts.setText(String.valueOf(Math.round(suggestedAmount)));
            }
        });
        getSupportFragmentManager().beginTransaction().add(binding.frameContainer.getId(),
                recentTransactionFragment,"recentTransaction").commitAllowingStateLoss();
    }
    /**
     * A null or empty list hides the recycler and shows the empty-state layout. Otherwise the
     * shared adapter is attached and receives the list.
     */
    private void loadSavedPayments(ArrayList<SavedPaymentModel> allSavedPayments) {

        if (allSavedPayments != null && allSavedPayments.size () > 0) {
            binding.rvSavedPayment.setVisibility (View.VISIBLE);
            binding.lvNoSavePayments.setVisibility (View.GONE);
            binding.rvSavedPayment.setLayoutManager (new LinearLayoutManager (getApplicationContext ()));
            binding.rvSavedPayment.setAdapter (statementsListAdapter);
            statementsListAdapter.setAllTransaction (allSavedPayments);
        } else {
            binding.rvSavedPayment.setVisibility (View.GONE);
            binding.lvNoSavePayments.setVisibility (View.VISIBLE);
        }
    }

    /**
     * Holds the amount chosen by either the text field or the price spinner, whichever changed
     * last. It is null after the field is emptied.
     */
    String topupAmount;

    public void onProceedClicked(View view) {

        // Checks run in order (phone, then account, then amount), and only the first failing one
        // is reported. The type row shows only once setTopUpType matched the number to a service.
        if (!TextUtils.isEmpty(binding.etPhoneNumber.getText().toString())) {
            // The type row is hidden, so no service matched the current number.
            if (binding.lvTopupType.getVisibility() != View.VISIBLE) {
                showValidationError();
                return;
            }

            // The account spinner's placeholder text counts as no selection.
            if (!Utility.getValueFromSpinner(binding.spinnerAccount).equalsIgnoreCase("Select Account")) {

                if (!TextUtils.isEmpty(topupAmount)) {

                    // Covers the case where the spinner shows an account but onItemSelected has
                    // not yet set selectedAccount.
                    if (selectedAccount == null) {
                        showSnackbarMsg("Please , Select Account");
                        return;
                    }
                    // Rebuilt on each attempt, and insertion order sets the row order in the
                    // confirmation dialog.
                    datas = new LinkedHashMap<>();
                    datas.put("Account Number", selectedAccount.getMainCode());
                    datas.put("Mobile Number", binding.etPhoneNumber.getText().toString());
                    // The dialog shows topupAmount, the same value requestTopUp receives. That
                    // value may come from the amount spinner.
                    datas.put("Amount", topupAmount);
                    datas.put("Remark", serviceDetail.getService());
                    // The dialog receives the icon as a path relative to the server, built from
                    // the same path used for the service image.
                    ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(datas, "mbank/serviceIcon/" + serviceDetail.getIcon());
                    confirmDataDialog.show(getSupportFragmentManager(), "");
                    confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                        @Override
                        public void onProceedClicked() {
                            showAuthenticationDialog();
                        }
                    });

                } else {
                    binding.tvAmountError.setError("Amounts Required");
                    binding.tvAmountError.setVisibility(View.VISIBLE);
                }
            } else {
                showSnackbarMsg("Please , Select Account");
            }
        } else {
            binding.tvNumberError.setVisibility(View.VISIBLE);
            binding.tvNumberError.setText("Phone Number Required");

        }

    }

    /**
     * Offers fingerprint only when all three hold: API 23 or later, BiometricHelper reports a
     * sensor, and the fingerprint-payment preference is set. Every other branch records the
     * fingerprint-dialog flag and falls back to the PIN dialog.
     */
    private void showAuthenticationDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getApplicationContext())) {
                if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                    showUsePinOrFingerprint();
                } else {
                    tmkSharedPreferences.setFingerPrintDialog(true);
                    showUsePinDialogue();
                }
            } else {
                tmkSharedPreferences.setFingerPrintDialog(true);
                showUsePinDialogue();
            }
        } else {
            tmkSharedPreferences.setFingerPrintDialog(true);
            showUsePinDialogue();
        }
    }

    /**
     * After a PIN is entered, the account is resolved from the spinner text, not from
     * selectedAccount. Utility.getKey turns the shown main code into its id, which goes through a
     * string to a Long for accountDetailMap. For example, id 7 becomes "7" and then 7L. No request
     * is sent while serviceDetail is null.
     */
    private void showUsePinDialogue() {
        final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();
                if (serviceDetail != null) {
                    presenter.requestTopUp(serviceDetail, accountDetailMap.get(Long.parseLong(Utility.getKey(accountListMap, Utility.getValueFromSpinner(binding.spinnerAccount)).toString())), binding.etPhoneNumber.getText().toString(), topupAmount, pin);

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
     * A successful read sends the same request as the PIN path. A failure only shows a toast, and
     * choosing PIN hands over to showUsePinDialogue.
     */
    private void showUsePinOrFingerprint() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                if (serviceDetail != null) {
                    presenter.requestTopUp(serviceDetail, accountDetailMap.get(Long.parseLong(Utility.getKey(accountListMap, Utility.getValueFromSpinner(binding.spinnerAccount)).toString())), binding.etPhoneNumber.getText().toString(), topupAmount, pin);

                }

            }

            @Override
            public void onPinAccessFaild(String msg) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(msg);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue();
            }


        });
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void showToastMessage(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Anchored to rootLayout and shown for the long duration.
     */
    private void showSnackbarMsg(String msg) {
        Snackbar.make(binding.rootLayout, msg, Snackbar.LENGTH_LONG).show();

    }

    public void onContactsPicked(View view) {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        setGettingResult(true);
        // CONTACT_PICKER_REQUEST must match the request code checked in onActivityResult.
        startActivityForResult(contactPickerIntent, Constant.CONTACT_PICKER_REQUEST);
    }


    public void startAlert(int hour, String requestCode, String remnder) {

    }

    /**
     * Hides both amount inputs until validation shows the right one again. The number is
     * normalised and validated directly, and the setText call also validates it through the
     * watcher. Clearing the amount afterwards fires the amount watcher, which resets topupAmount
     * to null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // check whether the result is ok


        if (resultCode == RESULT_OK && requestCode == Constant.CONTACT_PICKER_REQUEST) {
            binding.lvSpinnerAmount.setVisibility(View.GONE);
            binding.lvAmountEditText.setVisibility(View.GONE);

            String mobile_number = Utility.contactPicked(data, this);
            mobile_number = Utility.deleteCountry(mobile_number);
            binding.etPhoneNumber.setText(mobile_number.trim());
            presenter.validateMobileNumber(mobile_number.trim(), stringServiceDetailMap);
            binding.tvNumberError.setText("");
            binding.etAmounts.setText("");
        }
    }

    @Override
    public void setPresenter(MobileTopUpInterface.Presenter presenter) {
        // The only place the presenter field is assigned.
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // The first call creates and shows the dialog through Utility. Later calls re-show the
        // same instance, under the tag it was first shown with, unless it is still shown.
        if (progressDialog == null) {
            progressDialog = Utility.showCustomDialog(this);
        } else if (!progressDialog.isAdded()) {
            progressDialog.show(getSupportFragmentManager(), CustomProgressDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            if (progressDialog.isVisible()) {
                progressDialog.dismiss();
            }

        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        showErrorMessage(title, msg);
    }

    private void showErrorMessage(String title, String msg) {
        showErrorDialog(title, msg);
    }

    @Override
    public void showSuccessSms(String msg) {
        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Success!!", msg, R.color.colorPrimaryDark, R.drawable.ic_action_check, "success"));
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

    @Override
    public void accessTokenFailed(boolean isExpired) {
        if (isExpired) {
            showSessionExpired();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchRecentTransaction();

    }

    private void showSessionExpired() {

        new TmkSharedPreferences(getApplicationContext()).setTokenExpired(true);
        Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.")
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        try {
                            showLockScreen(MobleTopUpActivity.class.getSimpleName());
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void clearFields() {
        binding.etAmounts.setText("");
        binding.shadowView.setVisibility(View.GONE);
        binding.etPhoneNumber.setText("");
        binding.spinnerAccount.setSelection(0);

    }

    @Override
    public void setAccounts(ArrayList<AccountDetail> accountDetailList) {

        accountDetailMap.clear();
        accountListMap.clear();
        for (AccountDetail accountDetail : accountDetailList) {

            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                accountListMap.put(accountDetail.getId(), accountDetail.getMainCode());
                accountDetailMap.put(accountDetail.getId(), accountDetail);
            }
        }

        Utility.setValueToSpinner(this, binding.spinnerAccount, accountListMap.values().toArray(new String[accountDetailMap.size()]), "0");
        binding.spinnerAccount.setOnItemSelectedListener(this);

    }

    @Override
    public void sessionExpired(String message) {
        showSessionExpired();
    }

    @Override
    public void setTopUpType(Constant.Service serviceType, ServiceDetail serviceDetail) {

        if (serviceDetail != null) {
            try {
                this.serviceDetail = serviceDetail;
                binding.lvSetReminder.setVisibility(View.GONE);
                if (serviceDetail.getPriceInput()) {
                    price = serviceDetail.getPriceRange().split(",");
                    binding.lvSpinnerAmount.setVisibility(View.VISIBLE);
                    binding.lvAmountEditText.setVisibility(View.GONE);
                    setPriceAdapter(price);
                } else {
                    binding.lvSpinnerAmount.setVisibility(View.GONE);
                    binding.lvAmountEditText.setVisibility(View.VISIBLE);
                }
                binding.lvTopupType.setVisibility(View.VISIBLE);
                binding.lvSetReminder.setVisibility(View.GONE);
                // The icon is fetched from the server without disk caching, and the placeholder
                // shows while it loads.
                Glide.with(this).load(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon()).diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter().placeholder(R.drawable.placeholder).into(binding.tvImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void setPriceAdapter(String[] price) {
        Utility.setValueToSpinner(MobleTopUpActivity.this, binding.spinnerAmount, price, "0");
    }

    @Override
    public void showValidationError() {
        binding.lvSpinnerAmount.setVisibility(View.GONE);
        binding.lvAmountEditText.setVisibility(View.GONE);
        binding.tvNumberError.setVisibility(View.VISIBLE);
        binding.tvNumberError.setText("Invalid Phone Number");
        binding.lvTopupType.setVisibility(View.GONE);
        binding.shadowView.setVisibility(View.GONE);
    }

    @Override
    public void onTopUpSuccess(TopUpResponse topUpResponse) {
        this.topUpResponse = topUpResponse;
        fetchRecentTransaction();
        CommonResponseDetails commonResponseDetails = new CommonResponseDetails();
        commonResponseDetails.setMessage(topUpResponse.getMessage());
        commonResponseDetails.setStatus(topUpResponse.getStatus());
        // The response records topupAmount, the amount that was sent in the request.
        commonResponseDetails.setmAmount(topupAmount);
        commonResponseDetails.setAssociatedId(serviceDetail.getId());
        commonResponseDetails.setServiceInfoType("SERVICE");
        commonResponseDetails.setServiceTo(binding.etPhoneNumber.getText().toString());
        commonResponseDetails.setTransactionIdentifier(topUpResponse.getTransactionIdentifier());
        commonResponseDetails.setServiceIcon(Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon()));
        commonResponseDetails.setServiceName(serviceDetail.getService());
        ResponsesFragment.getInstance(commonResponseDetails).show(getSupportFragmentManager(), "RESPONSE");
    }

    @Override
    public void topUpFailed(String msg) {
        showErrorDialog("Failed", msg);
    }

    private void showErrorDialog(String title, String msg) {
        // Any exception from building or showing the dialog is printed and swallowed rather than
        // passed to the caller.
        try {
            final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message(title, msg, R.color.colorRed, R.drawable.ic_action_remove, "fail"));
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
    public void topUpSmsSend(String msg) {
        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Success!!", msg, R.color.greenLight, R.drawable.ic_action_check, "success"));
        infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
            @Override
            public void onProceedClick() {
                infoDialogFragment.dismissAllowingStateLoss();
                clearFields();
            }

            @Override
            public void onCancelClick() {
                infoDialogFragment.dismissAllowingStateLoss();

            }
        });
        infoDialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        if (isExpired) {
            showSessionExpired();
        }
    }

    @Override
    public void onCashBackFetched(CashbackResponse cashbackResponse) {
        binding.shadowView.setVisibility(View.VISIBLE);
        binding.tvAmount.setText(topupAmount);
        if (cashbackResponse != null && cashbackResponse.getDetails() != null) {

            binding.tvCashback.setText(String.valueOf(cashbackResponse.getDetails()));
            binding.tvPayingAmount.setText(String.valueOf(Double.parseDouble(topupAmount) - cashbackResponse.getDetails().doubleValue()));

        }
    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel) {
        downloadPdf(NetworkUtil.BASE_URL + downloadPdfResponseModel.getDetail().getURL());
    }

    /**
     * Downloads only on API 18 or later, and only after a top-up response exists and a service is
     * known. The file is named after the service name followed by the transaction identifier, or
     * the current time in milliseconds when there is none. Any exception shows the same error
     * dialog as the missing-data case.
     */
    private void downloadPdf(String url) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
                if (topUpResponse != null && serviceDetail != null) {
                    FileDownloader.downloadAndOpenPDF(this, url, serviceDetail.getService() + (topUpResponse.getTransactionIdentifier() != null ? topUpResponse.getTransactionIdentifier() : Calendar.getInstance().getTimeInMillis()));
                } else {
                    showErrorMsg("Error", "Sorry , Unable to download the pdf");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMsg("Error", "Sorry , Unable to download the pdf");
        }

    }

    @Override
    public void onFailFetchPdf(String title, String message) {
        showToastMessage(message);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedAccount = accountDetailMap.get(Utility.getKey(accountListMap, binding.spinnerAccount.getSelectedItem().toString()));

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Holds the labelled rows shown in the confirmation dialog, and it is filled anew on each
     * proceed.
     */
    LinkedHashMap<String, String> datas;
}
