/*
 * Request body for the sign-up steps, turned into JSON by Gson under the keys given in
 * @SerializedName. The two- and three-argument constructors set the account, the mobile number and
 * an optional message. The OTP and the PIN are set afterwards through setters, as
 * PinSetUpPresenterImpl.verifyPin does when it copies the OTP from the earlier param and adds the
 * PIN.
 */
package com.nornerix.mbankcore.login.signUp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpParam {
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Sent under the JSON key otp, although the field and its accessors carry the m prefix.
     */
    @SerializedName("otp")
    @Expose
    private String mOtp;
    @SerializedName("mPin")
    @Expose
    private String mPin;

    public SignUpParam(String accountNumber, String mobileNumber) {
        this.accountNumber = accountNumber;
        this.mobileNumber = mobileNumber;
    }

    public SignUpParam(String accountNumber, String mobileNumber, String message) {
        this.accountNumber = accountNumber;
        this.mobileNumber = mobileNumber;
        this.message = message;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getmOtp() {
        return mOtp;
    }

    public void setmOtp(String mOtp) {
        this.mOtp = mOtp;
    }

    /**
     * The only accessor for this field; verifyPin calls it just before the set-PIN request, and
     * Gson sends the value under the key mPin.
     */
    public void setmPin(String mPin) {
        this.mPin = mPin;
    }
}
