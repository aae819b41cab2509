/*
 * Reply body for loan types: Gson fills the list from the JSON key details, and it stays null when
 * that key is missing.
 */
package com.nornerix.mbankcore.banking.requestLoan.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanTypeResponse {
    @SerializedName("details")
    @Expose
    private List<LoanTypes> details;

    public List<LoanTypes> getDetails() {
        return details;
    }

    public void setDetails(List<LoanTypes> details) {
        this.details = details;
    }
}
