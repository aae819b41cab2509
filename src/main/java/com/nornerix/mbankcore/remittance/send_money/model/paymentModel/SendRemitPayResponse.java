/*
 * Gson model wrapping the payment details under "details"; null when that key is missing.
 */
package com.nornerix.mbankcore.remittance.send_money.model.paymentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendRemitPayResponse {

    @SerializedName("details")
    @Expose
    private SendRemitPayDetails details;

    public SendRemitPayDetails getDetails() {
        return details;
    }

    public void setDetails(SendRemitPayDetails details) {
        this.details = details;
    }
}
