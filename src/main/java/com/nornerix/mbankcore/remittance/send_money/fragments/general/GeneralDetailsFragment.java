/*
 * Collects the first step of a money transfer: the paying account, the payment type (bank deposit
 * "B" or cash pickup "C"), the bank and branch or the district and agent, and the amount. It then
 * hands the filled request to the listener as "sender". The request arrives as JSON in the
 * arguments, and the fragment edits its own copy in place as the user picks values, so every
 * handler reads and writes that one object. A presenter, built in onCreate and stored through
 * setPresenter, loads accounts, payment types, addresses and charges and calls back into the setUp
 * methods. Pickers are separate activities started for results 101 to 104, and the bank and branch
 * results ask for the charge again.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.general;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.FragmentSendRemitMoneyBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.send_money.SelectDistrictActivity;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.mvp.GeneralRemitContract;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.mvp.GeneralRemitPresenter;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.pojo.RemitPaymentTypeDetails;
import com.nornerix.mbankcore.remittance.send_money.fragments.receiverdetails.branch_selection.SelectBranchActivity;
import com.nornerix.mbankcore.remittance.send_money.listeners.SendMoneyInetractionlistener;
import com.nornerix.mbankcore.remittance.send_money.model.DistrictListDetails;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankLisDetail;
import com.nornerix.mbankcore.remittance.send_money.model.RemittanceChargeDetail;
import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeneralDetailsFragment extends Fragment implements GeneralRemitContract.View, AdapterView.OnItemSelectedListener {

    FragmentSendRemitMoneyBinding binding;
    ArrayList<RemitBankLisDetail> remitBankList = new ArrayList<>();
    SendMoneyInetractionlistener listener;
    /**
     * Account chosen in the account spinner. While it is null, Proceed leaves the request's
     * account number as it was.
     */
    AccountDetail accountDetail;
    ArrayList<AccountDetail> accountDetailArrayList = new ArrayList<>();
    /**
     * Request shared with the next steps. It is built only from the arguments, so it stays null
     * unless the fragment was made with newInstance, and most handlers read it without a check.
     */
    private SendMoneyRequestParam sendMoneyRequestParam;
    private GeneralRemitContract.Presenter presenter;
    private DaoSession daoSession;
    private CustomProgressDialogFragment progressDialog;
    /**
     * Last district returned by the district picker for request 101.
     */
    private DistrictListDetails district;
    private TmkSharedPreferences preferences;
    private List<RemitBankLisDetail> remitLocationLisDetail;
    private int selectedItemPosition ;
    /**
     * Payment-type labels keyed by type code, with a "select"/"Select" placeholder always put
     * first. LinkedHashMap keeps insertion order, so the placeholder is the spinner's first entry.
     */
    Map<String, String> paymentMap = new LinkedHashMap<>();
    /**
     * Code of the chosen payment type, "B" or "C", set by the pay-type spinner. While it is still
     * empty, isValid and setUpAddress treat the transfer like a non cash pickup one.
     */
    private String remittancePayType = "";
    private final List<RemitPaymentTypeDetails> remitPaymentTypeDetail = new ArrayList<>();
    boolean  hasSingleAccount = false;
    RemitBankLisDetail remitLocationList;
    RemitBankLisDetail remitBranch;
    /**
     * Bank last returned by the bank picker. While it is set, isValid no longer asks the request
     * for a branch id on a bank deposit.
     */
    RemitBankLisDetail remitBankLisDetail;

    /**
     * The request travels as Gson JSON under "data", so onCreate rebuilds a separate object and
     * changes made here do not reach the caller's instance.
     */
    public static GeneralDetailsFragment newInstance(SendMoneyRequestParam param) {
        GeneralDetailsFragment fragment = new GeneralDetailsFragment();
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(param));
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This must run before onCreateView, which reads the request when it refills the
            // fields.
            sendMoneyRequestParam = new Gson().fromJson(getArguments().getString("data"), SendMoneyRequestParam.class);
        }
        // The application object must be a MoboScanApplication for this cast to succeed.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The new presenter is not kept here. The presenter field is filled only by setPresenter,
        // which must have run before onCreateView or onViewCreated call the presenter.
        new GeneralRemitPresenter(this, daoSession, preferences, getContext());

    }

    public GeneralDetailsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_remit_money, container, false);

        // When the step is shown again, the fields are refilled from the request before the
        // presenter has reloaded the payment types.
        if (sendMoneyRequestParam != null) {
            setValueToField(sendMoneyRequestParam);
        }
        binding.asProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Nothing is copied into the request unless the presenter's check passes. The
                // listener must already have been set through setOnListener.
                if (presenter.isValid()) {
                    if (accountDetail != null)
                        sendMoneyRequestParam.setAccountNumber(accountDetail.getAccountNumber());
                    // The stored payment type is whatever Utility.getKey returns for paymentMap
                    // and the selected label, so the spinner's labels must be values of
                    // paymentMap.
                    sendMoneyRequestParam.setPaymentType(Utility.getKey(paymentMap,binding.spinnerRemittancePayType.getSelectedItem().toString()));
                    // The amount is stored as the raw text typed, without parsing.
                    sendMoneyRequestParam.setAmount(binding.etAmount.getText().toString());

                    listener.onNextClick("sender", sendMoneyRequestParam);
                }
            }
        });

        // This watcher and the one added in initViews both run on each edit. This one clears the
        // amount error and asks for a charge for any non-empty text.
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    binding.tilAmount.setError(null);
                    if (!TextUtils.isEmpty(s))
                        getCharge(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a new bank drops the old branch from both the screen and the request. A
                // cancelled picker therefore leaves bank and branch empty, and isValid fails until
                // both are picked again.
                binding.tvBank.setText("");
                sendMoneyRequestParam.setBranchId(null);
                binding.tvBranch.setText("");
                // The bank choice comes back as request code 102 in onActivityResult.
                startActivityForResult(new Intent(getActivity(), SelectBranchActivity.class).putExtra("from", "bank"), 102);
            }
        });
        binding.tvBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvBranch.setText("");
                sendMoneyRequestParam.setBranchId(null);
                // The branch picker needs the bank name kept in the request, which a step shown
                // again after Previous also has.
                startActivityForResult(new Intent(getActivity(), SelectBranchActivity.class).putExtra("from", "branch").putExtra("bankName", sendMoneyRequestParam.getBankName()), 103);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs first so the spinner and amount listeners are in place before accounts
        // and payment types arrive from the presenter.
        presenter.initViews();
        presenter.getAccount();
        presenter.getRemitPayType();
    }

    /**
     * Restores the screen from a request that already holds values. On a new fragment, paymentMap
     * is still empty at this point, so the pay-type spinner gets an empty list until
     * setUpRemitPayType fills it.
     */
    private void setValueToField(SendMoneyRequestParam sendMoneyRequestParam) {
        if (sendMoneyRequestParam.getAmount() != null) {
            binding.etAmount.setText(String.valueOf(sendMoneyRequestParam.getAmount()));
        }



        if (sendMoneyRequestParam.getPaymentType() != null) {
            Utility.setValueToSpinner(getActivity(), binding.spinnerRemittancePayType, paymentMap.values().toArray(new String[paymentMap.size()]), "0");
            // For a bank deposit, the bank and branch rows are shown with their saved names.
            if(sendMoneyRequestParam.getPaymentType().equalsIgnoreCase("B")) {
                binding.lvBranch.setVisibility(View.VISIBLE);
                binding.tvBank.setText(sendMoneyRequestParam.getBankName());
                binding.tvBranch.setText(sendMoneyRequestParam.getBranchName() != null ? sendMoneyRequestParam.getBranchName() : "");
            }
        } else {
            Utility.setValueToSpinner(getActivity(), binding.spinnerRemittancePayType, paymentMap.values().toArray(new String[paymentMap.size()]), "0");
        }
        if (sendMoneyRequestParam.getGeneralDistrictName() != null) {
            binding.lvSelectDistrict.setVisibility(View.VISIBLE);
            // This check assumes a payment type is saved whenever a district name is, because
            // equalsIgnoreCase is called on it directly.
            if (sendMoneyRequestParam.getPaymentType().equalsIgnoreCase("C")) {

                    binding.tvDistrictName.setText(sendMoneyRequestParam.getGeneralDistrictName());



            }
        }


        if (sendMoneyRequestParam.getGeneralDistrictName() != null) {
            binding.lvSelectDistrict.setVisibility(View.VISIBLE);
            binding.tvDistrictName.setText(sendMoneyRequestParam.getGeneralDistrictName());
            // For cash pickup, the agent and amount rows are shown, addresses for the saved
            // district are requested, and bank, branch and location are cleared from the request.
            // The location is then set again from the address reply in setUpAddress.
            if (sendMoneyRequestParam.getPaymentType().equalsIgnoreCase("C")) {
                if (sendMoneyRequestParam.getGeneralDistrictName() != null) {

                    binding.lvAgent.setVisibility(View.VISIBLE);
                    binding.lvAmount.setVisibility(View.VISIBLE);
                    presenter.getAddress(sendMoneyRequestParam.getGeneralDistrictName());
                } else {
                    binding.lvAgent.setVisibility(View.VISIBLE);
                    binding.lvAmount.setVisibility(View.VISIBLE);
                }
                sendMoneyRequestParam.setBranchName(null);
                sendMoneyRequestParam.setBranchId(null);
                sendMoneyRequestParam.setBankName(null);
                sendMoneyRequestParam.setLocationId(null);

            } else {
                // Any other type shows the branch row with the saved names and reloads both the
                // addresses and the bank list.
                binding.lvBranch.setVisibility(View.VISIBLE);
                binding.tvBank.setText(sendMoneyRequestParam.getBankName() != null ? sendMoneyRequestParam.getBankName() : "");
                binding.tvBranch.setText(sendMoneyRequestParam.getBranchName() != null ? sendMoneyRequestParam.getBranchName() : "");
                presenter.getAddress(sendMoneyRequestParam.getGeneralDistrictName());
                presenter.getRemitBankList();
            }

        }


        // A saved amount triggers a fresh charge request, so the summary and the stored charge
        // follow the restored location.
        if (sendMoneyRequestParam.getAmount() != null)
            getCharge(sendMoneyRequestParam.getAmount());

    }

    /**
     * Every check runs even after one has failed, so several fields can be flagged at once. Each
     * new snackbar replaces the one on screen, so only the last message stays visible.
     */
    @Override
    public boolean isValid() {
        boolean valid = true;
        // The placeholder label "Select" counts as no choice.
        if (Utility.getValueFromSpinner(binding.spinnerRemittancePayType).equalsIgnoreCase("Select")) {
            valid = false;
            showSnackBar("Please , select payment type");
        }
        // Cash pickup needs a district. Every other code needs bank and branch text, including the
        // empty code used before any choice.
        if (remittancePayType.equalsIgnoreCase("C")) {
            if (TextUtils.isEmpty(binding.tvDistrictName.getText())) {
                binding.tilDistrict.setError("Please select district");
                valid =  false;
            }
        } else {
            if (TextUtils.isEmpty(binding.tvBank.getText())) {
                valid = false;
                showSnackBar("Bank is required");
            }
            if (TextUtils.isEmpty(binding.tvBranch.getText())) {
                showSnackBar("Branch is required");
                valid = false;
            }


        }
        // The charge is set only in setUpCharge, so this check fails until the presenter has
        // answered a charge request.
        if (sendMoneyRequestParam.getCharge() == null) {
            showSnackBar("Charge Error, Cannot Proceed");
            valid =  false;
        }
        // A lone "." is rejected before parsing. Otherwise the amount must be at least 100: "99.5"
        // fails and "100" passes.
        if (TextUtils.isEmpty(binding.etAmount.getText()) || ".".contentEquals(binding.etAmount.getText())) {
            binding.tilAmount.setError(" Invalid Amount .");
            valid =  false;
        } else {
            if (Double.parseDouble(binding.etAmount.getText().toString()) < 100) {
                binding.tilAmount.setError("Amount shouldn't be less than 100 .");
                valid = false;
            }
        }

        // Empty text is flagged here a second time with a snackbar, on top of the field error
        // above.
        if (TextUtils.isEmpty(binding.etAmount.getText())) {
            valid = false;
            showSnackBar("Amount is required");
        }

        // This applies only while the branch row is visible. A bank deposit with no bank picked in
        // this session must still carry a branch id in the request. Any other type has its branch
        // id cleared as part of validating.
        if (binding.lvBranch.getVisibility() == View.VISIBLE) {
            if (sendMoneyRequestParam.getPaymentType() == null) {
                valid = false;
                showSnackBar("Payment type is required");
            } else if (sendMoneyRequestParam.getPaymentType().equalsIgnoreCase("B")) {
                if (remitBankLisDetail != null) {
                } else if (sendMoneyRequestParam.getBranchId() == null) {
                    valid = false;
                    showSnackBar("Branch is required");

                }

            }
            else {
                sendMoneyRequestParam.setBranchId(null);
            }
        }

        return valid;
    }

    private void showSnackBar(String error) {
        Snackbar.make(binding.rootLayout, error, Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void setUpRemitBankList(ArrayList<RemitBankLisDetail> banks) {
    }

    @Override
    public void setLocationList(ArrayList<RemitBankLisDetail> locations) {
    }

    /**
     * Reply to presenter.getAddress. For cash pickup, the first entry becomes the default agent,
     * so the list must not be empty in that case. The user can change the agent through the agent
     * picker, whose choice returns as 104.
     */
    @Override
    public void setUpAddress(ArrayList<RemitBankLisDetail> remitLocationMaincriteria) {

        if (remittancePayType.equalsIgnoreCase("C")) {
            binding.lvAgent.setVisibility(View.VISIBLE);
            binding.lvBank.setVisibility(View.GONE);
        } else {
            binding.lvAgent.setVisibility(View.GONE);
            binding.lvBank.setVisibility(View.VISIBLE);

        }
        binding.lvAmount.setVisibility(View.VISIBLE);
        remitLocationLisDetail = remitLocationMaincriteria;

        if (remittancePayType.equalsIgnoreCase("C"))
            setupRemitLocationDetials(remitLocationMaincriteria.get(0));


        binding.tvAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agent picker receives the district name under the "bankName" key.
                startActivityForResult(new Intent(getActivity(), SelectBranchActivity.class).putExtra("from", "agent").putExtra("bankName", sendMoneyRequestParam.getGeneralDistrictName()), 104);
            }
        });

    }
    @Override
    public void setUpRemitPayType(HashMap<String, String> remitPayType) {


        // The map is rebuilt on each reply, so the placeholder stays first and stale types are
        // dropped. The remaining entries follow the HashMap's iteration order.
        paymentMap.clear();
        paymentMap.put("select", "Select");
        paymentMap.putAll(remitPayType);





        // With a saved type, the label for that code is passed to select it. paymentMap.get
        // returns null if the code is not among the keys.
        if (sendMoneyRequestParam.getPaymentType() != null) {
            Utility.setValueToSpinner(getActivity(), binding.spinnerRemittancePayType, paymentMap.values().toArray(new String[paymentMap.size()]), paymentMap.get(sendMoneyRequestParam.getPaymentType()));
        } else {
            Utility.setValueToSpinner(getActivity(), binding.spinnerRemittancePayType, paymentMap.values().toArray(new String[paymentMap.size()]), "0");
        }
    }

    @Override
    public void setUpCharge(RemittanceChargeDetail charge) {

        // Saving the charge here is what lets isValid pass its charge check.
        sendMoneyRequestParam.setCharge(charge.getServiceCharge());
        plotChargeData(charge);


    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetailList) {
        // Only accounts whose mode is not "loan" (case ignored) are offered. The spinner's
        // positions index this list, and onItemSelected relies on that.
        accountDetailArrayList.clear();

        for (AccountDetail details : accountDetailList) {
            if (!details.getAccountMode().equalsIgnoreCase("loan"))
                accountDetailArrayList.add(details);
        }
        TopUpFragment.AccountSpinnerAdapter spinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetailArrayList);
        // A Spinner also reports its first selection after the adapter is set, which normally
        // fills accountDetail with the first listed account without any user action.
        binding.spinnerAccount.setOnItemSelectedListener(this);
        binding.spinnerAccount.setAdapter(spinnerAdapter);


    }

    /**
     * Paying amount is the typed amount plus the service charge, added as decimals. For example,
     * 1000 with a charge of 25 shows "1025.0", as the charge's text has a decimal part.
     */
    private void plotChargeData(RemittanceChargeDetail charge) {
        binding.shadowView.setVisibility(View.VISIBLE);
        binding.tvAmount.setText(binding.etAmount.getText().toString());
        binding.tvCharge.setText(String.valueOf(charge.getServiceCharge()));
        // The summary is shown first and hidden again when the amount is empty or a lone ".",
        // which BigDecimal cannot parse.
        if (!TextUtils.isEmpty(binding.etAmount.getText()) && !".".contentEquals(binding.etAmount.getText())) {
            binding.tvPayingAmount.setText(new BigDecimal(binding.etAmount.getText().toString())
                    .add(new BigDecimal(String.valueOf(charge.getServiceCharge()))).toPlainString());
        } else {
            binding.shadowView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes match the pickers: 101 district, 102 bank, 103 branch and 104 agent. Each
        // branch ignores a cancelled picker, where data or its extra is null.
        if (requestCode == 101) {

            if (data != null && data.getStringExtra("district") != null) {
                binding.lvAgent.setVisibility(View.VISIBLE);
                binding.lvAmount.setVisibility(View.VISIBLE);

                // The district arrives as Gson JSON. Its name is kept both on screen and in the
                // request, where getCharge and setValueToField read it later.
                district = new Gson().fromJson(data.getStringExtra("district"), DistrictListDetails.class);

                binding.tvDistrictName.setText(district.getDistrictName());
                sendMoneyRequestParam.setGeneralDistrictName(district.getDistrictName());

                // Only cash pickup loads addresses for the district. Their reply reaches
                // setUpAddress, which picks the default agent.
                if (remittancePayType.equalsIgnoreCase("C")) {
                    binding.lvAgent.setVisibility(View.VISIBLE);
                    binding.lvBank.setVisibility(View.GONE);
                    binding.lvBranch.setVisibility(View.GONE);
                    presenter.getAddress(district.getDistrictName());
                } else {
                    binding.lvBank.setVisibility(View.GONE);
                    binding.lvBranch.setVisibility(View.GONE);
                    binding.lvAgent.setVisibility(View.GONE);
                }

            }

        } else if (requestCode == 102) {
            if (data != null && data.getStringExtra("bank") != null) {
                remitBankLisDetail = new Gson().fromJson(data.getStringExtra("bank"), RemitBankLisDetail.class);
                binding.tvBank.setText(remitBankLisDetail.getBankName());
                sendMoneyRequestParam.setBankName(remitBankLisDetail.getBankName());
                // getlocationId must hold a decimal number, since Long.parseLong throws
                // NumberFormatException otherwise. The bank name also becomes the location name.
                sendMoneyRequestParam.setLocationId(Long.parseLong(remitBankLisDetail.getlocationId()));
                sendMoneyRequestParam.setLocationName(remitBankLisDetail.getBankName());

                // The branch row opens only for bank deposit. The charge is requested again
                // because it is sent with the new location id.
                if (remittancePayType.equalsIgnoreCase("B"))
                    binding.lvBranch.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(binding.etAmount.getText()))
                    getCharge(binding.etAmount.getText().toString());

            }
        } else if (requestCode == 103) {

            if (data != null && data.getStringExtra("branch") != null) {
                binding.lvAmount.setVisibility(View.VISIBLE);
                remitBranch = new Gson().fromJson(data.getStringExtra("branch"), RemitBankLisDetail.class);
                binding.tvBranch.setText(remitBranch.getBranchName());
                // The branch's id is kept both as text in branchId and as a number in locationId,
                // replacing the bank's id that result 102 set.
                sendMoneyRequestParam.setBranchId(remitBranch.getlocationId());
                sendMoneyRequestParam.setBranchName(remitBranch.getBranchName());
                sendMoneyRequestParam.setLocationId(Long.parseLong(remitBranch.getlocationId()));

                if (!TextUtils.isEmpty(binding.etAmount.getText()))
                    getCharge(binding.etAmount.getText().toString());
            }



        }

        else if (requestCode == 104) {

            if (data != null && data.getStringExtra("agent") != null) {

                // The picked agent replaces the default one set in setUpAddress. This branch does
                // not request a new charge.
                setupRemitLocationDetials(new Gson().fromJson(data.getStringExtra("agent"), RemitBankLisDetail.class));
            }



        }
    }

    /**
     * Applies a chosen location to the request. For cash pickup its id becomes the location id,
     * and for other types the location id is cleared; a null id leaves the request's id unchanged.
     * The name, when present, is shown as the agent and stored.
     */
    private void setupRemitLocationDetials(RemitBankLisDetail remitLocation) {
        String locationId = remitLocation.getlocationId();

        if (locationId != null) {
            if (remittancePayType.equalsIgnoreCase("C")) {

                sendMoneyRequestParam.setLocationId(Long.parseLong(locationId));
            } else {

                sendMoneyRequestParam.setLocationId(null);
            }
        }

        String locationName = remitLocation.getLocationName();
        if (locationName != null) {
            binding.tvAgent.setText(locationName);
            sendMoneyRequestParam.setLocationName(locationName);
        }
    }

    @Override
    public void setUpDistrict(ArrayList<DistrictListDetails> districts) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * This must be called before Proceed is tapped, since the click handler calls the listener
     * directly.
     */
    public void setOnListener(SendMoneyInetractionlistener listener) {
        this.listener = listener;
    }

    @Override
    public void setPresenter(GeneralRemitContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // One dialog is kept until hideProgress dismisses it. Later calls while the field is
        // set show nothing new.
        if (progressDialog == null)

            progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());

    }

    /**
     * Clearing the field lets the next showProgress create a new dialog. An exception from dismiss
     * is only printed.
     */
    @Override
    public void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An exception from building the dialog is printed and not rethrown.
     */
    @Override
    public void showErrorMsg(String title, String errormessage) {

        try {
            Utility.showInfoDialog(getContext(), title, errormessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String sms) {

    }

    @Override
    public void initViews() {
        // Asks for a charge only when the text parses to a number above zero. A lone "." throws
        // NumberFormatException here, which is caught and printed.
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (!TextUtils.isEmpty(s.toString()) && Double.valueOf(s.toString()) > 0) {
                        getCharge(s.toString());
                    }
                }
                catch (NullPointerException | NumberFormatException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.spinnerRemittancePayType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedItemPosition = binding.spinnerRemittancePayType.getSelectedItemPosition();

                String payTypeName = binding.spinnerRemittancePayType.getSelectedItem().toString();

                // Labels are matched with spaces removed and case ignored, so "Bank Deposit" means
                // type B. This branch and the next are the only places that set remittancePayType.
                if (payTypeName.replaceAll(" ","").equalsIgnoreCase("bankdeposit")) {
                    binding.lvSelectDistrict.setVisibility(View.GONE);
                    binding.lvAgent.setVisibility(View.GONE);
                    binding.lvBank.setVisibility(View.VISIBLE);
                    binding.tvDistrictName.setText("");
                    remittancePayType = "B";
                    sendMoneyRequestParam.setPaymentType(remittancePayType);
                    sendMoneyRequestParam.setPaymentTypeTitle("Bank Deposit");
                } else if (binding.spinnerRemittancePayType.getSelectedItem().toString().replaceAll(" ","").equalsIgnoreCase("cashpickup")) {
                    binding.lvBranch.setVisibility(View.GONE);
                    binding.lvSelectDistrict.setVisibility(View.VISIBLE);
                    binding.lvBank.setVisibility(View.GONE);
                    sendMoneyRequestParam.setBranchId(null);
                    if (sendMoneyRequestParam.getGeneralDistrictName() != null) {
                        if (sendMoneyRequestParam.getGeneralDistrictName() != null) {
                            binding.lvAgent.setVisibility(View.VISIBLE);
                            binding.tvDistrictName.setText(sendMoneyRequestParam.getGeneralDistrictName() != null ? sendMoneyRequestParam.getGeneralDistrictName() : "");
                            presenter.getAddress(sendMoneyRequestParam.getGeneralDistrictName());
                        } else {
                            binding.lvAgent.setVisibility(View.GONE);
                        }
                    } else {
                        binding.lvAgent.setVisibility(View.GONE);
                    }
                    remittancePayType = "C";
                    sendMoneyRequestParam.setPaymentType(remittancePayType);
                    sendMoneyRequestParam.setPaymentTypeTitle("Cash Pickup");
                } else

                {
                    // Any other label, such as the placeholder, hides the district, agent and
                    // branch rows but leaves remittancePayType and the request's type as they
                    // were.
                    binding.lvAgent.setVisibility(View.GONE);
                    binding.lvSelectDistrict.setVisibility(View.GONE);
                    binding.lvBranch.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.tvDistrictName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The district choice comes back as request code 101 in onActivityResult.
                startActivityForResult(new Intent(getActivity(), SelectDistrictActivity.class), 101);
            }
        });


        binding.tvDistrictName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the district text clears the required-district error that isValid
                // sets.
                binding.tilDistrict.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Asks the presenter for the service charge on the amount, and the reply arrives in
     * setUpCharge. The location id is sent as text, so String.valueOf turns a null id into "null".
     */
    private void getCharge(String amount) {


        if (remittancePayType.equalsIgnoreCase("C")) {

            presenter.getCharge(amount, remittancePayType, String.valueOf(sendMoneyRequestParam.getLocationId()), sendMoneyRequestParam.getGeneralDistrictName());


        } else {

            // Non cash pickup charges are always requested for the default district
            presenter.getCharge(amount, remittancePayType, String.valueOf(sendMoneyRequestParam.getLocationId()), "Kathmandu");

        }

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired session is handled. The flag is saved in preferences, and closing the
        // dialog shows the lock screen, which needs the host activity to be a BaseActivity.
        if (isExpired) {
            preferences.setTokenExpired(isExpired);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getActivity()).showLockScreen(GeneralDetailsFragment.this.getClass().getSimpleName());
                }
            });
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes accountDetailArrayList, so the adapter must be built from that same
        // list.
        accountDetail = accountDetailArrayList.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
