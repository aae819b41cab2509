/*
 * Holds one beneficiary record that Gson fills from the JSON keys named in each @SerializedName
 * and that Parceler passes between components. BeneficiaryDetailDao stores four of its fields in a
 * local table and reads rows back through the four-argument constructor.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler read and write each property through its getter and setter and
 * create instances with the public no-argument constructor, so both must stay.
 */
@Parcel(Parcel.Serialization.BEAN)
public class BeneficiaryDetail {

    /** The bank's id of the beneficiary, which editing and deleting name; it is not stored locally. */
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("branchCode")
    @Expose
    private String branchCode;
    @SerializedName("bankBranchId")
    @Expose
    private long bankBranchId;

    /**
     * Used by BeneficiaryDetailDao.readEntity; id is not a parameter and stays 0.
     */
    public BeneficiaryDetail(String name, String accountNumber, String branchCode, long bankBranchId) {
        this.name = name;
        this.accountNumber = accountNumber;
        this.branchCode = branchCode;
        this.bankBranchId = bankBranchId;
    }

    public BeneficiaryDetail() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public long getBankBranchId() {
        return bankBranchId;
    }

    public void setBankBranchId(long bankBranchId) {
        this.bankBranchId = bankBranchId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
