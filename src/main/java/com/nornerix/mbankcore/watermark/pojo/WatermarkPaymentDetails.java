/*
 * Holds a payment result as Gson maps it to and from JSON, with one string field per key of the
 * same name: status, message, transactionIdentifier, referenceNo, transactionDate and serviceTo.
 */
package com.nornerix.mbankcore.watermark.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WatermarkPaymentDetails {

    /**
     * Every field is a String, so Gson keeps numbers and dates exactly as the JSON text gave them,
     * and a key missing from the JSON leaves its field null.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("transactionIdentifier")
    @Expose
    private String transactionIdentifier;
    @SerializedName("referenceNo")
    @Expose
    private String referenceNo;
    /**
     * Stays unparsed text; a caller that needs a date must parse it in whatever format the JSON
     * carries.
     */
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("serviceTo")
    @Expose
    private String serviceTo;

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

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getServiceTo() {
        return serviceTo;
    }

    public void setServiceTo(String serviceTo) {
        this.serviceTo = serviceTo;
    }
}
