/*
 * Describes one office by status, officeCode and office name. Gson reads it from JSON lists, and
 * NeaOfficeDao also stores it as a row of the NEA_OFFICE table.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NeaOffice {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("officeCode")
    @Expose
    private String officeCode;
    @SerializedName("office")
    @Expose
    private String office;

    /**
     * The argument order matches NeaOfficeDao's columns 0, 1 and 2, which its readEntity relies on
     * when building an instance from a cursor.
     */
    public NeaOffice(String status, String officeCode, String office) {
        this.status = status;
        this.officeCode = officeCode;
        this.office = office;
    }

    public NeaOffice() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

}
