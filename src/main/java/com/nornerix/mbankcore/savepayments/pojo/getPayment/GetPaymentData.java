/*
 * Holds one saved payment's fields as plain strings. Gson fills it from JSON through the
 * @SerializedName keys, and Parceler's bean mode moves it between Android components through the
 * getters and setters. Twelve private fields back fourteen getter/setter pairs. saveTitle and
 * serviceIcon each have two pairs that read and write the same field, so setting a value through
 * either name changes what both getters return.
 */
package com.nornerix.mbankcore.savepayments.pojo.getPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The companion wrapper reads and writes every value through the accessors below, so renaming or
 * removing an accessor means changing the wrapper's write and read to match.
 */
@Parcel(Parcel.Serialization.BEAN)
public class GetPaymentData {

    @SerializedName("destinationAccountNumber")
    @Expose
    private String destinationAccountNumber;

    @SerializedName("serviceTo")
    @Expose
    private String serviceTo;

    @SerializedName("serviceIcon")
    @Expose
    private String serviceIcon;

    @SerializedName("saveTitle")
    @Expose
    private String saveTitle;

    @SerializedName("serviceName")
    @Expose
    private String serviceName;

    @SerializedName("destinationBankName")
    @Expose
    private String destinationBankName;

    /**
     * The JSON keys drop the m prefix used in Java: "date", "time", "amount", "status", "message"
     * and "customerId" map to mDate through mCustomerId. Every value, including amount, stays the
     * string that was received, and nothing here parses it.
     */
    @SerializedName("date")
    @Expose
    private String mDate;

    @SerializedName("time")
    @Expose
    private String mTime;

    @SerializedName("amount")
    @Expose
    private String mAmount;

    @SerializedName("status")
    @Expose
    private String mStatus;

    @SerializedName("message")
    @Expose
    private String mMessage;

    @SerializedName("customerId")
    @Expose
    private String mCustomerId;


    public String getDestinationAccountNumber() {
        return destinationAccountNumber;
    }

    public void setDestinationAccountNumber(String destinationAccountNumber) {
        this.destinationAccountNumber = destinationAccountNumber;
    }

    public String getDestinationBankName() {
        return destinationBankName;
    }

    public void setDestinationBankName(String destinationBankName) {
        this.destinationBankName = destinationBankName;
    }


    public String getServiceTo() {
        return serviceTo;
    }

    public void setServiceTo(String serviceTo) {
        this.serviceTo = serviceTo;
    }

    /**
     * Second accessor for serviceIcon, returning the same value as getServiceIcon; the wrapper
     * writes that value twice, once through each getter.
     */
    public String getServiceicon() {
        return serviceIcon;
    }

    public void setServiceicon(String serviceicon) {
        this.serviceIcon = serviceicon;
    }

    /**
     * Second accessor for saveTitle, returning the same value as getSaveTitle.
     */
    public String getSavePayTitle() {
        return saveTitle;
    }

    /**
     * Writes saveTitle, so this and setSaveTitle overwrite each other and whichever is called last
     * wins.
     */
    public void setSavePayTitle(String savePayTitle) {
        this.saveTitle = savePayTitle;
    }


    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getSaveTitle() {
        return saveTitle;
    }

    public void setSaveTitle(String saveTitle) {
        this.saveTitle = saveTitle;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    public String getmAmount() {
        return mAmount;
    }

    public void setmAmount(String mAmount) {
        this.mAmount = mAmount;
    }

    public String getmStatus() {
        return mStatus;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public String getmMessage() {
        return mMessage;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public String getmCustomerId() {
        return mCustomerId;
    }

    public void setmCustomerId(String mCustomerId) {
        this.mCustomerId = mCustomerId;
    }
}
