/*
 * Declares both sides of an MVP pair. Each Presenter get* request ends in one View callback
 * carrying its data, or in the shared progress, error and token callbacks. The presenter calls
 * those shared methods and setPresenter on View, yet View does not declare them, so they come in
 * through BaseView.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.general.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.remittance.send_money.model.DistrictListDetails;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankLisDetail;
import com.nornerix.mbankcore.remittance.send_money.model.RemittanceChargeDetail;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contract for the general step of the send-money wizard and the district picker, which share one
 * presenter.
 */
public interface GeneralRemitContract {

    interface View extends BaseView<Presenter> {

        /**
         * In GeneralRemitPresenter, Presenter.isValid does nothing but return this method's
         * answer.
         */
        boolean isValid();

        void setUpRemitPayType(HashMap<String, String> remitPayType);

        void setUpRemitBankList(ArrayList<RemitBankLisDetail> banks);

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void setUpCharge(RemittanceChargeDetail charge);

        /**
         * Agent locations of the chosen district. The list is never empty.
         */
        void setUpAddress(ArrayList<RemitBankLisDetail> locations);

        void setUpDistrict(ArrayList<DistrictListDetails> districts);

        void setLocationList(ArrayList<RemitBankLisDetail> locations);
    }

    interface Presenter extends BasePresenter {

        boolean isValid();

        void getAccount();

        void getRemitPayType();

        void getAddress(String district);

        void getRemitBankList();

        /**
         * All four values go unchanged to the model's charge request, and the answer comes back
         * through setUpCharge or showErrorMsg.
         */
        void getCharge(String amount, String paymentType, String locationId, String payoutDistrict);

        void getDistrict();
    }
}
