package com.nornerix.mbankcore.loadFund.banklist.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;

import java.util.ArrayList;

/**
 * Contract of the load-fund bank picker.
 */
public interface BankListContract {

    interface View extends BaseView<Presenter> {

        void onBankListFetched(ArrayList<Datum> datumArrayList);

        void onBankListFetchedFailed(String errormsg);
    }

    interface Presenter extends BasePresenter {

        /**
         * type is the load method the banks are listed for ("mbanks", "ebanks", ...).
         */
        void getetBank(String type);
    }
}
