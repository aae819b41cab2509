/*
 * Holds a date range, a pin and an account detail that Gson writes under the keys named in each
 * @SerializedName. The constructor sets only the two dates and the pin, so accountDetail stays
 * null until setAccountDetail runs.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nornerix.mbankcore.model.AccountDetail;

public class FullStatementParam {
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("pin")
    @Expose
    private String pin;
    @SerializedName("accountDetail")
    @Expose
    private AccountDetail accountDetail;

    /**
     * Dates are kept as the strings given, with no parsing, ordering or format check between
     * fromDate and toDate.
     */
    public FullStatementParam(String fromDate, String toDate, String pin) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.pin = pin;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public AccountDetail getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }
}
