/*
 * Read-only Gson model of one screening: id, movie, theatre, auditorium, start time and
 * single-ticket price, with getters only, so its values come from deserialization alone.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShowNTicketDetail {
    @SerializedName("show_id")
    @Expose
    private String show_id;
    @SerializedName("movie_name")
    @Expose
    private String movie_name;
    @SerializedName("theatre_name")
    @Expose
    private String theatre_name;
    @SerializedName("auditorium_name")
    @Expose
    private String auditorium_name;
    /**
     * Stored as a long that both movie screens pass to PaymentDetailsActivirty.getDate with a
     * date-time pattern.
     */
    @SerializedName("show_time")
    @Expose
    private long show_time;
    /**
     * Price of one seat; the seat screen multiplies it by the held count, e.g. 250.0 × 3 = 750.0.
     */
    @SerializedName("ticket_price")
    @Expose
    private double ticket_price;

    public String getShow_id() {
        return show_id;
    }

    public String getMovie_name() {
        return movie_name;
    }

    public String getTheatre_name() {
        return theatre_name;
    }

    public String getAuditorium_name() {
        return auditorium_name;
    }

    public long getShow_time() {
        return show_time;
    }

    public double getTicket_price() {
        return ticket_price;
    }
}
