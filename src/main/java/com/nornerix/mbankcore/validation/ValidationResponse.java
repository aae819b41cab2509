/*
 * Wraps a ValidationDetail under the JSON key "detail"; when that key is absent, getDetail()
 * returns null.
 */
package com.nornerix.mbankcore.validation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidationResponse {

    @SerializedName("detail")
    @Expose
    private ValidationDetail detail;

    public ValidationDetail getDetail() {
        return detail;
    }

    public void setDetail(ValidationDetail detail) {
        this.detail = detail;
    }
}
