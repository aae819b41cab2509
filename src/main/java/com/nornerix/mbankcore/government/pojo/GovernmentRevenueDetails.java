/*
 * Holds looked-up revenue details as a free-form string map that Gson fills from the JSON key
 * hashResponse, whatever keys the server sends.
 */
package com.nornerix.mbankcore.government.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class GovernmentRevenueDetails {

    @SerializedName("hashResponse")
    @Expose
    private HashMap<String,String> hashResponse;

    public HashMap<String,String> getHashResponse() {
        return hashResponse;
    }

    public void setHashResponse(HashMap<String,String> hashResponse) {
        this.hashResponse = hashResponse;
    }
}
