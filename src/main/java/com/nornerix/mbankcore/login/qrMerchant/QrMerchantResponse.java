/*
 * Gson target for a QR merchant reply: a status string and a list of QrMerchantList entries. Each
 * is filled from the JSON key of the same name and left null when that key is missing.
 */
package com.nornerix.mbankcore.login.qrMerchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nornerix.mbankcore.model.QrMerchantList;

import java.util.List;

public class QrMerchantResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("details")
    @Expose
    private List<QrMerchantList> details;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<QrMerchantList> getDetails() {
        return details;
    }

    public void setDetails(List<QrMerchantList> details) {
        this.details = details;
    }
}
