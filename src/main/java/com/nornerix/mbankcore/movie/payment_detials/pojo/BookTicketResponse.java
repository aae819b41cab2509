/*
 * Gson wrapper with one field under "details"; the payment presenter unwraps it and gives the view
 * those Details, or null.
 */
package com.nornerix.mbankcore.movie.payment_detials.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of api/movie/ticket/commit.
 */
public class BookTicketResponse {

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
