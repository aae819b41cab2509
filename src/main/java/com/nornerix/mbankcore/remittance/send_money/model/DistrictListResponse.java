/*
 * Gson model wrapping the district list under "details"; the list is null, not empty, when the key
 * is missing.
 */
package com.nornerix.mbankcore.remittance.send_money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DistrictListResponse {

    @SerializedName("details")
    @Expose
    private ArrayList<DistrictListDetails> details;

    public ArrayList<DistrictListDetails> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<DistrictListDetails> details) {
        this.details = details;
    }
}
