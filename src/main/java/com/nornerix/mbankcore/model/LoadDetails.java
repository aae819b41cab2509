/*
 * Holds four strings that Gson reads from the walletName, amount, descOneFieldValue and
 * accountNumber JSON keys. The amount is kept as text, so a caller must parse it before doing any
 * arithmetic. Each field stays null when its key is absent from the JSON, and a JSON number for
 * amount is read into the string as is.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoadDetails {

    @SerializedName("walletName")
    @Expose
    private String walletName;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("descOneFieldValue")
    @Expose
    private String descOneFieldValue;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    public String getWalletName() {
        return walletName;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDescOneFieldValue() {
        return descOneFieldValue;
    }

    public void setDescOneFieldValue(String descOneFieldValue) {
        this.descOneFieldValue = descOneFieldValue;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
