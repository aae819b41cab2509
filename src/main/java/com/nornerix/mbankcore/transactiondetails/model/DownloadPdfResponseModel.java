/*
 * Gson maps the receipt-lookup reply onto this envelope: code, status and message as Strings, plus
 * a nested Detail. Fields stay null when their keys are missing, so for a reply without detail
 * getDetail() returns null and getDetail().getURL() throws.
 */
package com.nornerix.mbankcore.transactiondetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of GET /api/gettransactionreceiptpdf. On status "SUCCESS" the detail holds the
 * receipt's path on the server in URL.
 */
public class DownloadPdfResponseModel {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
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
     * Static so Gson can create it without an enclosing DownloadPdfResponseModel instance.
     */
    public static class Detail {

        /**
         * The key is upper case "URL", and Gson matches it case-sensitively.
         */
        @SerializedName("URL")
        @Expose
        private String URL;

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }
    }
}
