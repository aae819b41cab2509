/*
 * Gson model for the whole sign-up answer: a status string, a message and the nested SignUpDetail.
 * SignUpPresenter passes it to the view unchanged in both the OTP-sent and the OTP-not-sent
 * callbacks.
 */
package com.nornerix.mbankcore.login.signUp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpDetailsResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the answer has no detail key, so a caller must check it before reading otpSent.
     */
    @SerializedName("detail")
    @Expose
    private SignUpDetail detail;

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

    public SignUpDetail getDetail() {
        return detail;
    }

    public void setDetail(SignUpDetail detail) {
        this.detail = detail;
    }
}
