/*
 * Holds an integer id and a date string, read by Gson from JSON and stored by DateNtimeDetailDao
 * in DATE_NTIME_DETAIL, where id is an ordinary column rather than a key.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateNtimeDetail {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The date stays a String, and nothing here parses it or checks its format.
     */
    @SerializedName("date")
    @Expose
    private String date;

    public DateNtimeDetail(Integer id, String date) {
        this.id = id;
        this.date = date;
    }

    public DateNtimeDetail() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
