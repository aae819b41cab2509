/*
 * Gson wrapper that maps the JSON "details" object onto a MovieDetails, the seat plan type the
 * seat screen lays out as a grid.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TheaterSeatResponse {
    @SerializedName("details")
    @Expose
    private MovieDetails details;

    public MovieDetails getDetails() {
        return details;
    }

    public void setDetails(MovieDetails details) {
        this.details = details;
    }
}
