package com.nornerix.mbankcore.qr.myqr.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {

    /**
     * Path of the rendered QR image, relative to NetworkUtil.BASE_URL.
     */
    @SerializedName("qrCodePath")
    @Expose
    private String qrCodePath;

    public String getQrCodePath() {
        return qrCodePath;
    }

    public void setQrCodePath(String qrCodePath) {
        this.qrCodePath = qrCodePath;
    }
}
