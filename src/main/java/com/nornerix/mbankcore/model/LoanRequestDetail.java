/*
 * Holds one loan record that Gson fills from JSON and that Parceler copies through
 * LoanRequestDetail$$Parcelable. The BEAN serialization mode makes Parceler use the no-argument
 * constructor, getters and setters rather than the fields directly. Each parcelled property
 * therefore needs a matching getter and setter pair, and changing one means changing both parcel
 * methods too.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class LoanRequestDetail {

    @SerializedName("product")
    @Expose
    private String product;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * This is the only non-string field. It is a boxed Double, so a missing JSON interestRate
     * stays null, and the parcel code writes a marker int to carry that null across.
     */
    @SerializedName("interestRate")
    @Expose
    private Double interestRate;
    @SerializedName("issuedOn")
    @Expose
    private String issuedOn;
    @SerializedName("maturesOn")
    @Expose
    private String maturesOn;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("interestType")
    @Expose
    private String interestType;
    /**
     * Amounts, dates, duration and the installment figures are all strings as received, so a
     * caller must parse them before comparing or computing with them.
     */
    @SerializedName("disbursedAmount")
    @Expose
    private String disbursedAmount;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("interestInstallments")
    @Expose
    private String interestInstallments;
    @SerializedName("principleInstallments")
    @Expose
    private String principleInstallments;

    /**
     * The parcel read path needs this constructor: it creates an empty instance first and then
     * fills it through the setters.
     */
    public LoanRequestDetail() {
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(Double interestRate) {
        this.interestRate = interestRate;
    }

    public String getIssuedOn() {
        return issuedOn;
    }

    public void setIssuedOn(String issuedOn) {
        this.issuedOn = issuedOn;
    }

    public String getMaturesOn() {
        return maturesOn;
    }

    public void setMaturesOn(String maturesOn) {
        this.maturesOn = maturesOn;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getInterestType() {
        return interestType;
    }

    public void setInterestType(String interestType) {
        this.interestType = interestType;
    }

    public String getDisbursedAmount() {
        return disbursedAmount;
    }

    public void setDisbursedAmount(String disbursedAmount) {
        this.disbursedAmount = disbursedAmount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getInterestInstallments() {
        return interestInstallments;
    }

    public void setInterestInstallments(String interestInstallments) {
        this.interestInstallments = interestInstallments;
    }

    public String getPrincipleInstallments() {
        return principleInstallments;
    }

    public void setPrincipleInstallments(String principleInstallments) {
        this.principleInstallments = principleInstallments;
    }
}
