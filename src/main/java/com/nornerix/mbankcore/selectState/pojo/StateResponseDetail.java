/*
 * Gson-mapped state entry holding a numeric id and a display name, read from the JSON keys "id"
 * and "name".
 */
package com.nornerix.mbankcore.selectState.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateResponseDetail {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Empty constructor for Gson to create instances before filling fields from JSON.
     */
    public StateResponseDetail() {
    }

    public StateResponseDetail(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
