/*
 * Holds one ShowNTicketDetail under details, a single object unlike the list in MovieListResponse;
 * it is null when the key is absent.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovieShowInfoResponse {
    @SerializedName("details")
    @Expose
    private ShowNTicketDetail details;

    public ShowNTicketDetail getDetails() {
        return details;
    }

    public void setDetails(ShowNTicketDetail details) {
        this.details = details;
    }
}
