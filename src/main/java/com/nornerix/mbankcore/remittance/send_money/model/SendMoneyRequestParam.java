/*
 * Request object that the send-money steps pass between each other, turned into JSON and read back
 * with Gson under the names in each SerializedName. Every field starts null. A default Gson
 * instance, as the steps use, leaves null fields out of the JSON, so a step sees only what earlier
 * steps set. The receiver step writes the four receiver fields and reads paymentType to choose
 * between bank deposit and other payment types.
 */
package com.nornerix.mbankcore.remittance.send_money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendMoneyRequestParam {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    /**
     * Amount is text while charge is a number, so adding them needs amount parsed first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * Boxed, so it is null until set; unboxing it before then throws NullPointerException.
     */
    @SerializedName("charge")
    @Expose
    private Double charge;

    /**
     * Compared case-insensitively with "B" by the receiver step; a match means a bank deposit,
     * which needs a receiver account number.
     */
    @SerializedName("paymentType")
    @Expose
    private String paymentType;

    @SerializedName("paymentTypeTitle")
    @Expose
    private String paymentTypeTitle;

    @SerializedName("generalDistrictName")
    @Expose
    private String generalDistrictName;

    @SerializedName("bankName")
    @Expose
    private String bankName;

    /**
     * Text here, while locationId below is a Long, so the two ids are not handled alike.
     */
    @SerializedName("branchId")
    @Expose
    private String branchId;

    @SerializedName("branchName")
    @Expose
    private String branchName;

    /**
     * A Long here but a String in RemitBankLisDetail, so a picked location id must be parsed
     * before it is stored.
     */
    @SerializedName("locationId")
    @Expose
    private Long locationId;

    @SerializedName("locationName")
    @Expose
    private String locationName;

    @SerializedName("senderName")
    @Expose
    private String senderName;

    /**
     * Stored as a number, so leading zeros are not kept: 0981234567 becomes 981234567;
     * receiverContact, in contrast, stays as the trimmed text.
     */
    @SerializedName("senderContact")
    @Expose
    private Long senderContact;

    @SerializedName("senderIdType")
    @Expose
    private String senderIdType;

    @SerializedName("senderIdNo")
    @Expose
    private String senderIdNo;

    @SerializedName("senderAddress")
    @Expose
    private String senderAddress;

    @SerializedName("senderCity")
    @Expose
    private String senderCity;

    @SerializedName("receiverName")
    @Expose
    private String receiverName;

    @SerializedName("receiverContact")
    @Expose
    private String receiverContact;

    @SerializedName("receiverAddress")
    @Expose
    private String receiverAddress;

    /**
     * The receiver step sets this to an empty string when the payment is not a bank deposit, so
     * after that step copies its fields it is never null.
     */
    @SerializedName("receiverAccountNumber")
    @Expose
    private String receiverAccountNumber;

    @SerializedName("otp")
    @Expose
    private String otp;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Double getCharge() {
        return charge;
    }

    public void setCharge(Double charge) {
        this.charge = charge;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentTypeTitle() {
        return paymentTypeTitle;
    }

    public void setPaymentTypeTitle(String paymentTypeTitle) {
        this.paymentTypeTitle = paymentTypeTitle;
    }

    public String getGeneralDistrictName() {
        return generalDistrictName;
    }

    public void setGeneralDistrictName(String generalDistrictName) {
        this.generalDistrictName = generalDistrictName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public Long getSenderContact() {
        return senderContact;
    }

    public void setSenderContact(Long senderContact) {
        this.senderContact = senderContact;
    }

    public String getSenderIdType() {
        return senderIdType;
    }

    public void setSenderIdType(String senderIdType) {
        this.senderIdType = senderIdType;
    }

    public String getSenderIdNo() {
        return senderIdNo;
    }

    public void setSenderIdNo(String senderIdNo) {
        this.senderIdNo = senderIdNo;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSenderCity() {
        return senderCity;
    }

    public void setSenderCity(String senderCity) {
        this.senderCity = senderCity;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverContact() {
        return receiverContact;
    }

    public void setReceiverContact(String receiverContact) {
        this.receiverContact = receiverContact;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverAccountNumber() {
        return receiverAccountNumber;
    }

    public void setReceiverAccountNumber(String receiverAccountNumber) {
        this.receiverAccountNumber = receiverAccountNumber;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
