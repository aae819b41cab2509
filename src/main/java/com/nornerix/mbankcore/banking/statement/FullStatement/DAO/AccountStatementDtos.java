/*
 * One statement row as read by Gson from the JSON keys named in the annotations. Date, debit,
 * credit, balance and remarks are all kept as strings, unparsed.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * BEAN mode is why AccountStatementDtos$$Parcelable builds a row with the no-argument constructor
 * and copies each value through these getters and setters rather than the fields.
 */
@Parcel(Parcel.Serialization.BEAN)
public class AccountStatementDtos {
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    /**
     * Debit and credit are separate strings; no sign or number format is imposed here.
     */
    @SerializedName("debit")
    @Expose
    private String debit;
    @SerializedName("credit")
    @Expose
    private String credit;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getDebit() {
        return debit;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
