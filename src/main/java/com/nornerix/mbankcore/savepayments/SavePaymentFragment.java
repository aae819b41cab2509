/*
 * newInstance puts SavePaymentDetails JSON into the arguments and onCreate parses it. onCreateView
 * builds the list adapter and a SavePaymentsPresenter, then onViewCreated asks that presenter for
 * the saved payments of the given service and category. Results arrive through setUpSavePayment or
 * setUpUpdateSavePayment, which refill the adapter and show or hide the empty-state text; errors
 * are written into that same text view. The presenter field is filled only by setPresenter, so the
 * request in onViewCreated depends on that call happening while onCreateView runs.
 */
package com.nornerix.mbankcore.savepayments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.FragmentSavePaymentBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.savepayments.adapter.SavePaymentAdapter;
import com.nornerix.mbankcore.savepayments.model.SavePaymentDetails;
import com.nornerix.mbankcore.savepayments.mvp.SavePaymentsContract;
import com.nornerix.mbankcore.savepayments.mvp.SavePaymentsPresenter;
import com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

/**
 * Lists the user's saved payments for one service (or service category), given as
 * SavePaymentDetails JSON. Tapping one hands it to the host through OnSetSaveFragmentListener so
 * the host can fill its form.
 */
public class SavePaymentFragment extends Fragment implements SavePaymentsContract.View {

    private static final String ARG_DETAILS = "savePaymentDetails";

    FragmentSavePaymentBinding binding;
    private SavePaymentsContract.Presenter presenter;
    private SavePaymentAdapter adapter;
    private SavePaymentDetails savePaymentDetails;
    /**
     * May stay null; a tap on an item is then ignored.
     */
    private OnSetSaveFragmentListener onSetSaveFragmentListener;

    public SavePaymentFragment() {

    }

    public static SavePaymentFragment newInstance(String savePaymentDetailsJson) {
        SavePaymentFragment fragment = new SavePaymentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DETAILS, savePaymentDetailsJson);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSetSaveFragmentListener(OnSetSaveFragmentListener onSetSaveFragmentListener) {
        this.onSetSaveFragmentListener = onSetSaveFragmentListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle or key leaves savePaymentDetails null, which onViewCreated treats as
        // nothing to load.
        if (getArguments() != null && getArguments().getString(ARG_DETAILS) != null) {
            savePaymentDetails = new Gson().fromJson(getArguments().getString(ARG_DETAILS), SavePaymentDetails.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSavePaymentBinding.inflate(inflater, container, false);
        // The shared DaoSession comes from the application class; the adapter and the presenter
        // use the same session.
        DaoSession daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();

        adapter = new SavePaymentAdapter(daoSession, getContext());
        adapter.setOnItemClickListener(new SavePaymentAdapter.onItemClick() {
            @Override
            public void onClick(int position, GetPaymentDetails getPaymentDetails) {
                if (onSetSaveFragmentListener != null) {
                    onSetSaveFragmentListener.setPaymentDetails(getPaymentDetails);
                }
            }
        });
        binding.rvSavePayment.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSavePayment.setAdapter(adapter);

        // The instance is not stored here; onViewCreated can reach it only if it hands itself back
        // through setPresenter.
        new SavePaymentsPresenter(this, daoSession, new TmkSharedPreferences(getContext()), getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading needs a service info type; the service and category ids are passed on as they
        // are.
        if (savePaymentDetails != null && savePaymentDetails.getServiceInfoType() != null) {
            presenter.getUserSavedPayment(savePaymentDetails.getServiceInfoType(),
                    savePaymentDetails.getSeriveId(), savePaymentDetails.getCategoryId());
        } else {
            binding.tvNoSavedPayment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUpSavePayment(ArrayList<GetPaymentDetails> getPaymentDetailsArrayList) {
        adapter.setAllTransaction(getPaymentDetailsArrayList);
        binding.tvNoSavedPayment.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUpUpdateSavePayment(ArrayList<GetPaymentDetails> getPaymentDetailsArrayList) {
        setUpSavePayment(getPaymentDetailsArrayList);
    }

    @Override
    public void setPresenter(SavePaymentsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String title, String message) {
        binding.tvNoSavedPayment.setText(message);
        binding.tvNoSavedPayment.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled; false does nothing.
        if (isExpired) {
            // The expiry flag is saved before the dialog appears, so it is set even if the dialog
            // is never dismissed.
            new TmkSharedPreferences(getContext()).setTokenExpired(true);
            // The lock screen opens only when the dialog is dismissed and gets this fragment's
            // simple class name; the host must be a BaseActivity for the cast to work.
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getActivity()).showLockScreen(SavePaymentFragment.this.getClass().getSimpleName());
                }
            });
        }
    }

    /**
     * The host implements this to receive the saved payment the user tapped.
     */
    public interface OnSetSaveFragmentListener {
        void setPaymentDetails(GetPaymentDetails getPaymentDetails);
    }
}
