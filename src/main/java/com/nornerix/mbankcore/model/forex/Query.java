/*
 * Middle link of the chain: its results object carries the rates list, and null here means no
 * results key arrived.
 */
package com.nornerix.mbankcore.model.forex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Query {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }
}
