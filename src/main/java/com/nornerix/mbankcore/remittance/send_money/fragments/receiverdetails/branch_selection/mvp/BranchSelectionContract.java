/*
 * Defines both sides of the bank-choice screen: the presenter fetches bank lists by numeric bank
 * type or by bank name, and the view gets each kind of result through its own setup method.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.receiverdetails.branch_selection.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankListResponse;

public interface BranchSelectionContract {
    interface View extends BaseView<Presenter> {
        void setUpRemitBankList(RemitBankListResponse remitBankListResponse);
        void setUpBankByName(RemitBankListResponse remitBankListResponse);

    }

    interface Presenter extends BasePresenter {
        void getRemitBankList(String countryCode, String currencyCode, int bankType);
        void getRemitBankListByName(String countryCode, String currencyCode, String bankName);

    }
}
