/*
 * Gson model of one district entry; only its name is read, and it stays null when the key is
 * absent.
 */
package com.nornerix.mbankcore.remittance.send_money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistrictListDetails {

    @SerializedName("districtName")
    @Expose
    private String districtName;

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
