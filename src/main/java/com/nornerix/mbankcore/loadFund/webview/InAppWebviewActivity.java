/*
 * Loads the "webUrl" intent extra into a JavaScript-enabled WebView, sending the stored token as
 * an "authorization" header only when isBackendUrl matches the address to NetworkUtil.BASE_URL.
 * onCreate creates a WebViewPresenter, which registers itself through setPresenter. Its results
 * come back through the view methods: onShowSucessPdf downloads the PDF, and accessTokenFailed
 * marks the token expired and opens the lock screen after the notice closes.
 */
package com.nornerix.mbankcore.loadFund.webview;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.databinding.ActivityInAppWebviewBinding;
import com.nornerix.mbankcore.loadFund.webview.mvp.WebViewContract;
import com.nornerix.mbankcore.loadFund.webview.mvp.WebViewPresenter;
import com.nornerix.mbankcore.lockScreen.LockScreenActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class InAppWebviewActivity extends AppCompatActivity implements WebViewContract.View {
    ActivityInAppWebviewBinding binding;
    DaoSession daoSession;
    TmkSharedPreferences preferences;
    WebViewContract.Presenter presenter;
    /**
     * Holds only the most recently shown progress dialog; showProgress overwrites it, so
     * hideProgress dismisses that one alone.
     */
    CustomProgressDialogFragment customProgressDialogFragment;

    FrameLayout frameLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityInAppWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        daoSession=((MoboScanApplication)getApplication()).getDaoSession();
        // The token table must hold at least one row: get(0) on an empty list throws
        // IndexOutOfBoundsException and the screen fails to open.
        TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
        String token = Utility.getToken(tokenResponse);
        preferences=new TmkSharedPreferences(getApplicationContext());
        presenter=new WebViewPresenter(this,daoSession,preferences);
        frameLayout=findViewById(R.id.flNotification);
        frameLayout.setVisibility(View.INVISIBLE);
        ImageView close_button = findViewById(R.id.arrow_back);
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.webViewMain.getSettings().setJavaScriptEnabled(true);
        // Without this extra nothing is loaded and the WebView stays blank.
        if (getIntent().getStringExtra("webUrl")!=null){
            Map<String, String> extraHeaders = new HashMap<>();
            // The token goes out only to the backend; any other host gets an empty header map.
            if (isBackendUrl(getIntent().getStringExtra("webUrl"))) {
                extraHeaders.put("authorization", token);
            }
            // A plain WebViewClient keeps followed links inside this WebView instead of handing
            // them to a browser app; the extra headers apply only to this first load, not to later
            // navigations.
            binding.webViewMain.setWebViewClient(new WebViewClient());
            binding.webViewMain.loadUrl(getIntent().getStringExtra("webUrl"),extraHeaders);

        }

    }

    /**
     * Scheme and host are compared case-insensitively and the port exactly. Uri.getPort returns -1
     * when no port is written, so an address spelled with an explicit :443 does not match a base
     * written without one (443 vs -1). A relative or malformed address has a null host and returns
     * false.
     */
    private static boolean isBackendUrl(String url) {
        Uri target = Uri.parse(url);
        Uri backend = Uri.parse(NetworkUtil.BASE_URL);
        return target.getHost() != null
                && target.getHost().equalsIgnoreCase(backend.getHost())
                && target.getScheme() != null
                && target.getScheme().equalsIgnoreCase(backend.getScheme())
                && target.getPort() == backend.getPort();
    }

    /**
     * Only API 18 and later run the download; on older versions the method returns without doing
     * anything. The title given to FileDownloader ends with the current time in milliseconds, and
     * any exception is logged and shown as an error dialog.
     */
    private void downloadPdf(String filePath) {
        final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
                FileDownloader.downloadAndOpenPDF(this, filePath, "nload payment " + Calendar.getInstance().getTimeInMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMsg("Error", "Sorry , Unable to download the pdf");
        }
    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel pdfResponse) {
        // The path from the response detail is appended to BASE_URL to form the full download
        // address.
        downloadPdf(NetworkUtil.BASE_URL + pdfResponse.getDetail().getURL());


    }

    @Override
    public void setPresenter(WebViewContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void showProgress(String title, String message) {
        try {
            // The title and message arguments are ignored in favour of the shared custom dialog,
            // and a failure to show it is only logged.
            customProgressDialogFragment=Utility.showCustomDialog(this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            // dismissAllowingStateLoss lets this run even after the activity state has been saved,
            // where a plain dismiss would throw.
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            Utility.showInfoDialog(this, title, message);
        }catch(Exception exceptionn){
            exceptionn.printStackTrace();
        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void  showSuccessSms(String msg) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Does nothing when isExpired is false.
        if (isExpired) {
            TmkSharedPreferences preferences = new TmkSharedPreferences(getApplicationContext());
            // The expired flag is persisted before the dialog appears, so it holds even if the
            // dialog is never dismissed.
            preferences.setTokenExpired(isExpired);
            Utility.showInfoDialog(InAppWebviewActivity.this, "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // This screen is no BaseActivity, so it opens the lock screen itself.
                    startActivity(new Intent(InAppWebviewActivity.this, LockScreenActivity.class));
                }
            });

        }
    }
}
