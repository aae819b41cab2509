package com.nornerix.mbankcore.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one account in a customer profile, as listed in Details.accountDetail. Every
 * value, including balances, interest and the primary flag, is kept as the raw string from the
 * JSON. Each field's SerializedName matches its Java name, so renaming a field keeps the JSON key
 * only while the annotation stays.
 */
public class AccountDetail {
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("accountHolderName")
    @Expose
    private String accountHolderName;
    @SerializedName("mainCode")
    @Expose
    private String mainCode;
    @SerializedName("accountType")
    @Expose
    private String accountType;
    @SerializedName("branchCode")
    @Expose
    private String branchCode;
    /**
     * Balance, as a string, must be parsed before any arithmetic or comparison; a missing key
     * leaves it null.
     */
    @SerializedName("availableBalance")
    @Expose
    private String availableBalance;
    @SerializedName("actualBalance")
    @Expose
    private String actualBalance;
    @SerializedName("accruedInterest")
    @Expose
    private String accruedInterest;
    /**
     * The rate stays in whatever format the server sends, and no parsing or scaling is done here.
     */
    @SerializedName("interestRate")
    @Expose
    private String interestRate;
    @SerializedName("clientCode")
    @Expose
    private String clientCode;
    /**
     * Kept as a string, not a boolean, so any check on it has to compare text.
     */
    @SerializedName("primary")
    @Expose
    private String primary;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public String getMainCode() {
        return mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getActualBalance() {
        return actualBalance;
    }

    public void setActualBalance(String actualBalance) {
        this.actualBalance = actualBalance;
    }

    public String getAccruedInterest() {
        return accruedInterest;
    }

    public void setAccruedInterest(String accruedInterest) {
        this.accruedInterest = accruedInterest;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }
}
