/*
 * Connects the fund transfer view to FundTransferModel, ValidationModel and OTPValidationModel,
 * and implements the model's three callback interfaces itself, so FundTransferModel results come
 * back here. The constructor registers the presenter with the view and builds the models from the
 * shared DaoSession and context. Validation, OTP checks and transfers show progress on the view
 * before calling a model, and their callbacks hide it again. Loaded beneficiary and account lists
 * are passed to the view as they arrive.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.ValidationModel;
import com.nornerix.mbankcore.validation.otpValidation.OTPValidationModel;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;

public class FundTransferPresenter implements FundTransferContract.Presenter,
        FundTransferModel.BeneficiaryCallback, FundTransferModel.AccountsCallback, FundTransferModel.FundTransferCallback {
    private FundTransferContract.View view;
    private FundTransferModel model;
    private ValidationModel validationModel;
    private OTPValidationModel otpValidationModel;

    public FundTransferPresenter(FundTransferContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        // The view receives its presenter as soon as construction starts, before any of the models
        // exist.
        this.view.setPresenter(this);
        this.model = new FundTransferModel(daoSession, context);
        this.validationModel = new ValidationModel(daoSession);
        this.otpValidationModel = new OTPValidationModel(daoSession, new TmkSharedPreferences(context));
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void getBeneficiaries() {
        model.getBeneficiaries(this);
    }

    @Override
    public void getAccounts() {
        model.getAccounts(this);
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void accountValidation(String accounNo, String accountName, String bankId, String branchId) {
        view.showProgress("", "");
        // Each of the three validation outcomes hides the progress shown above before updating the
        // view.
        validationModel.isValidate(accounNo, accountName, bankId, branchId, new ValidationModel.IsValidateCallback() {
            @Override
            public void isValid(ValidationDetail validationDetail) {
                view.hideProgress();
                view.setAccountValidation(validationDetail);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                view.accessTokenFailed(isExpired);
            }

            @Override
            public void isNotValid(String message) {
                view.hideProgress();
                view.showErrorMsg("Sorry!", message);
            }


        }, false);
    }


    @Override
    public void checkOtpVerification(String accountNo, long amount, long limit) {
        view.showProgress("", "");
        otpValidationModel.checkIsOtpRequired(accountNo, amount, limit, new OTPValidationModel.OTPInfoCallback() {
            @Override
            public void onOtpRequestSuccess(ReqOtpResponse otpResponse) {
                view.hideProgress();
                // A null otpRequired flag is treated like false: both lead to the PIN or
                // fingerprint prompt, and only an explicit true asks for OTP verification. These
                // branches cast the view to FundTransferFragment, so they need the view to be that
                // class.
                if (otpResponse.getDetail().getOtpRequired() != null) {
                    if (otpResponse.getDetail().getOtpRequired()) {
                        view.showVerificationAndContinue(otpResponse);
                    } else {
                        ((FundTransferFragment) view).showUsePinOrFingerprint();
                    }
                }else {
                    ((FundTransferFragment) view).showUsePinOrFingerprint();
                }
            }

            @Override
            public void onOTPFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("OTP Failed", message);
            }
        }, false);
    }

    @Override
    public void fundTransfer(String fromAccount, String toAccountNo, long amount, String bankCode, String purpose, String remarks, String statementRemarks, String verificationCode) {
        // The progress shown here is hidden by whichever transfer callback fires: success, SMS
        // sent, failure or expired token.
        view.showProgress("Please wait","Transferring funds...");
        model.fundTransfer(fromAccount, toAccountNo, amount, bankCode, purpose, remarks, statementRemarks, this, verificationCode);
    }

    @Override
    public void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaryDetails) {
        view.setUpBeneficiaries(beneficiaryDetails);
    }

    /**
     * A failed beneficiary load only hides progress; a failed account load also shows its
     * message.
     */
    @Override
    public void beneficiariesFailed(String msg) {
        view.hideProgress();
    }

    /**
     * One method serves all three FundTransferModel callback interfaces because each declares the
     * same signature, so every expired-token report from that model ends here.
     */
    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accounts) {
        view.setUpAccounts(accounts);
    }

    @Override
    public void onAccountFailed(String msg) {
        view.hideProgress();
        view.showErrorMsg("Error", msg);
    }

    @Override
    public void onFundTransferSuccess(String message) {
        view.hideProgress();
        view.clearFields();
        view.showSuccessMsg(message);
    }

    @Override
    public void onFundTransferSmsSend(String msg) {
        view.hideProgress();
        view.clearFields();
        view.showSuccessSms(msg);
    }

    @Override
    public void onFundTransferFailed(String msg) {
        view.hideProgress();
        // Fields are cleared on failure as well as on success, so the form is reset after any
        // transfer outcome.
        view.clearFields();
        view.showErrorMsg("Error",msg);
    }

}
