/*
 * Gson model of the bank list reply: a single data array of Datum entries, which is null when the
 * key is absent.
 */
package com.nornerix.mbankcore.loadFund.banklist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BankListResponseModel {

    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }

    public void setData(ArrayList<Datum> data) {
        this.data = data;
    }
}
