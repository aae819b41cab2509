/*
 * Gson model of a customer profile. It holds name, contact, address, identity and bank fields plus
 * the list of AccountDetail entries for that customer. Every value is taken as-is from its JSON
 * key. fullName is read separately and is not built from firstName and lastName.
 */
package com.nornerix.mbankcore.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Details {
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("addressOne")
    @Expose
    private String addressOne;
    @SerializedName("addressTwo")
    @Expose
    private String addressTwo;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * The JSON key is "idType", while the field and its accessors use the iD spelling; the
     * annotation is what links them.
     */
    @SerializedName("idType")
    @Expose
    private String iDType;
    @SerializedName("idNumber")
    @Expose
    private String iDNumber;
    @SerializedName("bank")
    @Expose
    private String bank;
    @SerializedName("bankBranch")
    @Expose
    private String bankBranch;
    /**
     * The profile picture URL as received; null when the key is missing.
     */
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * Null, not empty, when the JSON has no "accountDetail" key, so callers should check before
     * iterating.
     */
    @SerializedName("accountDetail")
    @Expose
    private ArrayList<AccountDetail> accountDetail;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    public String getAddressOne() {
        return addressOne;
    }

    public void setAddressOne(String addressOne) {
        this.addressOne = addressOne;
    }

    public String getAddressTwo() {
        return addressTwo;
    }

    public void setAddressTwo(String addressTwo) {
        this.addressTwo = addressTwo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIDType() {
        return iDType;
    }

    public void setIDType(String iDType) {
        this.iDType = iDType;
    }

    public String getIDNumber() {
        return iDNumber;
    }

    public void setIDNumber(String iDNumber) {
        this.iDNumber = iDNumber;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public ArrayList<AccountDetail> getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(ArrayList<AccountDetail> accountDetail) {
        this.accountDetail = accountDetail;
    }
}
