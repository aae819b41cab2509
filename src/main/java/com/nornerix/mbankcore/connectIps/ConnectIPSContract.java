/*
 * Declares the view and presenter contract for a bank transfer flow: bank and branch lookup,
 * scheme charges, account validation, OTP verification and the transfer itself. Presenter methods
 * mostly take ids, account numbers and amounts as Strings, and many of them carry an isCreditBank
 * flag. Both sides declare a boolean isValid().
 */
package com.nornerix.mbankcore.connectIps;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.connectIps.BankListDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.model.connectIps.IPSChargeDetail;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;

public interface ConnectIPSContract {
    interface View extends BaseView<ConnectIPSContract.Presenter> {

        void setUpBank(ArrayList<BankListDetail> bankList);

        void setUpBranch(ArrayList<BranchListDetail> branchList);

        void onBranchListFetchedFaied();

        void setUpScheme(ArrayList<IPSChargeDetail> schemeList);

        void clearScheme();

        void setSerViceInfo(String message);

        void serviceInfoFetchedFailed();

        void setUpAccount(ArrayList<AccountDetail> accountList);

        /**
         * The charge arrives as a boxed Double, so implementations may receive null.
         */
        void setUpSchemeCharge(Double charge);

        void setAccountValidation(ValidationDetail t);

        void showOnTransferSuccess(BankTransferResponse transferResponse);

        boolean isValid();

        void showSchmeErrorMsg(String title, String message);

        void showVerificationAndContinue(ReqOtpResponse otpResponse);
    }

    interface Presenter extends BasePresenter {

        void getBankList(boolean isCreditBank);

        void getBranchList(String branchId, boolean isCreditBank);

        void getScheme();

        void getServiceInfo(String serviceId, String bankId, boolean isCreditBank);

        void getAccount();

        /**
         * Amounts and ids are passed as Strings, so parsing and format checks fall to the
         * implementations.
         */
        void getSchemeCharge(String schemeId, String accountNumber, String transferAmount, boolean isCreditBank);

        void accountValidation(String accountNumber, String bankCode, String toTransferAmount, String bankId, boolean isCreditBank);

        /**
         * Every transfer field is a separate String in a fixed order, so the compiler cannot catch
         * two swapped arguments and callers must follow this order exactly.
         */
        void proceedTransfer(String fromAccount,
                             String toAccount,
                             String transferAmount,
                             String schemeCharge,
                             String transferId,
                             String bankId,
                             String accountId,
                             String accountNameForTransfer,
                             String schemeId, String categoryId, String pin,
                             String andDevelopedBy, boolean isCreditBank);

        void checkOtpVerification(String verificationNumber, long id, long id1, boolean isCreditBank);

        boolean isValid();

        void checkOTPData();
    }
}
