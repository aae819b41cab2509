/*
 * Plain Gson model of one banking service: name, identifier, type, status, image URL and a
 * new-service flag, each mapped to the JSON key of the same name.
 */
package com.nornerix.mbankcore.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankingService {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("uniqueIdentifier")
    @Expose
    private String uniqueIdentifier;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * A primitive boolean, so a response without this key reads as false rather than null.
     */
    @SerializedName("isNewService")
    @Expose
    private boolean isNewService;

    /**
     * Builds an entry in code with every field given.
     */
    public BankingService(String name, String uniqueIdentifier, String type, String status, String imageUrl, boolean isNewService) {
        this.name = name;
        this.uniqueIdentifier = uniqueIdentifier;
        this.type = type;
        this.status = status;
        this.imageUrl = imageUrl;
        this.isNewService = isNewService;
    }

    /**
     * No-argument constructor that Gson can use before it sets the fields from the JSON.
     */
    public BankingService() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Gson reads and writes the field, not this getter, so the getIsNewService name has no effect
     * on the JSON key.
     */
    public boolean getIsNewService() {
        return isNewService;
    }

    public void setIsNewService(boolean isNewService) {
        this.isNewService = isNewService;
    }
}
