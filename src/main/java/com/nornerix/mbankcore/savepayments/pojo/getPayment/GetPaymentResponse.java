/*
 * Gson response envelope: code, status and message strings, plus the saved payments as an
 * ArrayList of GetPaymentDetails under details.
 */
package com.nornerix.mbankcore.savepayments.pojo.getPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of GET /api/userSavedPayment and POST /api/updatesavedpayment/: the saved payments in
 * details.
 */
public class GetPaymentResponse {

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
     * Null when the JSON has no details key; the getter hands out the list itself, not a copy, so
     * changes to it show through this object.
     */
    @SerializedName("details")
    @Expose
    private ArrayList<GetPaymentDetails> details;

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

    public ArrayList<GetPaymentDetails> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<GetPaymentDetails> details) {
        this.details = details;
    }
}
