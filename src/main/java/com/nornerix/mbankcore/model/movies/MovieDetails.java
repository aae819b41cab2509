/*
 * Holds the seats list of ColumnDetail; with no setter, only Gson's reflection fills it.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MovieDetails {
    @SerializedName("seats")
    @Expose
    private ArrayList<ColumnDetail> seats;

    public ArrayList<ColumnDetail> getSeats() {
        return seats;
    }
}
