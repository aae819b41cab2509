/*
 * Shows the bank's contact details and the app version, and turns a tap on each contact row into
 * an outside intent such as the dialer, email, browser or maps. While the view is created, it
 * builds a SuggestionBoxPresenter and asks it for the details for the configured client id. The
 * presenter answers through setUpBankDetails, which caches fresh details as JSON in preferences or
 * falls back to the cached copy, then fills the views through setUpDetails. Click handling reads
 * the TextViews' current text, so each row acts on whatever setUpDetails last wrote there. Several
 * of the view-contract methods are left empty.
 */
package com.nornerix.mbankcore.navigation.contactus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.market.bottomDialog.BottomDialogData;
import com.nornerix.mbankcore.market.bottomDialog.BottomDialogFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.mvp.SuggestionBoxContract;
import com.nornerix.mbankcore.navigation.suggestionbox.mvp.SuggestionBoxPresenter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BankContactFragment extends Fragment implements View.OnClickListener, SuggestionBoxContract.View {

    FragmentTransaction fragmentTransaction;
    LinearLayout phonelayout;
    LinearLayout emaillayout;
    LinearLayout facebooklayout;
    LinearLayout weblayout;
    LinearLayout addresslayout;
    TextView tvphone;
    TextView tvemail;
    TextView tvweb;
    TextView tvaddress;
    TextView tvFacebook;
    TextView tvVersionName;
    TmkSharedPreferences tmkSharedPreferences;
    TextView bankname;
    /**
     * Set only when details are restored from the preferences cache; fresh details are passed
     * straight to setUpDetails without being stored here.
     */
    BankDetails bankDetails;
    SuggestionBoxContract.Presenter presenter;
    Toolbar toolbar;
    DaoSession daoSession;

    /**
     * Set by showProgress and dismissed by hideProgress; it stays null until the first
     * showProgress call.
     */
    CustomProgressDialogFragment customProgressDialogFragment;

    /**
     * Returns a new fragment with an empty argument Bundle attached.
     */
    public static BankContactFragment newInstance(String param1, String param2) {
        BankContactFragment fragment = new BankContactFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_bank_contact, container, false);
        // Every id looked up here must exist in the inflated layout; otherwise findViewById
        // returns null and the setOnClickListener calls below throw.
        phonelayout = view.findViewById(R.id.phonelayout);
        emaillayout = view.findViewById(R.id.emaillayout);
        facebooklayout = view.findViewById(R.id.facebooklayout);
        addresslayout = view.findViewById(R.id.addresslayout);
        weblayout = view.findViewById(R.id.WebLayout);
        tvphone = view.findViewById(R.id.tvphone);
        tvemail = view.findViewById(R.id.tvemail);
        tvaddress = view.findViewById(R.id.tvaddress);
        tvFacebook = view.findViewById(R.id.tvfacebook);
        tvVersionName = view.findViewById(R.id.tv_version_name);
        bankname = view.findViewById(R.id.bankName);

        tvweb = view.findViewById(R.id.tvweb);

        phonelayout.setOnClickListener(this);
        emaillayout.setOnClickListener(this);
        facebooklayout.setOnClickListener(this);
        addresslayout.setOnClickListener(this);
        weblayout.setOnClickListener(this);

        tvVersionName.setText("App Version:-" + Constant.APP_VERSION);

        // The views are bound and the preferences created before the presenter asks for details,
        // because its callback writes into those views and into the preferences.
        this.tmkSharedPreferences=new TmkSharedPreferences(getContext());
        // The cast requires the host activity's Application to be MoboScanApplication, which
        // supplies the database session the presenter needs.
        daoSession=((MoboScanApplication)getActivity().getApplication()).getDaoSession();
        presenter=new SuggestionBoxPresenter(this,tmkSharedPreferences,daoSession);
        presenter.getBankDetails(Constant.CLIENT_ID);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.phonelayout) {

            // several numbers separated by "|", "," or " " are offered in a picker
            String[] phone = tvphone.getText().toString().split("\\|");
            // Split uses a regex and drops trailing empty parts, so "111|222" gives two entries
            // and opens the picker, while "111|" gives one entry and moves on to the comma check.
            if (phone.length != 1) {
                phone = tvphone.getText().toString().split("\\|");
                List<String> numbers = new ArrayList<>();
                for (String s : phone) {
                    numbers.add(s);
                }
                BottomDialogFragment dialogFragment = BottomDialogFragment.getStringInstance("Select phone number", numbers);
                dialogFragment.show(getChildFragmentManager(), "");
                dialogFragment.setOnItemSelectedListener(new BottomDialogFragment.onItemSelected() {
                    @Override
                    public void onItemSelect(BottomDialogData data) {
                        // ACTION_DIAL only opens the dialer with the chosen number filled in; it
                        // does not place the call and needs no call permission.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", data.getHeading(), null)));
                    }
                });
            } else {
                // Tried only when no "|" split the text; "111, 222" gives "111" and " 222", and
                // the leading space is kept in the second entry.
                phone = tvphone.getText().toString().split(",");
                if (phone.length != 1) {
                    phone = tvphone.getText().toString().split(",");
                    List<String> numbers = new ArrayList<>();
                    for (String s : phone) {
                        numbers.add(s);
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
                    // The last separator tried is a single space, so "111 222" gives two entries;
                    // two spaces in a row would produce an empty entry in the list.
                    phone = tvphone.getText().toString().split(" ");
                    if (phone.length != 1) {
                        phone = tvphone.getText().toString().split(" ");
                        List<String> numbers = new ArrayList<>();
                        for (String s : phone) {
                            numbers.add(s);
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
                        // With exactly one part, the whole text is dialled as it stands; if
                        // setUpDetails wrote "" for a missing number, the dialer opens with an
                        // empty number.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", tvphone.getText().toString(), null)));
                    }
                }
            }
        } else if (view.getId() == R.id.emaillayout) {

            // The mailto: scheme together with ACTION_SENDTO limits the handlers to email apps; if
            // none is installed, the exception is caught and the tap does nothing.
            String emailString = "mailto:" + tvemail.getText().toString();
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse(emailString));
            try {
                startActivity(emailIntent);
            } catch (ActivityNotFoundException e) {
            }

        } else if (view.getId() == R.id.facebooklayout) {

            // After setUpDetails this text is never empty, because a missing link is replaced by a
            // default URL; before details arrive it holds the layout's own text.
            Uri uri = Uri.parse(tvFacebook.getText().toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // Any failure to start the browser is caught and shown as a short "Invalid Url" toast.
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Invalid Url", Toast.LENGTH_SHORT).show();
            }


        } else if (view.getId() == R.id.addresslayout) {

            // Opens a fixed maps address; the address text shown in tvaddress is not passed to the
            // intent.
            Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps");
            startActivity(new Intent(Intent.ACTION_VIEW, gmmIntentUri));
        } else if (view.getId() == R.id.WebLayout) {
            // Acts only once a web address has been loaded, and opens that address.
            if (!TextUtils.isEmpty(tvweb.getText())) {

                try {
                    // Any exception from parsing or from starting the activity is caught and shown
                    // as a toast.
                    Uri webPage = Uri.parse(tvweb.getText().toString());
                    startActivity(new Intent(Intent.ACTION_VIEW, webPage));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Invalid url", Toast.LENGTH_SHORT).show();

                    e.printStackTrace();
                }
            }

        }

    }

    public void onButtonPressed(Uri uri) {
    }

    @Override
    public void setUpBankDetails(BankDetails bankDetails) {
        // Fresh details are saved as JSON before they are shown, so a later call with null can
        // fall back to them.
        if (bankDetails!=null) {
            tmkSharedPreferences.setBankDetails(new Gson().toJson(bankDetails));
            setUpDetails(bankDetails);

        }else{
            // fall back to the details cached from an earlier fetch
            if (tmkSharedPreferences.getBankDetails() !=null){
                // TypeToken supplies the runtime type Gson needs to rebuild the BankDetails object
                // from the cached JSON string.
                Type type=new TypeToken<BankDetails>(){}.getType();
                this.bankDetails=new Gson().fromJson(tmkSharedPreferences.getBankDetails(),type);
                setUpDetails(this.bankDetails);
            }else {
                // With neither fresh nor cached details, only the bank name is set, and the other
                // rows keep the text from the layout.
                bankname.setText(R.string.app_name);
            }
        }
    }

    private void setUpDetails(BankDetails bankDetails) {
        // Each missing field gets a default: the name falls back to the app name, and phone, email
        // and address fall back to "".
        bankname.setText(bankDetails.getBankName()!=null?bankDetails.getBankName():getResources().getText(R.string.app_name));
        tvphone.setText(bankDetails.getContactNumber() !=null?bankDetails.getContactNumber():"");
        tvemail.setText(bankDetails.getEmail()!=null?bankDetails.getEmail():"");
        tvaddress.setText(bankDetails.getAddress()!=null?bankDetails.getAddress():"");
        // A null web address hides the row; an empty string still shows it, but the click handler
        // then ignores taps because the text is empty.
        if (bankDetails.getWeb()==null){
            weblayout.setVisibility(View.GONE);
        }else{
            tvweb.setText(bankDetails.getWeb());
            weblayout.setVisibility(View.VISIBLE);
        }
        // A null or empty Facebook link is replaced by the generic Facebook address, so the
        // Facebook row always has a URL to open.
        if (bankDetails.getFacebookUrl()!=null && bankDetails.getFacebookUrl().length()!=0) {
            tvFacebook.setText(bankDetails.getFacebookUrl());
        }else{
            tvFacebook.setText("http://www.facebook.com");
        }
    }

    @Override
    public void setPresenter(SuggestionBoxContract.Presenter presenter) {
        // Replaces the presenter that onCreateView created, if the presenter calls this after
        // construction.
        this.presenter=presenter;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showSuccessSms(String successSms) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public boolean isValid() {
        // Always reports the view as invalid; this screen has no input fields to check.
        return false;
    }

    @Override
    public void showProgress(String title,String message) {
        // The title and message are not used; the host activity must be an AppCompatActivity for
        // the cast to succeed.
        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        customProgressDialogFragment = Utility.showCustomDialog(compatActivity);
    }

    @Override
    public void hideProgress() {
        // The null check makes hideProgress harmless before any showProgress, and
        // dismissAllowingStateLoss avoids an exception when the activity state has already been
        // saved.
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title,String message) {
        Utility.showInfoDialog(getContext(),title,message);
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }
}
