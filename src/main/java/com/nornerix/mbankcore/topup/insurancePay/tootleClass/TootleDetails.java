/*
 * Carries a reply of code, status and message strings plus a details object that Gson reads into a
 * map of string keys to string values.
 */
package com.nornerix.mbankcore.topup.insurancePay.tootleClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TootleDetails {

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
     * Declared as Map, so Gson fills it with its own default Map implementation; the map is null
     * when the reply has no details key.
     */
    @SerializedName("details")
    @Expose
    private Map<String, String> details;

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

    public Map<String, String> getDetails() {
        return details;
    }

    public void setDetails(Map<String, String> details) {
        this.details = details;
    }
}
