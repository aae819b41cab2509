/*
 * Gson target for a customer record: identity fields, amounts and a statement list. Each JSON key
 * maps to the field named in @SerializedName. With a Gson built to honour @Expose, all of these
 * fields are included. A key missing from the JSON leaves its field null, including the list.
 */
package com.nornerix.mbankcore.watermark.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WatermarkDetails {

    @SerializedName("customerId")
    @Expose
    private String customerId;
    /**
     * Strings pass through unchanged; the class does no trimming or validation.
     */
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The key is "meterno" in lower case, so a JSON "meterNo" would not bind here.
     */
    @SerializedName("meterno")
    @Expose
    private String meterno;
    @SerializedName("zone")
    @Expose
    private String zone;
    @SerializedName("ward")
    @Expose
    private String ward;
    /**
     * advanceAmount and grandTotal are strings, so comparing or adding them requires parsing
     * first, and null must be handled.
     */
    @SerializedName("advanceAmount")
    @Expose
    private String advanceAmount;
    @SerializedName("grandTotal")
    @Expose
    private String grandTotal;
    @SerializedName("lastPaidMessage")
    @Expose
    private String lastPaidMessage;
    /**
     * The entries keep the order of the JSON array. getStatement returns this same list, not a
     * copy, so changes made through it affect this object.
     */
    @SerializedName("statement")
    @Expose
    private ArrayList<WaterMarkStatement> statement;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMeterno() {
        return meterno;
    }

    public void setMeterno(String meterno) {
        this.meterno = meterno;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public String getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(String advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getLastPaidMessage() {
        return lastPaidMessage;
    }

    public void setLastPaidMessage(String lastPaidMessage) {
        this.lastPaidMessage = lastPaidMessage;
    }

    public ArrayList<WaterMarkStatement> getStatement() {
        return statement;
    }

    public void setStatement(ArrayList<WaterMarkStatement> statement) {
        this.statement = statement;
    }
}
