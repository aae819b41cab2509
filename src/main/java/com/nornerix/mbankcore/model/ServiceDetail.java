/*
 * Holds one service entry decoded from JSON by Gson, with each field bound to the key named in its
 * @SerializedName. The class is also marked for Parceler so instances can travel inside Android
 * Parcels. Every field carries @Expose, so a Gson instance that skips unexposed fields still reads
 * and writes all of them. Instances are filled either by the no-argument constructor plus setters
 * or by the all-fields constructor. No value is checked or converted, so length and value limits
 * stay the raw strings the server sent.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Bean serialization makes Parceler copy state through the public getter and setter pairs rather
 * than through the fields directly, so renaming or removing an accessor changes what survives a
 * trip through a Parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ServiceDetail {

    /**
     * A primitive long, so a reply without an "id" key leaves it at 0 rather than null; categoryId
     * behaves the same way.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("merchant")
    @Expose
    private String merchant;
    @SerializedName("uniqueIdentifier")
    @Expose
    private String uniqueIdentifier;
    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("labelName")
    @Expose
    private String labelName;
    /**
     * The length bounds here and minValue and maxValue below are kept as the strings received. Any
     * caller comparing them must parse them first and cope with null or non-numeric text.
     */
    @SerializedName("labelMaxLength")
    @Expose
    private String labelMaxLength;
    @SerializedName("labelMinLength")
    @Expose
    private String labelMinLength;
    @SerializedName("labelSample")
    @Expose
    private String labelSample;
    @SerializedName("labelPrefix")
    @Expose
    private String labelPrefix;
    @SerializedName("instructions")
    @Expose
    private String instructions;
    /**
     * Boxed Boolean, unlike the other flags: a missing or null "priceInput" stays null, and using
     * getPriceInput() directly in a condition then throws NullPointerException on unboxing.
     */
    @SerializedName("priceInput")
    @Expose
    private Boolean priceInput;
    @SerializedName("priceRange")
    @Expose
    private String priceRange;
    @SerializedName("notificationUrl")
    @Expose
    private String notificationUrl;
    @SerializedName("minValue")
    @Expose
    private String minValue;
    @SerializedName("maxValue")
    @Expose
    private String maxValue;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("categoryId")
    @Expose
    private long categoryId;
    @SerializedName("serviceCategoryName")
    @Expose
    private String serviceCategoryName;
    /**
     * Its accessors are getIsNew and setIsNew, so anything locating this property by accessor name
     * must use those spellings.
     */
    @SerializedName("isNew")
    @Expose
    private boolean isNew;
    @SerializedName("cashBackView")
    @Expose
    private String cashBackView;
    @SerializedName("favourite")
    @Expose
    private boolean favourite;
    /**
     * The JSON key is all lower case and must match exactly. A reply spelling it "recentService"
     * would leave this flag false.
     */
    @SerializedName("recentservice")
    @Expose
    private boolean recentservice;

    /**
     * Arguments are positional and assigned in field order. With many adjacent String parameters,
     * swapping two still compiles, so check each call against the field list.
     */
    public ServiceDetail(long id, String url, String merchant, String uniqueIdentifier, String service, String status, String labelName, String labelMaxLength, String labelMinLength, String labelSample, String labelPrefix, String instructions, Boolean priceInput, String priceRange, String notificationUrl, String minValue, String maxValue, String icon, long categoryId, String serviceCategoryName, boolean isNew, String cashBackView, boolean favourite, boolean recentservice) {
        this.id = id;
        this.url = url;
        this.merchant = merchant;
        this.uniqueIdentifier = uniqueIdentifier;
        this.service = service;
        this.status = status;
        this.labelName = labelName;
        this.labelMaxLength = labelMaxLength;
        this.labelMinLength = labelMinLength;
        this.labelSample = labelSample;
        this.labelPrefix = labelPrefix;
        this.instructions = instructions;
        this.priceInput = priceInput;
        this.priceRange = priceRange;
        this.notificationUrl = notificationUrl;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.icon = icon;
        this.categoryId = categoryId;
        this.serviceCategoryName = serviceCategoryName;
        this.isNew = isNew;
        this.cashBackView = cashBackView;
        this.favourite = favourite;
        this.recentservice = recentservice;
    }

    /**
     * Parceler's bean mode builds an instance with this constructor and then calls the setters, so
     * it must stay public and take no arguments.
     */
    public ServiceDetail() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelMaxLength() {
        return labelMaxLength;
    }

    public void setLabelMaxLength(String labelMaxLength) {
        this.labelMaxLength = labelMaxLength;
    }

    public String getLabelMinLength() {
        return labelMinLength;
    }

    public void setLabelMinLength(String labelMinLength) {
        this.labelMinLength = labelMinLength;
    }

    public String getLabelSample() {
        return labelSample;
    }

    public void setLabelSample(String labelSample) {
        this.labelSample = labelSample;
    }

    public String getLabelPrefix() {
        return labelPrefix;
    }

    public void setLabelPrefix(String labelPrefix) {
        this.labelPrefix = labelPrefix;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public Boolean getPriceInput() {
        return priceInput;
    }

    public void setPriceInput(Boolean priceInput) {
        this.priceInput = priceInput;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public String getNotificationUrl() {
        return notificationUrl;
    }

    public void setNotificationUrl(String notificationUrl) {
        this.notificationUrl = notificationUrl;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getServiceCategoryName() {
        return serviceCategoryName;
    }

    public void setServiceCategoryName(String serviceCategoryName) {
        this.serviceCategoryName = serviceCategoryName;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getCashBackView() {
        return cashBackView;
    }

    public void setCashBackView(String cashBackView) {
        this.cashBackView = cashBackView;
    }

    public boolean getFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public boolean getRecentservice() {
        return recentservice;
    }

    public void setRecentservice(boolean recentservice) {
        this.recentservice = recentservice;
    }

    /**
     * Reads the same field as getFavourite, so both names always return the same value.
     */
    public boolean isFavourite() {
        return favourite;
    }
}
