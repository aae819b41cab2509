/*
 * One loan type from JSON. Its numeric id is what RequestLoanActivity sends when asking for
 * purposes and when submitting, and its name is what the type spinner shows.
 */
package com.nornerix.mbankcore.banking.requestLoan.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanTypes {
    @SerializedName("loanTypeId")
    @Expose
    private Integer loanTypeId;
    @SerializedName("loanType")
    @Expose
    private String loanType;

    public Integer getLoanTypeId() {
        return loanTypeId;
    }

    public void setLoanTypeId(Integer loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }
}
