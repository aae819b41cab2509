/*
 * Carries the reply to an insurance premium payment, read by Gson from the keys code, status,
 * message, transactionIdentifier, serviceTo and airlinesPdfUrl. InsurancePaymentFragment passes
 * its message, status and transactionIdentifier on to the receipt when the HTTP call succeeds with
 * a body.
 */
package com.nornerix.mbankcore.topup.insurancePay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsurancePayResponse {

    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Status comes back as a free-form string, and the fragment forwards it to showReceipt without
     * checking its value.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Passed to showReceipt as its last argument; it is null when the reply leaves the key out.
     */
    @SerializedName("transactionIdentifier")
    @Expose
    private String transactionIdentifier;
    @SerializedName("serviceTo")
    @Expose
    private String serviceTo;
    @SerializedName("airlinesPdfUrl")
    @Expose
    private String airlinesPdfUrl;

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

    public String getAirlinesPdfUrl() {
        return airlinesPdfUrl;
    }

    public void setAirlinesPdfUrl(String airlinesPdfUrl) {
        this.airlinesPdfUrl = airlinesPdfUrl;
    }
}
