/*
 * Pairs the Wlink top-up screen with its presenter: the presenter loads accounts and packages,
 * sends the payment, and pushes each result back through the View methods. Validation stays on the
 * view side, and the presenter's isValid only asks the view.
 */
package com.nornerix.mbankcore.topup.wlink.wLinkPaymentDetails;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.WlinkPackageDetail;
import com.nornerix.mbankcore.topup.wlink.WLinkPayResponse;

import java.util.ArrayList;
import java.util.HashMap;

public interface TopUpWlinkContract {

    interface View extends BaseView<Presenter> {

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void setUpPackages(WlinkPackageDetail packageDetail);

        void showSuccess(WLinkPayResponse response);

        boolean isValid();
    }

    interface Presenter extends BasePresenter {

        boolean isValid();

        void getAccounts();

        void setFavourite(ServiceDetail serviceDetail, boolean favourite);

        void getPackages(String username, String serviceIdentifier);

        /**
         * The payment needs everything in this one call; params is forwarded as is to the model
         * together with the fixed arguments.
         */
        void topUpWlink(ServiceDetail serviceDetail, AccountDetail accountDetail, String username, String amount, String mPin,
                        HashMap<String, String> params);
    }
}
