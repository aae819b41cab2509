/*
 * Holds a details list of IPSChargeDetail; since that type has no fields, each element parses as
 * an empty object.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IPSSchmeneRespone {
    @SerializedName("details")
    @Expose
    private ArrayList<IPSChargeDetail> details;

    public ArrayList<IPSChargeDetail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<IPSChargeDetail> details) {
        this.details = details;
    }
}
