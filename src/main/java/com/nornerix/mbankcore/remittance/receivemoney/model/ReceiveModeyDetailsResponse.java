/*
 * Gson maps a JSON reply with the keys status, message and details onto this envelope, and details
 * nests a ReceiveMoneyDetails. The @SerializedName values fix the JSON keys, so renaming a field
 * leaves the wire format unchanged, and a key missing from the reply leaves its field null.
 */
package com.nornerix.mbankcore.remittance.receivemoney.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiveModeyDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("details")
    @Expose
    private ReceiveMoneyDetails details;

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

    public ReceiveMoneyDetails getDetails() {
        return details;
    }

    public void setDetails(ReceiveMoneyDetails details) {
        this.details = details;
    }
}
