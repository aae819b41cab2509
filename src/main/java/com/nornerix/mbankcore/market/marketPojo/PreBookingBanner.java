/*
 * Gson model of a pre-booking banner with an id, a visibility value and two strings named light
 * and dark, all exposed and held exactly as received. Nothing here interprets them, so callers
 * decide how visibility is read.
 */
package com.nornerix.mbankcore.market.marketPojo;

import com.google.gson.annotations.Expose;

public class PreBookingBanner {
    @Expose
    private String id;
    @Expose
    private String visibility;
    @Expose
    private String light;
    @Expose
    private String dark;

    public void setDark(String dark) {
        this.dark = dark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLight(String light) {
        this.light = light;
    }


    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }


    public String getId() {
        return id;
    }

    public String getVisibility() {
        return visibility;
    }

    public String getLight() {
        return light;
    }

    public String getDark() {
        return dark;
    }


}
