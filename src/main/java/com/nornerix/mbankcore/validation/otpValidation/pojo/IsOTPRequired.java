/*
 * Gson holder for a single otpRequired JSON field, kept as a boxed Boolean so that a missing field
 * stays null instead of false.
 */
package com.nornerix.mbankcore.validation.otpValidation.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsOTPRequired {

    @SerializedName("otpRequired")
    @Expose
    private Boolean otpRequired;

    public Boolean getOtpRequired() {
        return otpRequired;
    }

    public void setOtpRequired(Boolean otpRequired) {
        this.otpRequired = otpRequired;
    }
}
