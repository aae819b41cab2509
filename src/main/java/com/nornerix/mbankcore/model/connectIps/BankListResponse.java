/*
 * Wraps the bank list under the details key; the list is null, not empty, when the key is missing.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BankListResponse {
    @SerializedName("details")
    @Expose
    private ArrayList<BankListDetail> details;

    public ArrayList<BankListDetail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<BankListDetail> details) {
        this.details = details;
    }
}
