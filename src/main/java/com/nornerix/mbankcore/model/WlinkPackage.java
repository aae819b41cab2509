/*
 * Holds one package entry with id, text and amount strings, filled by Gson or built directly by
 * callers.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WlinkPackage {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * Kept as a string, so callers must parse it before doing arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    public WlinkPackage() {
    }

    /**
     * Sets only id and text; amount stays null until setAmount runs or Gson supplies it.
     */
    public WlinkPackage(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
