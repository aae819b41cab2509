/*
 * Gson model of a recent-transactions response. Each field maps the JSON key in its
 * @SerializedName, and @Expose keeps it included when Gson honours that annotation.
 */
package com.nornerix.mbankcore.recentTransaction.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of GET /api/recentTransaction. Status "success" with the transactions in details.
 */
public class RecentTransactionResponse {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when the response has no details key. An empty JSON array gives an empty list.
     */
    @Expose
    @SerializedName("details")
    private List<RecentTransactionDetails> details;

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

    public List<RecentTransactionDetails> getDetails() {
        return details;
    }

    public void setDetails(List<RecentTransactionDetails> details) {
        this.details = details;
    }
}
