/*
 * Holds one bank branch's details, filled by Gson from the JSON keys in each @SerializedName and
 * stored by BranchDetailDao in the BRANCH_DETAIL table, where id becomes the _id primary key.
 * Fields are plain values with matching getters and setters, and none of them is validated.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchDetail {

    /**
     * Primitive long, so an id missing from the JSON stays 0; BranchDetailDao binds it as the row
     * key on every write and copies the inserted row id back through setId.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("branchCode")
    @Expose
    private String branchCode;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("telephoneNumber")
    @Expose
    private String telephoneNumber;
    @SerializedName("branchManager")
    @Expose
    private String branchManager;

    /**
     * Argument order matches the column order BranchDetailDao.readEntity reads, starting with id
     * at the row's first column.
     */
    public BranchDetail(long id, String name, String branchCode, String address, String email, String mobileNumber, String telephoneNumber, String branchManager) {
        this.id = id;
        this.name = name;
        this.branchCode = branchCode;
        this.address = address;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.telephoneNumber = telephoneNumber;
        this.branchManager = branchManager;
    }

    /**
     * Gson calls this when building instances from JSON; callers can also use it and fill fields
     * through setters.
     */
    public BranchDetail() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public String getBranchManager() {
        return branchManager;
    }

    public void setBranchManager(String branchManager) {
        this.branchManager = branchManager;
    }
}
