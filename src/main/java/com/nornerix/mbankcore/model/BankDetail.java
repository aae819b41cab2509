/*
 * Holds a bank as a single long id, filled by Gson from the JSON key id or by BankDetailDao from
 * the _id column through the one-argument constructor.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetail {

    @SerializedName("id")
    @Expose
    private long id;

    public BankDetail(long id) {
        this.id = id;
    }

    public BankDetail() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
