package com.nornerix.mbankcore.market.marketPojo;

import com.google.gson.annotations.Expose;

import org.parceler.Parcel;

/**
 * Parceled by Images$$Parcelable, which sets the field by its name.
 */
@Parcel
public class Images {

    @Expose
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
