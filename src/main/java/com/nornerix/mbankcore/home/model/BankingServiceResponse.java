/*
 * Gson envelope of the banking service list: code, status and message strings, with the services
 * under details.
 */
package com.nornerix.mbankcore.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BankingServiceResponse {

    /**
     * code, status and message are kept as the strings sent, with no parsing into numbers.
     */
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
     * Null when the response has no details key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("details")
    @Expose
    private ArrayList<BankingService> details;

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

    public ArrayList<BankingService> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<BankingService> details) {
        this.details = details;
    }
}
