/*
 * Gson request body with a service id and an amount. serviceId is a boxed Long, so it can be null,
 * while amount is kept as text.
 */
package com.nornerix.mbankcore.cashback.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashBackParam {

    @SerializedName("serviceId")
    @Expose
    private Long serviceId;
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * Both values are stored without checks.
     */
    public CashBackParam(Long serviceId, String amount) {
        this.serviceId = serviceId;
        this.amount = amount;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
