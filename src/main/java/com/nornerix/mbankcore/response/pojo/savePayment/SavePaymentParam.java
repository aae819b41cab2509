/*
 * Gson request model whose five fields map one to one to JSON keys. The saved payment itself is
 * nested under data as a GetPaymentData, next to its service type, id and reminder settings.
 */
package com.nornerix.mbankcore.response.pojo.savePayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentData;

/**
 * Body of POST /api/saveuserpayment and /api/updatesavedpayment/: one saved payment, in the shape
 * the saved-payment list returns it.
 */
public class SavePaymentParam {

    @SerializedName("serviceInfoType")
    @Expose
    private String serviceInfoType;
    /**
     * Boxed Long, so an unset id stays null and, under Gson's default settings, is left out of the
     * JSON body.
     */
    @SerializedName("associatedId")
    @Expose
    private Long associatedId;
    @SerializedName("reminderType")
    @Expose
    private String reminderType;
    /**
     * Kept as a string; no date parsing or formatting happens in this class.
     */
    @SerializedName("reminderDate")
    @Expose
    private String reminderDate;
    @SerializedName("data")
    @Expose
    private GetPaymentData data;

    public String getServiceInfoType() {
        return serviceInfoType;
    }

    public void setServiceInfoType(String serviceInfoType) {
        this.serviceInfoType = serviceInfoType;
    }

    public Long getAssociatedId() {
        return associatedId;
    }

    public void setAssociatedId(Long associatedId) {
        this.associatedId = associatedId;
    }

    public String getReminderType() {
        return reminderType;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(String reminderDate) {
        this.reminderDate = reminderDate;
    }

    public GetPaymentData getData() {
        return data;
    }

    public void setData(GetPaymentData data) {
        this.data = data;
    }
}
