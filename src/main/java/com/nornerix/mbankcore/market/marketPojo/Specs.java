/*
 * Holds a spec entry: name and value strings, light_icon and dark_icon strings, a nullable gift
 * flag and a nullable list of Variants, filled by Gson or by Specs$$Parcelable.
 */
package com.nornerix.mbankcore.market.marketPojo;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Specs {


    @Expose
    private String dark_icon;
    @Expose
    private Boolean gift;
    @Expose
    private List<Variants> variants;
    @Expose
    private String name;
    @Expose
    private String value;
    @Expose
    private String light_icon;

    /**
     * Specs$$Parcelable.read needs this constructor: it creates an empty instance and then sets
     * each field by name.
     */
    public Specs() {
    }

    /**
     * Leaves dark_icon, gift and variants null, so callers must treat those as absent.
     */
    public Specs(String name, String value, String light_icon) {
        this.name = name;
        this.value = value;
        this.light_icon = light_icon;
    }

    public void setDark_icon(String dark_icon) {
        this.dark_icon = dark_icon;
    }

    public void setGift(Boolean gift) {
        this.gift = gift;
    }

    public void setLight_icon(String light_icon) {
        this.light_icon = light_icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVariants(List<Variants> variants) {
        this.variants = variants;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Boolean getGift() {
        return gift;
    }

    public String getDark_icon() {
        return dark_icon;
    }

    public String getLight_icon() {
        return light_icon;
    }

    /**
     * Returns the stored list itself, which may be null, so changes made through it alter this
     * Specs.
     */
    public List<Variants> getVariants() {
        return variants;
    }


}
