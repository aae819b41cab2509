/*
 * Defines the contract between a school fee payment screen and its presenter. The presenter starts
 * requests for payment types, school lists and their next pages, school details, per-field
 * lookups, student details, the fee payment and the accounts. The view receives each result
 * through a matching setup or success method, alongside the progress, error and token methods it
 * gets from BaseView.
 */
package com.nornerix.mbankcore.school.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.school.schoolPaymentPojo.DataApi;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolDetails;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolPayementAllResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolRecords;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.StudentDetails;
import com.nornerix.mbankcore.school.selectSchoolDetails.SelectDetailsClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface SchoolTypeInterface {

    interface View extends BaseView<Presenter> {

        void setUpAccounts(ArrayList<AccountDetail> accountOutputList);

        void setupPaymentTypes(List<SchoolRecords> details);

        /**
         * isTypeList is false when the list comes from a first request and true when it comes from
         * a next-page request, as SchoolTypeModel passes it.
         */
        void setupSchoolList(String type, SchoolResponse details, boolean isTypeList);

        /**
         * dataApi comes back unchanged with the lookup result, so the view can match the result to
         * the request that asked for it.
         */
        void setUpDetails(SelectDetailsClass details, DataApi dataApi);

        void setupSchoolDetails(SchoolDetails details);

        void setUpStudentDetails(StudentDetails details);

        void onPaymentSuccess(SchoolPayementAllResponse details);

    }

    interface Presenter extends BasePresenter {
        void getSchoolPaymentTypes();

        void getSchoolList(String type, String id);

        void getNextPageData(String type, String id);

        void getSchoolDetails(String id);

        void getSchoolApiDetails(DataApi api, String details);

        /**
         * params is passed on unchanged to the network call.
         */
        void getStudentDetails(String type, String id ,HashMap<String, String> params);

        void paySchoolFee(String studentDetailId, String childId, String amount, String currentAmount, String description, HashMap<String, String> params);


        void getAccounts();
    }
}
