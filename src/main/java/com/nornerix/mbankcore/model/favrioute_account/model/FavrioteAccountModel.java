/*
 * Holds a saved account's bank name and ID, account number, holder name and amount, all as
 * strings, mapped by Gson or built by callers.
 */
package com.nornerix.mbankcore.model.favrioute_account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavrioteAccountModel {

    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("bankId")
    @Expose
    private String bankId;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * The JSON key is spelled with three c's, so changing the annotation would stop existing JSON
     * from filling this field.
     */
    @SerializedName("acccountHolderName")
    @Expose
    private String acccountHolderName;
    /**
     * Stored as text, so callers parse it before any arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * Parameters run bank name, bank ID, account number, holder name, amount; all are strings, so
     * a swapped argument still compiles.
     */
    public FavrioteAccountModel(String bankName, String bankId, String accountNumber, String acccountHolderName, String amount) {
        this.bankName = bankName;
        this.bankId = bankId;
        this.accountNumber = accountNumber;
        this.acccountHolderName = acccountHolderName;
        this.amount = amount;
    }

    /**
     * Lets Gson create an instance before assigning fields.
     */
    public FavrioteAccountModel() {
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAcccountHolderName() {
        return acccountHolderName;
    }

    public void setAcccountHolderName(String acccountHolderName) {
        this.acccountHolderName = acccountHolderName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

}
