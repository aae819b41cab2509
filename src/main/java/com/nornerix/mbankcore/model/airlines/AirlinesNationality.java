/*
 * Holds a nationality name and code pair that Gson fills from JSON or that callers build directly.
 */
package com.nornerix.mbankcore.model.airlines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirlinesNationality {

    @SerializedName("nationalityName")
    @Expose
    private String nationalityName;
    @SerializedName("nationalityCode")
    @Expose
    private String nationalityCode;

    /**
     * Takes the name first, then the code; AirlinesSector's constructor uses the opposite order,
     * and because both are strings a swapped pair still compiles.
     */
    public AirlinesNationality(String nationalityName, String nationalityCode) {
        this.nationalityName = nationalityName;
        this.nationalityCode = nationalityCode;
    }

    public AirlinesNationality() {
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }
}
