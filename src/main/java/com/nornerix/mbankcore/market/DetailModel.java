package com.nornerix.mbankcore.market;

/**
 * Plain holder for an ID and an image string. Nothing is validated, and unset fields stay 0 and
 * null.
 */
public class DetailModel {
    private int ID;
    private String ImageView;

    public int getID() {
        return ID;
    }

    public String getImageView() {
        return ImageView;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImageView(String imageView) {
        ImageView = imageView;
    }
}
