/*
 * Holds a token and client string pair that Gson decodes and that SmsTokenDetailsDao stores in
 * SMS_TOKEN_DETAILS.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmsTokenDetails {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("client")
    @Expose
    private String client;

    /**
     * SmsTokenDetailsDao.readEntity passes token first and client second, matching columns 0 and
     * 1.
     */
    public SmsTokenDetails(String token, String client) {
        this.token = token;
        this.client = client;
    }

    public SmsTokenDetails() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

}
