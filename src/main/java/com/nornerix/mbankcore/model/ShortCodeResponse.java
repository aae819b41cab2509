/*
 * Carries a short-code reply decoded by Gson, where "details" is plain text rather than a list. It
 * is also the entity that ShortCodeResponseDao reads from and writes to the SHORT_CODE_RESPONSE
 * table.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortCodeResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private String details;

    /**
     * ShortCodeResponseDao.readEntity passes the column values in the order status, code, message,
     * details. That order must stay in step with columns 0 to 3.
     */
    public ShortCodeResponse(String status, String code, String message, String details) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public ShortCodeResponse() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

}
