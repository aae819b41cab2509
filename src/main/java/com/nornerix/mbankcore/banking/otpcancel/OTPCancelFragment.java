/*
 * Shows a list of OTP details for a card-less bank flow in a vertical RecyclerView. onCreateView
 * inflates the layout and builds the preferences and the OTPCancelPresenter. The presenter calls
 * back into this view through OTPCancelContract.View. setUpCardLessBankOTPDetail attaches the
 * otpCancelDetailAdaper field to the recycler found in the inflated view.
 */
package com.nornerix.mbankcore.banking.otpcancel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class OTPCancelFragment extends Fragment implements OTPCancelContract.View {
    private TmkSharedPreferences preferences;
    private OTPCancelContract.Presenter presenter;
    private OTPCancelDetailAdaper otpCancelDetailAdaper;
    private RecyclerView otpDetailRecycler;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container; passing true would attach it twice.
        View view= inflater.inflate(R.layout.fragment_otpcancel, container, false);
        preferences = new TmkSharedPreferences(getContext());
        // A new presenter is built each time the view is recreated, and it receives both this view
        // and the preferences.
        presenter = new OTPCancelPresenter(this,preferences);
        return view;
    }

    @Override
    public void setUpCardLessBankOTPDetail() {
        // getView() only returns the layout after onCreateView has returned, so this method must
        // not run earlier; if it does, getView() is null and this line throws
        // NullPointerException.
        otpDetailRecycler=this.getView().findViewById(R.id.recyclerOtpDetail);
        // OVER_SCROLL_NEVER turns off the edge glow when the list is scrolled past its ends.
        otpDetailRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER  );
        // Vertical orientation with reverseLayout false keeps the first item at the top.
        otpDetailRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        otpDetailRecycler.setAdapter(this.otpCancelDetailAdaper);

    }

    @Override
    public void cardLessBankCancel(String message) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showErrorMsg(String error_title, String error_msg) {

    }

    @Override
    public void showSuccessSms(String error_msg) {

    }

    @Override
    public void showProgress(String pgs_title, String pgs_msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void setPresenter(OTPCancelContract.Presenter presenter) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void clearFields() {

    }

}
