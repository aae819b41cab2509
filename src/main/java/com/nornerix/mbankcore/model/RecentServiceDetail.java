/*
 * Carries one service entry: its identifiers, input label rules, value limits, icon, category and
 * the isNew, favourite and recentservice flags. Gson fills it from JSON keys that match the field
 * names, and the @Parcel annotation lets Parceler pass it between Android components through a
 * Parcel. Its 24 properties and accessor names match the ones that ServiceDetail$$Parcelable reads
 * and writes for ServiceDetail, so both types hold the same data. The accessors only read or store
 * fields.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class RecentServiceDetail {

    /**
     * Primitive, so a missing id key leaves 0 rather than null, and that cannot be told apart from
     * a real id of 0.
     */
    @SerializedName("id")
    @Expose
    long id;
    @SerializedName("url")
    @Expose
    String url;
    @SerializedName("merchant")
    @Expose
    String merchant;
    @SerializedName("uniqueIdentifier")
    @Expose
    String uniqueIdentifier;
    @SerializedName("service")
    @Expose
    String service;
    @SerializedName("status")
    @Expose
    String status;
    @SerializedName("labelName")
    @Expose
    String labelName;
    /**
     * Length limits, like minValue and maxValue, are strings, so any numeric check must parse them
     * and must handle null when the key is missing, or text that is not a number.
     */
    @SerializedName("labelMaxLength")
    @Expose
    String labelMaxLength;
    @SerializedName("labelMinLength")
    @Expose
    String labelMinLength;
    @SerializedName("labelSample")
    @Expose
    String labelSample;
    @SerializedName("labelPrefix")
    @Expose
    String labelPrefix;
    @SerializedName("instructions")
    @Expose
    String instructions;
    /**
     * The only boxed flag: null means the key was absent, while the primitive flags below default
     * to false; unboxing it in a condition throws NullPointerException when it is null.
     */
    @SerializedName("priceInput")
    @Expose
    Boolean priceInput;
    @SerializedName("priceRange")
    @Expose
    String priceRange;
    @SerializedName("notificationUrl")
    @Expose
    String notificationUrl;
    @SerializedName("minValue")
    @Expose
    String minValue;
    @SerializedName("maxValue")
    @Expose
    String maxValue;
    @SerializedName("icon")
    @Expose
    String icon;
    /**
     * Primitive long, so a missing categoryId reads as 0.
     */
    @SerializedName("categoryId")
    @Expose
    long categoryId;
    @SerializedName("serviceCategoryName")
    @Expose
    String serviceCategoryName;
    /**
     * Primitive like favourite and recentservice, so an absent key leaves it false; its accessor
     * pair is getIsNew and setIsNew.
     */
    @SerializedName("isNew")
    @Expose
    boolean isNew;
    @SerializedName("cashBackView")
    @Expose
    String cashBackView;
    @SerializedName("favourite")
    @Expose
    boolean favourite;
    /**
     * The key is all lower case, matching the field, so a JSON key spelled recentService would not
     * bind to it.
     */
    @SerializedName("recentservice")
    @Expose
    boolean recentservice;

    /**
     * Public no-argument constructor, which Gson uses when deserializing and which Parceler needs
     * so it can create an instance before filling its fields.
     */
    public RecentServiceDetail() {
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

    /**
     * May return null, unlike the other flag getters, so callers should compare against
     * Boolean.TRUE instead of unboxing the value.
     */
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

}
