/*
 * Gson model of a market response: an id, a pre-booking banner, a product list and a possible SKU
 * list. Every field carries @Expose, so Gson set to skip unannotated fields still reads all four.
 * With default naming the JSON keys match the field names, such as prebookingBanner and
 * possible_sku.
 */
package com.nornerix.mbankcore.market.marketPojo;

import com.google.gson.annotations.Expose;

import java.util.List;

public class MarketResponse {
    @Expose
    private String id;
    @Expose
    private PreBookingBanner prebookingBanner;
    @Expose
    private List<Products> products;
    @Expose
    private List<PossibleSKU> possible_sku;

    public void setId(String id) {
        this.id = id;
    }

    public void setPossible_sku(List<PossibleSKU> possible_sku) {
        this.possible_sku = possible_sku;
    }

    public void setPrebookingBanner(PreBookingBanner prebookingBanner) {
        this.prebookingBanner = prebookingBanner;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public String getId() {
        return id;
    }

    public PreBookingBanner getPrebookingBanner() {
        return prebookingBanner;
    }

    public List<Products> getProducts() {
        return products;
    }

    public List<PossibleSKU> getPossible_sku() {
        return possible_sku;
    }
}
