/*
 * Carries one login banner as a numeric id and an image string. Gson fills it from "id" and
 * "image", and LoginBannerDetailsDao stores it as a table row.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginBannerDetails {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * LoginBannerDetailsDao.readEntity calls this with column 0 as id and column 1 as image.
     */
    public LoginBannerDetails(long id, String image) {
        this.id = id;
        this.image = image;
    }

    public LoginBannerDetails() {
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
