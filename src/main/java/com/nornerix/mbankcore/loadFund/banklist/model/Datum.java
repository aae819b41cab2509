/*
 * Gson model of one bank offered for loading funds: code, name, image URL, type, a _HashCodeCalc
 * string and a checked flag, each under the JSON key of the same name.
 */
package com.nornerix.mbankcore.loadFund.banklist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("bankCode")
    @Expose
    private String bankCode;

    @SerializedName("bankName")
    @Expose
    private String bankName;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("_HashCodeCalc")
    @Expose
    private String _HashCodeCalc;

    /**
     * Mapped like the other fields, so it is read from the response (false when absent) and
     * written out again if the object is serialized.
     */
    @SerializedName("checked")
    @Expose
    private boolean checked;

    /**
     * No-argument constructor for Gson; the full constructor is for building entries in code.
     */
    public Datum() {
    }

    public Datum(String bankCode, String bankName, String imageUrl, String type, String _HashCodeCalc, boolean checked) {
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.imageUrl = imageUrl;
        this.type = type;
        this._HashCodeCalc = _HashCodeCalc;
        this.checked = checked;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String get_HashCodeCalc() {
        return _HashCodeCalc;
    }

    public void set_HashCodeCalc(String _HashCodeCalc) {
        this._HashCodeCalc = _HashCodeCalc;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only this object and clears the flag on no other entry, so keeping a single
     * selection is up to the caller.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
