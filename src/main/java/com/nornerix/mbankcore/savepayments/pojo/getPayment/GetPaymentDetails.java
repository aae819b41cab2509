/*
 * Describes one saved payment entry: reminder settings, an info type, a creation string, an
 * optional numeric associatedId, and the nested GetPaymentData that holds the payment fields. Gson
 * fills it by the JSON keys, and Parceler's bean mode copies it through the accessors via
 * GetPaymentDetails$$Parcelable.
 */
package com.nornerix.mbankcore.savepayments.pojo.getPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class GetPaymentDetails {


    @SerializedName("reminderType")
    @Expose
    private String reminderType;

    @SerializedName("serviceInfoType")
    @Expose
    private String serviceInfoType;

    /**
     * A boxed Long, so a missing JSON value stays null; this is why the wrapper writes a presence
     * marker before it.
     */
    @SerializedName("associatedId")
    @Expose
    private Long associatedId;

    @SerializedName("created")
    @Expose
    private String created;

    /**
     * Nested record, which the wrapper serializes inline using the same identity map rather than
     * as a separate Parcelable.
     */
    @SerializedName("data")
    @Expose
    private GetPaymentData data;

    @SerializedName("reminderDate")
    @Expose
    private String reminderDate;


    /**
     * No-argument constructor; the wrapper's read creates instances with it and then fills them
     * through the setters.
     */
    public GetPaymentDetails() {
    }


    public String getReminderType() {
        return reminderType;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public GetPaymentData getData() {
        return data;
    }

    public void setData(GetPaymentData data) {
        this.data = data;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(String reminderDate) {
        this.reminderDate = reminderDate;
    }
}
