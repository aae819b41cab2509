/*
 * Gson wrapper that sits under ChitResponse's details key and holds the chit's ChitHashResponse
 * under hashResponse, adding one level between the envelope and the chit data.
 */
package com.nornerix.mbankcore.traffic.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChitDetails {

    @SerializedName("hashResponse")
    @Expose
    private ChitHashResponse hashResponse;

    public ChitHashResponse getHashResponse() {
        return hashResponse;
    }

    public void setHashResponse(ChitHashResponse hashResponse) {
        this.hashResponse = hashResponse;
    }
}
