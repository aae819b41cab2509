/*
 * Holds a JSON reply with code, status and message strings plus two payload fields, detail and
 * details, which Gson maps from separate keys. detail is typed Object, so Gson fills it with
 * whatever the JSON holds there, such as a map, list, string or number.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * CashBackModel copies this into airlines.topup.CashbackResponse through JSON, so the keys
 * and types match that class.
 */
public class CashBackResponse {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("detail")
    @Expose
    private Object detail;
    /**
     * Boxed Double, so the JSON value must be a number or absent; an absent key leaves null, and
     * unboxing that throws NullPointerException.
     */
    @SerializedName("details")
    @Expose
    private Double details;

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

    public Object getDetail() {
        return detail;
    }

    public void setDetail(Object detail) {
        this.detail = detail;
    }

    public Double getDetails() {
        return details;
    }

    public void setDetails(Double details) {
        this.details = details;
    }
}
