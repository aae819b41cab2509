/*
 * Wraps the branch list under details; Gson builds an ArrayList, or leaves the field null when the
 * key is absent.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BranchListResponse {
    @SerializedName("details")
    @Expose
    private ArrayList<BranchListDetail> details;

    public ArrayList<BranchListDetail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<BranchListDetail> details) {
        this.details = details;
    }
}
