/*
 * Holds the values of a top-up as strings: service name, account number, mobile number, recharge
 * amount, transaction identifier and message, each under its own JSON key for Gson.
 */
package com.nornerix.mbankcore.topup.mobiletopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopupParam {

    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    /**
     * The amount is kept as text, so no rounding or parsing happens here; any check on its format
     * lies with the code that sets or reads it.
     */
    @SerializedName("rechargeAmount")
    @Expose
    private String rechargeAmount;
    /**
     * No constructor sets any field, so a param built in code carries only what its setters filled
     * in; a default Gson leaves null fields out of the JSON it writes.
     */
    @SerializedName("transactionIdentifier")
    @Expose
    private String transactionIdentifier;
    @SerializedName("message")
    @Expose
    private String message;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public void setTransactionIdentifier(String transactionIdentifier) {
        this.transactionIdentifier = transactionIdentifier;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
