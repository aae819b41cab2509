/*
 * Gson holder for one demat package: a duration string sent as the request's "duration" and a
 * whole number of years that multiplies the rate amount.
 */
package com.nornerix.mbankcore.demat.pojo.dematDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DematPackages {

    @SerializedName("duration")
    @Expose
    private String duration;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @SerializedName("years")
    @Expose
    private int years;

    public int getYears() {
        return years;
    }
}
