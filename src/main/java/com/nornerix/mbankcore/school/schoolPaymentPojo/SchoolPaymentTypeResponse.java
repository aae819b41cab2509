/*
 * Gson response envelope of code, status and message strings, with a list of SchoolRecords under
 * details; absent keys leave their fields null.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolPaymentTypeResponse {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A JSON array under details maps to this list, one SchoolRecords per element; an absent key
     * leaves it null.
     */
    @SerializedName("details")
    @Expose
    private List<SchoolRecords> details;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<SchoolRecords> getDetails() {
        return details;
    }

    public void setDetails(List<SchoolRecords> details) {
        this.details = details;
    }
}
