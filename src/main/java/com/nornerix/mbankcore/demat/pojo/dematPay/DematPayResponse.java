/*
 * Gson holder for the reply to a demat payment: string code, status and message, with no details
 * object.
 */
package com.nornerix.mbankcore.demat.pojo.dematPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DematPayResponse {

    /**
     * Kept as a string; a numeric code in the JSON is read as its text.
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
}
