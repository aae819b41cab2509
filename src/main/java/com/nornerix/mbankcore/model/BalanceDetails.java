/*
 * Holds one balance result, with account number, balance, date and bank all kept as strings. Gson
 * fills it from JSON keys of the same names, and the Parceler BEAN annotation makes parcelling go
 * through the no-argument constructor and the getter and setter pairs.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class BalanceDetails {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("bank")
    @Expose
    private String bank;

    /**
     * BalanceDetails$$Parcelable.read builds the object with this constructor and then fills it
     * through each setter.
     */
    public BalanceDetails() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
