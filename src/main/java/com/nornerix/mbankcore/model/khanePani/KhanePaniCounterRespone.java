/*
 * Wraps the counter list under details, typed as List, so Gson supplies an ArrayList.
 */
package com.nornerix.mbankcore.model.khanePani;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KhanePaniCounterRespone {
    @SerializedName("details")
    @Expose
    private List<KhanePaniCounter> details;

    public List<KhanePaniCounter> getDetails() {
        return details;
    }

    public void setDetails(List<KhanePaniCounter> details) {
        this.details = details;
    }
}
