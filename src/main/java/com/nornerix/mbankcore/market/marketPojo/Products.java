/*
 * Holds one product record that Gson reads from JSON and Parceler moves between Android
 * components; it has no logic beyond plain getters and setters. Every field carries @Expose, so
 * Gson includes it when configured to honour that annotation. @Parcel lets Products$$Parcelable
 * copy the fields by name. Boxed Boolean and Double fields can be null when a value is absent,
 * while the primitive id and stock default to 0.
 */
package com.nornerix.mbankcore.market.marketPojo;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.parceler.Parcel;

/**
 * No constructor is declared, so the implicit no-argument one is the one Products$$Parcelable.read
 * uses to create an empty instance before filling its fields.
 */
@Parcel
public class Products {

    /**
     * Field names double as the string keys that Products$$Parcelable passes to InjectionUtil, so
     * renaming a field here means changing those strings too. Under Gson's default naming, they
     * also match the JSON keys.
     */
    @Expose
    private String description;
    @Expose
    private Double discount;
    @Expose
    private Boolean emi;
    @Expose
    private Double emi_price;
    @Expose
    private Boolean featured;
    /**
     * The nested lists are deserialized and parcelled element by element through their own types,
     * and each may be null.
     */
    @Expose
    private List<Gifts> gifts;
    @Expose
    private String google_product_category;
    @Expose
    private String hashValue;
    /**
     * id is a primitive, so a JSON record without it leaves 0, and the parcel layout stores it
     * with no null marker.
     */
    @Expose
    private int id;
    @Expose
    private List<Images> images;
    @Expose
    private String name;
    @Expose
    private String permalink;
    @Expose
    private Boolean prebooking;
    @Expose
    private Double prebooking_price;
    @Expose
    private Double price;
    @Expose
    private String price_label;
    @Expose
    private List<Services> services;
    @Expose
    private List<Specs> specs;
    /**
     * stock is a primitive int and reads 0 when absent. It sits beside the nullable
     * stock_unlimited flag, which can be null independently.
     */
    @Expose
    private int stock;
    @Expose
    private Boolean stock_unlimited;
    @Expose
    private Double weight;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setEmi(Boolean emi) {
        this.emi = emi;
    }

    public void setEmi_price(Double emi_price) {
        this.emi_price = emi_price;
    }

    public void setFeatured(Boolean featured) {
        this.featured = featured;
    }

    /**
     * Setters store the given list reference as is, so later changes to that list are visible
     * through this object.
     */
    public void setGifts(List<Gifts> gifts) {
        this.gifts = gifts;
    }

    public void setGoogle_product_category(String google_product_category) {
        this.google_product_category = google_product_category;
    }

    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public void setPrebooking(Boolean prebooking) {
        this.prebooking = prebooking;
    }

    public void setPrebooking_price(Double prebooking_price) {
        this.prebooking_price = prebooking_price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPrice_label(String price_label) {
        this.price_label = price_label;
    }

    public void setServices(List<Services> services) {
        this.services = services;
    }

    public void setSpecs(List<Specs> specs) {
        this.specs = specs;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setStock_unlimited(Boolean stock_unlimited) {
        this.stock_unlimited = stock_unlimited;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Double getPrice() {
        return price;
    }

    public Boolean getEmi() {
        return emi;
    }

    public Double getEmi_price() {
        return emi_price;
    }

    public Boolean getPrebooking() {
        return prebooking;
    }

    public Double getPrebooking_price() {
        return prebooking_price;
    }

    public String getPrice_label() {
        return price_label;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getWeight() {
        return weight;
    }

    public int getStock() {
        return stock;
    }

    public Boolean getStock_unlimited() {
        return stock_unlimited;
    }

    public String getGoogle_product_category() {
        return google_product_category;
    }

    public Boolean getFeatured() {
        return featured;
    }

    public String getPermalink() {
        return permalink;
    }

    /**
     * Getters return the stored lists directly, so callers can change the product's contents
     * through them, and any list may be null.
     */
    public List<Gifts> getGifts() {
        return gifts;
    }

    public List<Services> getServices() {
        return services;
    }

    public List<Specs> getSpecs() {
        return specs;
    }

    public List<Images> getImages() {
        return images;
    }

    public String getHashValue() {
        return hashValue;
    }

}
