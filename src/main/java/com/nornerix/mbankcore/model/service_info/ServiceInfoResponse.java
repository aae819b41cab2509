/*
 * Gson model of a reply carrying one value, the string under "html", with a getter and setter.
 */
package com.nornerix.mbankcore.model.service_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceInfoResponse {
    @SerializedName("html")
    @Expose
    private String html;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
