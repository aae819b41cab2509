/*
 * Holds a name and value pair, mapped from the name and value keys or built directly.
 */
package com.nornerix.mbankcore.model.khanePani;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KhanePaniCounter {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;

    /**
     * Name comes first and value second; both are strings, so swapping them still compiles.
     */
    public KhanePaniCounter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public KhanePaniCounter() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
