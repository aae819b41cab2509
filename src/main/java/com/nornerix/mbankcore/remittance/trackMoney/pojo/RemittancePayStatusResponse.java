/*
 * Gson model wrapping a payout status reply under "details"; null when that key is missing.
 */
package com.nornerix.mbankcore.remittance.trackMoney.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemittancePayStatusResponse {

    @SerializedName("details")
    @Expose
    private RemittanceStatusPayDetails details;

    public RemittanceStatusPayDetails getDetails() {
        return details;
    }

    public void setDetails(RemittanceStatusPayDetails details) {
        this.details = details;
    }
}
