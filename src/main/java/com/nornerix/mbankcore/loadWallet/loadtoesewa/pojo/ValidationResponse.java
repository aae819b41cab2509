/*
 * Gson target for the customer-validation reply. Only the details object is read, and null details
 * makes the presenter report the validation as failed.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidationResponse {

    @SerializedName("details")
    @Expose
    private ValidationResponseDetails details;

    public ValidationResponseDetails getDetails() {
        return details;
    }

    public void setDetails(ValidationResponseDetails details) {
        this.details = details;
    }
}
