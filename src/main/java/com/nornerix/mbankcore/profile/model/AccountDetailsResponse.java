/*
 * Gson wrapper around the profile: its only field, details, comes from the "details" key and is
 * null when that key is absent.
 */
package com.nornerix.mbankcore.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountDetailsResponse {
    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }
}
