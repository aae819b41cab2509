/*
 * Groups the package list with a string-to-string hashResponse map, nested under the details key
 * of WlinkPackageResponse.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class WlinkPackageDetail {
    @SerializedName("packages")
    @Expose
    private List<WlinkPackage> packages;
    /**
     * Declared as HashMap so Gson builds that concrete map; it is null when the key is absent from
     * the JSON.
     */
    @SerializedName("hashResponse")
    @Expose
    private HashMap<String, String> hashResponse;

    public List<WlinkPackage> getPackages() {
        return packages;
    }

    public void setPackages(List<WlinkPackage> packages) {
        this.packages = packages;
    }

    public HashMap<String, String> getHashResponse() {
        return hashResponse;
    }

    public void setHashResponse(HashMap<String, String> hashResponse) {
        this.hashResponse = hashResponse;
    }
}
