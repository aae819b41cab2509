/*
 * Lists money received by the user and lets them pay out a transaction that is still locked or
 * pending. The presenter built in onCreate is asked for the list when the view is created, and the
 * list arrives in onGetReceiveMoneyList. Tapping a row runs a chain of dialogs: first a status
 * notice, then fingerprint or PIN entry, and the resulting PIN goes to the presenter's
 * initiatePayment. receiptPaymentSuccess opens the receipt screen, and the send-side contract
 * callbacks are left empty here.
 */
package com.nornerix.mbankcore.remittance.trackMoney.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentReceivedTrackMoneyBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.receivemoney.details.model.ReceiverPaymentSuccessDetails;
import com.nornerix.mbankcore.remittance.send_money.successactivity.RemittanceResponseActivity;
import com.nornerix.mbankcore.remittance.trackMoney.adapter.TrackReceiveMoneyAdapter;
import com.nornerix.mbankcore.remittance.trackMoney.mvp.TrackMoneyContract;
import com.nornerix.mbankcore.remittance.trackMoney.mvp.TrackMoneyPresenter;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.RemittanceStatusPayDetails;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.TrackMoneyDetails;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReceivedTrackMoneyFragment extends Fragment implements TrackMoneyContract.View {

    /**
     * Assigned only in setPresenter, yet onCreateView calls it, so the TrackMoneyPresenter built
     * in onCreate must hand itself to setPresenter before the view is created.
     */
    private TrackMoneyContract.Presenter presenter;
    /**
     * Holds the latest dialog from showProgress; hideProgress dismisses only this one.
     */
    private CustomProgressDialogFragment progressDialog;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    FragmentReceivedTrackMoneyBinding binding;
    TrackReceiveMoneyAdapter trackReceiveMoneyAdapter;

    public static ReceivedTrackMoneyFragment newInstance() {
        return new ReceivedTrackMoneyFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // Built after daoSession and preferences are set, because it receives the DAO session and
        // this fragment as its view.
        new TrackMoneyPresenter(getContext(), this, daoSession);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_received_track_money, container, false);

        // The adapter starts empty; rows appear only after the list request below answers through
        // onGetReceiveMoneyList.
        trackReceiveMoneyAdapter = new TrackReceiveMoneyAdapter(getActivity());
        binding.rvTrackmoneyReceive.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvTrackmoneyReceive.setAdapter(trackReceiveMoneyAdapter);

        trackReceiveMoneyAdapter.setOnTrackReceivezMoneyListener(new TrackReceiveMoneyAdapter.OnTrackReceivezMoneyListener() {
            @Override
            public void onListen(TrackReceiveMoneyDetail trackReceiveMoneyDetail) {


                showConfirmDialog(trackReceiveMoneyDetail);
            }
        });

        // Requested after the adapter and its listener exist, so the list has somewhere to go and
        // taps on the new rows are handled.
        presenter.getReceiveTrackMoney();
        return binding.getRoot();
    }


    /**
     * Chooses the notice from the status text. LOCK and PENDING show a dialog whose proceed button
     * moves on to authentication, while CONFIRM and any other status do nothing, so only those two
     * states can start a payment from here.
     */
    private void showConfirmDialog(TrackReceiveMoneyDetail trackReceiveMoneyDetail) {


        switch (trackReceiveMoneyDetail.getStatus()) {
            // A CONFIRM row produces no dialog and no payment.
            case "CONFIRM": {

                break;
            }
            case "LOCK": {
                InfoDialogFragment dialogFragment = InfoDialogFragment.newInstance
                        (new InfoDialogFragment.Message
                                ("Transaction Lock.", "Your transaction is in lock state . Please click ok to proceed the transaction.", R.color.colorRed, R.mipmap.ic_launcher, "success"));
                dialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                    @Override
                    public void onProceedClick() {
                        // The notice closes before the next dialog opens, so only one dialog is on
                        // screen at a time; dismissAllowingStateLoss does not throw if the
                        // fragment state was already saved.
                        dialogFragment.dismissAllowingStateLoss();
                        showAutnenticationDialog(trackReceiveMoneyDetail);
                    }

                    @Override
                    public void onCancelClick() {
                        dialogFragment.dismissAllowingStateLoss();
                    }
                });

                // Shown through the child fragment manager, so the dialog belongs to this
                // fragment.
                dialogFragment.show(getChildFragmentManager(), "");
                break;


            }
            case "PENDING": {
                InfoDialogFragment dialogFragment = InfoDialogFragment.newInstance
                        (new InfoDialogFragment.Message
                                ("Transaction Pending.", "Your transaction is in pending state . Please click ok to proceed the transaction.", R.color.colorRed, R.mipmap.ic_launcher, "success"));
                dialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                    @Override
                    public void onProceedClick() {
                        dialogFragment.dismissAllowingStateLoss();
                        showAutnenticationDialog(trackReceiveMoneyDetail);
                    }

                    @Override
                    public void onCancelClick() {
                        dialogFragment.dismissAllowingStateLoss();
                    }
                });

                dialogFragment.show(getChildFragmentManager(), "");



                break;
            }

        }

    }

    /**
     * Picks how the user proves identity: fingerprint when the device runs API 23 or later and
     * BiometricHelper reports a fingerprint, otherwise the PIN dialog. Every path that skips
     * fingerprint sets the FingerPrintDialog preference to true before showing its dialog. The
     * fingerprint path also sets it when fingerprint payment was not enabled.
     */
    private void showAutnenticationDialog(TrackReceiveMoneyDetail trackReceiveMoneyDetail) {
        // Fingerprint APIs start at Marshmallow (API 23), so older devices go straight to the PIN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

//      Check if finger print is available or not
            if (BiometricHelper.isFingerPrintAvaliable(getActivity())) {
                if (preferences.getFingerPrintPaymentEnableClicked()) {
                    showUsePinOrFingerprint(trackReceiveMoneyDetail);
                } else {
                    preferences.setFingerPrintDialog(true);
                    showUsePinOrFingerprint(trackReceiveMoneyDetail);
                }
            } else {
                //if finger print is not available then go for pin
                preferences.setFingerPrintDialog(true);
                showEnterPinDialog(trackReceiveMoneyDetail);
            }
        } else {
            //in case os version is less that marshmellow
            //else go for pin
            preferences.setFingerPrintDialog(true);
            showEnterPinDialog(trackReceiveMoneyDetail);
        }

    }


    /**
     * The PIN typed here is passed unchanged to initiatePayment along with the tapped transaction;
     * cancelling just closes the dialog and sends no request.
     */
    private void showEnterPinDialog(TrackReceiveMoneyDetail receiveMoneyDetails) {
        EnterPinDialogFragment dialogFragment = EnterPinDialogFragment.newInstance();
        dialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                dialogFragment.dismissAllowingStateLoss();
                presenter.initiatePayment(receiveMoneyDetails, pin);
            }

            @Override
            public void onCancelClicked() {
                dialogFragment.dismissAllowingStateLoss();
            }
        });
        dialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * There are three outcomes. A recovered PIN starts the payment the same way as typed PIN
     * entry. A failure shows its message as a toast and stops there. Choosing PIN falls back to
     * showEnterPinDialog.
     */
    private void showUsePinOrFingerprint(TrackReceiveMoneyDetail receiveMoneyDetails) {
        FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String mPin) {
                // Each outcome closes the fingerprint dialog first, so the next dialog or toast is
                // not stacked over it.
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                presenter.initiatePayment(receiveMoneyDetails, mPin);
            }

            @Override
            public void onPinAccessFaild(String msg) {

                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(msg);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showEnterPinDialog(receiveMoneyDetails);
            }
        });

        fingerPrintDialogFragment.show(getChildFragmentManager(), "");


    }


    private void showToastMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccessSms(String message) {

    }

    /**
     * The send-side status callbacks are empty here; only SendTrackMoneyFragment fills them.
     */
    @Override
    public void setUpRemittancePayment(ArrayList<TrackMoneyDetails> trackMoneyDetails) {


    }

    @Override
    public void setUpRemittancePaymentStatus(RemittanceStatusPayDetails remittanceStatusPayDetails) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    /**
     * The presenter's result replaces all rows; a null list leaves the list empty, since
     * updateAdpater skips null.
     */
    @Override
    public void onGetReceiveMoneyList(ArrayList<TrackReceiveMoneyDetail> trackReceivemoneyDetails) {


        trackReceiveMoneyAdapter.updateAdpater(trackReceivemoneyDetails);
    }

    @Override
    public void receiptPaymentSuccess(ReceiverPaymentSuccessDetails receiverPaymentSuccessDetails) {


        CommonResponseDetails commonResponseDetails = new CommonResponseDetails();
        commonResponseDetails.setServiceInfoType("SERVICE");
        commonResponseDetails.setServiceTo("Remittance");
        commonResponseDetails.setPdfenabled(true);

        // LinkedHashMap keeps insertion order, so the receipt lists Confirm Id, Date and Refrence
        // No in that order. Concatenating with an empty string turns each value into text, so a
        // null field shows as the word null.
        Map<String, String> payResponse = new LinkedHashMap<>();
        payResponse.put("Confirm Id", "" + receiverPaymentSuccessDetails.getConfirmId());
        payResponse.put("Date", "" + receiverPaymentSuccessDetails.getPaidDate());
        payResponse.put("Refrence No ", "" + receiverPaymentSuccessDetails.getReferenceNo());
        commonResponseDetails.setDetailMap(payResponse);

        Intent intent = new Intent(getActivity(), RemittanceResponseActivity.class);
        // The receipt screen receives the whole model as one JSON string under the data key.
        intent.putExtra("data", new Gson().toJson(commonResponseDetails));
        startActivity(intent);

    }

    @Override
    public void setPresenter(TrackMoneyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Title and message are not used; the dialog comes from Utility and replaces any reference
        // held before.
        progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
    }

    @Override
    public void hideProgress() {
        // dismiss can throw once the fragment state is saved; the exception is printed and the
        // screen carries on.
        try {
            if (progressDialog != null)
                progressDialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any message passed here is dropped.
     */
    @Override
    public void showErrorMsg(String title, String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }
}
