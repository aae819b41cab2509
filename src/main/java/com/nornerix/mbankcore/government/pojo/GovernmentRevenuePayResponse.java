/*
 * Gson-mapped result of a government revenue payment, each field bound to the JSON key of the same
 * name. GovernmentPayPresenter hands it unchanged to the view's governmentPaySuccessDetails on
 * success.
 */
package com.nornerix.mbankcore.government.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GovernmentRevenuePayResponse {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Amount is kept as a string like every other field here, so deserialising does no number
     * parsing or rounding; a missing key leaves the field null.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * transactionIdentifier and serviceTo are what this class has in place of the nested details
     * object of GovernmentRevenueResponse.
     */
    @SerializedName("transactionIdentifier")
    @Expose
    private String transactionIdentifier;
    @SerializedName("serviceTo")
    @Expose
    private String serviceTo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public void setTransactionIdentifier(String transactionIdentifier) {
        this.transactionIdentifier = transactionIdentifier;
    }

    public String getServiceTo() {
        return serviceTo;
    }

    public void setServiceTo(String serviceTo) {
        this.serviceTo = serviceTo;
    }
}
