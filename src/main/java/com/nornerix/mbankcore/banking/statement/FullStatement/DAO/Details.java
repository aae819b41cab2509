/*
 * Full statement reply mapped by Gson: the list of statement rows, a PDF link, the date range,
 * opening and closing balances, the account number and a nested AccountDetail. BEAN mode makes
 * Details$$Parcelable build it with the no-argument constructor and move every value through these
 * accessors. A whole statement, rows included, can therefore be passed between screens.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nornerix.mbankcore.model.AccountDetail;

import org.parceler.Parcel;

import java.util.ArrayList;

@Parcel(Parcel.Serialization.BEAN)
public class Details {
    /**
     * Null when the JSON has no such key. The parcel form keeps null distinct from an empty list.
     */
    @SerializedName("accountStatementDto")
    @Expose
    private ArrayList<AccountStatementDtos> accountStatementDto;
    @SerializedName("pdfUrl")
    @Expose
    private String pdfUrl;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    /**
     * Opening and closing balances, like the dates, stay strings as received; nothing here parses
     * them.
     */
    @SerializedName("openingBalance")
    @Expose
    private String openingBalance;
    @SerializedName("closingBalance")
    @Expose
    private String closingBalance;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * Parcelled by AccountDetail$$Parcelable with the same identity map as the rows.
     */
    @SerializedName("accountDetail")
    @Expose
    private AccountDetail accountDetail;

    /**
     * Returns the stored list itself, so changes made by the caller change this Details.
     */
    public ArrayList<AccountStatementDtos> getAccountStatementDto() {
        return accountStatementDto;
    }

    public void setAccountStatementDto(ArrayList<AccountStatementDtos> accountStatementDto) {
        this.accountStatementDto = accountStatementDto;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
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

    public String getOpeningBalance() {
        return openingBalance;
    }

    public void setOpeningBalance(String openingBalance) {
        this.openingBalance = openingBalance;
    }

    public String getClosingBalance() {
        return closingBalance;
    }

    public void setClosingBalance(String closingBalance) {
        this.closingBalance = closingBalance;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public AccountDetail getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }
}
