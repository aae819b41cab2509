/*
 * Holds one product variant of a market item: colour, hex colour, numeric id, SKU, price, image
 * list and an unlimited-stock flag, with plain getters and setters. @Expose marks the fields for
 * Gson JSON mapping, and @Parcel lets Variants$$Parcelable copy them by field name, so renaming a
 * field breaks that copying.
 */
package com.nornerix.mbankcore.market.marketPojo;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Variants {

    @Expose
    private String color;
    @Expose
    private String hex_color;
    @Expose
    private long id;
    @Expose
    private List<Images> images;
    /**
     * A Double rather than double, so an absent price stays null, and Variants$$Parcelable keeps
     * that null across a parcel.
     */
    @Expose
    private Double price;
    @Expose
    private String sku;
    @Expose
    private Boolean stock_unlimited;

    public void setColor(String color) {
        this.color = color;
    }

    public void setHex_color(String hex_color) {
        this.hex_color = hex_color;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStock_unlimited(Boolean stock_unlimited) {
        this.stock_unlimited = stock_unlimited;
    }

    public long getId() {
        return id;
    }

    public Double getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public Boolean getStock_unlimited() {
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
