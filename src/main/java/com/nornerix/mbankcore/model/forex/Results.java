/*
 * Holds the rates list at the end of the ForexResponse, Query, Results chain; Gson builds it as an
 * ArrayList.
 */
package com.nornerix.mbankcore.model.forex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Results {
    @SerializedName("rates")
    @Expose
    private ArrayList<Rate> rates;

    public ArrayList<Rate> getRates() {
        return rates;
    }

    public void setRates(ArrayList<Rate> rates) {
        this.rates = rates;
    }
}
