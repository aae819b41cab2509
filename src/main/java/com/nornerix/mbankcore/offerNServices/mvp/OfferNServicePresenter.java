/*
 * Connects the view to OfferNServiceModel. It shows progress, asks the model for the list using
 * the fixed Constant.CLIENT_ID, and on either outcome hides progress before showing the list or an
 * error titled "Sorry!".
 */
package com.nornerix.mbankcore.offerNServices.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ProductDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;

public class OfferNServicePresenter implements OfferNServiceContract.Presenter {
    private OfferNServiceContract.View view;

    OfferNServiceModel offerNServiceModel;

    public OfferNServicePresenter(OfferNServiceContract.View view, TmkSharedPreferences sharedPreferences, DaoSession daoSession, Context context) {
        this.view = view;
        // Registering with the view here lets the view call back into this presenter as soon as it
        // has been constructed.
        this.view.setPresenter(this);
        offerNServiceModel = new OfferNServiceModel(sharedPreferences, daoSession, context);
    }

    @Override
    public void getOfferNService(String key) {
        view.showProgress("", "");
        offerNServiceModel.getOfferNService(key, Constant.CLIENT_ID, new OfferNServiceModel.OfferNServiceCallback() {

            @Override
            public void onPostSuccess(ArrayList<ProductDetail> list) {
                // Progress is hidden on both paths, so the indicator started in getOfferNService
                // never stays on screen.
                view.hideProgress();
                view.showShowList(list);

            }


            @Override
            public void onPostFailed(String error) {
                view.hideProgress();
                view.showErrorMsg("Sorry!", error);

            }
        });
    }


    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void onDestroy() {

    }
}
