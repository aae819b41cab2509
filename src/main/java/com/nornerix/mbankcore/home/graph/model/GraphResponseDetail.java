/*
 * Gson target for the graph details of one account period: boxed opening, closing and highest
 * balances, the per-day BalanceList points and the statement rows. @SerializedName ties each field
 * to its JSON key. @Expose only counts when the Gson instance excludes fields that lack it.
 */
package com.nornerix.mbankcore.home.graph.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;

import java.util.List;

/**
 * Balance graph of one account over a period: daily balances, the opening, closing and highest
 * balance, and the statement rows of the period.
 */
public class GraphResponseDetail {

    /**
     * Boxed Double, so a balance missing from the JSON stays null instead of 0, and callers must
     * check it before unboxing.
     */
    @SerializedName("openingBalance")
    @Expose
    private Double openingBalance;
    @SerializedName("closingBalance")
    @Expose
    private Double closingBalance;
    @SerializedName("maximumBalance")
    @Expose
    private Double maximumBalance;
    /**
     * Null when the key is absent; otherwise each entry carries a day number and that day's
     * balance.
     */
    @SerializedName("balanceList")
    @Expose
    private List<BalanceList> balanceList;
    /**
     * Also null when its key is absent. Gson sets each key on its own, so this can be filled even
     * when balanceList is empty.
     */
    @SerializedName("accountStatementList")
    @Expose
    private List<AccountStatementDtos> accountStatementList;

    public Double getOpeningBalance() {
        return openingBalance;
    }

    public void setOpeningBalance(Double openingBalance) {
        this.openingBalance = openingBalance;
    }

    public Double getClosingBalance() {
        return closingBalance;
    }

    public void setClosingBalance(Double closingBalance) {
        this.closingBalance = closingBalance;
    }

    public Double getMaximumBalance() {
        return maximumBalance;
    }

    public void setMaximumBalance(Double maximumBalance) {
        this.maximumBalance = maximumBalance;
    }

    public List<BalanceList> getBalanceList() {
        return balanceList;
    }

    public void setBalanceList(List<BalanceList> balanceList) {
        this.balanceList = balanceList;
    }

    public List<AccountStatementDtos> getAccountStatementList() {
        return accountStatementList;
    }

    public void setAccountStatementList(List<AccountStatementDtos> accountStatementList) {
        this.accountStatementList = accountStatementList;
    }
}
