package com.nornerix.mbankcore.validation.otpValidation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to an OTP request: a message for the user and whether an OTP is required.
 */
public class ReqOtpResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("detail")
    @Expose
    private IsOTPRequired detail;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public IsOTPRequired getDetail() {
        return detail;
    }

    public void setDetail(IsOTPRequired detail) {
        this.detail = detail;
    }
}
