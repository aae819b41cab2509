/*
 * Plain Gson model with one getter and setter per field. Each accessor reads or writes its field
 * unchanged, except the service icon: it is held as a string and converted to and from a Uri in
 * its accessors. Object fields stay null when their JSON keys are absent, and pdfenabled stays
 * false.
 */
package com.nornerix.mbankcore.response.pojo;

import android.net.Uri;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Result of a payment as shown by ResponsesFragment and RemittanceResponseActivity. It travels as
 * Gson JSON, so the service icon is kept as its string form.
 */
public class CommonResponseDetails {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The amount stays a string, exactly as received or set; nothing here parses or formats it.
     */
    @SerializedName("amount")
    @Expose
    private String mAmount;
    /**
     * Boxed Long, so a missing id stays null rather than becoming 0.
     */
    @SerializedName("associatedId")
    @Expose
    private Long associatedId;
    @SerializedName("serviceInfoType")
    @Expose
    private String serviceInfoType;
    @SerializedName("serviceTo")
    @Expose
    private String serviceTo;
    @SerializedName("transactionIdentifier")
    @Expose
    private String transactionIdentifier;
    @SerializedName("serviceIcon")
    @Expose
    private String serviceIcon;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("customerId")
    @Expose
    private String mCustomerId;
    /**
     * Null when the key is absent; the getter returns the stored map itself, not a copy.
     */
    @SerializedName("detailMap")
    @Expose
    private Map<String, String> detailMap;
    /**
     * A primitive, so it reads false whenever the JSON omits the key.
     */
    @SerializedName("pdfenabled")
    @Expose
    private boolean pdfenabled;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getmAmount() {
        return mAmount;
    }

    public void setmAmount(String mAmount) {
        this.mAmount = mAmount;
    }

    public Long getAssociatedId() {
        return associatedId;
    }

    public void setAssociatedId(Long associatedId) {
        this.associatedId = associatedId;
    }

    public String getServiceInfoType() {
        return serviceInfoType;
    }

    public void setServiceInfoType(String serviceInfoType) {
        this.serviceInfoType = serviceInfoType;
    }

    public String getServiceTo() {
        return serviceTo;
    }

    public void setServiceTo(String serviceTo) {
        this.serviceTo = serviceTo;
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public void setTransactionIdentifier(String transactionIdentifier) {
        this.transactionIdentifier = transactionIdentifier;
    }

    /**
     * Parses the stored string on every call, so each call returns a new Uri; a null string gives
     * null without parsing. Example: setServiceIcon(u) followed by getServiceIcon() returns a Uri
     * whose text equals that of u.
     */
    public Uri getServiceIcon() {
        return serviceIcon != null ? Uri.parse(serviceIcon) : null;
    }

    /**
     * Stores the Uri's toString form, so Gson writes a plain JSON string; null clears the field.
     */
    public void setServiceIcon(Uri serviceIcon) {
        this.serviceIcon = serviceIcon != null ? serviceIcon.toString() : null;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getmCustomerId() {
        return mCustomerId;
    }

    public void setmCustomerId(String mCustomerId) {
        this.mCustomerId = mCustomerId;
    }

    public Map<String, String> getDetailMap() {
        return detailMap;
    }

    public void setDetailMap(Map<String, String> detailMap) {
        this.detailMap = detailMap;
    }

    public boolean isPdfenabled() {
        return pdfenabled;
    }

    public void setPdfenabled(boolean pdfenabled) {
        this.pdfenabled = pdfenabled;
    }
}
