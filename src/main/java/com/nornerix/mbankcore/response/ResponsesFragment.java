/*
 * Full-screen dialog showing the outcome of a payment, from CommonResponseDetails passed as JSON
 * in its arguments. onCreate decodes the details and builds the presenter. onViewCreated fills the
 * title, message, service, recipient, amount, icon and detail rows. The Download button shows only
 * when there is a transaction identifier; it asks for storage permissions and then has the
 * presenter fetch the receipt. The presenter answers through the View methods with progress,
 * errors, an expired token, or onShowSucessPdf, which downloads the receipt from the returned path
 * and opens it.
 */
package com.nornerix.mbankcore.response;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataAdapter;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.FragmentResponseNewBinding;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.response.mvp.PaymentResponseContract;
import com.nornerix.mbankcore.response.mvp.PaymentResponsePresenter;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;

import java.util.LinkedHashMap;

/**
 * Full-screen dialog showing the result of a payment: service, recipient, amount, message and any
 * detail rows. When the payment has a transaction identifier its PDF receipt can be downloaded.
 */
public class ResponsesFragment extends DialogFragment implements PaymentResponseContract.View {

    /**
     * Argument key under which the details JSON is stored and read back.
     */
    private static final String DATA = "data";

    FragmentResponseNewBinding binding;
    CommonResponseDetails responseDetails;
    /**
     * Assigned through setPresenter; the Download path calls it, so it must be set before that
     * button is tapped.
     */
    private PaymentResponseContract.Presenter presenter;
    /**
     * Kept so hideProgress can dismiss the dialog that showProgress opened; stays null if opening
     * it failed.
     */
    private CustomProgressDialogFragment progressDialog;

    public ResponsesFragment() {

    }

    /**
     * The details travel as Gson JSON in the arguments.
     */
    public static ResponsesFragment getInstance(CommonResponseDetails commonResponseDetails) {
        ResponsesFragment fragment = new ResponsesFragment();
        Bundle args = new Bundle();
        args.putString(DATA, new Gson().toJson(commonResponseDetails));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Without arguments or this key, responseDetails stays null and onViewCreated shows only
        // the default title.
        if (getArguments() != null && getArguments().getString(DATA) != null) {
            responseDetails = new Gson().fromJson(getArguments().getString(DATA), CommonResponseDetails.class);
        }
        // Assumes the application object is MoboScanApplication; any other type makes this cast
        // throw.
        DaoSession daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // The presenter is not stored here; this fragment holds one only through a setPresenter
        // call.
        new PaymentResponsePresenter(this, daoSession, new TmkSharedPreferences(getContext()), getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentResponseNewBinding.inflate(inflater, container, false);

        binding.arrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes the dialog; allowing state loss lets it close even after the
                // state has been saved.
                dismissAllowingStateLoss();
            }
        });

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are finished and it comes forward instead of being stacked again.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        binding.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 123 identifies this permission request; the identifier sent to the
                // presenter is the same one that made the button visible.
                new RequestPermissionHandler().requestPermission(getActivity(), new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                }, 123, new RequestPermissionHandler.RequestPermissionListener() {
                    @Override
                    public void onSuccess() {
                        presenter.getPdf(responseDetails.getTransactionIdentifier());
                    }

                    @Override
                    public void onFailed() {
                        // Shown with an empty title.
                        showErrorMsg("", "request permission failed");
                    }
                });
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        if (responseDetails != null) {
            // The status becomes the title; an empty or null status falls back to "Payment
            // Successful".
            binding.tvTitle.setText(!TextUtils.isEmpty(responseDetails.getStatus()) ? responseDetails.getStatus() : "Payment Successful");
            binding.tvMessage.setText(responseDetails.getMessage() != null ? responseDetails.getMessage() : "");
            binding.tvServiceName.setText(responseDetails.getServiceName() != null ? responseDetails.getServiceName() : "");
            binding.tvServiceTo.setText(responseDetails.getServiceTo() != null ? responseDetails.getServiceTo() : "");
            // The amount gets a currency prefix: "1500" shows as "Rs. 1500", and an empty or null
            // amount shows nothing.
            binding.tvAmount.setText(!TextUtils.isEmpty(responseDetails.getmAmount()) ? "Rs. " + responseDetails.getmAmount() : "");
            if (responseDetails.getServiceIcon() != null) {
                binding.ivServiceIcon.setImageURI(responseDetails.getServiceIcon());
            } else {
                binding.ivServiceIcon.setVisibility(View.GONE);
            }
            if (responseDetails.getDetailMap() != null) {
                details.putAll(responseDetails.getDetailMap());
            }
            // Download is offered only when there is a transaction identifier, which both the
            // receipt request and the file name use.
            binding.btnDownload.setVisibility(!TextUtils.isEmpty(responseDetails.getTransactionIdentifier()) ? View.VISIBLE : View.GONE);
        } else {
            // With no details only the defaults show and there is nothing to download.
            binding.tvTitle.setText("Payment Successful");
            binding.ivServiceIcon.setVisibility(View.GONE);
            binding.btnDownload.setVisibility(View.GONE);
        }
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        // The map may be empty, which gives an empty list.
        binding.rvDetails.setAdapter(new ConfirmDataAdapter(details, getContext()));
    }

    @Override
    public void setPresenter(PaymentResponseContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        try {
            // Any failure is printed and ignored, so progressDialog keeps its previous value.
            progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            // Null when no progress dialog was shown; errors from dismissing are printed and
            // ignored.
            if (progressDialog != null) {
                progressDialog.dismissAllowingStateLoss();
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
    public void showSuccessSms(String message) {
        Utility.showInfoDialog(getActivity(), "Success!!", message);
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is acted on: it is saved as expired, then the lock screen is shown
        // if the host is a BaseActivity, passing this class's simple name. A false argument does
        // nothing.
        if (isExpired) {
            new TmkSharedPreferences(getContext()).setTokenExpired(true);
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showLockScreen(getClass().getSimpleName());
            }
        }
    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel) {
        // Replaces the VM policy with one that has no checks, so handing a file URI to another app
        // when opening the PDF is not stopped.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The URL is the base URL followed by the path in the response, and the file is named
        // "Receipt" plus the identifier: "Receipt" with "TX100" gives "ReceiptTX100".
        FileDownloader.downloadAndOpenPDF(getContext(), NetworkUtil.BASE_URL + downloadPdfResponseModel.getDetail().getURL(),
                "Receipt" + responseDetails.getTransactionIdentifier());
    }
}
