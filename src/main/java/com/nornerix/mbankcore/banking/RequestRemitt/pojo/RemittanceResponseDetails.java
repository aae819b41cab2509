/*
 * Gson model of one remittance company, with its numeric id and display name.
 */
package com.nornerix.mbankcore.banking.RequestRemitt.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One remittance company of GET /api/request/remittance/company.
 */
public class RemittanceResponseDetails {

    /**
     * A boxed Long, so a missing or null "id" stays null instead of becoming 0.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("company")
    @Expose
    private String company;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
