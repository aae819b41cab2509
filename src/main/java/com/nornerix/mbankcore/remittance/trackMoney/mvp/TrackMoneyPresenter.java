/*
 * Connects the tracking screen to TrackMoneyModel. Each request shows a progress indicator and
 * starts the matching model call. Every callback method hides the indicator first, then sends the
 * outcome to the view as data, an error message or a token-expiry notice. The view is bound to
 * this presenter in the constructor, and nothing is kept between requests except the view and
 * model references.
 */
package com.nornerix.mbankcore.remittance.trackMoney.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.remittance.receivemoney.details.model.ReceiverPaymentSuccessDetails;
import com.nornerix.mbankcore.remittance.receivemoney.mvp.ReceiveMoneyModel;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.RemittanceStatusPayDetails;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.TrackMoneyDetails;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail;

import java.util.ArrayList;

public class TrackMoneyPresenter implements TrackMoneyContract.Presenter {
    Context context;
    private TrackMoneyModel moneyModel;
    private final TrackMoneyContract.View view;
    public TrackMoneyPresenter(Context context, TrackMoneyContract.View view, DaoSession daoSession) {
        this.context = context;
        this.view = view;
        // setPresenter must not start requests, because moneyModel is only assigned on the next
        // line.
        this.view.setPresenter(this);
        moneyModel = new TrackMoneyModel(daoSession,context);
    }

    @Override
    public void getRemittancePayment() {
        // Progress is shown before the model call. When offline, the model replies synchronously,
        // so the indicator is hidden again before this method returns.
        view.showProgress("","");
        moneyModel.getRemittancePayment(new TrackMoneyModel.GetRemittancePaymentCallback() {
            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }

            @Override
            public void onFetchedRemittancePayment(ArrayList<TrackMoneyDetails> details) {
                view.hideProgress();
                view.setUpRemittancePayment(details);
            }

            @Override
            public void onFetchedRemittancePaymentFailed(String errorMessage) {
                // Every failure path of this fetch ends here, including the offline and
                // network-error texts produced by the model.
                view.hideProgress();
                view.showErrorMsg("Sorry!!",errorMessage);
            }
        });
    }

    @Override
    public void getPaymentStatus(String trackCode) {
        view.showProgress("","");
        moneyModel.getRemittancePaymentStatus(trackCode, new TrackMoneyModel.GetRemittancePaymentStatusCallback() {
            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }

            @Override
            public void onFetchedRemittanceStatusPayment(RemittanceStatusPayDetails details) {
                view.hideProgress();
                // The status details are passed on unchanged; when the body carries no details,
                // this may be null.
                view.setUpRemittancePaymentStatus(details);
            }

            @Override
            public void onFetchedRemittancePaymentStatusFailed(String errorMessage) {
                view.hideProgress();
                view.showErrorMsg("Sorry!!",errorMessage);
            }
        });
    }

    @Override
    public void getReceiveTrackMoney() {
        view.showProgress("","");
        moneyModel.getReciveTrackMoney(new TrackMoneyModel.OnReceiveTrackMoneyCallback() {
            @Override
            public void onAuthenticationExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }

            @Override
            public void onGetReceiveMoneyList(ArrayList<TrackReceiveMoneyDetail> trackReceivemoneyModels) {
                view.hideProgress();
                view.onGetReceiveMoneyList(trackReceivemoneyModels);
            }

            // A failed fetch clears the list. The error message is shown to the
            // user.
            @Override
            public void onGetReceiveMoneyFailded(String message) {
                view.hideProgress();
                view.onGetReceiveMoneyList(new ArrayList<TrackReceiveMoneyDetail>());
                view.showErrorMsg("Sorry!!",message);
            }
        });

    }

    @Override
    public void initiatePayment(TrackReceiveMoneyDetail trackReceiveMoneyDetail, String pin) {
        view.showProgress("","");
        // Only the detail's id and the PIN reach the model; the rest of the detail stays here.
        moneyModel.initiatePayment(trackReceiveMoneyDetail.getId(), pin, new ReceiveMoneyModel.InitatePaymentCallBack() {
            @Override
            public void onCallBackSuccess(ReceiverPaymentSuccessDetails details) {
                view.hideProgress();
                view.receiptPaymentSuccess(details);

            }

            @Override
            public void onTokenExpired(boolean expired) {
                view.hideProgress();
                // Always reports expiry as true, whatever flag the model passed in.
                view.accessTokenFailed(true);
            }

            @Override
            public void onShowError(String message) {
                view.hideProgress();
                // Payment errors use the title "Error Occured", while fetch errors use "Sorry!!".
                view.showErrorMsg("Error Occured",message);

            }
        });

    }

    @Override
    public void initToolbar() {

    }
    @Override
    public void initViews() {

    }
    @Override
    public void onDestroy() {

    }
}
