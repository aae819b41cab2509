/*
 * Declares the view and presenter roles of the same-bank fund transfer screen. The presenter loads
 * beneficiaries and accounts, validates the receiving account, checks whether an OTP is needed for
 * an amount against a limit, and sends the transfer. The view receives the lists, the validation
 * result, the OTP response or a success message, and answers isValid for the form.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;

public interface FundTransferContract {
    interface View extends BaseView<Presenter> {
        void setUpBeneficiaries(ArrayList<BeneficiaryDetail> beneficiaries);

        void setUpAccounts(ArrayList<AccountDetail> accounts);

        boolean isValid();

        void setAccountValidation(ValidationDetail validationDetail);

        void showVerificationAndContinue(ReqOtpResponse reqOtpResponse);
        void showSuccessMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void getBeneficiaries();

        void getAccounts();

        boolean isValid();

        void accountValidation(String accounNo, String accountName, String bankId, String branchId);

        void checkOtpVerification(String accountNo, long amount, long limit);

        void fundTransfer(String fromAccount, String toAccountNo, long amount, String bankCode, String purpose, String remarks, String statementRemarks, String verificationCode);
    }
}
