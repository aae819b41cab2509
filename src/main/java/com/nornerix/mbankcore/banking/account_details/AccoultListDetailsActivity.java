/*
 * Shows the customer's profile and account list, using a presenter that fetches the details.
 * onCreate binds the views, builds the presenter and shows either the saved profile image or a
 * default avatar. Each onResume asks the presenter for customer details again.
 * onAccountDetailsFetchSuccess fills in the text fields, saves the bank name to preferences for
 * the account adapter, and swaps in a fragment that lists the accounts. The progress dialog is
 * kept as one nullable reference, so showProgress and hideProgress must be called in pairs.
 */
package com.nornerix.mbankcore.banking.account_details;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;
import com.nornerix.mbankcore.profile.mvp.AccountDetailsInteract;
import com.nornerix.mbankcore.profile.mvp.AccountDetailsPresenterImpl;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

public class AccoultListDetailsActivity extends BaseActivity implements AccountDetailsInteract.View {
    TextView tvUsername, tvEmail, tvNumber, tvAddress, tvaccount, tv_bank_name, tv_office_type;
    Toolbar toolbar;
    AccountDetailsInteract.Presenter presenter;
    private DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    CustomProgressDialogFragment customProgressDialogFragment;
    ImageView imageProfile, ivImageEdit;
    /**
     * A second preferences instance, used only to write the bank name after a fetch; the adapter
     * later reads it when building its share text.
     */
    TmkSharedPreferences sharedPreferences;
    private Uri mImageUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accoult_list_details);
        toolbar = findViewById(R.id.toolbar);
        sharedPreferences = new TmkSharedPreferences(getApplicationContext());

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Account Info");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvUsername = findViewById(R.id.tvname);
        tvEmail = findViewById(R.id.tvemail);
        tvNumber = findViewById(R.id.tvphone);
        tvAddress = findViewById(R.id.tvaddress);
        tvaccount = findViewById(R.id.tvaccount);
        ivImageEdit = findViewById(R.id.iv_camera);
        imageProfile = findViewById(R.id.imageProfile);
        tv_bank_name = findViewById(R.id.tv_bank_name);
        tv_office_type = findViewById(R.id.tv_office_type);
        // The cast needs the running application to be a MoboScanApplication, which provides the
        // shared database session for the presenter.
        daoSession = ((MoboScanApplication) getApplication().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        // The presenter registers itself through setPresenter
        new AccountDetailsPresenterImpl(daoSession, tmkSharedPreferences, this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The stored value is the JSON of the last profile image upload response; when nothing is
        // stored, the default avatar drawable is loaded instead.
        if (tmkSharedPreferences.getProfileImageDetails() != null) {
            Gson gson = new Gson();
            ProfileImageUploadResponse profileImageUploadResponse = gson
                    .fromJson(tmkSharedPreferences.getProfileImageDetails(),
                            ProfileImageUploadResponse.class);
            loadProfileImage(profileImageUploadResponse);
        } else {
            try {
                Glide.with(this)
                        .load(R.drawable.avater)
                        .circleCrop()
                        .error(R.drawable.avater)
                        .placeholder(R.drawable.avater)
                        .into(imageProfile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {


    }

    private void loadProfileImage(ProfileImageUploadResponse profileImageUploadResponse) {

        try {
            Glide.with(this)
                    .load(NetworkUtil.BASE_URL + profileImageUploadResponse.getDetail())
                    .circleCrop()
                    .error(R.drawable.avater)
                    .placeholder(R.drawable.avater)
                    .into(imageProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The details are fetched again on every resume, so the screen is refreshed on return from
        // another screen. The presenter is already set at this point because its constructor ran
        // in onCreate.
        presenter.getCustomerDetails();
    }

    @Override
    public void setPresenter(AccountDetailsInteract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // Creates a dialog only when none is showing, so repeated progress calls do not stack
        // dialogs.
        if (customProgressDialogFragment == null) {
            customProgressDialogFragment = Utility.showCustomDialog(this);
        }
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            // dismissAllowingStateLoss lets the dismissal go ahead even after the activity has
            // saved its state. Clearing the reference lets the next showProgress create a new
            // dialog.
            customProgressDialogFragment.dismissAllowingStateLoss();
            customProgressDialogFragment = null;
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        Utility.showInfoDialog(this, title, msg);
    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void onProfileImageUploadSuccess(ProfileImageUploadResponse profileImageUploadResponse) {


    }

    @Override
    public void onAccountDetailsFetchSuccess(Details details) {
        tv_bank_name.setText((details.getBank() != null) ? details.getBank() : "");
        // An empty string is stored when the bank is null, and the adapter then falls back to its
        // bank_name_new string.
        sharedPreferences.setBankName((details.getBank() != null) ? details.getBank() : "");
        tv_office_type.setText((details.getBankBranch() != null) ? details.getBankBranch() : "");
        tvUsername.setText(String.format(getString(R.string.hello_1_s), details.getFullName()));
        // The email row is hidden rather than left blank when the email is null or empty. The
        // phone row below follows the same rule.
        if (details.getEmail() != null && !TextUtils.isEmpty(details.getEmail())) {
            tvEmail.setText(!TextUtils.isEmpty(details.getEmail()) ? String.format(getString(R.string.hello_1_s), details.getEmail()) : "");
            tvEmail.setVisibility(View.VISIBLE);
        } else {
            tvEmail.setVisibility(View.GONE);
        }
        if (details.getMobileNumber() != null && !TextUtils.isEmpty(details.getMobileNumber())) {
            tvNumber.setText(String.format(getString(R.string.hello_1_s), details.getMobileNumber()));
            tvNumber.setVisibility(View.VISIBLE);
        } else {
            tvNumber.setVisibility(View.GONE);
        }

        // Joins the two address lines with a comma, e.g. "Main St" and "Ward 5" give "Main St,Ward
        // 5". If only line two is present it is used alone, and an empty line two adds nothing.
        String address = "";
        if (details.getAddressOne() != null)
            address = address + details.getAddressOne();
        if (details.getAddressTwo() != null) {
            if (TextUtils.isEmpty(address)) {
                address = details.getAddressTwo();
            } else if (!TextUtils.isEmpty(details.getAddressTwo()))
                address = address + "," + details.getAddressTwo();
        }
        tvAddress.setText(address);

        try {
            if (details.getAccountDetail() != null) {
                // The account list goes through fragment arguments as JSON, and the fragment
                // parses it back in onCreate. replace swaps in a new fragment on each fetch
                // instead of stacking one per resume.
                AccoultListAndDetailsFragment accountListFragment = AccoultListAndDetailsFragment.newInstance(new Gson().toJson(details.getAccountDetail()));
                getSupportFragmentManager().beginTransaction().replace(R.id.container, accountListFragment).commit();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
