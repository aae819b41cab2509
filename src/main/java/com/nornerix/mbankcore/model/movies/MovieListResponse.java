/*
 * Maps a details list of Movie entries, each with a movie_name and a list of ShowNTicketDetail
 * under shows.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MovieListResponse {
    @SerializedName("details")
    @Expose
    private List<Movie> details;

    public List<Movie> getDetails() {
        return details;
    }

    /**
     * Static nested and getter-only; Gson writes the fields by reflection, so callers cannot set
     * them.
     */
    public static class Movie {
        @SerializedName("movie_name")
        @Expose
        private String movie_name;
        @SerializedName("shows")
        @Expose
        private List<ShowNTicketDetail> shows;

        public String getMovie_name() {
            return movie_name;
        }

        public List<ShowNTicketDetail> getShows() {
            return shows;
        }
    }
}
