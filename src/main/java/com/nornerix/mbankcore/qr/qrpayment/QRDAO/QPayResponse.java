/*
 * Gson model with the server's message and a QPayDetails read from the "details" key. details is
 * null when the lookup answer carries no such object.
 */
package com.nornerix.mbankcore.qr.qrpayment.QRDAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the QPay merchant lookup for a scanned payload.
 */
public class QPayResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private QPayDetails details;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public QPayDetails getDetails() {
        return details;
    }

    public void setDetails(QPayDetails details) {
        this.details = details;
    }
}
