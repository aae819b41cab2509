/*
 * Holds one statement entry that Gson reads from JSON under the keys transactionDate, amount and
 * isCredit, and that Parceler can pass through an Android Parcel using its getter and setter
 * pairs.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class StatementDetail {
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Boxed Boolean, so a reply without isCredit leaves null rather than false, and callers must
     * check before unboxing.
     */
    @SerializedName("isCredit")
    @Expose
    private Boolean isCredit;

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Boolean getIsCredit() {
        return isCredit;
    }

    public void setIsCredit(Boolean isCredit) {
        this.isCredit = isCredit;
    }
}
