package com.nornerix.mbankcore.market.marketPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getMarketProductList: the market's product list sits under details.
 */
public class MarketDetailsResponse {

    @SerializedName("details")
    @Expose
    private MarketResponse details;

    public MarketResponse getDetails() {
        return details;
    }

    public void setDetails(MarketResponse details) {
        this.details = details;
    }
}
