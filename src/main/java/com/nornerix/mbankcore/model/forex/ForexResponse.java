/*
 * Top of the forex response chain: ForexResponse holds Query, which holds Results, which holds the
 * Rate list.
 */
package com.nornerix.mbankcore.model.forex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForexResponse {
    @SerializedName("query")
    @Expose
    private Query query;

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }
}
