package com.nornerix.mbankcore.remittance.send_money.fragments.senderdetails.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.CityDetail;
import com.nornerix.mbankcore.profile.model.Details;

import java.util.ArrayList;

/**
 * Contract for the sender step and the city picker: the customer's own details and the city list.
 */
public interface SenderDetailsContract {

    interface View extends BaseView<Presenter> {

        boolean isValid();

        void onAccountDetailsFetchSuccess(Details details);

        void onCitiesFetched(ArrayList<CityDetail> cities);
    }

    interface Presenter extends BasePresenter {

        boolean isValid();

        void getCustomerDetails();

        void getCities();
    }
}
