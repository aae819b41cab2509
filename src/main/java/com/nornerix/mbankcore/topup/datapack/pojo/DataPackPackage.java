package com.nornerix.mbankcore.topup.datapack.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPackPackage {

    @SerializedName("id")
    @Expose
    private Long id;

    public DataPackPackage(Long id) {
        this.id = id;
    }

    public DataPackPackage() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
