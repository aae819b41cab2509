/*
 * Describes one seat-map cell: a row label, a seat type and a nested SeatDetail with the seat's
 * ID, status and column label, read by Gson from rowLabel, seatType and seat_detail.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColumnDetail {
    @SerializedName("rowLabel")
    @Expose
    private String rowLabel;
    @SerializedName("seatType")
    @Expose
    private String seatType;
    /**
     * Null when the JSON omits seat_detail, so check before reading the seat fields.
     */
    @SerializedName("seat_detail")
    @Expose
    private SeatDetail seat_detail;

    public String getRowLabel() {
        return rowLabel;
    }

    public void setRowLabel(String rowLabel) {
        this.rowLabel = rowLabel;
    }

    public String getSeatType() {
        return seatType;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public SeatDetail getSeat_detail() {
        return seat_detail;
    }

    public void setSeat_detail(SeatDetail seat_detail) {
        this.seat_detail = seat_detail;
    }

    /**
     * Static, so Gson can create it without an enclosing ColumnDetail instance.
     */
    public static class SeatDetail {
        @SerializedName("seat_id")
        @Expose
        private String seat_id;
        @SerializedName("seat_status")
        @Expose
        private String seat_status;
        /**
         * Held as a Double, so a JSON column of 5 prints as "5.0" through toString; convert to int
         * before building labels.
         */
        @SerializedName("column_label")
        @Expose
        private Double column_label;

        public String getSeat_id() {
            return seat_id;
        }

        public void setSeat_id(String seat_id) {
            this.seat_id = seat_id;
        }

        public String getSeat_status() {
            return seat_status;
        }

        public void setSeat_status(String seat_status) {
            this.seat_status = seat_status;
        }

        public Double getColumn_label() {
            return column_label;
        }

        public void setColumn_label(Double column_label) {
            this.column_label = column_label;
        }
    }
}
