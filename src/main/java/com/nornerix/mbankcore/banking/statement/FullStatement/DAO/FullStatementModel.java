/*
 * Gson maps the JSON "details" key onto the one Details field, which this holder exposes through a
 * plain getter and setter.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FullStatementModel {
    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }
}
