/*
 * Gson model of five strings under the keys idx, name, logo, info and has_child, each with a plain
 * getter and setter.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolRecords {

    /**
     * Kept as text; nothing here converts it to a number.
     */
    @SerializedName("idx")
    @Expose
    private String idx;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("info")
    @Expose
    private String info;
    /**
     * A string even though it reads as a flag; the field and its accessors keep the JSON key's
     * underscore form.
     */
    @SerializedName("has_child")
    @Expose
    private String has_child;

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getHas_child() {
        return has_child;
    }

    public void setHas_child(String has_child) {
        this.has_child = has_child;
    }
}
