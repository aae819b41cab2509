package com.nornerix.mbankcore.home.graph.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point of the balance graph: the day and the balance at its end.
 */
public class BalanceList {

    @SerializedName("day")
    @Expose
    private int day;
    @SerializedName("balance")
    @Expose
    private Double balance;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }
}
