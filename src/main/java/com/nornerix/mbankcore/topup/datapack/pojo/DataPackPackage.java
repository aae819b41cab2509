/*
 * Holds one data package as Gson reads it from the keys id, name and amount; the no-argument
 * constructor leaves all three null, and toString builds the label for the package.
 */
package com.nornerix.mbankcore.topup.datapack.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPackPackage {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("amount")
    @Expose
    private String amount;

    public DataPackPackage(Long id) {
        this.id = id;
    }

    public DataPackPackage() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // For name "Daily 1GB" and amount "50" this gives "Daily 1GB (Rs. 50)"; a null name or
        // amount prints as "null".
        return name + " (Rs. " + amount + ")";
    }
}
