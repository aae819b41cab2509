/*
 * Payment body sent as JSON, built in one step by the four-argument constructor. All four values
 * are strings, and each field's SerializedName matches its Java name, so the JSON keys equal the
 * field names.
 */
package com.nornerix.mbankcore.qr.qrpayment.QRDAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a merchant QR payment: the fields that QrModel.QRpay sends as JSON.
 */
public class QRDetails {

    @SerializedName("merchantCode")
    @Expose
    private String merchantCode;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    /**
     * All four arguments are plain strings in this order: merchant code, account number, amount,
     * remarks. Swapping two of them still compiles, so check the order at each call.
     */
    public QRDetails(String merchantCode, String accountNumber, String amount, String remarks) {
        this.merchantCode = merchantCode;
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.remarks = remarks;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
