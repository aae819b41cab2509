/*
 * Holds one city's numeric id and name, read by Gson from JSON and stored as a row of CITY_DETAIL
 * by CityDetailDao, which uses id as the primary key.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CityDetail {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * CityDetailDao.readEntity calls this constructor with the columns in order: id, then name.
     */
    public CityDetail(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Lets Gson build an empty instance before it sets the fields from JSON.
     */
    public CityDetail() {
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

}
