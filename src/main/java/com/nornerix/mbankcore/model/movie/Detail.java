/*
 * Pairs a name with a SelectedSeatParam; both this class and the nested type implement
 * Serializable, so the whole object can go through Java serialization.
 */
package com.nornerix.mbankcore.model.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;

import java.io.Serializable;

/**
 * Every non-transient field must stay Serializable, or writing this object throws
 * NotSerializableException.
 */
public class Detail implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("selectedSeatParam")
    @Expose
    private SelectedSeatParam selectedSeatParam;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SelectedSeatParam getSelectedSeatParam() {
        return selectedSeatParam;
    }

    public void setSelectedSeatParam(SelectedSeatParam selectedSeatParam) {
        this.selectedSeatParam = selectedSeatParam;
    }
}
