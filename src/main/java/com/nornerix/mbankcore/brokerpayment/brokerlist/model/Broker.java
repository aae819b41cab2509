/*
 * Gson-mapped broker with a code and a name; the list adapter searches and shows the name, and a
 * chosen broker is passed back to the caller as JSON of both fields.
 */
package com.nornerix.mbankcore.brokerpayment.brokerlist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Broker {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
