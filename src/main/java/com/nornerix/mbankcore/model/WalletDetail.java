/*
 * Holds fourteen nullable values that Gson fills from JSON by key, that WalletDetail$$Parcelable
 * copies through getters and setters, and that WalletDetailDao stores as one table row. Fields are
 * boxed so that null can stand for an absent value. The no-argument constructor plus setters serve
 * the Parcelable reader, while the all-argument constructor serves the DAO, which passes values in
 * column order.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler go through getters and setters rather than the fields, so
 * every field needs both to be carried through a Parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
public class WalletDetail {



    /**
     * SerializedName binds each field to the JSON key with the same text; Expose marks it for a
     * Gson instance configured to skip unmarked fields.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("descOneFieldName")
    @Expose
    private String descOneFieldName;
    @SerializedName("descOneFieldType")
    @Expose
    private String descOneFieldType;
    @SerializedName("descOneFixedLength")
    @Expose
    private Boolean descOneFixedLength;
    @SerializedName("descOneMinLength")
    @Expose
    private Integer descOneMinLength;
    @SerializedName("descOneMaxLength")
    @Expose
    private Integer descOneMaxLength;
    @SerializedName("descTwoFieldName")
    @Expose
    private String descTwoFieldName;
    @SerializedName("descTwoFieldType")
    @Expose
    private String descTwoFieldType;
    @SerializedName("descTwoFixedLength")
    @Expose
    private Boolean descTwoFixedLength;
    @SerializedName("descTwoLength")
    @Expose
    private Integer descTwoLength;
    @SerializedName("icon")
    @Expose
    private String icon;

    /**
     * minAmount and maxAmount are kept as strings; nothing in this class parses or compares them.
     */
    @SerializedName("minAmount")
    @Expose
    private String minAmount;

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    /**
     * Declared after its accessors, but every mapping treats it like the other fields.
     */
    @SerializedName("maxAmount")
    @Expose
    private String maxAmount;



    /**
     * Parameter order is id, name, the descOne group, the descTwo group, icon, minAmount,
     * maxAmount, matching the column order WalletDetailDao.readEntity passes. Swapping two
     * parameters of the same type would still compile but put values in the wrong fields.
     */
    public WalletDetail(Integer id, String name, String descOneFieldName, String descOneFieldType, Boolean descOneFixedLength, Integer descOneMinLength, Integer descOneMaxLength, String descTwoFieldName, String descTwoFieldType, Boolean descTwoFixedLength, Integer descTwoLength, String icon,String minAmount,String maxAmount) {
        this.id = id;
        this.name = name;
        this.descOneFieldName = descOneFieldName;
        this.descOneFieldType = descOneFieldType;
        this.descOneFixedLength = descOneFixedLength;
        this.descOneMinLength = descOneMinLength;
        this.descOneMaxLength = descOneMaxLength;
        this.descTwoFieldName = descTwoFieldName;
        this.descTwoFieldType = descTwoFieldType;
        this.descTwoFixedLength = descTwoFixedLength;
        this.descTwoLength = descTwoLength;
        this.icon = icon;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
    }

    /**
     * Needed by WalletDetail$$Parcelable.read, which creates an empty instance and then fills it
     * through the setters.
     */
    public WalletDetail() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescOneFieldName() {
        return descOneFieldName;
    }

    public void setDescOneFieldName(String descOneFieldName) {
        this.descOneFieldName = descOneFieldName;
    }

    public String getDescOneFieldType() {
        return descOneFieldType;
    }

    public void setDescOneFieldType(String descOneFieldType) {
        this.descOneFieldType = descOneFieldType;
    }

    public Boolean getDescOneFixedLength() {
        return descOneFixedLength;
    }

    public void setDescOneFixedLength(Boolean descOneFixedLength) {
        this.descOneFixedLength = descOneFixedLength;
    }

    public Integer getDescOneMinLength() {
        return descOneMinLength;
    }

    public void setDescOneMinLength(Integer descOneMinLength) {
        this.descOneMinLength = descOneMinLength;
    }

    public Integer getDescOneMaxLength() {
        return descOneMaxLength;
    }

    public void setDescOneMaxLength(Integer descOneMaxLength) {
        this.descOneMaxLength = descOneMaxLength;
    }

    public String getDescTwoFieldName() {
        return descTwoFieldName;
    }

    public void setDescTwoFieldName(String descTwoFieldName) {
        this.descTwoFieldName = descTwoFieldName;
    }

    public String getDescTwoFieldType() {
        return descTwoFieldType;
    }

    public void setDescTwoFieldType(String descTwoFieldType) {
        this.descTwoFieldType = descTwoFieldType;
    }

    public Boolean getDescTwoFixedLength() {
        return descTwoFixedLength;
    }

    public void setDescTwoFixedLength(Boolean descTwoFixedLength) {
        this.descTwoFixedLength = descTwoFixedLength;
    }


    public Integer getDescTwoLength() {
        return descTwoLength;
    }

    public void setDescTwoLength(Integer descTwoLength) {
        this.descTwoLength = descTwoLength;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
