/*
 * One entry of the statement list in WatermarkDetails. desc, amt and date stay as the strings
 * received, with no parsing or checks.
 */
package com.nornerix.mbankcore.watermark.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WaterMarkStatement {

    @SerializedName("desc")
    @Expose
    private String desc;
    /**
     * Kept as a String, so the server's formatting survives, but any arithmetic needs parsing and
     * must handle null.
     */
    @SerializedName("amt")
    @Expose
    private String amt;
    @SerializedName("date")
    @Expose
    private String date;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
