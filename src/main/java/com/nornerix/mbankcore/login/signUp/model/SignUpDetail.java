/*
 * Gson model for the detail part of a sign-up answer: whether the server sent an OTP, and its
 * message. otpSent is a boxed Boolean, so it stays null when the key is missing.
 */
package com.nornerix.mbankcore.login.signUp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpDetail {
    @SerializedName("otpSent")
    @Expose
    private Boolean otpSent;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getOtpSent() {
        return otpSent;
    }

    public void setOtpSent(Boolean otpSent) {
        this.otpSent = otpSent;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
