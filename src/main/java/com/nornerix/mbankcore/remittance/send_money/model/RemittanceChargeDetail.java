/*
 * Gson model holding the service charge as a boxed Double, which is null when the key is absent.
 */
package com.nornerix.mbankcore.remittance.send_money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemittanceChargeDetail {

    @SerializedName("serviceCharge")
    @Expose
    private Double serviceCharge;

    public Double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(Double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }
}
