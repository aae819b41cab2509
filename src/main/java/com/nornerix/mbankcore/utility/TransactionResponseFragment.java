/*
 * Shows a full-screen dialog listing one page of transaction history, with paging and
 * per-transaction PDF receipt download. It also acts as the view of a transaction-history MVP
 * contract. onCreateView reads the current and last page numbers from TmkSharedPreferences, binds
 * the views and wires the paging and close buttons. onViewCreated builds the presenter, unwraps
 * the transaction list into the adapter and installs the download handler. Paging and PDF calls go
 * through the presenter. Results return through showTransactionList, which opens a fresh instance
 * of this dialog, and through onShowSucessPdf or onFailFetchPdf.
 */
package com.nornerix.mbankcore.utility;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.banking.transactionhistory.Details.TransactionDetaisFragment;
import com.nornerix.mbankcore.banking.transactionhistory.TransactionAdapter;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryContract;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryPresenter;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

public class TransactionResponseFragment extends DialogFragment implements TransactionAdapter.DownloadTransaction, TransactionHistoryContract.View, TransactionAdapter.onTranItemClickListener {

    /**
     * getInstance stores a Parcelable under DATA, so getString(DATA) in onViewCreated yields null
     * and the list branch runs.
     */
    private static final String DATA = "data";
    private static final String TITLE = "title";

    RecyclerView rvContent;
    TextView tvContent, tvTitle;
    Button btnDone;
    ImageView imageButtonback;
    MaterialDialog errorDialog;
    private CustomProgressDialogFragment customProgressDialogFragment;
    TransactionAdapter adapter;
    /**
     * Set to this instance in onViewCreated.
     */
    TransactionResponseFragment transactionResponseFragment;
    private TransactionHistoryContract.Presenter presenter;
    DaoSession daoSession;
    ImageView page_next, page_previous;
    TmkSharedPreferences sharedPreferences;
    LinearLayout lvNext, lvPrevious;
    /**
     * Page number last requested. It is read from preferences in onCreateView and moved by the
     * paging buttons; 0 counts as the first page.
     */
    int CurrentPage;
    /**
     * Last page number, read from preferences; the next button stops when CurrentPage equals it.
     */
    int TotalPage;
    /**
     * Transaction whose download was last clicked; downloadPdf uses it to name the saved file.
     */
    TransactionDetail transactionDetail;
    ImageView transaction_history_alert;
    View lv_cancel;

    /**
     * Only factory here; the list is Parceler-wrapped so it can be carried in the arguments
     * Bundle.
     */
    public static TransactionResponseFragment getInstance(String title, MiniTransactionListHistory miniTransactionListHistory) {
        TransactionResponseFragment transactionResponseFragment = new TransactionResponseFragment();
        Bundle arg = new Bundle();
        arg.putString(TITLE, title);
        arg.putParcelable(DATA, Parcels.wrap(miniTransactionListHistory));
        transactionResponseFragment.setArguments(arg);
        return transactionResponseFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = getDialog();
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.transactionResponseFragment = TransactionResponseFragment.this;
        // Assumes the application object is a MoboScanApplication, whose DaoSession the presenter
        // uses.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();

        // The presenter field is only assigned through setPresenter, and the paging and download
        // handlers call it, so they depend on that call having happened.
        new TransactionHistoryPresenter(TransactionResponseFragment.this, daoSession, getContext());
        Bundle args = getArguments();

        if (args != null) {

            String response = args.getString(DATA);
            // Reached only if the arguments carry a String under DATA, which the factory above
            // never stores.
            if (response != null) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(response);
                rvContent.setVisibility(View.GONE);
            } else {
                MiniTransactionListHistory miniTransactionListHistory = Parcels.unwrap(args.getParcelable(DATA));
                if (miniTransactionListHistory != null) {
                    ArrayList<TransactionDetail> transactionDetailArrayList = miniTransactionListHistory.getTransactionList();
                    // Kept so onItemClick can map an adapter position back to its
                    // TransactionDetail.
                    transactionDetails = transactionDetailArrayList;
                    adapter = new TransactionAdapter(transactionDetailArrayList, getContext(), this);
                    rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    rvContent.setAdapter(adapter);
                    // Download clicks from the list are handled here; the fragment's own
                    // onDownloadClicked only toasts the identifier.
                    adapter.setItemClickListener(new TransactionAdapter.DownloadTransaction() {
                        @Override
                        public void onDownloadClicked(TransactionDetail transactionDetail) {

                            setTransactionDetail(transactionDetail);
                            // Without an airlines URL, the PDF is requested from the server after
                            // storage permissions are granted (request code 123); with one, the
                            // file is downloaded directly.
                            if (transactionDetail.getAirlinesPdfUrl() == null) {
                                RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
                                requestPermissionHandler.requestPermission(getActivity(), new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                }, 123, new RequestPermissionHandler.RequestPermissionListener() {
                                    @Override
                                    public void onSuccess() {
                                        if (transactionDetail.getTransactionIdentifier() != null) {
                                            // The answer comes back asynchronously in
                                            // onShowSucessPdf or onFailFetchPdf.
                                            presenter.getPdf(transactionDetail.getTransactionIdentifier());
                                        } else {
                                            showErrorMsg("Error", "Sorry , Unable to download the pdf");
                                        }
                                    }

                                    @Override
                                    public void onFailed() {

                                        showErrorMsg("", "request permission failed");
                                    }
                                });
                            } else if (transactionDetail.getAirlinesPdfUrl() != null) {
                                // Installing a VmPolicy built with no detections means opening the
                                // downloaded file through a file URI is not flagged by StrictMode.
                                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                StrictMode.setVmPolicy(builder.build());
                                String url = transactionDetail.getAirlinesPdfUrl();
                                // The airlines URL is relative and is joined to BASE_URL by plain
                                // string concatenation.
                                url = NetworkUtil.BASE_URL + url;

                                try {
                                    // Below API 18 nothing is downloaded and no message is shown.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                        builder.detectFileUriExposure();
                                        // The file is named with the current time in milliseconds,
                                        // so repeated downloads get distinct names.
                                        FileDownloader.downloadAndOpenPDF(getContext(), url, "" + Calendar.getInstance().getTimeInMillis());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showErrorMsg("Error", "Sorry , Unable to download the pdf");
                                }

                            } else {

                                Toast.makeText(getActivity(), "sorry we can't processed", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                    tvContent.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.VISIBLE);
                    // With no transactions, both paging controls are hidden and the alert icon is
                    // shown instead.
                    if (transactionDetailArrayList.isEmpty()) {
                        page_previous.setVisibility(View.GONE);
                        lvPrevious.setVisibility(View.GONE);
                        page_next.setVisibility(View.GONE);
                        lvNext.setVisibility(View.GONE);
                        transaction_history_alert.setVisibility(View.VISIBLE);

                    }
                }
            }

            String title = args.getString(TITLE);
            tvTitle.setText(title);
        }

    }

    /**
     * Replaced in onViewCreated by the list from the arguments; until then onItemClick would index
     * an empty list.
     */
    private ArrayList<TransactionDetail> transactionDetails = new ArrayList<>();

    private void setTransactionDetail(TransactionDetail transactionDetail) {
        this.transactionDetail = transactionDetail;

    }

    /**
     * Downloads and opens the PDF at the given full URL. It applies the same StrictMode policy and
     * API-level check as the airlines branch.
     */
    private void downloadPdf(String url) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
                if (transactionDetail != null) {
                    // The file name joins service and identifier; for example, service "NTC" and
                    // identifier "123" give "NTC123".
                    FileDownloader.downloadAndOpenPDF(getContext(), url, transactionDetail.getService() + transactionDetail.getTransactionIdentifier());
                } else {
                    // Falls back to a timestamp name when no transaction was clicked.
                    FileDownloader.downloadAndOpenPDF(getContext(), url, "" + Calendar.getInstance().getTimeInMillis());

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMsg("Error", "Sorry , Unable to download the pdf");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_response, container, false);

        sharedPreferences = new TmkSharedPreferences(getContext());
        // Both page values are stored as strings; a null or non-numeric value makes parseInt throw
        // NumberFormatException and view creation fail.
        TotalPage = Integer.parseInt(sharedPreferences.getLastPage());
        CurrentPage = Integer.parseInt(sharedPreferences.getTCurrentPage());
        tvTitle = view.findViewById(R.id.tvTitle);
        rvContent = view.findViewById(R.id.rvContent);
        tvContent = view.findViewById(R.id.tvContent);
        btnDone = view.findViewById(R.id.btnDone);
        imageButtonback = view.findViewById(R.id.top_bar_back);
        page_next = view.findViewById(R.id.next);
        page_previous = view.findViewById(R.id.previous);
        transaction_history_alert = view.findViewById(R.id.transaction_history_alert);
        lv_cancel = view.findViewById(R.id.lv_cancel);

        lvPrevious = view.findViewById(R.id.lv_previous);
        lvNext = view.findViewById(R.id.lv_next);
        lv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        imageButtonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });


        // Done returns to MainActivity and finishes the host activity.
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();


            }
        });
        // Nothing comes before page 0, so the previous control starts hidden.
        if (CurrentPage == 0) {
            page_previous.setVisibility(View.GONE);
            lvPrevious.setVisibility(View.GONE);
        }
        page_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page a click only hides next. For example, with TotalPage 3 and
                // CurrentPage 2, a click loads page 3, and the next click hides the button.
                if (CurrentPage == TotalPage) {
                    page_next.setVisibility(View.GONE);
                    lvNext.setVisibility(View.GONE);

                } else {
                    page_previous.setVisibility(View.VISIBLE);
                    lvPrevious.setVisibility(View.VISIBLE);
                    CurrentPage++;
                    // Reuses the mpin and date range saved in preferences; the page number is sent
                    // as a string.
                    presenter.getTransaction(sharedPreferences.getMpin(), sharedPreferences.getTFROM(), sharedPreferences.getTTO(), String.valueOf(CurrentPage));
                }
            }
        });
        page_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back never re-shows the next control if it was hidden earlier.
                if (CurrentPage == 0) {
                    page_previous.setVisibility(View.GONE);
                    lvPrevious.setVisibility(View.GONE);

                } else {
                    CurrentPage--;
                    presenter.getTransaction(sharedPreferences.getMpin(), sharedPreferences.getTFROM(), sharedPreferences.getTTO(), String.valueOf(CurrentPage));
                }
            }
        });

        return view;
    }


    /**
     * Detaches and then reattaches the given fragment so that its view is rebuilt. The detach is
     * committed synchronously so that it lands before the attach.
     */
    public void reLoadFragment(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        getFragmentManager().beginTransaction().detach(fragment).commitNowAllowingStateLoss();
        getFragmentManager().beginTransaction().attach(fragment).commitAllowingStateLoss();
        ft.commit();
    }

    @Override
    public void onDownloadClicked(TransactionDetail transactionDetail) {
        // Only used if the adapter calls this fragment directly; the list's real download handler
        // is installed in onViewCreated.
        Toast.makeText(getContext(), transactionDetail.getTransactionIdentifier(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(TransactionHistoryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // The first call creates and shows the dialog through Utility; later calls re-show the
        // same instance on the child fragment manager. Failures are only logged.
        try {
            if (customProgressDialogFragment == null) {
                customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
            } else
                customProgressDialogFragment.show(getChildFragmentManager(), "");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideProgress() {
        try {
            // Does nothing when showProgress never created a dialog.
            if (customProgressDialogFragment != null)
                customProgressDialogFragment.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void showErrorMsg(String title, String message) {
        // Dismissing the error dialog also closes this whole fragment.
        errorDialog = Utility.showInfoDialog(getContext(), title, message);
        errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                TransactionResponseFragment.this.dismiss();
            }
        });
    }

    @Override
    public void showSuccessSms(String err_msg) {

    }

    @Override
    public void showTransactionList(MiniTransactionListHistory miniTransactionListHistory) {
        if (miniTransactionListHistory == null) {
            // A null result gets an info dialog and leaves the current page in place.
            Utility.showInfoDialog(getContext(), "Transaction list unavailable", "No transaction list available at this moment ");
        } else {
            // Each loaded page opens a new instance on top of this one under the tag "RESPONSE";
            // this instance is not dismissed.
            TransactionResponseFragment.getInstance("Transaction list Request", miniTransactionListHistory).show(getFragmentManager(), "RESPONSE");
        }
    }

    @Override
    public void showInitialTransacionList(MiniTransactionListHistory miniTransactionListHistory) {

    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel response) {
        // The server returns a relative URL, which is prefixed with BASE_URL before downloading.
        downloadPdf(NetworkUtil.BASE_URL + response.getDetail().getURL());
    }

    @Override
    public void onFailFetchPdf(String err_msg, String err_code) {
        // The error message and code from the presenter are not shown; only a generic toast
        // appears.
        Toast.makeText(getContext(), "sorry, failed to download pdf", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> bankingServices) {

    }

    @Override
    public void onServiceFetchedSuccess(ArrayList<ServiceDetail> serviceDetails) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void showFullStatement(List<AccountStatementDtos> accountStatementDtos, Details details) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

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
    public void clearFields() {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onItemClick(int position) {
        // The position indexes transactionDetails, the list unwrapped from the arguments, and
        // opens that transaction's detail dialog.
        Log.d("tranItem", "onItemClick: " + position);
        TransactionDetaisFragment transactionDetaisFragment = TransactionDetaisFragment.newInstance(transactionDetails.get(position));
        transactionDetaisFragment.show(getFragmentManager(), "response");

    }

    @Override
    public boolean isFormValid() {
        return false;
    }


}
