/*
 * Plain holder of an integer ID and an image URL, each with a getter and setter and no checks.
 */
package com.nornerix.mbankcore.market;

public class DetailModel {
    private int ID;
    private String imageUrl;

    public int getID() {
        return ID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
