/*
 * Subclasses are created through withService, which stores the service in the arguments. onCreate
 * reads it back and sets up the DAO session, Retrofit and NetworkService that every other helper
 * uses, so it must run first. A payment flows through loadAccounts to fill the spinner, then
 * confirm to show the summary and take the PIN. The subclass's listener then makes the request and
 * reports with showReceipt, showError or showMessage. The protected fields are the state shared
 * with subclasses.
 */
package com.nornerix.mbankcore.topup;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.response.ResponsesFragment;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A service's payment form (data pack, NEA, insurance, Pathao, Tootle): the service it was opened
 * for, the bank's API, the customer's accounts, and the confirm, PIN and receipt steps they share.
 */
public abstract class ServicePaymentFragment extends Fragment {

    /**
     * Key shared by withService when writing and onCreate when reading.
     */
    private static final String SERVICE = "service";

    protected ServiceDetail serviceDetail;
    protected DaoSession daoSession;
    protected Retrofit retrofit;
    protected NetworkService networkService;
    /**
     * One list is cleared and refilled on each load, and the spinner adapter is given this same
     * list.
     */
    protected final List<AccountDetail> accounts = new ArrayList<>();

    public interface PinListener {
        void onPin(String pin);
    }

    /** The form, given the service it pays. */
    protected static <T extends ServicePaymentFragment> T withService(T fragment, ServiceDetail detail) {
        // Returns the same fragment typed as its subclass. Example: withService(new X(), detail)
        // gives back that X with the service in its arguments.
        Bundle bundle = new Bundle();
        bundle.putParcelable(SERVICE, Parcels.wrap(detail));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments serviceDetail stays null, and confirm and showReceipt would then
        // dereference null.
        if (getArguments() != null) {
            serviceDetail = Parcels.unwrap(getArguments().getParcelable(SERVICE));
        }
        // requireActivity throws if the fragment is not attached.
        daoSession = ((MoboScanApplication) requireActivity().getApplicationContext()).getDaoSession();
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /** Lists the customer's accounts, loan accounts left out, in the spinner. */
    protected void loadAccounts(Spinner spinner) {
        new TopUpModel(daoSession, new TmkSharedPreferences(requireContext()), getContext()).getAccounts(new TopUpModel.AccountsCallback() {
            @Override
            public void accountsSuccess(ArrayList<AccountDetail> accountDetails) {
                accounts.clear();
                for (AccountDetail account : accountDetails) {
                    // The match ignores case, so "LOAN" is dropped too. A null mode is kept, since
                    // "loan".equalsIgnoreCase(null) is false. Example: modes saving, Loan, current
                    // leave two accounts.
                    if (!"loan".equalsIgnoreCase(account.getAccountMode())) {
                        accounts.add(account);
                    }
                }
                // A detached fragment has no context, so the adapter is skipped while the list is
                // still refilled.
                if (getContext() != null) {
                    spinner.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accounts));
                }
            }

            @Override
            public void accountsFailed(String message) {
                showMessage(message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                // An expired token only shows a toast here, whatever isExpired is.
                showMessage("Session Expired");
            }
        });
    }

    protected String token() {
        // Uses the first stored token response. loadAll().get(0) throws when none is stored.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    /** Shows the payment to confirm; Proceed then asks for the PIN. */
    protected void confirm(LinkedHashMap<String, String> data, PinListener listener) {
        // The dialog gets the icon path without BASE_URL, while showReceipt prefixes it.
        ConfirmDataDialog dialog = new ConfirmDataDialog(data, "mbank/serviceIcon/" + serviceDetail.getIcon());
        dialog.show(getChildFragmentManager(), "");
        // Proceed waits 200 ms on the main looper, then shows the PIN dialog. Cancel there closes
        // it without calling the listener.
        dialog.setOnProceedListener(() -> new Handler().postDelayed(() -> {
            EnterPinDialogFragment pinDialog = EnterPinDialogFragment.newInstance();
            pinDialog.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                @Override
                public void onPinFetched(String pin) {
                    pinDialog.dismissAllowingStateLoss();
                    listener.onPin(pin);
                }

                @Override
                public void onCancelClicked() {
                    pinDialog.dismissAllowingStateLoss();
                }
            });
            pinDialog.show(getChildFragmentManager(), "");
        }, 200));
    }

    /** The receipt of a payment of this service. */
    protected void showReceipt(String message, String status, String amount, String serviceTo, String transactionIdentifier) {
        CommonResponseDetails details = new CommonResponseDetails();
        details.setMessage(message);
        details.setStatus(status);
        details.setmAmount(amount);
        details.setAssociatedId(serviceDetail.getId());
        details.setServiceInfoType("SERVICE");
        details.setServiceTo(serviceTo);
        details.setTransactionIdentifier(transactionIdentifier);
        // Example: icon "a.png" gives BASE_URL + "mbank/serviceIcon/a.png".
        details.setServiceIcon(Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon()));
        details.setServiceName(serviceDetail.getService());
        ResponsesFragment.getInstance(details).show(getChildFragmentManager(), "RESPONSE");
    }

    /** The bank's message of a refused request, or the fallback. */
    protected void showError(Response<?> response, String fallback) {
        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
        // The instanceof test also covers a null result, so anything other than an ErrorResponse
        // shows the fallback.
        showMessage(error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : fallback);
    }

    protected void showMessage(String message) {
        // The toast is shown only while the fragment is attached to a context.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
