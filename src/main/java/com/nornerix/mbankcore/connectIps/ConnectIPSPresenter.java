/*
 * Mediates between the Connect IPS transfer screen and its models. The view's requests go to
 * ConnectIPSModel, ValidationModel, OTPValidationModel or HomeModel, and results come back through
 * the callback interfaces this class implements, which pass data or errors to the view. The
 * constructor registers this presenter with the view, so each holds the other. A progress
 * indicator is shown before the bank list, transfer and account validation requests and is hidden
 * in their success or failure callbacks. Branch, scheme, account, charge and service info requests
 * run without one.
 */
package com.nornerix.mbankcore.connectIps;

import com.nornerix.mbankcore.home.HomeModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BankListDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.model.connectIps.IPSChargeDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.ValidationModel;
import com.nornerix.mbankcore.validation.otpValidation.OTPValidationModel;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;

public class ConnectIPSPresenter implements ConnectIPSContract.Presenter, ConnectIPSModel.BankListCallback,
        ConnectIPSModel.BranchListCallback, ConnectIPSModel.AccountCallback, ConnectIPSModel.SchemeInfoCallback,
        ConnectIPSModel.SchemeChargeCallback, ConnectIPSModel.AmountTransferCallback, ConnectIPSModel.ServiceInfoCallback {

    private ConnectIPSContract.View view;
    private ConnectIPSModel model;
    private ValidationModel validationModel;
    private OTPValidationModel otpValidationModel;
    private HomeModel homeModel;

    /**
     * setPresenter runs before any model is created, so the view must not call back into the
     * presenter from inside setPresenter. All four models share the same DaoSession and
     * preferences.
     */
    public ConnectIPSPresenter(ConnectIPSContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        this.view.setPresenter(this);
        model = new ConnectIPSModel(daoSession, tmkSharedPreferences);
        validationModel=new ValidationModel(daoSession);
        otpValidationModel = new OTPValidationModel(daoSession,tmkSharedPreferences);
        homeModel=new HomeModel(daoSession,tmkSharedPreferences);
    }

    @Override
    public void getBankList(boolean isCacheReq) {
        // Hidden again only by onBankListFetched or onBankListFetchedFailed.
        view.showProgress("Loading","Please wait");
        model.getBankList(this, isCacheReq);
    }

    @Override
    public void getBranchList(String id, boolean isCacheReq) {
        model.getBranchList(this, id, isCacheReq);
    }

    @Override
    public void getScheme() {
        model.getSchemeInfo(this);
    }

    @Override
    public void getAccount() {
        model.getAccount(this);
    }

    @Override
    public void getSchemeCharge(String schemeCode, String bankCode, String amount, boolean isCacheReq) {
        // An empty bankCode skips the request, so no charge callback fires and the view keeps its
        // previous charge. A null bankCode throws here, because isEmpty is called on it.
        if (!bankCode.isEmpty()) {
            model.getSchemeCharge(this, schemeCode, bankCode, amount, isCacheReq);
        }
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void proceedTransfer(String sourceAccount, String SourceBranch,String sourceName, String bankCode, String bankName,
                                String accNumber, String amount, String schemeCode,
                                String schemeName, String charge, String purpose, String beneficiaryId, boolean isCacheReq) {
        view.showProgress("Processing","Please wait...");
        // A null or empty beneficiaryId selects the overload without a beneficiary. Otherwise the
        // id is passed just before isCacheReq.
        if(beneficiaryId==null || beneficiaryId.length()==0)
            model.bankTransfer(this, sourceAccount, SourceBranch,sourceName,bankCode, bankName, accNumber, amount, schemeCode, schemeName, charge, purpose, isCacheReq);
        else
            model.bankTransfer(this, sourceAccount, SourceBranch,sourceName, bankCode, bankName, accNumber, amount, schemeCode, schemeName, charge, purpose, beneficiaryId,isCacheReq);

    }



    @Override
    public void getServiceInfo(String bankCode, String bankName, boolean isCacheReq) {
        model.getServiceInfo(bankCode,bankName, this, isCacheReq);
    }

    @Override
    public void accountValidation(String sourceCode, String schemeCode, String sourceAccount, String receiverAccNo, boolean isCacheReq) {
        // Shown with an empty title and message. Each of the three callbacks below hides it before
        // reporting.
        view.showProgress("","");
        validationModel.isValidate(sourceCode,schemeCode, sourceAccount, receiverAccNo, new ValidationModel.IsValidateCallback() {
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
            public void isNotValid(String errorMsg) {
                view.hideProgress();
                view.showErrorMsg("Sorry!",errorMsg);

            }
        },isCacheReq);
    }

    @Override
    public void checkOtpVerification(String accNo, long amount, long charge, boolean isCache) {

        // Amount and charge are passed as whole numbers (long), not as the strings used for the
        // transfer itself.
        otpValidationModel.checkIsOtpRequired(accNo, amount, charge, new OTPValidationModel.OTPInfoCallback() {
            @Override
            public void onOtpRequestSuccess(ReqOtpResponse reqOtpResponse) {

                // Ask for OTP verification when required, otherwise go straight to payment
                if(reqOtpResponse.getDetail().getOtpRequired() != null){
                    // A null otpRequired flag is treated the same as false and goes straight to
                    // payment. The payment path casts the view to ConnectIPSActivity, so it needs
                    // that activity as the view, or a ClassCastException follows.
                    if (reqOtpResponse.getDetail().getOtpRequired())
                        view.showVerificationAndContinue(reqOtpResponse);
                    else
                        ((ConnectIPSActivity)view).proceedToPayment();
                }else
                    ((ConnectIPSActivity)view).proceedToPayment();
            }



            @Override
            public void onOTPFailed(String msg) {
                view.showErrorMsg("Failed",msg);

            }
        },isCache);
    }

    @Override
    public void checkOTPData() {
        homeModel.getUserDetails(new HomeModel.CustomerDetailsCallBack() {
            @Override
            public void accountsFetched(Details customerDetail) {

            }

            @Override
            public void accountsFailed(String msg) {

            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {

            }
        });
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void onBankListFetched(ArrayList<BankListDetail> bankListDetails) {
        view.hideProgress();
        view.setUpBank(bankListDetails);
    }

    @Override
    public void onBankListFetchedFailed(String errorMsg) {
        view.hideProgress();
        view.showErrorMsg("",errorMsg);
    }

    @Override
    public void onBranchListFetched(ArrayList<BranchListDetail> branchListDetails) {
        view.setUpBranch(branchListDetails);
    }

    @Override
    public void onBranchListFetchedFailed(String errMsg) {
        // The error text is dropped, and the view is only told that the branch fetch failed.
        view.onBranchListFetchedFaied();
    }

    @Override
    public void onAccountListFetched(ArrayList<AccountDetail> fetchedAccount) {
        view.setUpAccount(fetchedAccount);
    }

    @Override
    public void onAccountListFerchedfail(String msg) {
        view.showErrorMsg("",msg);
    }

    @Override
    public void onSchemeReceived(ArrayList<IPSChargeDetail> ipsChargeDetails) {
        view.setUpScheme(ipsChargeDetails);
    }

    @Override
    public void onSchemeReceivedFail(String msg) {

    }


    @Override
    public void onSchemeChargeFetched(Double charge) {
        view.setUpSchemeCharge(charge);
    }

    @Override
    public void onSchemeChargeFetchedFailed(String msg) {
        view.showErrorMsg("Error processing request", msg);
    }

    @Override
    public void onTransferSuccess(BankTransferResponse bankTransferResponse) {
        view.hideProgress();
        view.showOnTransferSuccess(bankTransferResponse);
    }

    @Override
    public void onTransferFailure(String errorMsg) {
        view.hideProgress();
        view.showErrorMsg("Failure Transaction", errorMsg);
        // The form is cleared after the error is shown, so the user re-enters the transfer
        // details.
        view.clearFields();
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        // Progress is hidden only when isExpired is true, while accessTokenFailed is called in
        // both cases. For false, any progress from an earlier request stays visible until the view
        // handles it.
        if (isExpired)
            view.hideProgress();
        view.accessTokenFailed(isExpired);
    }

    @Override
    public void onServiceInfoGet(String msg) {
        view.setSerViceInfo(msg);
    }

    @Override
    public void onServiceFetchedFailed(String errorMsg) {
        view.serviceInfoFetchedFailed();
    }

    @Override
    public void onDestroy() {

    }
}
