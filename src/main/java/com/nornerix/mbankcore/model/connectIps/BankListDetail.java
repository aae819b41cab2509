/*
 * Holds one bank's ID, name and icon URL, read from JSON by Gson and passed between Android
 * components through its Parceler wrapper.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * BEAN serialization means the wrapper copies state only through the public no-argument
 * constructor and the setters, so renaming or removing them breaks BankListDetail$$Parcelable.
 */
@Parcel(Parcel.Serialization.BEAN)
public class BankListDetail {
    @SerializedName("bankId")
    @Expose
    private String bankId;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;

    public BankListDetail() {
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
