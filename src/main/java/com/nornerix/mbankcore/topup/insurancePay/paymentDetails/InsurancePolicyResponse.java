/*
 * Carries the policy looked up for a premium payment, with Gson putting the details object into a
 * string-to-string map beside code, status and message.
 */
package com.nornerix.mbankcore.topup.insurancePay.paymentDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class InsurancePolicyResponse {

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
     * InsurancePaymentFragment reads the keys policyNumber, customerName, plan, dueDate and amount
     * from this map; a missing key gives null, and a null map makes the lookup count as failed.
     */
    @SerializedName("details")
    @Expose
    private HashMap<String, String> details;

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

    public HashMap<String, String> getDetails() {
        return details;
    }

    public void setDetails(HashMap<String, String> details) {
        this.details = details;
    }
}
