/*
 * Serializes to one JSON object with the keys accountNumber, noOfLeaves and mPin, all sent as JSON
 * strings.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of api/chequerequest, filled from RequestChequeFragment's account, number of leaves and
 * MPIN.
 */
public class ChequeLeaveRequest {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * Carried as a String, so the JSON holds it quoted, for example "25" rather than 25. Nothing
     * here checks that it is numeric or in any range.
     */
    @SerializedName("noOfLeaves")
    @Expose
    private String noOfLeaves;
    @SerializedName("mPin")
    @Expose
    private String mPin;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getNoOfLeaves() {
        return noOfLeaves;
    }

    public void setNoOfLeaves(String noOfLeaves) {
        this.noOfLeaves = noOfLeaves;
    }

    public String getMPin() {
        return mPin;
    }

    public void setMPin(String mPin) {
        this.mPin = mPin;
    }
}
