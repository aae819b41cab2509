/*
 * Gson model of the answer to a request for the user's QR. It holds a status string and a Details
 * object carrying the path of the QR image.
 */
package com.nornerix.mbankcore.qr.myqr.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyQrResponseMain {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the JSON has no "details" key.
     */
    @SerializedName("details")
    @Expose
    private Details details;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }
}
