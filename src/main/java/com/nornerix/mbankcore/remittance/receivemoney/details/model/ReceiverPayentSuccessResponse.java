/*
 * Gson response wrapper for a receive-money payment. SerializedName binds the JSON keys code,
 * detail, details, message and status to the fields behind plain getters and setters. The nested
 * details object is parsed into ReceiverPaymentSuccessDetails. The detail field is typed Object,
 * so Gson fills it with whatever generic structure the JSON holds.
 */
package com.nornerix.mbankcore.remittance.receivemoney.details.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ReceiverPayentSuccessResponse {

    @SerializedName("code")
    private String mCode;
    @SerializedName("detail")
    private Object mDetail;
    @SerializedName("details")
    private ReceiverPaymentSuccessDetails mDetails;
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

    public ReceiverPaymentSuccessDetails getDetails() {
        return mDetails;
    }

    public void setDetails(ReceiverPaymentSuccessDetails details) {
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
