/*
 * Gson model whose "details" object is read as a flat map of text keys to text values; a nested
 * object or array there would not fit this type.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.general.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class RemitPaymentTypeResponse {

    @SerializedName("details")
    @Expose
    private HashMap<String, String> details;

    public HashMap<String, String> getDetails() {
        return details;
    }

    public void setDetails(HashMap<String, String> details) {
        this.details = details;
    }
}
