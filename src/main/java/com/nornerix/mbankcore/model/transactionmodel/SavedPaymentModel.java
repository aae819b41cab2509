/*
 * Payment record whose nine fields map one to one onto JSON keys of the same names, built either
 * through the full constructor or empty and filled by setters or Gson. All fields but id are
 * Strings, so amount, date and status stay as text and nothing here parses or checks them.
 */
package com.nornerix.mbankcore.model.transactionmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedPaymentModel {

    /**
     * A boxed Long, so a missing key leaves it null instead of the 0 a primitive would give.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("transactionIdentifier")
    @Expose
    private String transactionIdentifier;
    @SerializedName("serviceIdentifier")
    @Expose
    private String serviceIdentifier;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A plain string; its format is whatever the source sends.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("serviceTo")
    @Expose
    private String serviceTo;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("responseStatus")
    @Expose
    private String responseStatus;
    /**
     * Text, not a number: any sum or comparison needs parsing first, and a malformed value only
     * fails then.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * Arguments follow the field order; since eight are Strings, swapping two such as code and
     * responseStatus still compiles.
     */
    public SavedPaymentModel(Long id, String transactionIdentifier, String serviceIdentifier, String message, String date, String serviceTo, String code, String responseStatus, String amount) {
        this.id = id;
        this.transactionIdentifier = transactionIdentifier;
        this.serviceIdentifier = serviceIdentifier;
        this.message = message;
        this.date = date;
        this.serviceTo = serviceTo;
        this.code = code;
        this.responseStatus = responseStatus;
        this.amount = amount;
    }

    /**
     * Leaves every field null, for filling through setters or by deserialization.
     */
    public SavedPaymentModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public void setTransactionIdentifier(String transactionIdentifier) {
        this.transactionIdentifier = transactionIdentifier;
    }

    public String getServiceIdentifier() {
        return serviceIdentifier;
    }

    public void setServiceIdentifier(String serviceIdentifier) {
        this.serviceIdentifier = serviceIdentifier;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getServiceTo() {
        return serviceTo;
    }

    public void setServiceTo(String serviceTo) {
        this.serviceTo = serviceTo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

}
