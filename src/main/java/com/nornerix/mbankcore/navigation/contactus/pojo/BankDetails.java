/*
 * Plain Gson model of seven strings, each under the JSON key of its own name, with a getter and
 * setter per field and no other logic; BankDetailsAll carries one under "detail".
 */
package com.nornerix.mbankcore.navigation.contactus.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Contact details of a bank as returned by appcontactdetail/get/{client_id}. They are also cached
 * as JSON in preferences. registerUrl is the bank's online account-opening page.
 */
public class BankDetails {

    @SerializedName("bankName")
    @Expose
    private String bankName;
    /**
     * Text rather than a number, so leading zeros and a plus sign survive.
     */
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    /**
     * Not checked for format here.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The web, Facebook and register links are plain strings; nothing here validates them as URLs.
     */
    @SerializedName("web")
    @Expose
    private String web;
    @SerializedName("facebookUrl")
    @Expose
    private String facebookUrl;
    /**
     * Stays null when the reply lacks the key, so callers must check before opening it.
     */
    @SerializedName("registerUrl")
    @Expose
    private String registerUrl;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }
}
