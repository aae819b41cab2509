/*
 * Reply to a loan request. RequestLoanActivity shows its message, or its own text when the message
 * is null.
 */
package com.nornerix.mbankcore.banking.requestLoan.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanRequestResponse {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
