/*
 * Gson model with one exposed field, read from the JSON key transactionIdentifier under default
 * naming.
 */
package com.nornerix.mbankcore.market.marketPojo;

import com.google.gson.annotations.Expose;

public class PaymentResponseDetails {
    @Expose
    String transactionIdentifier;

    public void setTransactionIdentifier(String transactionIdentifier) {
        this.transactionIdentifier = transactionIdentifier;
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }


}
