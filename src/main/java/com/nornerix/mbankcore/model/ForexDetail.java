/*
 * Holds four strings that Gson reads from the baseCurrency, baseValue, targetBuy and targetSell
 * JSON keys. None of them is parsed as a number here, so a caller that compares or computes with
 * them must parse them first and handle a missing key, which leaves that field null.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForexDetail {

    @SerializedName("baseCurrency")
    @Expose
    private String baseCurrency;
    @SerializedName("baseValue")
    @Expose
    private String baseValue;
    @SerializedName("targetBuy")
    @Expose
    private String targetBuy;
    @SerializedName("targetSell")
    @Expose
    private String targetSell;

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public String getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(String baseValue) {
        this.baseValue = baseValue;
    }

    public String getTargetBuy() {
        return targetBuy;
    }

    public void setTargetBuy(String targetBuy) {
        this.targetBuy = targetBuy;
    }

    public String getTargetSell() {
        return targetSell;
    }

    public void setTargetSell(String targetSell) {
        this.targetSell = targetSell;
    }
}
