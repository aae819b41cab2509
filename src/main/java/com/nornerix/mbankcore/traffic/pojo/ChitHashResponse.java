/*
 * Holds a traffic chit's looked-up details as Gson reads them from the reply: the customer and
 * office, the bank and biller code, and the amounts due. TrafficPaymentPresenter hands it
 * unchanged to the view's onChitDetailsSuccess. Every field is a String and stays null when its
 * key is missing.
 */
package com.nornerix.mbankcore.traffic.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChitHashResponse {

    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("officeName")
    @Expose
    private String officeName;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("billerCode")
    @Expose
    private String billerCode;
    /**
     * amount, serviceCharge and totalAmount are all text, so any sum or comparison needs parsing
     * first; this class never checks that totalAmount matches the other two.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("serviceCharge")
    @Expose
    private String serviceCharge;
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    /**
     * Free text from the reply; nothing here limits its length or content.
     */
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
