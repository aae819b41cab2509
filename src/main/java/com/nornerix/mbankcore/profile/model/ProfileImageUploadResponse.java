/*
 * Gson model of a profile image upload result with message and detail strings. Gson fills it
 * through the public no-arg constructor. The Builder sets only detail, so an instance built that
 * way has a null message.
 */
package com.nornerix.mbankcore.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileImageUploadResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("detail")
    @Expose
    private String detail;

    public ProfileImageUploadResponse() {
    }

    /**
     * Only detail is copied from the builder; message is left null.
     */
    private ProfileImageUploadResponse(Builder builder) {
        detail = builder.detail;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public static final class Builder {
        private String detail;

        public Builder() {
        }

        public Builder withDetail(String detail) {
            this.detail = detail;
            return this;
        }

        /**
         * Each call makes a new response from the builder's current detail.
         */
        public ProfileImageUploadResponse build() {
            return new ProfileImageUploadResponse(this);
        }
    }
}
