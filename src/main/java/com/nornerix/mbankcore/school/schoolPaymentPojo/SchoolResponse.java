/*
 * One page of school records with its paging values: the current page, next and previous, a record
 * range, and the page and record totals.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SchoolResponse {
    /**
     * Every field carries Expose but no SerializedName, so with Gson the JSON keys are the field
     * names, underscores included, and renaming a field changes its key.
     */
    @Expose
    private String current_page;
    @Expose
    private String next;
    @Expose
    private String previous;
    @Expose
    private List<String> record_range;
    @Expose
    private List<SchoolRecords> records;
    /**
     * The totals and the current page are Strings, so comparing pages needs parsing; a plain text
     * comparison would put "10" before "9".
     */
    @Expose
    private String total_pages;
    @Expose
    private String total_records;

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }
    public void setNext(String next) {
        this.next = next;
    }
    public void setPrevious(String previous) {
        this.previous = previous;
    }
    public void setRecord_range(List<String> record_range) {
        this.record_range = record_range;
    }
    public void setRecords(List<SchoolRecords> records) {
        this.records = records;
    }
    public void setTotal_pages(String total_pages) {
        this.total_pages = total_pages;
    }
    public void setTotal_records(String total_records) {
        this.total_records = total_records;
    }
    public String getTotal_pages() {
        return total_pages;
    }
    public String getTotal_records() {
        return total_records;
    }
    public String getNext() {
        return next;
    }
    public String getPrevious() {
        return previous;
    }
    public List<String> getRecord_range() {
        return record_range;
    }
    public String getCurrent_page() {
        return current_page;
    }
    public List<SchoolRecords> getRecords() {
        return records;
    }


}
