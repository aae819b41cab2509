/*
 * Gson model of the remittance company list reply. It carries code, status and message strings,
 * plus the companies as RemittanceResponseDetails entries.
 */
package com.nornerix.mbankcore.banking.RequestRemitt.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of GET /api/request/remittance/company: the remittance companies in details.
 */
public class RemittanceResponseAll {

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
     * Gson leaves this null, not empty, when the JSON has no "details" key. Callers iterating it
     * need to allow for that.
     */
    @SerializedName("details")
    @Expose
    private ArrayList<RemittanceResponseDetails> details;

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

    public ArrayList<RemittanceResponseDetails> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<RemittanceResponseDetails> details) {
        this.details = details;
    }
}
