/*
 * Fetches branch address details through bankBranchModel and receives them as its AddressCallback.
 * Progress shown for the request is hidden in both outcomes: the list goes to the view, or the
 * error appears under a "Failed" title. The model is assigned after setPresenter, so
 * getAddressDetail must not be called from within setPresenter.
 */
package com.nornerix.mbankcore.login.bankBranches.address;

import com.nornerix.mbankcore.login.bankBranches.bankBranchModel;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class addressPresenter implements adressContract.Presenter, bankBranchModel.AddressCallback {
    private final adressContract.View view;
    private final bankBranchModel model;

    public addressPresenter(adressContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        this.view.setPresenter(this);
        model = new bankBranchModel(daoSession, tmkSharedPreferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getAddressDetail() {
        view.showProgress("Please wait", "Loading...");
        model.getAddress(this);
    }

    @Override
    public void onSuccess(ArrayList<BranchDetail> addressDetails) {
        view.hideProgress();
        view.setUpAdressDetail(addressDetails);
    }

    @Override
    public void onFailed(String errorMesage) {
        view.hideProgress();
        view.showErrorMsg("Failed", errorMesage);
    }

    @Override
    public void onDestroy() {

    }
}
