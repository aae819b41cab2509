/*
 * Plain bank-account record used three ways. Gson maps it from JSON by the SerializedName keys.
 * Parceler carries it through a Parcel via its getters and setters in BEAN mode, which needs the
 * no-arg constructor. AccountDetailDao stores it in ACCOUNT_DETAIL with id as the primary key.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class AccountDetail {

    /**
     * A primitive, so it stays 0 when the JSON has no id; it is also the _id key in the table.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("accountMode")
    @Expose
    private String accountMode;
    @SerializedName("mainCode")
    @Expose
    private String mainCode;
    @SerializedName("bank")
    @Expose
    private String bank;
    @SerializedName("branch")
    @Expose
    private String branch;

    public AccountDetail(long id, String accountNumber, String accountMode, String mainCode, String bank, String branch) {
        this.id = id;
        this.accountNumber = accountNumber;
        this.accountMode = accountMode;
        this.mainCode = mainCode;
        this.bank = bank;
        this.branch = branch;
    }

    /**
     * The other four fields stay null.
     */
    public AccountDetail(long id, String accountNumber) {
        this.id = id;
        this.accountNumber = accountNumber;
    }

    /**
     * Needed by AccountDetail$$Parcelable.read, which creates an empty object and fills it through
     * the setters.
     */
    public AccountDetail() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountMode() {
        return accountMode;
    }

    public void setAccountMode(String accountMode) {
        this.accountMode = accountMode;
    }

    public String getMainCode() {
        return mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }
}
