/*
 * Pairs the beneficiary screen with its presenter: the presenter loads, adds, updates and deletes
 * beneficiaries and answers through the view's two callbacks.
 */
package com.nornerix.mbankcore.settings.beneficiary;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.BeneficiaryDetail;

import java.util.List;

public interface BeneficiaryContract {
    interface View extends BaseView<Presenter> {
        void setUpBeneficiaries(List<BeneficiaryDetail> beneficiaries);

        /**
         * Called after the bank accepts an add, update or delete, with the reply's message, which
         * may be null or empty.
         */
        void onBeneficiariesChanged(String message);
    }

    interface Presenter extends BasePresenter {
        void getBeneficiaries();

        void addBeneficiary(BeneficiaryDetail beneficiaryDetail);

        void updateBeneficiary(BeneficiaryDetail beneficiaryDetail);

        void deleteBeneficiary(BeneficiaryDetail beneficiaryDetail);
    }
}
