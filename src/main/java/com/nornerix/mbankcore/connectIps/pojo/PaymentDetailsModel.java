/*
 * Carries transfer details that Gson fills from the keys in each @SerializedName and that
 * PaymentDialogeFragment binds to its layout. Money values are strings, coop is a primitive
 * boolean that stays false when its key is missing, and colorResId is a primitive int that stays
 * 0, which the dialog reads as no colour. accountDetail is parsed as a nested AccountDetail in the
 * same Gson pass.
 */
package com.nornerix.mbankcore.connectIps.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nornerix.mbankcore.model.AccountDetail;

public class PaymentDetailsModel {

    /**
     * Free text; no fixed set of service types is enforced here.
     */
    @SerializedName("serviceType")
    @Expose
    private String serviceType;
    @SerializedName("coop")
    @Expose
    private boolean coop;
    /**
     * Kept as text; this class does no numeric parsing or formatting.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Also text, separate from amount; nothing here adds the two.
     */
    @SerializedName("charge")
    @Expose
    private String charge;
    @SerializedName("customerBank")
    @Expose
    private String customerBank;
    @SerializedName("customerBankBranch")
    @Expose
    private String customerBankBranch;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerAccountNumber")
    @Expose
    private String customerAccountNumber;
    /**
     * Null when the JSON has no accountDetail key.
     */
    @SerializedName("accountDetail")
    @Expose
    private AccountDetail accountDetail;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * Kept as a string, so ids with leading zeros or letters pass through unchanged.
     */
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    /**
     * Free text; no date type or format is imposed.
     */
    @SerializedName("dateAndTime")
    @Expose
    private String dateAndTime;
    /**
     * A plain string; no fixed set of status values is checked here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Holds an Android colour resource id; such ids are generated per build, so a value carried in
     * JSON only matches resources of the same build.
     */
    @SerializedName("colorResId")
    @Expose
    private int colorResId;
    @SerializedName("message")
    @Expose
    private String message;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public boolean isCoop() {
        return coop;
    }

    public void setCoop(boolean coop) {
        this.coop = coop;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getCustomerBank() {
        return customerBank;
    }

    public void setCustomerBank(String customerBank) {
        this.customerBank = customerBank;
    }

    public String getCustomerBankBranch() {
        return customerBankBranch;
    }

    public void setCustomerBankBranch(String customerBankBranch) {
        this.customerBankBranch = customerBankBranch;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerAccountNumber() {
        return customerAccountNumber;
    }

    public void setCustomerAccountNumber(String customerAccountNumber) {
        this.customerAccountNumber = customerAccountNumber;
    }

    public AccountDetail getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getColorResId() {
        return colorResId;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
