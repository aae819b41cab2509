/*
 * Holds a customer's profile (full, first and last names, email, mobile and landline numbers, and
 * two address lines). Gson parses it from the "details" object of CustomerResponse, and
 * CustomerDetail2Dao stores it as a row of CUSTOMER_DETAIL2. No field serves as a primary key, so
 * the DAO reports no key for any instance.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDetail2 {

    /**
     * fullName is stored separately from firstName and lastName. Nothing here derives it from the
     * other two, so the values can disagree.
     */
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
    /**
     * Phone numbers are Strings, so leading zeros and a plus sign are kept as received.
     */
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("landline")
    @Expose
    private String landline;
    @SerializedName("addressOne")
    @Expose
    private String addressOne;
    @SerializedName("addressTwo")
    @Expose
    private String addressTwo;

    /**
     * The argument order matches the CUSTOMER_DETAIL2 column order (offsets 0 to 7), which
     * CustomerDetail2Dao.readEntity relies on. All eight parameters are Strings, so swapping two
     * still compiles but puts data in the wrong fields.
     */
    public CustomerDetail2(String fullName, String firstName, String lastName, String email, String mobileNumber, String landline, String addressOne, String addressTwo) {
        this.fullName = fullName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.landline = landline;
        this.addressOne = addressOne;
        this.addressTwo = addressTwo;
    }

    /**
     * Lets Gson create the object before it fills the fields from JSON.
     */
    public CustomerDetail2() {
    }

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

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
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

}
