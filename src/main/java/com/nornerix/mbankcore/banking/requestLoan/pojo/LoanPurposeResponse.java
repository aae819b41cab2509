/*
 * Reply body for loan purposes: Gson fills the list from the JSON key details, and the list stays
 * null when that key is missing.
 */
package com.nornerix.mbankcore.banking.requestLoan.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanPurposeResponse {
    @SerializedName("details")
    @Expose
    private List<LoanPurpose> details;

    public List<LoanPurpose> getDetails() {
        return details;
    }

    public void setDetails(List<LoanPurpose> details) {
        this.details = details;
    }
}
