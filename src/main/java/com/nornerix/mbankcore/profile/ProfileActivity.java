/*
 * Shows the customer's profile and lets them replace the profile picture. onCreate wires the
 * views, builds the presenter with the DAO session and preferences, and shows either the image
 * saved in preferences or a default avatar. Each onResume asks the presenter for customer details,
 * which come back in onAccountDetailsFetchSuccess to fill the text views and embed an account
 * fragment. Tapping the camera icon requests permissions and opens the cropper. onActivityResult
 * hands the cropped file path to the presenter, and its upload-success callback reloads the
 * picture from the server URL.
 */
package com.nornerix.mbankcore.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.account_details.AccoultListAndDetailsFragment;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;
import com.nornerix.mbankcore.profile.mvp.AccountDetailsInteract;
import com.nornerix.mbankcore.profile.mvp.AccountDetailsPresenterImpl;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.List;

public class ProfileActivity extends BaseActivity implements AccountDetailsInteract.View {

    TmkSharedPreferences tmkSharedPreferences;
    /**
     * Assigned through setPresenter while the presenter is constructed in onCreate. onResume and
     * onActivityResult dereference it, so that construction must stay ahead of both.
     */
    AccountDetailsInteract.Presenter presenter;
    /**
     * Non-null only while a progress dialog is showing; showProgress and hideProgress use it to
     * keep at most one dialog open.
     */
    CustomProgressDialogFragment customProgressDialogFragment;
    TextView tvUsername;

    TextView tvfirstname;

    TextView tvlastname;

    TextView tvEmail;

    TextView tvNumber;

    TextView tvlandline;

    TextView tvaccount;

    TextView tvAddress;

    ImageView ivImageEdit;

    AppCompatImageView imageProfile;




    /**
     * Taken from the application in onCreate and passed to the presenter; also read directly for
     * the stored account rows.
     */
    private DaoSession daoSession;



    Toolbar toolbar;

    TextView topBarText;
    ImageButton topBarBack;
    ImageButton imageButtonNotice;
    private Uri mImageUri;
    Bitmap thumb_bitmap = null;
    File thumb_filePath;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        toolbar=findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setTitle("Profile");

        tvUsername = findViewById(R.id.tvname);
        tvEmail = findViewById(R.id.tvemail);
        tvNumber = findViewById(R.id.tvphone);
        tvAddress = findViewById(R.id.tvaddress);
        tvlandline = findViewById(R.id.tvlandline);
        tvfirstname = findViewById(R.id.tvfirstname);
        tvlastname = findViewById(R.id.tvlastname);
        tvaccount = findViewById(R.id.tvaccount);
        ivImageEdit = findViewById(R.id.iv_camera);
        imageProfile = findViewById(R.id.imageProfile);
        // Assumes the application context is a MoboScanApplication; any other type makes the cast
        // throw.
        daoSession = ((MoboScanApplication) this.getApplication().getApplicationContext()).getDaoSession();

        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());

        // The presenter registers itself through setPresenter
        new AccountDetailsPresenterImpl(daoSession,tmkSharedPreferences, this);



        // The toolbar's up arrow simply finishes this activity rather than navigating to a
        // declared parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivImageEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three permissions are requested together under request code 123. selectImage
                // runs only from onSuccess, so the cropper never opens without the grant.
                new RequestPermissionHandler().requestPermission(ProfileActivity.this, new
                        String[]{android.Manifest.permission.CAMERA, android
                        .Manifest.permission.WRITE_EXTERNAL_STORAGE, android
                        .Manifest.permission.READ_EXTERNAL_STORAGE}, 123, new RequestPermissionHandler.RequestPermissionListener() {
                    @Override
                    public void onSuccess() {
                        selectImage();
                    }
                    @Override
                    public void onFailed() {
                        Toast.makeText(ProfileActivity.this, "request permission failed",Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

        // A cached upload response is stored as JSON; it is parsed back with Gson and loaded from
        // the server. When nothing is cached, the bundled avatar is shown circle-cropped instead.
        if(tmkSharedPreferences.getProfileImageDetails()!=null){
            Gson gson = new Gson();
            loadProfileImage(gson.fromJson(tmkSharedPreferences.getProfileImageDetails(),ProfileImageUploadResponse.class));
        }else {
            try {
                Glide.with(this)
                        .load(R.drawable.avater)
                        .circleCrop()
                        .error(R.drawable.avater)
                        .placeholder(R.drawable.avater)
                        .into(imageProfile);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void selectImage() {
        // Called before the cropper is launched, so it takes effect before control leaves this
        // activity.
        setGettingResult(true);
       CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       // Only cropper results are handled. A cancelled crop matches neither branch and is dropped
       // silently.
       if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
           CropImage.ActivityResult result = CropImage.getActivityResult(data);
           if (resultCode == RESULT_OK) {
               thumb_bitmap = null;
               mImageUri = result.getUri();

               // The URI's path is turned into a file path string for presenter.sendImage. The
               // upload result comes back through onProfileImageUploadSuccess.
               thumb_filePath = new File(mImageUri.getPath());
               presenter.sendImage(thumb_filePath.getPath());
           } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
               Toast.makeText(getApplicationContext(),"Error in choosing image.",Toast.LENGTH_LONG).show();
           }
       }
    }


    /**
     * The views and toolbar are already set up in onCreate, so these interface hooks are left
     * empty.
     */
    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void setPresenter(AccountDetailsInteract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Title and message are ignored. A second call while a dialog is up does nothing.
        if (customProgressDialogFragment==null) customProgressDialogFragment = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment!=null) {
            // Dismissing with state loss allowed avoids an exception if this runs after the state
            // is saved. Nulling the field lets the next showProgress build a fresh dialog.
            customProgressDialogFragment.dismissAllowingStateLoss();
            customProgressDialogFragment = null;
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            Utility.showInfoDialog(this, title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the cropper or lock screen, so the details
        // are refetched each time.
        presenter.getCustomerDetails();
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // isExpired is not consulted; both cases go to the lock screen with the simple class name
        // "ProfileActivity".
        showLockScreen(getClass().getSimpleName());
    }

    @Override
    public void onAccountDetailsFetchSuccess(Details details) {
        tvUsername.setText(String.format(getString(R.string.hello_1_s), details.getFullName()));
        tvfirstname.setText(String.format(getString(R.string.hello_1_s), details.getFirstName()));
        tvlastname.setText(String.format(getString(R.string.hello_1_s), details.getLastName()));
        if(details.getEmail()!=null)
        tvEmail.setText(String.format(getString(R.string.hello_1_s), details.getEmail()));
        else
            tvEmail.setVisibility(View.GONE);
        tvNumber.setText(String.format(getString(R.string.hello_1_s), details.getMobileNumber()));
        // Joins the two address lines with a comma only when both are present. "A" and "B" give
        // "A,B"; null and "B" give "B"; "A" and "" give "A".
        String address = "";
        if(details.getAddressOne()!=null){
            address+=details.getAddressOne();
        }
        if(details.getAddressTwo()!=null){
            if(TextUtils.isEmpty(address)){
                address = details.getAddressTwo();
            }else {
                if(!TextUtils.isEmpty(details.getAddressTwo()))
                address+=","+details.getAddressTwo();
            }
        }
        tvAddress.setText(address);

        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();
        // Requires at least one stored account row; with an empty table, get(0) throws.
        AccountDetail firstAccount = accountDetails.get(0);

        tvaccount.setText(String.format(getString(R.string.hello_1_s), firstAccount.getAccountNumber()));

        // replace swaps out any earlier account fragment, since this callback runs after every
        // resume. commitAllowingStateLoss avoids the exception commit would throw if the callback
        // lands after state is saved.
        if (details.getAccountDetail() != null) {
            AccoultListAndDetailsFragment accoultListAndDetailsFragment = AccoultListAndDetailsFragment.newInstance(new Gson().toJson(details.getAccountDetail()));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, accoultListAndDetailsFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onProfileImageUploadSuccess(ProfileImageUploadResponse profileImageUploadResponse) {
        showToastMessage("Profile Image Uploaed Success");
         loadProfileImage(profileImageUploadResponse);
    }

    /**
     * The URL is BASE_URL with the response detail appended directly and no separator added, so
     * any slash must already be in one of them. A failed load falls back to the avatar drawable.
     */
    private void loadProfileImage(ProfileImageUploadResponse profileImageUploadResponse) {
        try {
            Glide.with(this)
                    .load(NetworkUtil.BASE_URL+profileImageUploadResponse.getDetail())
                    .circleCrop()
                    .error(R.drawable.avater)
                    .placeholder(R.drawable.avater)
                    .into(imageProfile);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showToastMessage(String message) {
        Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
    }
}
