/*
 * Gson model of one tracked transaction: a numeric id and the transaction identifier. The empty
 * constructor leaves both null for setters to fill, and the two-argument one builds a row directly
 * in code.
 */
package com.nornerix.mbankcore.remittance.trackMoney.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackMoneyDetails {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("transactionIdentifier")
    @Expose
    private String transactionIdentifier;

    public TrackMoneyDetails() {
    }

    public TrackMoneyDetails(Long id, String transactionIdentifier) {
        this.id = id;
        this.transactionIdentifier = transactionIdentifier;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public void setTransactionIdentifier(String transactionIdentifier) {
        this.transactionIdentifier = transactionIdentifier;
    }
}
