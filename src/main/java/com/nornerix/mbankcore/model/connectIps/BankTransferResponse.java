/*
 * Holds a transfer result: status and message strings, a plain string under details, and a nested
 * Detail object under the singular detail key.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankTransferResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * details and detail are separate JSON keys; only the singular one carries the nested
     * transaction fields, while this one is read as a string.
     */
    @SerializedName("details")
    @Expose
    private String details;
    /**
     * Null unless the response has a detail object.
     */
    @SerializedName("detail")
    @Expose
    private Detail detail;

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

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Static nested type, so Gson can instantiate it without an enclosing BankTransferResponse; it
     * holds the transaction identifier and status strings.
     */
    public static class Detail {
        @SerializedName("transactionIdentifier")
        @Expose
        private String transactionIdentifier;
        @SerializedName("transactionStatus")
        @Expose
        private String transactionStatus;

        public String getTransactionIdentifier() {
            return transactionIdentifier;
        }

        public void setTransactionIdentifier(String transactionIdentifier) {
            this.transactionIdentifier = transactionIdentifier;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public void setTransactionStatus(String transactionStatus) {
            this.transactionStatus = transactionStatus;
        }
    }
}
