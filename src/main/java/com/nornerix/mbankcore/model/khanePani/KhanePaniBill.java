/*
 * Holds one bill lookup result: customer code, name, address and mobile number; the current
 * month's dues, discount and fine; previous dues; total dues; and a service charge. Every value is
 * a string, so amounts must be parsed before any arithmetic, and no total is computed here;
 * total_dues is whatever the JSON supplies. Field and accessor names repeat the snake_case JSON
 * keys, except serviceCharge, which follows its camelCase key.
 */
package com.nornerix.mbankcore.model.khanePani;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KhanePaniBill {
    /**
     * A key missing from the JSON leaves its field null, not an empty string.
     */
    @SerializedName("customer_code")
    @Expose
    private String customer_code;
    @SerializedName("customer_name")
    @Expose
    private String customer_name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("mobile_number")
    @Expose
    private String mobile_number;
    /**
     * The current-month amounts are independent strings; nothing here checks that they add up to
     * total_dues.
     */
    @SerializedName("current_month_dues")
    @Expose
    private String current_month_dues;
    @SerializedName("current_month_discount")
    @Expose
    private String current_month_discount;
    @SerializedName("current_month_fine")
    @Expose
    private String current_month_fine;
    @SerializedName("previous_dues")
    @Expose
    private String previous_dues;
    @SerializedName("total_dues")
    @Expose
    private String total_dues;
    /**
     * This is the only camelCase key, so a snake_case service_charge key would leave this field
     * null.
     */
    @SerializedName("serviceCharge")
    @Expose
    private String serviceCharge;

    /**
     * Accessor names mirror the fields, giving getCustomer_code rather than a camelCase form.
     */
    public String getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getCurrent_month_dues() {
        return current_month_dues;
    }

    public void setCurrent_month_dues(String current_month_dues) {
        this.current_month_dues = current_month_dues;
    }

    public String getCurrent_month_discount() {
        return current_month_discount;
    }

    public void setCurrent_month_discount(String current_month_discount) {
        this.current_month_discount = current_month_discount;
    }

    public String getCurrent_month_fine() {
        return current_month_fine;
    }

    public void setCurrent_month_fine(String current_month_fine) {
        this.current_month_fine = current_month_fine;
    }

    public String getPrevious_dues() {
        return previous_dues;
    }

    public void setPrevious_dues(String previous_dues) {
        this.previous_dues = previous_dues;
    }

    public String getTotal_dues() {
        return total_dues;
    }

    public void setTotal_dues(String total_dues) {
        this.total_dues = total_dues;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }
}
