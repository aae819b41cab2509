/*
 * Holds one banner as a long id and an image string, filled by Gson from the JSON keys id and
 * image or by BannerDetailDao through the two-argument constructor. The no-argument constructor
 * leaves id at 0 and image null until the setters or Gson fill them.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerDetail {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("image")
    @Expose
    private String image;

    public BannerDetail(long id, String image) {
        this.id = id;
        this.image = image;
    }

    public BannerDetail() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
