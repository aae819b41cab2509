/*
 * Shows the cashback for a service payment. The amount and service id arrive as a JSON-serialised
 * CashBackParam in the fragment arguments, and the presenter is asked for the cashback when the
 * view is created. The result fills an included summary panel and is also passed to a host
 * listener. The presenter is attached in onCreate through setPresenter, which must happen before
 * onCreateView uses it; the fragment lifecycle runs onCreate first. Most contract view callbacks
 * are empty, so progress, errors and token expiry are not displayed by this fragment.
 */
package com.nornerix.mbankcore.cashback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.cashback.model.CashBackParam;
import com.nornerix.mbankcore.cashback.mvp.CashBackContract;
import com.nornerix.mbankcore.cashback.mvp.CashBackPresenter;
import com.nornerix.mbankcore.databinding.FragmentCashBackBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.airlines.topup.CashbackResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class CashBackFragment extends Fragment implements CashBackContract.View {

    FragmentCashBackBinding binding;
    CashBackParam cashBackParam;
    DaoSession daoSession;
    TmkSharedPreferences preferences;
    CashBackContract.Presenter presenter;
    onCashBackListener listener;

    public interface onCashBackListener {
        void show(CashbackResponse response);

        void hide();
    }

    public CashBackFragment() {
        // Required empty public constructor
    }

    /**
     * The param is stored in the Bundle as a plain JSON string under ARG_DATA and rebuilt with
     * Gson in onCreate.
     */
    public static CashBackFragment newInstance(CashBackParam param) {
        CashBackFragment fragment = new CashBackFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString(ARG_DATA, gson.toJson(param));
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_DATA = "data";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cashBackParam stays null when the arguments hold no JSON, so the fragment should be
        // created through newInstance.
        if (getArguments().getString(ARG_DATA) != null) {
            cashBackParam = new Gson().fromJson(getArguments().getString(ARG_DATA), CashBackParam.class);
        }

        // The application context must be the MoboScanApplication, which supplies the shared
        // DaoSession.
        daoSession = ((MoboScanApplication) getActivity().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The presenter registers itself with this view through setPresenter
        new CashBackPresenter(preferences, daoSession, getContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cash_back, container, false);
        View root = binding.getRoot();

        // Cashback is requested only for a non-empty amount above zero, so "0" or "" skip the
        // request. The amount must parse as a number, because Double.valueOf throws
        // NumberFormatException otherwise.
        if (cashBackParam.getAmount() != null && !cashBackParam.getAmount().equals("")) {
            if (Double.valueOf(cashBackParam.getAmount()) > 0)
                presenter.getCashback(cashBackParam.getServiceId(), cashBackParam.getAmount());
        }

        return root;
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String title, String message) {

    }

    @Override
    public void showSuccessSms(String smsBody) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void onCashBackFetched(CashbackResponse response) {
        // listener must have been set through setListener before the result arrives.
        listener.show(response);
        // The summary panel is made visible only once a cashback result exists.
        binding.includeCashView.shadowView.setVisibility(View.VISIBLE);
        binding.includeCashView.tvAmount.setText(cashBackParam.getAmount());
        binding.includeCashView.tvCashback.setText(String.valueOf(response.getDetails()));
        // The paying amount is the entered amount minus the cashback; for example, "500" with
        // details 25.0 shows "475.0".
        binding.includeCashView.tvPayingAmount.setText(String.valueOf(Double.parseDouble(cashBackParam.getAmount()) - response.getDetails()));
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {

    }

    @Override
    public void setPresenter(CashBackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    public void setListener(onCashBackListener listener) {
        this.listener = listener;
    }
}
