package com.nornerix.mbankcore.adapter;

/**
 * One exchange-rate row: the currency, how many units the rates apply to, and the buying and
 * selling rates in rupees.
 */
public class ForexData {

    private String currencyName;
    private int unit;
    private double buyingRate;
    private double sellingRate;

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public double getBuyingRate() {
        return buyingRate;
    }

    public void setBuyingRate(double buyingRate) {
        this.buyingRate = buyingRate;
    }

    public double getSellingRate() {
        return sellingRate;
    }

    public void setSellingRate(double sellingRate) {
        this.sellingRate = sellingRate;
    }
}
