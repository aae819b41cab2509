/*
 * Shows the user's personal QR code and lets them share it. On view creation it encodes the cached
 * user-details JSON into a 200×200 QR bitmap, fills in the name and phone, and asks QrPresenter
 * for a server-side personal QR. When showPersonalQr receives a path, Glide loads that image over
 * the local bitmap and the full URL is kept in fullImageUrl. The share button requests storage
 * permissions, then runs fileFromBitmap, which downloads that URL, writes it to a JPEG on external
 * storage and opens a share chooser through FileProvider. Several QrContract.View methods have
 * empty bodies here.
 */
package com.nornerix.mbankcore.qr.myqr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;
import com.nornerix.mbankcore.qr.qrpayment.mvp.QrContract;
import com.nornerix.mbankcore.qr.qrpayment.mvp.QrPresenter;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class MyQRFragment extends Fragment implements QrContract.View {
    ImageView qrCode, mIvCancel;
    Button shareQrCode;
    TmkSharedPreferences preferences;
    Details details;
    AppCompatTextView mTvUserName, mTvPhoneNumber;
    /**
     * Holds the raw cached user-details JSON, which is both parsed into details and encoded as the
     * QR content.
     */
    String qrContain;
    Bitmap bitmap;
    QrContract.Presenter presenter;
    DaoSession daoSession;
    CustomProgressDialogFragment customProgressDialogFragment;
    long accountId = 0;
    URL url;
    File file;
    /**
     * Stays empty until showPersonalQr gets a non-null path, and sharing checks for that empty
     * value.
     */
    String fullImageUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_qr, container, false);
        qrCode = view.findViewById(R.id.imageView);
        mIvCancel = view.findViewById(R.id.iv_cancel);

        shareQrCode = view.findViewById(R.id.share_qr);
        mTvUserName = view.findViewById(R.id.user_name);
        mTvPhoneNumber = view.findViewById(R.id.user_phone_number);
        daoSession = ((MoboScanApplication) requireActivity().getApplication()).getDaoSession();
        presenter = new QrPresenter(this, daoSession, preferences, getContext());
        preferences = new TmkSharedPreferences(getContext());
        // Without cached user details, no local QR is drawn, the labels stay unset and details
        // stays null, so no server QR is requested either.
        if (preferences.getUserDetails() != null) {
            qrContain = preferences.getUserDetails();
            details = new Gson().fromJson(qrContain, Details.class);
            if (details != null) {

                mTvUserName.setText(details.getFirstName() + " " +
                        details.getLastName());
                mTvPhoneNumber.setText(details.getMobileNumber() != null ? details.getMobileNumber() : "");

            }


            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            try {
                // The whole JSON string becomes the QR content at 200×200 pixels. If the content
                // can't be encoded, the WriterException is printed and the image view is left
                // empty.
                BitMatrix bitMatrix = multiFormatWriter.encode(qrContain, BarcodeFormat.QR_CODE, 200, 200);
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                bitmap = barcodeEncoder.createBitmap(bitMatrix);
                qrCode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        shareQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both storage permissions are requested together under request code 123, and the
                // outcome arrives in one of the two listener methods.
                new RequestPermissionHandler().requestPermission(getActivity(), new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        123, new RequestPermissionHandler.RequestPermissionListener() {
                            @Override
                            public void onSuccess() {
                                // Until the server QR URL has arrived, granting permission shares
                                // nothing and shows no message.
                                if (!fullImageUrl.equals("")) {
                                    // A new task is built for each tap, because an AsyncTask
                                    // instance can be executed only once.
                                    new fileFromBitmap(bitmap, getContext()).execute();

                                }
                            }

                            @Override
                            public void onFailed() {
                                // This calls the private one-argument overload, so the failure
                                // appears as a short Toast and not as a dialog.
                                showErrorMsg("request permission failed");
                            }
                        });

            }
        });

        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        // The server QR is requested only when details were parsed. It is sent the full name and
        // the primary account id as a string.
        if (details != null) {
            presenter.getPersonalQr(details.getFirstName() + " " +
                    details.getLastName(), String.valueOf(preferences.getPrimaryAcoountId()));
        }
        return view;
    }

    @Override
    public void setPresenter(QrContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void onDetailsFetched(QPayResponse qPayResponse) {

    }

    @Override
    public void showProgress(String title, String message) {
        // Only one dialog is created, so repeated showProgress calls don't stack dialogs until
        // hideProgress clears the field.
        if (customProgressDialogFragment == null) {
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) this.getActivity());
        }

    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state, where a plain dismiss would throw.
            customProgressDialogFragment.dismissAllowingStateLoss();
            customProgressDialogFragment = null;
        }
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void showErrorMsg(String title, String message) {
        // The OK listener is empty, so pressing OK just closes the dialog.
        Utility.showInfoDialogNewWithListener(getContext(), title, message, new Utility.DialogOkClickListener() {
            @Override
            public void onOKClicked() {

            }


        });
    }

    private void showErrorMsg(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQpayPaymentSuccess(QPayPaymentResponse response) {

    }

    @Override
    public void onPaymentSuccess(QRResponse response) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        //ignore
    }

    @Override
    public void showSuccessSms(String message) {
        //ignore
    }

    @Override
    public void showPersonalQr(String url) {
        // A null path leaves the locally encoded QR bitmap on screen and fullImageUrl empty.
        if (url != null) {
            // The relative path is appended straight to BASE_URL with no separator added. The same
            // full URL is used later for the share download.
            fullImageUrl = NetworkUtil.BASE_URL + url;
            // While loading, the logo placeholder replaces the local QR bitmap, and if the load
            // fails the logo stays.
            Glide.with(getContext())
                    .load(NetworkUtil.BASE_URL + url)
                    .apply(new RequestOptions().centerInside())
                    .error(R.drawable.mbank_logo)
                    .placeholder(R.drawable.mbank_logo)
                    .into(qrCode);
        }
    }

    private void shareFile(File file) {
        try {
            // The authority is the package name plus ".fileprovider", which must match a
            // FileProvider declared for this file's location. Otherwise getUriForFile throws, and
            // the catch below only prints it.
            Uri uri = FileProvider.getUriForFile(
                    getContext(),
                    getContext().getPackageName() + ".fileprovider",
                    file);
            Intent shareIntent = ShareCompat.IntentBuilder.from(getActivity())
                    .setType("image/*")
                    .addStream(uri)
                    .createChooserIntent();
            startActivity(shareIntent);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    // Downloads the personal QR image, saves it as a temporary JPEG and shares it.
    public class fileFromBitmap extends AsyncTask<Void, Integer, String> {
        /**
         * This field belongs to the task and hides the fragment's bitmap. It receives the image
         * downloaded in doInBackground, and that image is what gets saved.
         */
        Bitmap bitmap;
        Context context;

        public fileFromBitmap(Bitmap bitmap, Context context) {
            this.context = context;


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Void... arg0) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                // fullImageUrl is non-empty here, because the task is started only after the check
                // in the permission callback.
                URL url = new URL(fullImageUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream inputStream = connection.getInputStream();
                // The finally block closes the stream and disconnects even if decoding throws.
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                    connection.disconnect();
                }
                // decodeStream returns null for data it can't decode. Turning that into an
                // IOException sends it to the outer catch, which clears file.
                if (bitmap == null) {
                    throw new IOException("Response is not an image");
                }
                // Quality 100 is the highest JPEG setting. The encoded bytes stay in memory until
                // they are written below.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                // This assigns the fragment's file field, which onPostExecute reads. Every share
                // writes to the same fixed name and overwrites the previous image.
                file = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
                try {
                    FileOutputStream fo = new FileOutputStream(file);

                    try {
                        fo.write(bytes.toByteArray());
                        fo.flush();
                    } finally {
                        fo.close();
                    }


                } catch (IOException e) {
                    // A null file tells onPostExecute that the write failed, so no share is
                    // attempted.
                    file = null;
                    e.printStackTrace();
                }

            } catch (IOException e) {
                file = null;
                e.printStackTrace();
            }


            // The result string isn't used; success or failure is passed through the file field.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (file != null) {
                shareFile(file);
            } else if (getContext() != null) {
                showErrorMsg("Unable to share QR code");
            }
        }

    }
}
