/*
 * Collects the sender's details for the send-money flow. A SendMoneyRequestParam arrives as JSON
 * in the fragment arguments, is decoded in onCreate and copied into the form in onCreateView. Once
 * the view exists, the presenter is asked to set up listeners and fetch customer details, which
 * replace the form contents when they are delivered to onAccountDetailsFetchSuccess. The phone
 * number can come from typing, a contacts autocomplete or the contact picker, and the city comes
 * from a picker activity. On proceed, the fields are checked and written back into the same
 * request object, which then goes to the listener for the receiver step.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.senderdetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentSenderDetailsBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CityDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.remittance.selectCity.SelectCityActivity;
import com.nornerix.mbankcore.remittance.send_money.fragments.senderdetails.mvp.SenderDetailsContract;
import com.nornerix.mbankcore.remittance.send_money.fragments.senderdetails.mvp.SenderDetailsPresenter;
import com.nornerix.mbankcore.remittance.send_money.listeners.SendMoneyInetractionlistener;
import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Patterns;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SenderDetailsFragment extends Fragment implements SenderDetailsContract.View, AdapterView.OnItemSelectedListener {
    FragmentSenderDetailsBinding fragmentSenderDetailsBinding;
    SenderDetailsContract.Presenter presenter;
    /**
     * Must be set through setOnListener before the previous or proceed button is tapped, because
     * both clicks call it directly.
     */
    SendMoneyInetractionlistener listener;
    /**
     * The request object shared across the flow: it is decoded from the arguments, shown in the
     * form, updated on proceed and passed to the listener in both directions.
     */
    SendMoneyRequestParam sendMoneyRequestParam;
    DaoSession daoSession;
    TmkSharedPreferences preferences;
    ArrayList<AccountDetail> accountDetailArrayList = new ArrayList<>();
    AccountDetail accountDetail;
    Map<String, String> citizenIdTypeMap = new LinkedHashMap<>();
    /**
     * Holds the last city chosen in SelectCityActivity; only its name is written into the form.
     */
    CityDetail cityDetail;
    private SimpleAdapter adapter;

    /**
     * The arguments hold only JSON text, and onCreate decodes it with Gson under the same "data"
     * key, so the fragment works on its own copy of the request, not the caller's object.
     */
    public static SenderDetailsFragment newInstance(SendMoneyRequestParam data) {
        SenderDetailsFragment fragment = new SenderDetailsFragment();
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(data));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sendMoneyRequestParam = new Gson().fromJson(getArguments().getString("data"), SendMoneyRequestParam.class);
            Log.e("data", new Gson().toJson(sendMoneyRequestParam));
        }
        // The application object must be a MoboScanApplication, as this cast assumes; it supplies
        // the database session.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The presenter object is not stored here; the presenter field is filled only when
        // setPresenter is called on this fragment.
        new SenderDetailsPresenter(daoSession, preferences, this, getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentSenderDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sender_details, container, false);
        // Copies any values the incoming request already holds; with no arguments the request
        // stays null and the form starts empty.
        if (sendMoneyRequestParam != null) {
            setSenderDetails(sendMoneyRequestParam);

        }
        setApdapterToPhoneView();

        fragmentSenderDetailsBinding.btnPickContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContactsPicked(v);
            }
        });

        fragmentSenderDetailsBinding.asPrevBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the "general" step with the request unchanged, because edits on
                // this screen are copied into it only on proceed.
                listener.onPrevClick("general", sendMoneyRequestParam);

            }
        });


        fragmentSenderDetailsBinding.asProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The form is written into the request only when the check passes; on failure the
                // field errors set by isValid stay visible and the flow does not move on.
                if (isValid()) {
                    sendMoneyRequestParam.setSenderName(fragmentSenderDetailsBinding.etSenderName.getText().toString());
                    // isValid only checks that this field is non-empty; the text is parsed as a
                    // long, so "012345" is stored as 12345L and any leading zero is lost.
                    sendMoneyRequestParam.setSenderContact(Long.parseLong(fragmentSenderDetailsBinding.etMobileNumber.getText().toString()));
                    sendMoneyRequestParam.setSenderIdNo(fragmentSenderDetailsBinding.etSenderId.getText().toString());
                    sendMoneyRequestParam.setSenderAddress(fragmentSenderDetailsBinding.etSenderAddress.getText().toString());
                    sendMoneyRequestParam.setSenderCity(fragmentSenderDetailsBinding.etSenderCity.getText().toString());
                    // The ID type is read from the field's text, not from a selected item
                    // position.
                    sendMoneyRequestParam.setSenderIdType(fragmentSenderDetailsBinding.spinnerSenderIdType.getText().toString());

                    // The "receiver" key names the next step, and the same request object now
                    // carries every sender value set above.
                    listener.onNextClick("receiver", sendMoneyRequestParam);
                }
            }
        });
        return fragmentSenderDetailsBinding.getRoot();
    }

    private void setApdapterToPhoneView() {
        // Each contact is a map with "Name" and "Phone" keys, and the adapter binds these, in that
        // order, to the two text views of each suggestion row.
        ArrayList<Map<String, String>> contactList = Utility.getContactList(getActivity());

        adapter = new SimpleAdapter(getActivity(), contactList,
                R.layout.row_autocomplete_view, new String[]{"Name", "Phone"},
                new int[]{R.id.ccontName, R.id.ccontNo});
        fragmentSenderDetailsBinding.etMobileNumber.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        fragmentSenderDetailsBinding.etMobileNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked suggestion is the contact map itself, so the number is read back
                // from its "Phone" entry.
                String phoneNumber = (String) ((Map) parent.getItemAtPosition(position)).get("Phone");
                // The number goes through Utility.deleteCountry before the check, and that same
                // result is what goes into the field; if it fits neither accepted pattern, the
                // field is cleared and a dialog asks for a valid number.
                if (validateNcellNumber(Utility.deleteCountry(phoneNumber))) {
                    fragmentSenderDetailsBinding.etMobileNumber.setText(Utility.deleteCountry(phoneNumber));
                } else {
                    fragmentSenderDetailsBinding.etMobileNumber.setText("");
                    Utility.showInfoDialog(getContext(), "", "Please Select Valid Number");
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the binding already exists; both calls go to the presenter,
        // which therefore must have been set through setPresenter.
        presenter.initViews();
        presenter.getCustomerDetails();

    }


    private void setSenderDetails(SendMoneyRequestParam sendMoneyRequestParams) {
        // Each field is written only when the request holds a value, so a null leaves that field's
        // layout text in place.
        if (sendMoneyRequestParams.getSenderName() != null) {
            fragmentSenderDetailsBinding.etSenderName.setText(sendMoneyRequestParams.getSenderName());
        }
        if (sendMoneyRequestParams.getSenderAddress() != null) {
            fragmentSenderDetailsBinding.etSenderAddress.setText(sendMoneyRequestParams.getSenderAddress());
        }
        if (sendMoneyRequestParams.getSenderContact() != null) {
            // The contact is stored as a number and is turned back into text here, so 12345L shows
            // as "12345".
            fragmentSenderDetailsBinding.etMobileNumber.setText(String.valueOf(sendMoneyRequestParams.getSenderContact()));
        }

        if (sendMoneyRequestParams.getSenderIdType() != null) {
            fragmentSenderDetailsBinding.spinnerSenderIdType.setText(sendMoneyRequestParams.getSenderIdType() != null
                    ? sendMoneyRequestParams.getSenderIdType() : "");

        }

        if (sendMoneyRequestParams.getSenderIdNo() != null) {
            fragmentSenderDetailsBinding.etSenderId.setText(sendMoneyRequestParams.getSenderIdNo() != null
                    ? sendMoneyRequestParams.getSenderIdNo() : "");

        }

        if (sendMoneyRequestParams.getSenderCity() != null) {
            fragmentSenderDetailsBinding.etSenderCity.setText(sendMoneyRequestParams.getSenderCity());
        }
    }

    public void setOnListener(SendMoneyInetractionlistener listener) {
        this.listener = listener;
    }


    @Override
    public void setPresenter(SenderDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        // Any exception raised while showing the dialog is caught and printed, so it does not
        // reach callers such as isValid.
        try {

            Utility.showInfoDialog(getContext(), title, msg);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initViews() {
        // Each watcher clears its own field's error as soon as that field's text changes, so an
        // error set by isValid lasts only until the user edits the field.
        fragmentSenderDetailsBinding.etSenderCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fragmentSenderDetailsBinding.tilSenderCity.setError("");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fragmentSenderDetailsBinding.etSenderId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fragmentSenderDetailsBinding.tilSenderId.setError("");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fragmentSenderDetailsBinding.etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The mobile field shows its error in a separate text view, so the error is hidden
                // rather than cleared.
                fragmentSenderDetailsBinding.tvNumberError.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fragmentSenderDetailsBinding.etSenderAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fragmentSenderDetailsBinding.tilSenderAddress.setError("");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fragmentSenderDetailsBinding.etSenderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fragmentSenderDetailsBinding.tilSenderName.setError("");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Tapping the city field opens SelectCityActivity, and its choice comes back to
        // onActivityResult under CITY_PICKER_REQUEST.
        fragmentSenderDetailsBinding.etSenderCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SelectCityActivity.class);
                startActivityForResult(intent, Constant.CITY_PICKER_REQUEST);

            }
        });

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public boolean isValid() {
        // Starts true and turns false on any empty required field.
        boolean valid = true;

        // Every check runs even after one fails, so all empty fields get their errors in one pass;
        // for example, with name and city empty, both layouts show errors and false is returned.
        if (TextUtils.isEmpty(fragmentSenderDetailsBinding.etSenderName
                .getText())) {
            fragmentSenderDetailsBinding.tilSenderName.setError("Sender name required");
            valid = false;
        }
        if (TextUtils.isEmpty(fragmentSenderDetailsBinding.etMobileNumber
                .getText())) {
            fragmentSenderDetailsBinding.tvNumberError.setVisibility(View.VISIBLE);
            fragmentSenderDetailsBinding.tvNumberError.setText("Sender contact number required");
            valid = false;
        }

        // An empty ID type and an empty ID number both set the error on the sender ID layout and
        // both open a dialog, so if both are empty the dialog is shown twice.
        if (TextUtils.isEmpty(fragmentSenderDetailsBinding.spinnerSenderIdType.getText().toString())) {
            fragmentSenderDetailsBinding.tilSenderId.setError("Please verify your KYC before proceeding");
            showErrorMsg("Sorry", "Please verify your KYC before proceeding");
            valid = false;
        }

        if (TextUtils.isEmpty(fragmentSenderDetailsBinding.etSenderId.getText())) {
            fragmentSenderDetailsBinding.tilSenderId.setError("Please verify your KYC before proceeding");
            showErrorMsg("Sorry", "Please verify your KYC before proceeding");

            valid = false;
        }

        if (TextUtils.isEmpty(fragmentSenderDetailsBinding.etSenderAddress
                .getText())) {
            fragmentSenderDetailsBinding.tilSenderAddress.setError("Sender Address required");
            valid = false;
        }

        if (TextUtils.isEmpty(fragmentSenderDetailsBinding.etSenderCity
                .getText())) {
            fragmentSenderDetailsBinding.tilSenderCity.setError("Sender city required");
            valid = false;
        }


        return valid;
    }

    @Override
    public void onAccountDetailsFetchSuccess(Details details) {
        // A null result leaves the form as it is; a non-null one replaces every field.
        if (details != null) {
            populateSenderDetails(details);
        }

    }

    @Override
    public void onCitiesFetched(ArrayList<CityDetail> list) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void showSuccessSms(String responseMsg) {

    }

    /**
     * Unlike setSenderDetails, this turns null values into empty text, so a value restored from
     * the request is overwritten even when the fetched detail is missing.
     */
    private void populateSenderDetails(Details details) {
        fragmentSenderDetailsBinding.etSenderName.setText(details.getFullName() != null ? details.getFullName() : "");
        fragmentSenderDetailsBinding.etMobileNumber.setText(details.getMobileNumber()!= null ? details.getMobileNumber() : "");
        fragmentSenderDetailsBinding.etSenderAddress.setText(details.getAddressOne()!= null ? details.getAddressOne() : "");
        fragmentSenderDetailsBinding.etSenderCity.setText(details.getCity() != null ? details.getCity() : "");
        fragmentSenderDetailsBinding.spinnerSenderIdType.setText(details.getIDType() != null ? details.getIDType(): "");
        fragmentSenderDetailsBinding.etSenderId.setText(details.getIDNumber() != null ? details.getIDNumber() : "");
    }

    private void showSnackBar(String message) {
        Snackbar.make((fragmentSenderDetailsBinding.rootLayout), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Opens the phone-contact picker. The chosen number comes back to onActivityResult under
     * request code CONTACT_PICKER_REQUEST.
     */
    public void onContactsPicked(View view) {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(contactPickerIntent, Constant.CONTACT_PICKER_REQUEST);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // The switch is on the result code, so any result other than RESULT_OK, such as a
        // cancelled picker, is ignored for both request codes.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (reqCode == Constant.CONTACT_PICKER_REQUEST) {
                    // A picked contact follows the same deleteCountry-and-validate path as an
                    // autocomplete choice, so both sources obey one rule.
                    String phoneNumber = Utility.contactPicked(data, getActivity());
                    if (validateNcellNumber(Utility.deleteCountry(phoneNumber))) {
                        fragmentSenderDetailsBinding.etMobileNumber.setText(Utility.deleteCountry(phoneNumber));
                    } else {
                        fragmentSenderDetailsBinding.etMobileNumber.setText("");
                        Utility.showInfoDialog(getContext(), "", "Please Select Valid Number");
                    }
                } else if (reqCode == Constant.CITY_PICKER_REQUEST) {
                    // The city comes back as JSON under the "cities" extra; a missing intent or
                    // extra leaves the current city and field unchanged.
                    if (data != null && data.getStringExtra("cities") != null) {
                        cityDetail = new Gson().fromJson(data.getStringExtra("cities"), CityDetail.class);
                        fragmentSenderDetailsBinding.etSenderCity.setText(cityDetail.getName());
                    }
                }
        }
    }

    /**
     * Accepts a number only when the whole string matches either the mobile pattern or the
     * landline pattern, because matches() requires a full match, not a substring. Both patterns
     * are compiled again on each call.
     */
    private Boolean validateNcellNumber(String number) {

        Pattern pattern = Pattern.compile(Patterns.MOBILE);
        Matcher matcher = pattern.matcher(number);

        Pattern telephonePatter = Pattern.compile(Patterns.NTLANDLINE);
        Matcher telephoneMatcher = telephonePatter.matcher(number);

        return matcher.matches() || telephoneMatcher.matches();
    }
}
