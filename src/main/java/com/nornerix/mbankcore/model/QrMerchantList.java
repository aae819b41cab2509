/*
 * Holds one merchant's name and address, which Gson reads from the merchantName and address keys;
 * despite the class name it holds no list, so a list of merchants is a collection of these
 * objects.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QrMerchantList {
    @SerializedName("merchantName")
    @Expose
    private String merchantName;
    @SerializedName("address")
    @Expose
    private String address;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
