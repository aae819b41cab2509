package com.nornerix.mbankcore.school.schoolPaymentPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataApi {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("action")
    @Expose
    private String action;
    /**
     * Id of the form view the options belong to; set on the client, not sent by the server.
     */
    private long viewId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getViewId() {
        return viewId;
    }

    public void setViewId(long viewId) {
        this.viewId = viewId;
    }
}
