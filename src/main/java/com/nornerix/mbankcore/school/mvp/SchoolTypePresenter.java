/*
 * Drives the school fee payment screen by handing itself to SchoolTypeModel as the callback for
 * each request and forwarding each result to the view. Most request methods show the view's
 * progress first, and each success callback hides it and passes the result to the matching view
 * method. Failures reach showErrorMsg with the title "Error", and offline or token errors reach
 * accessTokenFailed(true). Accounts come through a separate TrafficPaymentModel with an inline
 * callback.
 */
package com.nornerix.mbankcore.school.mvp;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.school.schoolPaymentPojo.DataApi;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolDetails;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolPayementAllResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolRecords;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.StudentDetails;
import com.nornerix.mbankcore.school.selectSchoolDetails.SelectDetailsClass;
import com.nornerix.mbankcore.traffic.mvp.TrafficPaymentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One object implements all six model callback interfaces; their onFailed and onAccessTokenExpired
 * signatures are identical, so a single implementation of each serves every request.
 */
public class SchoolTypePresenter implements SchoolTypeInterface.Presenter,
        SchoolTypeModel.SchoolTypeCallback, SchoolTypeModel.SchoolListCallback,
        SchoolTypeModel.SchoolDetailsCallback, SchoolTypeModel.SchoolApiCallback,
        SchoolTypeModel.StudentDetailsCallback, SchoolTypeModel.StudentPaymentCallback {
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    SchoolTypeInterface.View view;
    SchoolTypeModel model;
    TrafficPaymentModel trafficPaymentModel;

    public SchoolTypePresenter(SchoolTypeInterface.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.daoSession = daoSession;
        // SchoolTypeModel reads the stored token in its constructor, so building this presenter
        // needs a token row in daoSession.
        model = new SchoolTypeModel(daoSession, tmkSharedPreferences);
        trafficPaymentModel=new TrafficPaymentModel(daoSession,tmkSharedPreferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getSchoolPaymentTypes() {
        view.showProgress("", "");
        model.getSchoolTypes(this);
    }

    @Override
    public void getSchoolList(String type, String id) {
        view.hideProgress();
        model.getSchoolList(type, id, this);
    }

    @Override
    public void getSchoolDetails(String id) {
        view.showProgress("", "");
        // Calls the model's one-argument getStudentDetails, which fetches school details and
        // answers through onSchoolDetailsFetched.
        model.getStudentDetails(id, this);
    }

    @Override
    public void getSchoolApiDetails(DataApi dataApi, String apiHref) {
        view.showProgress("", "");
        model.getApiSchoolDetail(dataApi, apiHref, this);
    }

    @Override
    public void getStudentDetails(String studentDetailId, String childId, HashMap<String, String> params) {
        view.showProgress("", "");
        model.getStudentDetails(studentDetailId, childId, params, this);
    }

    @Override
    public void paySchoolFee(String schoolId, String studentId, String amount, String otp, String description, HashMap<String, String> params) {
        view.showProgress("", "");
        model.paySchoolFee(schoolId, studentId, amount, otp, description, params, this);
    }

    /**
     * Accounts come from TrafficPaymentModel. No progress is shown, and token expiry is reported
     * with true whatever isExpired says.
     */
    @Override
    public void getAccounts() {
        trafficPaymentModel.getAccounts(new TrafficPaymentModel.AccountsCallback() {
            @Override
            public void accountsSuccess(ArrayList<AccountDetail> accountOutputList) {
                view.setUpAccounts(accountOutputList);
            }

            @Override
            public void accountsFailed(String msg) {
                view.showErrorMsg("Error", msg);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.accessTokenFailed(true);
            }
        });
    }

    @Override
    public void getNextPageData(String type, String id) {
        // id is forwarded as the model's nextUrl, and no progress indicator is shown for paging.
        model.getNextPageData(type, id, this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSchoolTypeListSuccess(List<SchoolRecords> schoolRecords) {
        view.hideProgress();
        view.setupPaymentTypes(schoolRecords);
    }

    @Override
    public void onSchoolTypeListSuccess(String type, SchoolResponse details, boolean isTypeList) {
        view.hideProgress();
        view.setupSchoolList(type, details, isTypeList);
    }

    @Override
    public void onSchoolDetailsFetched(SchoolDetails details) {
        view.hideProgress();
        view.setupSchoolDetails(details);
    }

    @Override
    public void onSchoolApiListFetched(SelectDetailsClass details, DataApi dataApi) {
        view.hideProgress();
        view.setUpDetails(details, dataApi);
    }

    @Override
    public void onStudentDetailsSuccess(StudentDetails studentDetails) {
        view.hideProgress();
        view.setUpStudentDetails(studentDetails);
    }

    @Override
    public void onStudentPaymentSuccess(SchoolPayementAllResponse schoolPayementAllResponse) {
        view.hideProgress();
        view.onPaymentSuccess(schoolPayementAllResponse);
    }

    /**
     * Shared by every request, so any failure hides progress before the message is shown.
     */
    @Override
    public void onFailed(String msg) {
        view.hideProgress();
        view.showErrorMsg("Error", msg);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(true);
    }
}
