/*
 * Shows transaction history for a date range and lets the user download per-transaction PDFs. On
 * view creation it wires a presenter, stores a default range of one month back to today in
 * TmkSharedPreferences and asks the presenter for that range using the stored PIN. The presenter
 * answers through the View callbacks such as showInitialTransacionList, showTransactionList and
 * showFullStatement. A new range is picked with two date pickers and checked by getDateDiff. It is
 * then authorised through a fingerprint or PIN dialog, whose success sends a full-statement or
 * transaction request depending on the global Constant.Statement. PDF downloads either go straight
 * to BASE_URL plus an airline PDF path or, after storage permissions are granted, through
 * presenter.getPdf and onShowSucessPdf.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryContract;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryPresenter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniStatementDetail;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.FileDownloadFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.TransactionResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

/**
 * this fragment shows transaction
 */
public class TransactionHistoryFragment extends DialogFragment implements TransactionHistoryContract.View, TransactionAdapter.DownloadTransaction, TransactionAdapter.onTranItemClickListener {
    /**
     * Argument key for the title string that each factory method writes.
     */
    private static final String TITLE = "title";
    /**
     * Argument key for the Parcels-wrapped payload; each factory stores a different type under it:
     * a history object, a statement detail, or a list of statement entries.
     */
    private static final String DATA = "data";
    EditText editTxtPin;
    private TransactionHistoryContract.Presenter presenter;
    TextView asFromEt, asToEt;
    private CustomProgressDialogFragment progressDialog;
    AppCompatButton proceedbtn;
    /**
     * Start values for both date pickers, filled from today's date near the end of onCreateView;
     * mMonth stays zero-based, as Calendar returns it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Self reference set in onCreateView so the proceed click listener can reach this fragment's
     * dialog methods from inside the anonymous class.
     */
    TransactionHistoryFragment transactionHistoryFragment;
    /**
     * Written by getDateDiff before each proceed check; an empty string means the range passed,
     * and any other text is shown as a toast and blocks the request.
     */
    private String dateErrorMessage;
    /**
     * Created here and never reassigned, so it is never null; downloadPdf(String, String) tests it
     * and therefore always takes its first branch.
     */
    private final ArrayList<TransactionDetail> transactionDetails = new ArrayList<>();
    /**
     * Holds the current From/To range (TFROM/TTO), the stored PIN and the fingerprint flag that
     * the proceed button reads.
     */
    private TmkSharedPreferences preferences;
    RecyclerView recyclerView;
    TransactionAdapter adapter;
    CardView tranCard;
    TextInputLayout mpinLayout;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private BiometricHelper biometricHelper;
    public Dialog dialogConfirm;
    public Dialog dialogmPin;
    /**
     * Only ever assigned false.
     */
    private boolean isCancelClicked = false;
    //get database connection
    private DaoSession daoSession;
    /**
     * The inflated view's context, which downloadPdf(String, String) uses instead of getContext().
     */
    Context context;
    /**
     * Last transaction picked for download, written by setTransactionDetails; onItemClick and
     * downloadPdf(String, String) read it instead of taking a parameter.
     */
    TransactionDetail transactionDetail;

    /**
     * Builds a fragment carrying the title and a Parcels-wrapped history under TITLE and DATA; the
     * three factories differ only in the payload type.
     */
    public static TransactionHistoryFragment getInstanceof(String title, MiniTransactionListHistory miniTransactionListHistory) {
        TransactionHistoryFragment fragment = new TransactionHistoryFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putParcelable(DATA, Parcels.wrap(miniTransactionListHistory));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same pattern as getInstanceof, but the wrapped payload is a MiniStatementDetail.
     */
    public static TransactionHistoryFragment getInstance(String title, MiniStatementDetail miniTransactionListHistory) {
        TransactionHistoryFragment fragment = new TransactionHistoryFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putParcelable(DATA, Parcels.wrap(miniTransactionListHistory));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same pattern for a list of statement entries; Parcels wraps the list so it can go into the
     * Bundle as a single Parcelable.
     */
    public static TransactionHistoryFragment getInstances(String title, List<AccountStatementDtos> accountStatement) {
        TransactionHistoryFragment fragment = new TransactionHistoryFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putParcelable(DATA, Parcels.wrap(accountStatement));
        fragment.setArguments(args);
        return fragment;
    }

    public TransactionHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_transaction_history, container, false);

        // Getting database connection
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // set presenter
        new TransactionHistoryPresenter(this, daoSession, getContext());
        preferences = new TmkSharedPreferences(getContext());


        transactionHistoryFragment = this;
        mpinLayout = view.findViewById(R.id.tilPIN);
        editTxtPin = view.findViewById(R.id.edittextPIN);
        proceedbtn = view.findViewById(R.id.asProceedBtn);
        context = view.getContext();
        asFromEt = view.findViewById(R.id.asFromEt);
        tranCard = view.findViewById(R.id.tranCard);
        asToEt = view.findViewById(R.id.asToEt);
        recyclerView = view.findViewById(R.id.transaction_history_recyclerview);
        // The To field starts at today's date as Utility formats it, while the From field starts
        // empty, so proceeding needs a picked From date.
        asToEt.setText(Utility.getCurrentDate());
        asFromEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("FROM");
            }
        });
        asToEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("TO");
            }
        });
        asToEt.setText(Utility.getCurrentDate());

        // This yyyy-MM-dd pattern matches what getFormattedDate produces and getDateDiff parses,
        // so the default range and picked ranges share one format.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        final Calendar c = Calendar.getInstance();
        // Calendar.add pins the day to the end of a shorter month, so stepping back one month from
        // a 31st lands on the last day of a 30-day month.
        c.add(Calendar.MONTH, -1);
        final Date oneMonthAgo = c.getTime();
        final Date today = new Date();
        // Stores the default range, then requests it below with the stored PIN; the presenter
        // field is assigned only in setPresenter, so the TransactionHistoryPresenter built above
        // must already have called it back.
        preferences.setTFROM(formatter.format(oneMonthAgo));
        preferences.setTTO(formatter.format(today));
        // fetch transactionhistory for that default range
        presenter.getInitialTransaction(preferences.getMpin(), preferences.getTFROM(),
                preferences.getTTO(), "1");

        proceedbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Both fields must hold text. The range is written to preferences before
                    // validation, so even a rejected range overwrites TFROM and TTO.
                    if (!asFromEt.getText().toString().isEmpty() && !asToEt.getText().toString().isEmpty()) {
                        preferences.setTFROM(asFromEt.getText().toString());
                        preferences.setTTO(asToEt.getText().toString());
                        // getDateDiff must run before the check below, because it is what resets
                        // dateErrorMessage; otherwise the check would read a stale or null value.
                        getDateDiff(asFromEt.getText().toString(), asToEt.getText().toString());
                        if (!dateErrorMessage.isEmpty())
                            Toast.makeText(getContext(), dateErrorMessage, Toast.LENGTH_LONG).show();
                        else {
                            // Users with fingerprint payment enabled get the fingerprint dialog
                            // first, which can fall back to PIN; the others go straight to PIN
                            // entry, after which the fingerprint-dialog flag is set in
                            // preferences.
                            if (preferences.getFingerPrintPaymentEnableClicked()) {
                                transactionHistoryFragment.showUsePinOrFingerprint(transactionHistoryFragment.getActivity());
                                isCancelClicked = false;
                            } else {
                                transactionHistoryFragment.showUsePinDialogue(transactionHistoryFragment.getActivity());
                                preferences.setFingerPrintDialog(true);
                            }
                        }

                    } else {
                        // An empty field marks both fields with an error and attaches watchers
                        // that clear the errors once text appears.
                        asToEt.setError("Provide valid date");
                        asFromEt.setError("Provide valid date");
                        initViews();
                    }

            }
        });

        // Seeds the picker start values with today's year, month and day.
        final Calendar cald = Calendar.getInstance();
        mYear = cald.get(Calendar.YEAR);
        mMonth = cald.get(Calendar.MONTH);
        mDay = cald.get(Calendar.DAY_OF_MONTH);
        Calendar cal2 = Calendar.getInstance();
        cal2.set(Calendar.DATE, mDay + 3);
        cal2.set(Calendar.MONTH, mMonth);
        cal2.set(Calendar.YEAR, mYear);
        return view;
    }

    /**
     * One listener serves both pickers; the tag set here tells it whether the picked date goes
     * into the From or the To field.
     */
    private void showDatePicker(String tag) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(),
                R.style.datepicker,
                onDateSetFromListener,
                mYear, mMonth, mDay);

        // Caps selection at the current moment, so future dates cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setTag(tag);
        datePickerDialog.show();
    }

    private final DatePickerDialog.OnDateSetListener onDateSetFromListener =
            new DatePickerDialog.OnDateSetListener() {
                // These parameters shadow the fields of the same names, so picking a date never
                // moves the pickers' start values; the month arrives zero-based and is shifted by
                // one before formatting.
                public void onDateSet(DatePicker view, int mYear, int mMonth, int mDay) {

                    StringBuilder date = getFormattedDate(mDay, mMonth + 1, mYear);
                    if (view.getTag().equals("FROM"))
                        asFromEt.setText(date);
                    else {
                        asToEt.setText(date);
                    }

                }
            };

    /**
     * Zero-pads month and day to two digits: year Y, month 3, day 5 becomes Y-03-05, while month
     * 12, day 25 stays Y-12-25, matching the yyyy-MM-dd pattern getDateDiff parses.
     */
    private StringBuilder getFormattedDate(int mDay, int mMonth, int mYear) {
        return new StringBuilder()
                .append(mYear).append("-")
                .append((mMonth) > 9 ? (mMonth) : ("0" + (mMonth))).append("-")
                .append(mDay > 9 ? mDay : "0" + mDay);
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void setPresenter(TransactionHistoryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String content) {
        // Shows the shared custom progress dialog and ignores the title and content arguments; the
        // cast needs an AppCompatActivity host.
        progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
    }

    @Override
    public void hideProgress() {
        // Dismisses only a dialog that is showing, so a hide before any show, or a repeated hide,
        // does nothing.
        if (progressDialog != null && progressDialog.isVisible())
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }


    @Override
    public void showSuccessSms(String successMessage) {
        // The dialog text is fixed; the successMessage argument is not displayed.
        new MaterialDialog.Builder(getContext()).title("Transaction list request sent")
                .content("An SMS with transaction list request has been sent." +
                        " You'll soon receive an SMS with a mini transaction list.")
                .neutralText(R.string.ok).show();
    }

    @Override
    public void initViews() {
        // Each watcher clears its field's error and focus once the field holds text, and restores
        // the error when the field is emptied.
        asToEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (asToEt.getText().toString().isEmpty()) {
                    asToEt.setError("Provide valid date");
                } else {
                    asToEt.setError(null);
                    asToEt.clearFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        asFromEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (asFromEt.getText().toString().isEmpty()) {

                    asFromEt.setError("Provide valid date");
                } else {
                    asFromEt.setError(null);
                    asFromEt.clearFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled. The expired flag is saved, and dismissing the notice
        // makes the host, which must be a BaseActivity, show its lock screen tagged with this
        // class name.
        if (isExpired) {
            new TmkSharedPreferences(getContext()).setTokenExpired(isExpired);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue."
            ).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getActivity()).showLockScreen(TransactionHistoryFragment.class.getSimpleName());
                }
            });
        }
    }

    @Override
    public void showTransactionList(MiniTransactionListHistory miniTransactionListHistory) {
        // A null result shows an info dialog; otherwise the list opens in a
        // TransactionResponseFragment tagged RESPONSE.
        if (miniTransactionListHistory == null) {
            Utility.showInfoDialog(getContext(), "Transaction list unavailable", "No transaction list available at this moment ");
        } else {
            TransactionResponseFragment.getInstance("Transaction list Request", miniTransactionListHistory)
                    .show(getFragmentManager(), "RESPONSE");
        }
    }

    @Override
    public void showInitialTransacionList(MiniTransactionListHistory miniTransactionListHistory) {
        // A null or empty list builds no adapter, leaving the RecyclerView as it was.
        if (miniTransactionListHistory != null && miniTransactionListHistory.getTransactionList().size() != 0) {
            // The row click listener given here only toasts the row position.
            adapter = new TransactionAdapter(miniTransactionListHistory.getTransactionList(), getContext(), new TransactionAdapter.onTranItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Toast.makeText(getContext(), "item" + position, Toast.LENGTH_SHORT).show();
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            //Download PDF function..
            adapter.setItemClickListener(new TransactionAdapter.DownloadTransaction() {
                @Override
                public void onDownloadClicked(TransactionDetail transactionDetail) {
                    // Stored first so the permission callback, onItemClick and downloadPdf(String,
                    // String) all work on this row.
                    setTransactionDetails(transactionDetail);
                    // Without an airline PDF URL, the PDF is fetched through the presenter by
                    // transaction identifier after the storage permissions are granted.
                    // With one, the file is downloaded straight from BASE_URL plus that URL.
                    if (transactionDetail.getAirlinesPdfUrl() == null) {
                        // Passes request code 123 to the permission helper; inside onSuccess the
                        // identifier is checked again before the presenter is asked for the PDF.
                        new RequestPermissionHandler().requestPermission(getActivity(),
                                new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE

                                }, 123, new RequestPermissionHandler.RequestPermissionListener() {
                            @Override
                            public void onSuccess() {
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
                    } else {
                        downloadPdfUrl(transactionDetail);
                    }
                }
            });
        }
    }

    @Override
    public void showFullStatement(List<AccountStatementDtos> accountStatementDtos, Details details) {
        // The statement dialog opens only when Constant.Statement is 1; any other value shows
        // nothing for a non-null list.
        if (accountStatementDtos == null) {
            Utility.showInfoDialog(getContext(), "Transaction list unavailable", "No transaction list available at this moment ");
        } else {
            if (Constant.Statement == 1) {
                TransactionHirtoryDialogFragment.getInstance("Transaction list Request", accountStatementDtos, details)
                        .show(getFragmentManager(), "RESPONSE");
            }
        }
    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel) {
        // The presenter supplies a relative path, which is joined to BASE_URL and handed to the
        // single-argument downloadPdf, which passes no file name.
        downloadPdf(NetworkUtil.BASE_URL + downloadPdfResponseModel.getDetail().getURL());
    }


    @Override
    public void onFailFetchPdf(String title, String errorMessage) {

    }

    /**
     * Fingerprint success sends the returned PIN with the From/To text as shown: a full statement
     * for Constant.Account_Number when Constant.Statement is 1, or else a transaction request
     * flagged "1". Failure only toasts, and choosing PIN hands over to showUsePinDialogue.
     */
    public void showUsePinOrFingerprint(Activity activity) {

        final FingerPrintDialogFragment fingerPrintDialogFragment = new FingerPrintDialogFragment();
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String mpin) {

                fingerPrintDialogFragment.dismissAllowingStateLoss();
                if (Constant.Statement == 1) {
                    presenter.getFullStatement(Constant.Account_Number, asFromEt.getText().toString(), asToEt.getText().toString(), mpin);

                } else {
                    presenter.getTransaction(mpin, asFromEt.getText().toString(), asToEt.getText().toString(), "1");
                }

            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue(getActivity());
            }
        });
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * PIN entry sends the same two requests as the fingerprint path. Cancelling reopens the
     * fingerprint dialog, so the two dialogs can alternate until the user authenticates or the
     * fingerprint check fails.
     */
    public void showUsePinDialogue(Activity activity) {
        final EnterPinDialogFragment pinDialogFragment = new EnterPinDialogFragment();

        pinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {

            @Override
            public void onPinFetched(String pin) {
                pinDialogFragment.dismissAllowingStateLoss();
                if (Constant.Statement == 1) {
                    presenter.getFullStatement(Constant.Account_Number, asFromEt.getText().toString(), asToEt.getText().toString(), pin);
                } else {
                    presenter.getTransaction(pin, asFromEt.getText().toString(), asToEt.getText().toString(), "1");
                }

            }

            @Override
            public void onCancelClicked() {
                pinDialogFragment.dismissAllowingStateLoss();
                showUsePinOrFingerprint(getActivity());

            }
        });

        pinDialogFragment.show(getChildFragmentManager(), "");

    }

    /**
     * Same flow as showUsePinOrFingerprint, except the non-statement branch calls
     * getInitialTransaction with flag "0". Its PIN fallback opens showUsePinDialogue, which sends
     * getTransaction with "1" instead.
     */
    public void showInitialUsePinOrFingerprint(Activity activity) {

        final FingerPrintDialogFragment fingerPrintDialogFragment = new FingerPrintDialogFragment();
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String mpin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                if (Constant.Statement == 1) {
                    presenter.getFullStatement(Constant.Account_Number, asFromEt.getText().toString(), asToEt.getText().toString(), mpin);

                } else {
                    presenter.getInitialTransaction(mpin, asFromEt.getText().toString(), asToEt.getText().toString(), "0");
                }

            }

            @Override
            public void onPinAccessFaild(String message) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue(getActivity());
            }
        });
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * PIN variant of the initial flow, sending getInitialTransaction with "0". Cancelling opens
     * showUsePinOrFingerprint, not showInitialUsePinOrFingerprint.
     */
    public void showInitialUsePinDialogue(Activity activity) {
        final EnterPinDialogFragment pinDialogFragment = new EnterPinDialogFragment();

        pinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {

            @Override
            public void onPinFetched(String pin) {
                pinDialogFragment.dismissAllowingStateLoss();

                if (Constant.Statement == 1) {
                    presenter.getFullStatement(Constant.Account_Number, asFromEt.getText().toString(), asToEt.getText().toString(), pin);
                } else {
                    presenter.getInitialTransaction(pin, asFromEt.getText().toString(), asToEt.getText().toString(), "0");
                }

            }

            @Override
            public void onCancelClicked() {
                pinDialogFragment.dismissAllowingStateLoss();
                showUsePinOrFingerprint(getActivity());

            }
        });

        pinDialogFragment.show(getChildFragmentManager(), "");

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> bankingServices) {

    }

    @Override
    public void onServiceFetchedSuccess(ArrayList<ServiceDetail> serviceDetailArrayList) {

    }

    @Override
    public boolean isFormValid() {
        // Reports valid for every call; range checking happens in getDateDiff.
        return true;
    }

    /**
     * Parses both dates with yyyy-MM-dd, then sets a message if From is after To or if the span
     * exceeds 90 whole days. The day count uses integer division: dates 91 days apart give 91 and
     * fail, 90 days apart pass, a partial extra day from a clock shift is truncated, and equal
     * dates pass.
     */
    private void getDateDiff(String fromDate, String toDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateErrorMessage = "";
        try {
            Date date1 = dateFormat.parse(fromDate);
            Date date2 = dateFormat.parse(toDate);

            if (date1.after(date2)) {
                dateErrorMessage = "To date should not be less than From date";
            } else if ((date2.getTime() - date1.getTime()) / DateUtils.DAY_IN_MILLIS > 90L) {
                // range longer than 90 days
                dateErrorMessage = "Statement only available between 90 days";
            }
        } catch (ParseException e) {
            // An unparseable date turns the exception's message into the error text, so proceed
            // still shows a toast and stops.
            dateErrorMessage = e.getMessage();
            e.printStackTrace();

        }
    }


    @Override
    public void initToolbar() {

    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void clearFields() {

    }

    @Override
    public boolean isValid() {
        return false;
    }


    public void onButtonPressed() {

    }

    /**
     * Works on the detail last stored by setTransactionDetails, since the next line writes the
     * field back to itself. With an identifier it requests storage permissions and asks
     * presenter.getPdf; without one it downloads the airline PDF path directly.
     */
    @Override
    public void onItemClick(int position) {
        setTransactionDetails(transactionDetail);
        if (transactionDetail.getTransactionIdentifier() != null) {
            new RequestPermissionHandler().requestPermission(getActivity(),
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE

                    }, 123, new RequestPermissionHandler.RequestPermissionListener() {
                @Override
                public void onSuccess() {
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
        } else {
            downloadPdfUrl(transactionDetail);
        }
    }

    private void setTransactionDetails(TransactionDetail transactionDetail) {
        this.transactionDetail = transactionDetail;
    }

    @Override
    public void onDownloadClicked(TransactionDetail transactionDetail) {

    }

    /**
     * Installs a StrictMode VM policy built from an empty builder, replacing the current one. On
     * API 18 and up it then downloads BASE_URL plus the airline path and saves it under the
     * service name followed by the transaction identifier. Any exception shows the standard
     * download error dialog.
     */
    private void downloadPdfUrl(TransactionDetail transactionHistory) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        String detail = transactionHistory.getAirlinesPdfUrl();
        String airlinesPdfUrl = NetworkUtil.BASE_URL + detail;

        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
                FileDownloader.downloadAndOpenPDF(getContext(), airlinesPdfUrl, transactionHistory.getService() + transactionHistory.getTransactionIdentifier());
            }

        } catch (Exception e) {
            e.printStackTrace();
            showErrorMsg("Error", "Sorry , Unable to download the pdf");

        }
    }

    /**
     * Downloads url and names the file from the stored transactionDetail's service plus
     * identifier; the name argument is not read.
     */
    private void downloadPdf(String url, String name) {
        if (transactionDetails != null) {
            FileDownloader.downloadAndOpenPDF(context, url, transactionDetail.getService() + transactionDetail.getTransactionIdentifier());

        } else {

            FileDownloadFragment fragment = new FileDownloadFragment();
            Bundle bundle = new Bundle();
            String link = NetworkUtil.BASE_URL + transactionDetail.getAirlinesPdfUrl();
            bundle.putString("link", link);
            bundle.putString("tranId", transactionDetail.getTransactionIdentifier());
            fragment.setArguments(bundle);
            fragment.show(getFragmentManager(), "");
        }
    }

    /**
     * Same StrictMode and API-level handling as downloadPdfUrl, but calls the FileDownloader
     * overload that takes no file name; any exception shows the same error dialog.
     */
    private void downloadPdf(String url) {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
                FileDownloader.downloadAndOpenPDF(getContext(), url);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showErrorMsg("Error", "Sorry , Unable to download the pdf");

        }

    }
}
