/*
 * Gson target for the service-charge reply. details is a boxed Double, so a missing value stays
 * null, and the presenter shows that as 0.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletChargeResponse {

    @SerializedName("details")
    @Expose
    private Double details;

    public Double getDetails() {
        return details;
    }

    public void setDetails(Double details) {
        this.details = details;
    }
}
