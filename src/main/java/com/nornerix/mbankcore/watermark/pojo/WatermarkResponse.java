/*
 * Holds a response envelope that Gson maps from JSON: code, status and message as strings, and a
 * nested WatermarkDetails object under "details" that Gson fills by the same per-field mapping.
 */
package com.nornerix.mbankcore.watermark.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WatermarkResponse {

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
     * Null when the JSON has no "details" key or its value is null, so callers of getDetails must
     * check before reading it.
     */
    @SerializedName("details")
    @Expose
    private WatermarkDetails details;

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

    public WatermarkDetails getDetails() {
        return details;
    }

    public void setDetails(WatermarkDetails details) {
        this.details = details;
    }
}
