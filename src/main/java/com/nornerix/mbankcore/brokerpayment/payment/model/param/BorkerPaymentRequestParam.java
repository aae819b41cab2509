/*
 * Gson maps every field to the key in its @SerializedName, all as strings, so amount and charge
 * travel as text with no numeric check here. The constructor fills seven fields; charge and mPin
 * stay null until their setters run, so a body built without them carries neither value.
 */
package com.nornerix.mbankcore.brokerpayment.payment.model.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the broker payment request. The mPin also goes out as a query parameter.
 */
public class BorkerPaymentRequestParam {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * Kept as the text supplied; no parsing or rounding happens in this class.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("brokerCode")
    @Expose
    private String brokerCode;
    @SerializedName("clientName")
    @Expose
    private String clientName;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * Not set by the constructor; only setCharge fills it.
     */
    @SerializedName("charge")
    @Expose
    private String charge;
    /**
     * Also outside the constructor; setmPin is the only way to fill it.
     */
    @SerializedName("mPin")
    @Expose
    private String mPin;

    /**
     * Arguments map to fields in declared order; all seven are strings, so swapping two still
     * compiles.
     */
    public BorkerPaymentRequestParam(String accountNumber, String amount, String brokerCode, String clientName,
                                     String clientId, String mobileNumber, String remarks) {
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.brokerCode = brokerCode;
        this.clientName = clientName;
        this.clientId = clientId;
        this.mobileNumber = mobileNumber;
        this.remarks = remarks;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBrokerCode() {
        return brokerCode;
    }

    public void setBrokerCode(String brokerCode) {
        this.brokerCode = brokerCode;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    /**
     * Gson reads the field, not this accessor, so the JSON key stays "mPin" from the annotation
     * whatever the getter is called.
     */
    public String getmPin() {
        return mPin;
    }

    public void setmPin(String mPin) {
        this.mPin = mPin;
    }
}
