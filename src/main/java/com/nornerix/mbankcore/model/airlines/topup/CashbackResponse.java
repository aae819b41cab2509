/*
 * Gson data holder for a cashback reply, mapping the JSON keys code, detail, details, message and
 * status onto the m-prefixed fields through @SerializedName, with a getter and setter per field.
 */
package com.nornerix.mbankcore.model.airlines.topup;

import com.google.gson.annotations.SerializedName;

public class CashbackResponse {

    @SerializedName("code")
    private String mCode;

    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a map for an object, a
     * list for an array, a Double for a number.
     */
    @SerializedName("detail")
    private Object mDetail;

    /**
     * Only a JSON number or null fits this Double; any other value makes Gson's parse fail.
     */
    @SerializedName("details")
    private Double mDetails;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("status")
    private String mStatus;

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public Object getDetail() {
        return mDetail;
    }

    public void setDetail(Object detail) {
        mDetail = detail;
    }

    public Double getDetails() {
        return mDetails;
    }

    public void setDetails(Double details) {
        mDetails = details;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
