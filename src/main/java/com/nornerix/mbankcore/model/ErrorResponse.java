/*
 * Parses a failure body with code, status and a top-level message, plus a nested "detail" object
 * that has its own message. The two messages are separate fields, and either can be absent.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed call. ValidationModel reads the message inside "detail".
 */
public class ErrorResponse {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Filled from a nested JSON object: {"detail":{"message":"x"}} makes getDetail().getMessage()
     * return "x". If "detail" is missing, getDetail() returns null, and calling getMessage on that
     * result throws NullPointerException.
     */
    @SerializedName("detail")
    @Expose
    private Detail detail;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Static, so Gson can create it without an enclosing ErrorResponse instance.
     */
    public static class Detail {

        /**
         * Independent of the outer message field and filled only from the key inside "detail".
         */
        @SerializedName("message")
        @Expose
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
