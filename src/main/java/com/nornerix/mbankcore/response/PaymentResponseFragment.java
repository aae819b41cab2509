/*
 * Shows the outcome of a payment as a full-screen dialog, in one of two modes chosen by its
 * arguments: a plain message, or an insurance top-up result that offers a PDF receipt. A
 * getInstance factory packs the title and data into the arguments bundle; onCreate builds the
 * presenter, which hands itself back through setPresenter, and onViewCreated reads the bundle and
 * picks the mode. A PDF click either asks the presenter for a file URL, which returns through
 * onShowSucessPdf to downloadPdf, or downloads an airline PDF path directly; both end in
 * FileDownloader.
 */
package com.nornerix.mbankcore.response;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.response.mvp.PaymentResponseContract;
import com.nornerix.mbankcore.response.mvp.PaymentResponsePresenter;
import com.nornerix.mbankcore.topup.insurancePay.InsurancePayResponse;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

public class PaymentResponseFragment extends DialogFragment implements PaymentResponseContract.View {

    /**
     * Argument keys. DATA holds a String in the text mode and a Parceler-wrapped
     * InsurancePayResponse in the insurance mode, and onViewCreated tells the two apart by that
     * type.
     */
    private static final String TITLE = "title";
    private static final String DATA = "data";
    Toolbar toolbar;
    TextView tvTitle;
    ImageView arrow_back;
    RecyclerView rvContent;
    TextView tvContent;
    Button btnDone;
    private CustomProgressDialogFragment progressDialog;

    private PaymentResponseContract.Presenter presenter;
    DaoSession daoSession;
    TmkSharedPreferences preferences;
    InsurancePayResponse insurancePayResponse;
    ImageView downloadPdf;
    View divider;
    LinearLayout layout_pdf;

    /**
     * Kept public and empty because the framework recreates fragments through it; all state comes
     * back from the arguments bundle.
     */
    public PaymentResponseFragment() {

    }

    /**
     * Text variant. The data goes in as a String, so onViewCreated skips the insurance branch and
     * shows the text below the title.
     */
    public static PaymentResponseFragment getInstance(String title, String data) {
        PaymentResponseFragment fragment = new PaymentResponseFragment();
        Bundle args = new Bundle();
        args.putString(DATA, data);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Insurance variant: the response is wrapped with Parceler so the bundle can hold it, and the
     * title is fixed.
     */
    public static PaymentResponseFragment getInstance(InsurancePayResponse data){
        PaymentResponseFragment fragment = new PaymentResponseFragment();
        Bundle args = new Bundle();
        args.putParcelable(DATA, Parcels.wrap(data));
        args.putString(TITLE, "Top up success");
        fragment.setArguments(args);
        return  fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = getDialog();
        // setStyle must run before the dialog is built, which happens after onCreate; no title
        // plus the NoActionBar theme gives the full-screen look.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
        // Assumes the fragment is attached, so getContext() is non-null, and that the application
        // class is MoboScanApplication; otherwise the cast fails.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The presenter registers itself with this view through setPresenter
        new PaymentResponsePresenter(this, daoSession, preferences, getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_response, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        tvTitle = view.findViewById(R.id.tvTitle);
        arrow_back = view.findViewById(R.id.arrow_back);
        rvContent = view.findViewById(R.id.rvContent);
        tvContent = view.findViewById(R.id.tvContent);
        btnDone = view.findViewById(R.id.btnDone);
        divider = view.findViewById(R.id.view);
        downloadPdf = view.findViewById(R.id.pdfDownload);
        layout_pdf = view.findViewById(R.id.layout_pdf);

        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
                // throws once the host's state has been saved.
                dismissAllowingStateLoss();
            }
        });

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity with no flags; this dialog is not dismissed here.
                Intent mainIntent = new Intent(getActivity(), MainActivity.class);
                startActivity(mainIntent);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // In the text mode DATA holds a String, so getParcelable returns null, unwrap gives
            // null, and the else branch below shows the text instead.
            insurancePayResponse = Parcels.unwrap(bundle.getParcelable("data"));
            if (insurancePayResponse != null) {
                layout_pdf.setVisibility(View.VISIBLE);
                rvContent.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(insurancePayResponse.getMessage());
                downloadPdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Two download paths: with a transaction identifier, the PDF URL is
                        // fetched through the presenter once permissions are granted; without one,
                        // the airline PDF path in the response is used directly.
                        if (insurancePayResponse.getTransactionIdentifier() != null) {
                            RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
                            // The listener receives the permission result: onSuccess starts the
                            // fetch and onFailed shows an info dialog.
                            requestPermissionHandler.requestPermission(getActivity(), new String[]{
                                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                            }, 123, new RequestPermissionHandler.RequestPermissionListener() {
                                @Override
                                public void onSuccess() {
                                    if (insurancePayResponse.getTransactionIdentifier() != null) {
                                        // The presenter's reply comes back through
                                        // onShowSucessPdf, which builds the full URL and calls
                                        // downloadPdf.
                                        presenter.getPdf(insurancePayResponse.getTransactionIdentifier());
                                    } else {
                                        showErrorMsg("Error", "Sorry , Unable to download the pdf");
                                    }
                                }

                                @Override
                                public void onFailed() {
                                    showErrorMsg("", "request permission failed");
                                }
                            });
                        }else {
                            if (insurancePayResponse.getAirlinesPdfUrl() != null) {
                                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                StrictMode.setVmPolicy(builder.build());
                                String pdfUrl = insurancePayResponse.getAirlinesPdfUrl();
                                // The airline path is appended to NetworkUtil.BASE_URL to form the
                                // download address.
                                String Url = NetworkUtil.BASE_URL + pdfUrl;
                                try {
                                    // JELLY_BEAN_MR2 is API 18; on older devices the click does
                                    // nothing.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                        builder.detectFileUriExposure();
                                        // The file name joins "Insurance", getServiceTo() and the
                                        // transaction identifier; Java string concatenation writes
                                        // any null part as the text null.
                                        FileDownloader.downloadAndOpenPDF(getContext(), Url, "Insurance" + insurancePayResponse.getServiceTo() + insurancePayResponse.getTransactionIdentifier());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Reached when the response has neither a transaction identifier
                                // nor an airline PDF path.
                                Toast.makeText(getActivity(), "sorry we can't processed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

            } else {
                // Text mode: the String stored under DATA fills tvContent, while rvContent and the
                // PDF row keep whatever visibility the layout gives them.
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(bundle.getString(DATA));
            }
            // Both modes set the title from the arguments; the insurance factory stores a fixed
            // title.
            String title = bundle.getString(TITLE);
            tvTitle.setText(title);
        }
    }


    /**
     * Contract hooks with no work here: views are bound and wired in onCreateView and
     * onViewCreated.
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
    public void setPresenter(PaymentResponseContract.Presenter presenter) {
        // presenter stays null until this runs during onCreate, and the PDF fetch in onViewCreated
        // depends on it.
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        try {
            // The first call takes its dialog from Utility.showCustomDialog; later calls re-show
            // that same instance on the child fragment manager with an empty tag. Exceptions, such
            // as showing after state is saved, are only printed.
            if (progressDialog == null) {
                progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
            } else {
                progressDialog.show(getChildFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            // The dialog is dismissed but kept, so the next showProgress re-shows the same
            // instance.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getActivity(), title, message);
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void showSuccessSms(String message) {
        Utility.showInfoDialog(getActivity(), "Success!!", message);
    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel) {
        // Expects getDetail() to be non-null; its URL is appended to NetworkUtil.BASE_URL before
        // the download.
        downloadPdf(NetworkUtil.BASE_URL + downloadPdfResponseModel.getDetail().getURL());
    }


    /**
     * Uses the same StrictMode and API-level steps as the airline path. The file name here is
     * "Insurance" plus the transaction identifier, without getServiceTo(), and relies on
     * insurancePayResponse having been set in onViewCreated.
     */
    private void downloadPdf(String url){
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
                FileDownloader.downloadAndOpenPDF(getContext(), url, "Insurance" + insurancePayResponse.getTransactionIdentifier());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
