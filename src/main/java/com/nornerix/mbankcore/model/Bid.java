/*
 * Carries one bid as Gson reads or writes it, each field bound to the JSON key in its
 * @SerializedName. shareValue and bidQuantity are boxed Integer, so a key missing from the JSON
 * leaves them null rather than 0, and unboxing them without a check throws NullPointerException.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bid {

    @SerializedName("bidOn")
    @Expose
    private String bidOn;
    @SerializedName("bidType")
    @Expose
    private String bidType;
    @SerializedName("shareValue")
    @Expose
    private Integer shareValue;
    @SerializedName("bidQuantity")
    @Expose
    private Integer bidQuantity;

    public String getBidOn() {
        return bidOn;
    }

    public void setBidOn(String bidOn) {
        this.bidOn = bidOn;
    }

    public String getBidType() {
        return bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public Integer getShareValue() {
        return shareValue;
    }

    public void setShareValue(Integer shareValue) {
        this.shareValue = shareValue;
    }

    public Integer getBidQuantity() {
        return bidQuantity;
    }

    public void setBidQuantity(Integer bidQuantity) {
        this.bidQuantity = bidQuantity;
    }
}
