/*
 * Holds one page of transaction history read by Gson: the transaction rows plus currentPage and
 * lastPage. The page numbers are Integer, so a missing JSON key leaves them null rather than 0.
 * MiniTransactionListHistory$$Parcelable keeps that null through a Parcel with a flag, and it
 * carries only these three properties.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.ArrayList;

@Parcel(Parcel.Serialization.BEAN)
public class MiniTransactionListHistory {
    @SerializedName("transactionList")
    @Expose
    private ArrayList<TransactionDetail> transactionList;
    @SerializedName("currentPage")
    @Expose
    private Integer currentPage;
    @SerializedName("lastPage")
    @Expose
    private Integer lastPage;

    public ArrayList<TransactionDetail> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(ArrayList<TransactionDetail> transactionList) {
        this.transactionList = transactionList;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }
}
