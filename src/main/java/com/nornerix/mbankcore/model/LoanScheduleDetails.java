/*
 * Holds one row of a loan schedule as Gson reads it: its number, date and amount, plus principal
 * and interest values. Every value, numbers included, is a string as received. Any sum or
 * comparison, such as of principal and interest against scheduleAmount, therefore needs the
 * strings parsed first, and a key missing from the JSON leaves its field null.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanScheduleDetails {

    @SerializedName("scheduleNumber")
    @Expose
    private String scheduleNumber;
    @SerializedName("scheduleDate")
    @Expose
    private String scheduleDate;
    @SerializedName("scheduleAmount")
    @Expose
    private String scheduleAmount;
    @SerializedName("principal")
    @Expose
    private String principal;
    @SerializedName("interest")
    @Expose
    private String interest;

    public String getScheduleNumber() {
        return scheduleNumber;
    }

    public void setScheduleNumber(String scheduleNumber) {
        this.scheduleNumber = scheduleNumber;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleAmount() {
        return scheduleAmount;
    }

    public void setScheduleAmount(String scheduleAmount) {
        this.scheduleAmount = scheduleAmount;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }
}
