/*
 * Holds a sector code and name pair, mapped by Gson from the sectorCode and sectorName keys.
 */
package com.nornerix.mbankcore.model.airlines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirlinesSector {

    @SerializedName("sectorCode")
    @Expose
    private String sectorCode;
    @SerializedName("sectorName")
    @Expose
    private String sectorName;

    /**
     * Code comes first and name second, the reverse of AirlinesNationality's constructor.
     */
    public AirlinesSector(String sectorCode, String sectorName) {
        this.sectorCode = sectorCode;
        this.sectorName = sectorName;
    }

    /**
     * The no-argument constructor lets Gson create an instance before setting fields.
     */
    public AirlinesSector() {
    }

    public String getSectorCode() {
        return sectorCode;
    }

    public void setSectorCode(String sectorCode) {
        this.sectorCode = sectorCode;
    }

    public String getSectorName() {
        return sectorName;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }
}
