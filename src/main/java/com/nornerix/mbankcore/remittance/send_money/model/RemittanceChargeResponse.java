/*
 * Gson model wrapping the charge object under "details"; null when that key is missing.
 */
package com.nornerix.mbankcore.remittance.send_money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemittanceChargeResponse {

    @SerializedName("details")
    @Expose
    private RemittanceChargeDetail details;

    public RemittanceChargeDetail getDetails() {
        return details;
    }

    public void setDetails(RemittanceChargeDetail details) {
        this.details = details;
    }
}
