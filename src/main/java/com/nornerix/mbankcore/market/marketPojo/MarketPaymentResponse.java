/*
 * Gson model for the answer to a market payment: a message string and a PaymentResponseDetails
 * object, read from the JSON keys message and details; details stays null when that key is
 * missing.
 */
package com.nornerix.mbankcore.market.marketPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketPaymentResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private PaymentResponseDetails details;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PaymentResponseDetails getDetails() {
        return details;
    }

    public void setDetails(PaymentResponseDetails details) {
        this.details = details;
    }
}
