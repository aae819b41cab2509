package com.nornerix.mbankcore.market.bottomDialog;

import org.parceler.Parcel;

/**
 * One row of BottomDialogFragment: a heading, a subheading and an image URL; empty strings hide
 * the subheading and the image. Parceled by BottomDialogData$$Parcelable, which sets the fields by
 * name.
 */
@Parcel
public class BottomDialogData {

    private String heading;
    private String subHeading;
    private String imageUrl;

    /**
     * Used by BottomDialogData$$Parcelable.read.
     */
    public BottomDialogData() {
    }

    public BottomDialogData(String heading, String subHeading, String imageUrl) {
        this.heading = heading;
        this.subHeading = subHeading;
        this.imageUrl = imageUrl;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
