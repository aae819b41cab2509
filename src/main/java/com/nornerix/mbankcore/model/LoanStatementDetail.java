/*
 * A loan statement line that Gson fills from JSON using the keys named in each SerializedName
 * annotation, and that Parceler moves between Android components through the bean getters and
 * setters. Every value, including dates and money amounts, is kept as the raw String received, so
 * nothing is parsed, validated or rounded here and callers must convert these values themselves.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler create the object with the public no-argument constructor and
 * copy each value through its getter and setter pair. A field with no matching getter and setter
 * is therefore not carried across a parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
public class LoanStatementDetail {

    /**
     * Each JSON key matches its field name, so renaming a Java field alone keeps the mapping, but
     * changing a key string changes which JSON property is read.
     */
    @SerializedName("tranDate")
    private String tranDate;

    @SerializedName("interestDate")
    private String interestDate;

    @SerializedName("statementReference")
    private String statementReference;

    /**
     * The amount fields hold text exactly as received, so a value such as "1,200.50" stays as that
     * string and two amounts cannot be compared numerically without parsing first.
     */
    @SerializedName("issuedAmount")
    private String issuedAmount;

    @SerializedName("payment")
    private String payment;

    @SerializedName("principal")
    private String principal;

    @SerializedName("interest")
    private String interest;

    @SerializedName("fine")
    private String fine;

    @SerializedName("discount")
    private String discount;

    @SerializedName("balance")
    private String balance;

    /**
     * Kept for Parceler's bean mode, which builds the instance empty and then fills it through the
     * setters.
     */
    public LoanStatementDetail() {
    }

    /**
     * The arguments follow the field order, from tranDate through balance; all ten are Strings, so
     * swapped arguments still compile and must be checked by position.
     */
    public LoanStatementDetail(String tranDate, String interestDate, String statementReference, String issuedAmount, String payment, String principal, String interest, String fine, String discount, String balance) {
        this.tranDate = tranDate;
        this.interestDate = interestDate;
        this.statementReference = statementReference;
        this.issuedAmount = issuedAmount;
        this.payment = payment;
        this.principal = principal;
        this.interest = interest;
        this.fine = fine;
        this.discount = discount;
        this.balance = balance;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getInterestDate() {
        return interestDate;
    }

    public void setInterestDate(String interestDate) {
        this.interestDate = interestDate;
    }

    public String getStatementReference() {
        return statementReference;
    }

    public void setStatementReference(String statementReference) {
        this.statementReference = statementReference;
    }

    public String getIssuedAmount() {
        return issuedAmount;
    }

    public void setIssuedAmount(String issuedAmount) {
        this.issuedAmount = issuedAmount;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

}
