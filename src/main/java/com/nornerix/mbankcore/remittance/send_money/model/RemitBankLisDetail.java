/*
 * Gson model of one list row. Each of the four values is text read from the key of the same name,
 * and stays null when the row lacks that key.
 */
package com.nornerix.mbankcore.remittance.send_money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the remittance bank, branch or agent-location lists. Which name is filled depends on
 * the list it came from.
 */
public class RemitBankLisDetail {

    @SerializedName("bankName")
    @Expose
    private String bankName;

    @SerializedName("branchName")
    @Expose
    private String branchName;

    /**
     * A String here, while SendMoneyRequestParam keeps locationId as a Long, so copying a picked
     * location across needs a parse.
     */
    @SerializedName("locationId")
    @Expose
    private String locationId;

    @SerializedName("locationName")
    @Expose
    private String locationName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getlocationId() {
        return locationId;
    }

    public void setlocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
