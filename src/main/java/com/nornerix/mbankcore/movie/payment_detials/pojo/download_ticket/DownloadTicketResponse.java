/*
 * Gson model of the ticket download reply: a message and the ticket path; the payment presenter
 * hands the whole object to the view.
 */
package com.nornerix.mbankcore.movie.payment_detials.pojo.download_ticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of api/movie/ticket/download.
 */
public class DownloadTicketResponse {

    /**
     * Server text, stored as received; nothing here reads or checks it.
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Path of the ticket PDF, relative to NetworkUtil.BASE_URL.
     */
    @SerializedName("details")
    @Expose
    private String details;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
