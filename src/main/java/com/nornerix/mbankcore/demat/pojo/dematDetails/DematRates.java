/*
 * Gson holder for one demat rate: a type string sent as "type" and an amount multiplied by the
 * package's years to give the fee.
 */
package com.nornerix.mbankcore.demat.pojo.dematDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DematRates {

    @SerializedName("type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("amount")
    @Expose
    private double amount;

    public double getAmount() {
        return amount;
    }
}
