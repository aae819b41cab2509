/*
 * Connects the QR merchant screen to QrMerchantModel. Each request first shows progress: the full
 * list and the name search use the "loading" dialog, and a page uses the "paging" bar. It then
 * calls the model. On success it hides progress and passes the list to the matching View setter.
 * On failure it only hides progress, and the message is not shown.
 */
package com.nornerix.mbankcore.login.qrMerchant;

import com.nornerix.mbankcore.model.QrMerchantList;

import java.util.List;

public class QrMerchantPresenter implements QrMerchantInterface.Presenter {
    private QrMerchantModel qrMerchantModel;
    QrMerchantInterface.View view;

    public QrMerchantPresenter(QrMerchantInterface.View view) {
        this.view = view;
        // The model receives the same view, though results reach the view only through the
        // callbacks below.
        qrMerchantModel = new QrMerchantModel(view);
    }
    @Override
    public void getAllMerchants() {
        view.showProgress("loading","");
        qrMerchantModel.getMerchants(new QrMerchantModel.QrMerchantCallBack() {
            @Override
            public void onMerchantFetched(List<QrMerchantList> qrMerchantLists) {
                // Progress is hidden before the list is set, and this order is the same in all
                // three requests.
                view.hideProgress();
                view.setUpMerchants(qrMerchantLists);
            }

            @Override
            public void onMerchantFailed(String message) {
                view.hideProgress();
            }
        });
    }

    @Override
    public void getMerchantsByPage(int page) {
        // A page load uses the inline bar rather than the dialog used by the full load and the
        // name search.
        view.showProgress("paging", "");
        qrMerchantModel.getMerchantByPage(page, new QrMerchantModel.QrMerchantCallBack() {
            @Override
            public void onMerchantFetched(List<QrMerchantList> qrMerchantLists) {
                view.hideProgress();
                view.setUpMerchantsByPage(qrMerchantLists);
            }

            @Override
            public void onMerchantFailed(String message) {
                view.hideProgress();

            }
        });
    }

    @Override
    public void getMerchantByName(String name) {
        view.showProgress("loading", "");
        qrMerchantModel.getMerchantByName(name, new QrMerchantModel.QrMerchantCallBack() {
            @Override
            public void onMerchantFetched(List<QrMerchantList> qrMerchantLists) {
                view.hideProgress();
                // A null or empty result makes the view show a toast and call getAllMerchants
                // again.
                view.setUpMerchantsByName(qrMerchantLists);
            }

            @Override
            public void onMerchantFailed(String message) {
                view.hideProgress();
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }
}
