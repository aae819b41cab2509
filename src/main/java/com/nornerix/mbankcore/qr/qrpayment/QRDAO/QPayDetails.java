/*
 * Gson model that QPayResponse.details is read into. The top level holds the merchant name, the
 * amount string and a nested AccountDetails object. That nested object carries the name, number,
 * bank and branch of the receiving account. Every value stays a string exactly as the JSON gives
 * it.
 */
package com.nornerix.mbankcore.qr.qrpayment.QRDAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The merchant a QPay payload belongs to, and the amount the code fixes (empty when the payer
 * enters it).
 */
public class QPayDetails {

    @SerializedName("merchantName")
    @Expose
    private String merchantName;
    /**
     * Kept as text, so an empty or non-numeric amount has to be handled by whoever parses it.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Null when the JSON has no "accountDetails" object, so read it only after a null check.
     */
    @SerializedName("accountDetails")
    @Expose
    private AccountDetails accountDetails;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    /**
     * The account a transfer QR code pays into.
     */
    public static class AccountDetails {

        /**
         * Name of the holder of the receiving account.
         */
        @SerializedName("accountName")
        @Expose
        private String accountName;
        /**
         * Number of the account to pay into, kept as a string so any leading zeros survive.
         */
        @SerializedName("accountNumber")
        @Expose
        private String accountNumber;
        /**
         * Name of the bank holding that account.
         */
        @SerializedName("bankName")
        @Expose
        private String bankName;
        /**
         * Branch code as a string, in the same form as the other account fields.
         */
        @SerializedName("branchCode")
        @Expose
        private String branchCode;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }
    }
}
