/*
 * Shows a dialog-style list of transactions from the last 90 days and lets the user page through
 * them, filter by service and download a PDF for each row. Data goes through a
 * TransactionHistoryContract presenter: onViewCreated asks for page 1, the endless scroll listener
 * asks for later pages, and replies reach showTransactionList, which adds rows to the adapter or
 * reveals an empty-state alert. A download click either fetches a PDF path already on the row, or
 * gets storage permission and asks the presenter for one, and onShowSucessPdf downloads whatever
 * URL comes back. Tapping the sort view fetches services, and their grouped result opens the
 * filter dialog. The fields page, loading and transactionDetail carry state between these
 * asynchronous callbacks.
 */
package com.nornerix.mbankcore.transactionFilterDash;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.banking.transactionhistory.EndlessRecyclerViewScrollListener;
import com.nornerix.mbankcore.banking.transactionhistory.TransactionHirtoryDialogFragment;
import com.nornerix.mbankcore.banking.transactionhistory.adapter.TransactionAdapter;
import com.nornerix.mbankcore.banking.transactionhistory.adapter.TransactionHistoryDashAdapter;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryContract;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryPresenter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniStatementDetail;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.DateTimeUtils;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Serves as the presenter's view and as the adapter's download callback; contract methods this
 * screen does not need are left as empty no-ops.
 */
public class TransactionHistoryDashResponseFragment extends DialogFragment implements TransactionHistoryContract.View, TransactionHistoryDashAdapter.DownloadTransaction {

    /**
     * Argument keys used by getInstance for the title and the Parceler-wrapped statement detail.
     */
    private static final String DATA = "data";
    private static final String TITLE = "title";
    private TmkSharedPreferences preferences;
    private DaoSession daoSession;
    private TransactionHistoryContract.Presenter presenter;
    private RecyclerView recyclerView;
    private CustomProgressDialogFragment progressDialog;
    private CustomProgressDialogFragment customProgressDialogFragment;
    private MiniStatementDetail miniStatementDetail;
    TransactionHistoryDashAdapter adapter;
    /**
     * Last page number reported by the scroll listener; it stays 0 until the first load-more, and
     * showProgress relies on that 0 to show the blocking dialog only for the first request.
     */
    private int page = 0;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Becomes true on the first load-more and is never set back, so from then on
     * showTransactionList treats every reply as an added page, not as the initial list.
     */
    private boolean loading = false;
    /**
     * The row whose download was last clicked; it is kept because downloadPdf runs later, after
     * the presenter's reply, and builds the file name from it.
     */
    TransactionDetail transactionDetail;
    LinearLayoutManager mLayoutManager;
    ProgressBar progressBar;
    Context context;
    TransactionHistoryDashResponseFragment transactionHistoryFragment;

    LinearLayout sortView;
    ImageView statementAlert;
    FilterPaymentAdapter filterPaymentAdapter;
    ArrayList<FilterPaymentAdapter.PaymentsModel> paymentsModels;
    private ArrayList<TransactionDetail> transactionDetails;

    /**
     * Packs the title and the statement detail into the fragment arguments, with the detail
     * wrapped by Parceler so it can go into a Bundle.
     */
    public static TransactionHistoryDashResponseFragment getInstance(String title, MiniStatementDetail miniStatementDetail){
        TransactionHistoryDashResponseFragment transactionHistoryFragment=new TransactionHistoryDashResponseFragment();
        Bundle bundle= new Bundle();
        bundle.putString(TITLE,title);
        bundle.putParcelable(DATA, Parcels.wrap(miniStatementDetail));
        transactionHistoryFragment.setArguments(bundle);
        return transactionHistoryFragment;
    }

    /**
     * Service lists grouped by category name; LinkedHashMap keeps categories in the order they
     * first appear in the fetched list, which is the order the filter dialog receives them.
     */
    Map<String, ArrayList<ServiceDetail>> stringServiceDetailMap = new LinkedHashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView=  inflater.inflate(R.layout.fragment_dash_transaction_response, container,false);

        sortView = rootView.findViewById(R.id.sortLayout);

        // Initialize dao andpresenter
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // The constructed presenter is not stored here; the presenter field is assigned only in
        // setPresenter, so every later presenter call depends on that assignment having happened
        // by this point.
        new TransactionHistoryPresenter(this, daoSession,getContext());
        preferences = new TmkSharedPreferences(getContext());
        context = rootView.getContext();
        statementAlert = rootView.findViewById(R.id.statement_alert);
        recyclerView = rootView.findViewById(R.id.transaction_history_recycler_view);

        progressBar = rootView.findViewById(R.id.progress_bar);

        transactionHistoryFragment = this;
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Row taps only show a toast with the row position.
        adapter = new TransactionHistoryDashAdapter(new ArrayList<>(), getContext(), new TransactionAdapter.onTranItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Toast.makeText(getContext(), "item" + position, Toast.LENGTH_SHORT).show();
            }
        },getChildFragmentManager());
        recyclerView.setLayoutManager(mLayoutManager);

        statementAlert.setVisibility(View.GONE);


        recyclerView.setAdapter(adapter);
        // onLoadMore fires as the list nears its end; it records the listener's page, marks later
        // replies as added pages and requests the following page, e.g. a listener page of 1 stores
        // 1 and requests page "2", continuing after the "1" requested in onViewCreated.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                setPage(page);
                TransactionHistoryDashResponseFragment.this.loading = true;

                loadNextData(page + 1);

            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        // Rows with an airline PDF path are downloaded straight away; all others need storage
        // permission first and then a server lookup by transaction identifier.
        adapter.setItemClickListener(new TransactionAdapter.DownloadTransaction() {
            @Override
            public void onDownloadClicked(TransactionDetail transactionDetail) {

                setTransactionDetails(transactionDetail);

                if (transactionDetail.getAirlinesPdfUrl() != null) {
                    downloadPdfUrl(transactionDetail);
                } else {
                    // Request code 123 tags this permission request; on success the PDF is
                    // requested from the presenter, and on refusal an error dialog is shown.
                    new RequestPermissionHandler().requestPermission(getActivity(), new String[]{

                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    }, 123, new RequestPermissionHandler.RequestPermissionListener() {
                        @Override
                        public void onSuccess() {
                            // Without an identifier there is nothing to look up, so the user gets
                            // an error instead of a request.
                            if (transactionDetail.getTransactionIdentifier() != null) {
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


                }
            }
        });

        sortView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The services are fetched first; onServiceFetchedSuccess groups them and opens the
                // filter dialog with that grouping.
                presenter.getServices(Utility.getDeviceId((AppCompatActivity) getActivity()));
            }
        });
        return rootView;
    }

    private void setPage(int page) {
        this.page = page;
    }

    /**
     * Every page uses the same window, 90 days back to today in yyyy-MM-dd, so only the page
     * number changes between requests.
     */
    private void loadNextData(int page) {
        presenter.getTransaction(preferences.getMpin(), DateTimeUtils.getPastDates("yyyy-MM-dd",90),DateTimeUtils.getCurrentDate("yyyy-MM-dd"),String.valueOf(page));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First request for the same 90-day window, page "1"; it runs after onCreateView, so the
        // presenter and preferences are already set.
        presenter.getTransaction(preferences.getMpin(), DateTimeUtils.getPastDates("yyyy-MM-dd",90),DateTimeUtils.getCurrentDate("yyyy-MM-dd"),"1");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> arrayList) {

    }

    @Override
    public boolean isFormValid() {
        return true;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void onDownloadClicked(TransactionDetail transactionDetail) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(TransactionHistoryContract.Presenter presenter) {
        // Only place the presenter field is assigned.
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // Later pages load while the list is visible, so only the first request, with page still
        // 0, brings up the modal progress dialog.
        if(page==0) {
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        }
    }

    @Override
    public void hideProgress() {
        // Null means no dialog was ever shown; any exception from dismissing is printed and
        // ignored so it does not end the screen.
        try {
            if (customProgressDialogFragment != null) {
                customProgressDialogFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        // Failures while showing the dialog are printed and swallowed.
        try {
            Utility.showInfoDialog(getContext(), title, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String msg) {
        new MaterialDialog.Builder(getContext())
                .title("Transaction list request sent")
                .content("An SMS with transaction list request has been sent. You'll soon receive an SMS with a mini transaction list.")
                .neutralText(R.string.ok)
                .show();
    }


    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled: the flag is persisted, and closing the notice opens
        // the host's lock screen, tagged with this class's simple name; the host must be a
        // BaseActivity for the cast to work.
        if (isExpired) {
            new TmkSharedPreferences(getContext()).setTokenExpired(isExpired);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((BaseActivity) getActivity()).showLockScreen(TransactionHistoryDashResponseFragment.class.getSimpleName());
                        }
                    });
        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showInitialTransacionList(MiniTransactionListHistory data) {

    }

    @Override
    public void showTransactionList(final MiniTransactionListHistory data) {

        // loading decides whether this reply is a later page or the initial one.
        if (loading) {
            // Pages up to and including the last one add their rows.
            if (data.getCurrentPage() <= data.getLastPage()) {
                adapter.updateData(data.getTransactionList());
            }
        } else {
            // The initial reply shows its rows or, when it is null or has no rows, reveals
            // statementAlert, which onCreateView hid.
            if (data != null && data.getTransactionList().size() != 0) {
                adapter.updateData(data.getTransactionList());

            } else {
                statementAlert.setVisibility(View.VISIBLE);
            }
        }

    }

    private void setTransactionDetails(TransactionDetail transactionDetail) {
        this.transactionDetail = transactionDetail;
    }

    /**
     * Downloads a PDF whose path is already on the row by appending that path to
     * NetworkUtil.BASE_URL, and names the file from the service followed by the transaction
     * identifier.
     */
    private void downloadPdfUrl(TransactionDetail transactionDetail) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        String url = transactionDetail.getAirlinesPdfUrl();
        String urlToDownload = NetworkUtil.BASE_URL + url;

        try {
            // The download runs only on API 18 and above; on older versions nothing happens and no
            // message is shown, while any exception during the download turns into the generic
            // error dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();

                FileDownloader.downloadAndOpenPDF(getContext(), urlToDownload,transactionDetail.getService()+transactionDetail.getTransactionIdentifier());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMsg("Error", "Sorry , Unable to download the pdf");
        }

    }

    /**
     * Handles the URL returned by a PDF lookup; the file name comes from the saved
     * transactionDetail, with an empty service or the current time in milliseconds used for a
     * missing part, e.g. service "Airtime" with no identifier gives "Airtime" followed by the
     * millisecond count.
     */
    private void downloadPdf(String urlToDownload) {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();

                // Same version gate and error handling as downloadPdfUrl.
                FileDownloader.downloadAndOpenPDF(getContext(), urlToDownload,(transactionDetail.getService()!=null?transactionDetail.getService():"")+(transactionDetail.getTransactionIdentifier()!=null?transactionDetail.getTransactionIdentifier():Calendar.getInstance().getTimeInMillis() ));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMsg("Error", "Sorry , Unable to download the pdf");
        }


    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void showFullStatement(List<AccountStatementDtos> accountStatementDtos, Details details) {

        // A null list means no statement is available; otherwise the history dialog opens only
        // when Constant.Statement equals 1, and any other value does nothing.
        if (accountStatementDtos == null) {
            Utility.showInfoDialog(getContext(), "Transaction list unavailable", "No transaction list available at this moment ");
        } else {
            if (Constant.Statement == 1)
                TransactionHirtoryDialogFragment.getInstance("Transaction list Request", accountStatementDtos, details).show(getFragmentManager(), "RESPONSE"); //show dialog fragment with listview for account history

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onFailFetchPdf(String message, String response) {

    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel response) {

        // The reply holds a path relative to NetworkUtil.BASE_URL, so the two are joined before
        // downloading.
        downloadPdf(NetworkUtil.BASE_URL + response.getDetail().getURL());

    }

    @Override
    public void onServiceFetchedSuccess(ArrayList<ServiceDetail> serviceDetails) {
        // A new map on every fetch, so repeated taps on the sort view do not pile duplicates into
        // earlier groups.
        stringServiceDetailMap = new LinkedHashMap<>();

        // Each detail joins the list for its category name, and the first detail of a category
        // creates that list; e.g. details in categories A, B, A give A with two entries and B with
        // one, in that order.
        for (ServiceDetail detail : serviceDetails) {

            if (stringServiceDetailMap.size() > 0) {
                if (stringServiceDetailMap.containsKey(detail.getServiceCategoryName())) {
                    stringServiceDetailMap.get(detail.getServiceCategoryName()).add(detail);

                } else {
                    ArrayList<ServiceDetail> ServiceDetails = new ArrayList<>();
                    ServiceDetails.add(detail);
                    stringServiceDetailMap.put(detail.getServiceCategoryName(), ServiceDetails);
                }

            } else {
                ArrayList<ServiceDetail> ServiceDetails = new ArrayList<>();
                ServiceDetails.add(detail);
                stringServiceDetailMap.put(detail.getServiceCategoryName(), ServiceDetails);
            }

        }
        // Each category becomes one PaymentsModel holding its name and its services, in map order,
        // and the filter dialog is shown through the child fragment manager under the tag
        // "filter".
        paymentsModels = new ArrayList<>();
        for (Map.Entry<String, ArrayList<ServiceDetail>> entrySet : stringServiceDetailMap.entrySet()) {
            paymentsModels.add(new FilterPaymentAdapter.PaymentsModel(entrySet.getKey(), entrySet.getValue()));
        }
        new TransactionFilterDialog(paymentsModels).show(getChildFragmentManager(), "filter");
    }

    @Override
    public void clearFields() {

    }
}
