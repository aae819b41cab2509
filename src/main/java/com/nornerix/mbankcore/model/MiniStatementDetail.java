/*
 * Holds a mini statement read by Gson from "ministatementList", "availableBalance" and
 * "balanceDate", with the balance and date kept as strings. MiniStatementDetail$$Parcelable writes
 * and reads exactly these three properties through the getters and setters. A field added here is
 * not carried through a Parcel unless that class also handles it.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.ArrayList;

@Parcel(Parcel.Serialization.BEAN)
public class MiniStatementDetail {
    @SerializedName("ministatementList")
    @Expose
    private ArrayList<StatementDetail> ministatementList;
    @SerializedName("availableBalance")
    @Expose
    private String availableBalance;
    @SerializedName("balanceDate")
    @Expose
    private String balanceDate;

    public ArrayList<StatementDetail> getMinistatementList() {
        return ministatementList;
    }

    public void setMinistatementList(ArrayList<StatementDetail> ministatementList) {
        this.ministatementList = ministatementList;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getBalanceDate() {
        return balanceDate;
    }

    public void setBalanceDate(String balanceDate) {
        this.balanceDate = balanceDate;
    }
}
