/*
 * Holds one rate entry: a name plus bid and ask values.
 */
package com.nornerix.mbankcore.model.forex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rate {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Bid and ask stay strings as received, so parse them before comparing: as strings, "10.2"
     * sorts before "9.5".
     */
    @SerializedName("bid")
    @Expose
    private String bid;
    @SerializedName("ask")
    @Expose
    private String ask;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }
}
