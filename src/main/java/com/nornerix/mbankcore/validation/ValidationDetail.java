package com.nornerix.mbankcore.validation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of a destination-account check: status "valid" or another status, how closely the given
 * name matches the account holder's (percent), and a message for the user.
 */
public class ValidationDetail {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("matchPercentage")
    @Expose
    private Double matchPercentage;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getMatchPercentage() {
        return matchPercentage;
    }

    public void setMatchPercentage(Double matchPercentage) {
        this.matchPercentage = matchPercentage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
