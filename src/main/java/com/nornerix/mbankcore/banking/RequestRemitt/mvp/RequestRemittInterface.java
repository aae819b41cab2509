/*
 * Declares the contract between the remittance screens and their presenter. The Presenter starts
 * the company-list, account and payment requests, and the View receives each result through the
 * matching setup method. Progress, error and token-failure callbacks come from BaseView.
 */
package com.nornerix.mbankcore.banking.RequestRemitt.mvp;

import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemitRequestResponse;
import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemittanceResponseDetails;
import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface RequestRemittInterface
{
      interface Presenter extends BasePresenter {

         void getRemitLocation();
         void getAccounts();

          /**
           * The map is handed unchanged to the model as the payment request's fields.
           */
          void getRemittancePayment(HashMap<String, String> paymentHashmap);

    }

    interface View extends BaseView<Presenter> {

        void setupLocations(List<RemittanceResponseDetails> companies);
          void setUpAccounts(ArrayList<AccountDetail> allAccounts);

          void setUpOnPayment(RemitRequestResponse remitRequestResponse);

        }
}
