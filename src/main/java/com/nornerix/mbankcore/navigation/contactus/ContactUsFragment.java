/*
 * Shows the bank's contact details and turns each tapped row into an outside action: dialing a
 * number, composing an e-mail, opening a social page, a map pin or a website. onCreateView binds
 * the views, builds a SuggestionBoxPresenter with this fragment as its view and asks it for bank
 * details. setUpBankDetails is the contract method that writes those details into the text views.
 * onClick then reads the text views back, so each action uses whatever text setUpBankDetails last
 * set, or the layout's own text before that.
 */
package com.nornerix.mbankcore.navigation.contactus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.market.bottomDialog.BottomDialogData;
import com.nornerix.mbankcore.market.bottomDialog.BottomDialogFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.mvp.SuggestionBoxContract;
import com.nornerix.mbankcore.navigation.suggestionbox.mvp.SuggestionBoxPresenter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class ContactUsFragment extends Fragment implements View.OnClickListener, SuggestionBoxContract.View {
    LinearLayout addresslayout;
    LinearLayout emaillayout;
    TextView tvaddress;
    LinearLayout facebooklayout;
    TextView tvfacebook;
    TextView tvphonenum;
    LinearLayout phonelayout;
    TextView tvBankName;
    /**
     * The map pin uses these fixed coordinates and label only; the address text shown in tvaddress
     * is never read when building the map link.
     */
    Double myLatitude = 27.698751;
    Double myLongitude = 85.283352;
    String labelLocation = "Example Office";
    TextView tvemail;
    CustomProgressDialogFragment customProgressDialogFragment;
    TmkSharedPreferences tmkSharedPreferences;
    SuggestionBoxContract.Presenter presenter;
    LinearLayout webLayout;
    DaoSession daoSession;

    /**
     * Empty Constructor
     */
    public ContactUsFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty, so no values reach the fragment through it.
     */
    public static ContactUsFragment newInstance() {
        ContactUsFragment fragment = new ContactUsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_contact_us, container, false);

        phonelayout = view.findViewById(R.id.phonelayout);
        tvphonenum = view.findViewById(R.id.tvphone);
        tvemail = view.findViewById(R.id.tvemail);
        emaillayout = view.findViewById(R.id.emaillayout);
        tvfacebook = view.findViewById(R.id.tvfacebook);
        facebooklayout =  view.findViewById(R.id.facebooklayout);
        webLayout = view.findViewById(R.id.WebLayout);
        tvaddress = view.findViewById(R.id.tvaddress);
        addresslayout = view.findViewById(R.id.addresslayout);
        tvBankName = view.findViewById(R.id.bank_name);
        // Preferences and the DAO session must exist before the presenter is built, because it
        // receives both; the cast needs the app's Application to be MoboScanApplication.
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        this.daoSession = ((MoboScanApplication)getActivity().getApplication()).getDaoSession();
        presenter = new SuggestionBoxPresenter(this, tmkSharedPreferences, daoSession);
        // The details are requested with the fixed key "mbank"; the views stay at their layout
        // defaults until setUpBankDetails runs.
        presenter.getBankDetails("mbank");

        // One listener, this fragment, serves every row; onClick tells them apart by view id.
        phonelayout.setOnClickListener(this);
        emaillayout.setOnClickListener(this);
        facebooklayout.setOnClickListener(this);
        addresslayout.setOnClickListener(this);
        webLayout.setOnClickListener(this);
        return view;
    }


    public void onButtonPressed(Uri uri) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The phone row accepts several numbers in one string, tried by separator in a fixed
        // order: "|", then ",", then a space. The first separator that yields more than one piece
        // wins, and the pieces fill a bottom dialog whose chosen heading is dialed.
        if (id == R.id.phonelayout) {

            // Example: "111|222" gives two entries. "111, 222" has no "|", so the comma split
            // gives "111" and " 222"; the leading space stays in the second entry because pieces
            // are not trimmed.
            if (tvphonenum.getText().toString().split("\\|").length != 1) {
                String[] contactNoArray = tvphonenum.getText().toString().split("\\|");
                List<String> numbers = new ArrayList<>();
                for (String contactNo : contactNoArray) {
                    numbers.add(contactNo);
                }

                BottomDialogFragment dialogFragment = BottomDialogFragment.getStringInstance("Select phone number", numbers);
                dialogFragment.show(getChildFragmentManager(), "");
                dialogFragment.setOnItemSelectedListener(new BottomDialogFragment.onItemSelected() {
                    @Override
                    public void onItemSelect(BottomDialogData data) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", data.getHeading(), null)));
                    }
                });

            } else if (tvphonenum.getText().toString().split(",").length != 1) {
                String[] contactNoArray = tvphonenum.getText().toString().split(",");
                List<String> numbers = new ArrayList<>();
                for (String contactNo : contactNoArray) {
                    numbers.add(contactNo);
                }

                BottomDialogFragment dialogFragment = BottomDialogFragment.getStringInstance("Select phone number", numbers);
                dialogFragment.show(getChildFragmentManager(), "");
                dialogFragment.setOnItemSelectedListener(new BottomDialogFragment.onItemSelected() {
                    @Override
                    public void onItemSelect(BottomDialogData data) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", data.getHeading(), null)));
                    }
                });

            } else if (tvphonenum.getText().toString().split(" ").length != 1) {
                String[] contactNoArray = tvphonenum.getText().toString().split(" ");
                List<String> numbers = new ArrayList<>();
                for (String contactNo : contactNoArray) {
                    numbers.add(contactNo);
                }

                BottomDialogFragment dialogFragment = BottomDialogFragment.getStringInstance("Select phone number", numbers);
                dialogFragment.show(getChildFragmentManager(), "");
                dialogFragment.setOnItemSelectedListener(new BottomDialogFragment.onItemSelected() {
                    @Override
                    public void onItemSelect(BottomDialogData data) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", data.getHeading(), null)));
                    }
                });

            } else {
                // A single number, or empty text (split of "" still has length 1), goes straight
                // to the dialer. ACTION_DIAL only opens the dialer with the number filled in; it
                // does not place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",
                        tvphonenum.getText().toString(), null)));

            }

        } else if (id == R.id.emaillayout) {
            // ACTION_SENDTO with a mailto: URI limits the chooser to mail apps; if none is
            // installed the exception is swallowed and the tap does nothing visible.
            String uriText = "mailto:" + tvemail.getText().toString();
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse(uriText));
            try {
                startActivity(emailIntent);
            } catch (ActivityNotFoundException activityNotFoundException) {
                // no app available to send the e-mail
            }
        } else if (id == R.id.facebooklayout) {
            Uri facebookUri;
            // If parsing throws, a fixed page URL is used instead. An unusable link more often
            // fails at startActivity, which the second try turns into an "Invalid url" toast.
            try {
                facebookUri = Uri.parse(tvfacebook.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                facebookUri = Uri.parse("https://www.facebook.com/sample.page");
            }
            Intent facebook = new Intent(Intent.ACTION_VIEW, facebookUri);
            try {
                startActivity(facebook);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Invalid url", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.addresslayout) {
            // The link carries latitude,longitude followed by the label in parentheses, which
            // becomes the pin's name; the iwloc and hl query values are passed through as given.
            String mapUrl = "http://maps.google.com/maps?q=" + myLatitude + "," + myLongitude + "(" + labelLocation + ")&iwloc=A&hl=es";

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl)));

        } else if (id == R.id.WebLayout) {
            // The website row always opens this fixed address; no bank detail changes it.
            Uri weblink = Uri.parse("http://www.contact.example/");
            startActivity(new Intent(Intent.ACTION_VIEW, weblink));
        }

    }

    @Override
    public void setUpBankDetails(BankDetails bankDetails) {
        // Each null field becomes empty text, except the bank name, which falls back to the
        // app_name string so the header is never blank.
        tvBankName.setText(bankDetails.getBankName() != null ? bankDetails.getBankName() : getResources().getText(R.string.app_name));
        tvphonenum.setText(bankDetails.getContactNumber() != null ? bankDetails.getContactNumber() : "");
        tvemail.setText(bankDetails.getEmail() != null ? bankDetails.getEmail() : "");
        tvaddress.setText(bankDetails.getAddress() != null ? bankDetails.getAddress() : "");

        // Both null and empty URLs fall back to the fixed page, so the social row always has a
        // non-empty link to open.
        if (bankDetails.getFacebookUrl() != null && bankDetails.getFacebookUrl().length() != 0){
        tvfacebook.setText(bankDetails.getFacebookUrl());}
        else{
            tvfacebook.setText("http://www.facebook.com/sample.page");
        }

    }

    @Override
    public boolean isValid() {
        // The contact page has no input fields, so it always answers false.
        return false;
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void setPresenter(SuggestionBoxContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String progresstitle, String progressMessage) {
        try {
            // Only the newest dialog is kept in the field; a failure to show it, for example when
            // the activity is not an AppCompatActivity, is just logged.
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideProgress() {
        // Dismissing with state loss allowed avoids an exception when this runs after the activity
        // has saved its state.
        if (customProgressDialogFragment != null)
            customProgressDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void showErrorMsg(String titletxt, String contenttxt) {
        try {
            Utility.showInfoDialog(getContext(), titletxt, contenttxt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void clearFields() {

    }

}
