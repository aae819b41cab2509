/*
 * Carries one transaction row from a JSON reply: id, amount, source and target accounts, date and
 * status, each bound by Gson to the key in its @SerializedName.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatementList {
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    /**
     * Parsed as a Double, while StatementDetail keeps its amount as a String, so a reply without
     * this key leaves null and any arithmetic needs a null check first.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("fromAccount")
    @Expose
    private String fromAccount;
    @SerializedName("toAccount")
    @Expose
    private String toAccount;
    /**
     * Kept as the raw JSON string; nothing here parses or checks its format.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
}
