/*
 * Fields of a successful customer validation, filled by Gson from the JSON keys named in the
 * annotations. The presenter hands the whole object to the view's onValidateSuccess without
 * reading any field itself. Each field is a String and stays null when its key is absent from the
 * reply.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidationResponseDetails {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("customerName")
    @Expose
    private String customerName;

    @SerializedName("customerProfileImageUrl")
    @Expose
    private String customerProfileImageUrl;

    /**
     * Kept as a string, the same type as the validationIdentifier argument that the load request
     * takes.
     */
    @SerializedName("validationIdentifier")
    @Expose
    private String validationIdentifier;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerProfileImageUrl() {
        return customerProfileImageUrl;
    }

    public void setCustomerProfileImageUrl(String customerProfileImageUrl) {
        this.customerProfileImageUrl = customerProfileImageUrl;
    }

    public String getValidationIdentifier() {
        return validationIdentifier;
    }

    public void setValidationIdentifier(String validationIdentifier) {
        this.validationIdentifier = validationIdentifier;
    }
}
