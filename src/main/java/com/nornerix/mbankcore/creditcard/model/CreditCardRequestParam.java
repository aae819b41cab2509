/*
 * Holds the fields of a credit card payment request, each mapped by Gson to a JSON key of the same
 * name. Instances are built whole through the constructor and sent as the request body by
 * CreditCardPresenterImpl.proceedPayment.
 */
package com.nornerix.mbankcore.creditcard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the credit card payment request; the mPin goes as a query parameter.
 */
public class CreditCardRequestParam {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * The amount is a whole number (Long) while the charge below is a Double, so a fractional
     * amount cannot be carried here.
     */
    @SerializedName("amount")
    @Expose
    private Long amount;
    @SerializedName("bankCode")
    @Expose
    private String bankCode;
    @SerializedName("cardHolderName")
    @Expose
    private String cardHolderName;
    @SerializedName("charge")
    @Expose
    private Double charge;
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    /**
     * Takes the fields in declaration order. Because the types are boxed, amount or charge may be
     * null, and Gson by default leaves null fields out of the JSON.
     */
    public CreditCardRequestParam(String accountNumber, Long amount, String bankCode, String cardHolderName,
                                  Double charge, String cardNumber, String remarks) {
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.bankCode = bankCode;
        this.cardHolderName = cardHolderName;
        this.charge = charge;
        this.cardNumber = cardNumber;
        this.remarks = remarks;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public Double getCharge() {
        return charge;
    }

    public void setCharge(Double charge) {
        this.charge = charge;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
