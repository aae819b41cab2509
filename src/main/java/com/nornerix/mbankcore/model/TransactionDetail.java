/*
 * Holds one transaction entry that Gson parses from JSON: identifier, date, service and its
 * target, amount, status and two URL strings. The Parceler BEAN annotation means
 * TransactionDetail$$Parcelable copies it field by field through these getters and setters.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * BEAN serialization goes through the public getter and setter pairs, so renaming or removing one
 * changes what the parcel wrapper can read and write.
 */
@Parcel(Parcel.Serialization.BEAN)
public class TransactionDetail {
    @SerializedName("transactionIdentifier")
    @Expose
    private String transactionIdentifier;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("serviceTo")
    @Expose
    private String serviceTo;
    /**
     * Double rather than double, so a missing amount stays null; the parcel wrapper writes a flag
     * before it to carry that null across.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * A string that is stored as received; nothing here checks it.
     */
    @SerializedName("airlinesPdfUrl")
    @Expose
    private String airlinesPdfUrl;

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public void setTransactionIdentifier(String transactionIdentifier) {
        this.transactionIdentifier = transactionIdentifier;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getServiceTo() {
        return serviceTo;
    }

    public void setServiceTo(String serviceTo) {
        this.serviceTo = serviceTo;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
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

    public String getAirlinesPdfUrl() {
        return airlinesPdfUrl;
    }

    public void setAirlinesPdfUrl(String airlinesPdfUrl) {
        this.airlinesPdfUrl = airlinesPdfUrl;
    }
}
