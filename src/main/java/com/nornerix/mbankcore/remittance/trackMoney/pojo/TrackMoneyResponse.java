/*
 * Gson model wrapping the tracked transactions under "details"; the list is null, not empty, when
 * the key is missing.
 */
package com.nornerix.mbankcore.remittance.trackMoney.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TrackMoneyResponse {

    @SerializedName("details")
    @Expose
    private ArrayList<TrackMoneyDetails> details;

    public ArrayList<TrackMoneyDetails> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<TrackMoneyDetails> details) {
        this.details = details;
    }
}
