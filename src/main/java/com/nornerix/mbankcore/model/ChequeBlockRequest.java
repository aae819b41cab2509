/*
 * Serializes to one JSON object with the keys accountNumber, chequeNumber and mPin, all sent as
 * JSON strings.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api/chequeblockrequest, filled from BlockChequeFragment's account, cheque number and
 * MPIN.
 */
public class ChequeBlockRequest {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("chequeNumber")
    @Expose
    private String chequeNumber;
    /**
     * Gson matches the field to the key "mPin" with a capital P and ignores the accessor names
     * getMPin and setMPin, so renaming the accessors leaves the JSON unchanged.
     */
    @SerializedName("mPin")
    @Expose
    private String mPin;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Kept as a String, so a cheque number with leading zeros is sent exactly as entered.
     */
    public String getChequeNumber() {
        return chequeNumber;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public String getMPin() {
        return mPin;
    }

    public void setMPin(String mPin) {
        this.mPin = mPin;
    }
}
