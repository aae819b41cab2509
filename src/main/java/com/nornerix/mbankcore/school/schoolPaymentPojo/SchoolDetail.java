/*
 * Describes one form step: its ordered Fields, the submit endpoint data, the next Types entry, and
 * flags for finality and payment. SchoolDetails keys these by String, and StudentDetails carries
 * one as its form.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

import java.util.List;

public class SchoolDetail {
    private String idx;
    /**
     * Stored as a String, so a payment-permission check is a text comparison, and the value is
     * null when absent.
     */
    private String allow_payment;
    private List<Fields> fields;
    /**
     * finalFlag and is_final are separate fields, and setting one leaves the other unchanged, so
     * callers must read whichever one the data fills.
     */
    private String finalFlag;
    private String is_final;
    private String name;
    private Types next;
    private String notice;
    private SubmitApi submit_api;

    public void setAllow_payment(String allow_payment){
        this.allow_payment = allow_payment;
    }
    public void setFields(List<Fields> fields){
        this.fields = fields;
    }
    public void setFinalFlag(String finalFlag){
        this.finalFlag = finalFlag;
    }
    public void setIdx(String idx){
        this.idx = idx;
    }
    public void setIs_final(String is_final){
        this.is_final = is_final;
    }
    public void setName(String name){
        this.name = name;
    }
    public void setNext(Types next){
        this.next = next;
    }
    public void setNotice(String notice){
        this.notice = notice;
    }
    public void setSubmit_api(SubmitApi submit_api){
        this.submit_api = submit_api;
    }
    public String getIdx(){
        return this.idx;
    }
    public String getName(){
        return this.name;
    }
    public List<Fields> getFields(){
        return this.fields;
    }
    public SubmitApi getSubmit_api(){
        return this.submit_api;
    }
    public Types getNext(){
        return this.next;
    }
    public String getIs_final(){
        return this.is_final;
    }
    public String getFinalFlag() {
        return finalFlag;
    }
    public String getNotice(){
        return this.notice;
    }
    public String getAllow_payment() {
        return allow_payment;
    }


}
