/*
 * Gson model of one SKU entry: code, id, colour name, hex colour, price, stock_unlimited value and
 * an Images list. All seven fields carry @Expose and hold the JSON values as received, so any
 * conversion is left to callers.
 */
package com.nornerix.mbankcore.market.marketPojo;

import com.google.gson.annotations.Expose;

import java.util.List;

public class PossibleSKU {
    @Expose
    private String sku;
    @Expose
    private List<Images> images;
    @Expose
    private String id;
    @Expose
    private String hex_color;
    /**
     * Price stays a string; formatting and arithmetic are up to whoever reads it.
     */
    @Expose
    private String price;
    @Expose
    private String color;
    @Expose
    private String stock_unlimited;

    public void setColor(String color) {
        this.color = color;
    }

    public void setHex_color(String hex_color) {
        this.hex_color = hex_color;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStock_unlimited(String stock_unlimited) {
        this.stock_unlimited = stock_unlimited;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }


    public String getStock_unlimited() {
        return stock_unlimited;
    }

    public String getColor() {
        return color;
    }


    public String getHex_color() {
        return hex_color;
    }


    public List<Images> getImages() {
        return images;
    }


}
