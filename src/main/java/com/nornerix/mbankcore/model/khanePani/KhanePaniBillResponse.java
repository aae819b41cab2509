/*
 * Wraps a single KhanePaniBill under the singular detail key; it is null when that key is missing.
 */
package com.nornerix.mbankcore.model.khanePani;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KhanePaniBillResponse {
    @SerializedName("detail")
    @Expose
    private KhanePaniBill detail;

    public KhanePaniBill getDetail() {
        return detail;
    }

    public void setDetail(KhanePaniBill detail) {
        this.detail = detail;
    }
}
