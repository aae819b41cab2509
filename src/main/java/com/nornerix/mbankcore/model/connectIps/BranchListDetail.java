/*
 * Holds a branch ID and name, filled by Gson and parcelled through BranchListDetail$$Parcelable.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * BEAN mode requires the no-argument constructor and the setters, which the wrapper's read calls
 * directly.
 */
@Parcel(Parcel.Serialization.BEAN)
public class BranchListDetail {
    @SerializedName("branchId")
    @Expose
    private String branchId;
    @SerializedName("branchName")
    @Expose
    private String branchName;

    /**
     * Kept public because the parcel reader constructs instances with it.
     */
    public BranchListDetail() {
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
