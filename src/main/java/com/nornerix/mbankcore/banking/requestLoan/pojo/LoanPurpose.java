/*
 * Gson-mapped entry for a single loan purpose: a numeric id and its display text, as returned in
 * the loan purpose response's details list.
 */
package com.nornerix.mbankcore.banking.requestLoan.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanPurpose {
    @SerializedName("loanPurposeId")
    @Expose
    private Integer loanPurposeId;
    @SerializedName("loanPurpose")
    @Expose
    private String loanPurpose;

    public Integer getLoanPurposeId() {
        return loanPurposeId;
    }

    public void setLoanPurposeId(Integer loanPurposeId) {
        this.loanPurposeId = loanPurposeId;
    }

    public String getLoanPurpose() {
        return loanPurpose;
    }

    public void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

}
