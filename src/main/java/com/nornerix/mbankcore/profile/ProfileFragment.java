/*
 * Fragment form of the profile screen, filled from the local database instead of through a
 * presenter. onCreateView reads the first stored customer row and first account row, formats them
 * into the same layout as the activity, and wires the camera icon to a permission request and then
 * the cropper. The cropper's result returns to onActivityResult, which compresses the cropped file
 * into a thumbnail and shows the image in the profile view. Nothing here uploads the image.
 */
package com.nornerix.mbankcore.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ProfileFragment extends Fragment {


    Bundle bundle;
    TextView tvUsername;
    TextView tvEmail;
    TextView tvNumber;
    TextView tvAddress;
    TextView tvlandline;
    TextView tvfirstname;
    TextView tvlastname;
    TextView tvaccount;
    ImageView ivImageEdit;
    ImageView imageProfile;

    Toolbar toolbar;

    private Uri mImageUri;
    /**
     * Holds the latest compressed thumbnail. It is reset to null before each attempt, so a failed
     * compression leaves it null.
     */
    Bitmap thumb_bitmap = null;
    int PERMISSION_ALL = 1;
    private DaoSession daoSession;

    public ProfileFragment() {

    }

    /**
     * Both parameters are ignored and the arguments bundle stays empty.
     */
    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.activity_profile, container, false);

        tvUsername = view.findViewById(R.id.tvname);
        tvEmail = view.findViewById(R.id.tvemail);
        tvNumber = view.findViewById(R.id.tvphone);
        tvAddress = view.findViewById(R.id.tvaddress);
        tvlandline = view.findViewById(R.id.tvlandline);
        tvfirstname = view.findViewById(R.id.tvfirstname);
        tvlastname = view.findViewById(R.id.tvlastname);
        tvaccount = view.findViewById(R.id.tvaccount);
        ivImageEdit = view.findViewById(R.id.iv_camera);
        imageProfile = view.findViewById(R.id.imageProfile);
        // Assumes the fragment is attached, so getContext is non-null, and that the application is
        // a MoboScanApplication.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // The read is synchronous. get(0) needs at least one stored customer row and throws on an
        // empty table, and the same holds for the account row below.
        List<CustomerDetail2> customerDetails = daoSession.getCustomerDetail2Dao().loadAll();
        CustomerDetail2 customerDetail2 = customerDetails.get(0);

        tvUsername.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getFullName()));
        tvfirstname.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getFirstName()));
        tvlastname.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getLastName()));
        // A null email yields empty text, but the view stays visible.
        tvEmail.setText(customerDetail2.getEmail()!=null?String.format(getString(R.string.hello_1_s), customerDetail2.getEmail()):"");
        tvNumber.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getMobileNumber()));
        tvlandline.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getLandline()));
        // The separator ",\t" is always inserted, whether or not the parts are null. "A" with null
        // gives "A,\t", and both null give just ",\t" before the template is applied.
        String address = String.format(getString(R.string.hello_1_s), (customerDetail2.getAddressOne()!=null?customerDetail2.getAddressOne():"")+",\t"+(customerDetail2.getAddressTwo()!=null?customerDetail2.getAddressTwo():""));
        tvAddress.setText(address);

        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();
        AccountDetail firstAccount = accountDetails.get(0);

        tvaccount.setText(String.format(getString(R.string.hello_1_s), firstAccount.getAccountNumber()));

        ivImageEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Permission prompts go through the host activity, under the same request code 123
                // the activity uses.
                new RequestPermissionHandler().requestPermission(getActivity(), new
                        String[]{android.Manifest.permission.CAMERA, android
                        .Manifest.permission.WRITE_EXTERNAL_STORAGE, android
                        .Manifest.permission.READ_EXTERNAL_STORAGE}, 123, new RequestPermissionHandler.RequestPermissionListener() {
                    @Override
                    public void onSuccess() {
                        selectImage();
                    }
                    @Override
                    public void onFailed() {
                        Toast.makeText(getActivity(), "request permission failed",Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

        return  view;
    }

    private void selectImage() {
       // Starting with this fragment as the target routes the crop result to this fragment's
       // onActivityResult.
       CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(getContext(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
           CropImage.ActivityResult result = CropImage.getActivityResult(data);
           if (resultCode == Activity.RESULT_OK) {
               thumb_bitmap = null;
               mImageUri = result.getUri();

               File thumb_filePath = new File(mImageUri.getPath());

               try {
                   // Compresses to at most 300 by 300 at quality 85. An IOException skips the
                   // display below as well, since both are inside the same try.
                   thumb_bitmap = new Compressor(getContext()).setMaxWidth(300).setMaxHeight(300).setQuality(85).compressToBitmap(thumb_filePath);

                   // Glide loads the cropped file itself, not thumb_bitmap, scaled to fit, with
                   // the banner shown as a placeholder.
                   Glide.with(this)
                           .load(thumb_filePath)
                           .fitCenter()
                           .placeholder(R.drawable.bank_banner)
                           .into(imageProfile);

               } catch (IOException e) {
                   e.printStackTrace();
               }
           } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
               Toast.makeText(getActivity(),"Error in choosing image.",Toast.LENGTH_LONG).show();
           }
       }
    }

    public void onButtonPressed(Uri uri) {

    }
}
