/*
 * Collects what a seat booking carries: auditorium, theatre, show, session and seat identifiers, a
 * reference, a total amount, an account number, mPin, a long dateTime and a selectedSeats string.
 * It implements Serializable and is the type nested in the movie Detail class, so it can move with
 * Detail through Java serialization as well as through Gson.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectedSeatParam implements Serializable {
    @SerializedName("auditorium_name")
    @Expose
    private String auditorium_name;
    @SerializedName("theatre_name")
    @Expose
    private String theatre_name;
    @SerializedName("show_id")
    @Expose
    private String show_id;
    @SerializedName("session_id")
    @Expose
    private String session_id;
    @SerializedName("seat_id")
    @Expose
    private String seat_id;
    /**
     * The JSON keys refrence and tottal_amount are spelled as shown; editing either annotation
     * breaks the mapping to JSON that uses these spellings.
     */
    @SerializedName("refrence")
    @Expose
    private String refrence;
    /**
     * Kept as a string, so parse it before arithmetic.
     */
    @SerializedName("tottal_amount")
    @Expose
    private String tottal_amount;
    @SerializedName("account_number")
    @Expose
    private String account_number;
    @SerializedName("mPin")
    @Expose
    private String mPin;
    /**
     * A primitive long, so a missing key leaves 0 rather than null.
     */
    @SerializedName("dateTime")
    @Expose
    private long dateTime;
    /**
     * A single string alongside seat_id; nothing here splits or validates it.
     */
    @SerializedName("selectedSeats")
    @Expose
    private String selectedSeats;

    public String getAuditorium_name() {
        return auditorium_name;
    }

    public void setAuditorium_name(String auditorium_name) {
        this.auditorium_name = auditorium_name;
    }

    public String getTheatre_name() {
        return theatre_name;
    }

    public void setTheatre_name(String theatre_name) {
        this.theatre_name = theatre_name;
    }

    public String getShow_id() {
        return show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getSeat_id() {
        return seat_id;
    }

    public void setSeat_id(String seat_id) {
        this.seat_id = seat_id;
    }

    public String getRefrence() {
        return refrence;
    }

    public void setRefrence(String refrence) {
        this.refrence = refrence;
    }

    public String getTottal_amount() {
        return tottal_amount;
    }

    public void setTottal_amount(String tottal_amount) {
        this.tottal_amount = tottal_amount;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    /**
     * Named getmPin, not getMPin, following the field's lowercase m.
     */
    public String getmPin() {
        return mPin;
    }

    public void setmPin(String mPin) {
        this.mPin = mPin;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getSelectedSeats() {
        return selectedSeats;
    }

    public void setSelectedSeats(String selectedSeats) {
        this.selectedSeats = selectedSeats;
    }
}
