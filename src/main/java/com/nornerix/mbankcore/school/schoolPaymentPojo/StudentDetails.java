/*
 * Bundles the data for one student payment: confirmation and student info, the form as a
 * SchoolDetail, a log text, a detail text and the merchant payment status.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

import com.google.gson.annotations.SerializedName;

public class StudentDetails {

    /**
     * The SerializedName values equal the field names, so they pin the JSON keys even if a field
     * is renamed.
     */
    @SerializedName("confirmInfo")
    private ConfirmInfo confirmInfo;

    @SerializedName("studentInfo")
    private StudentInfo studentInfo;
    /**
     * These four fields have no annotation, so Gson uses each field name itself as the key.
     */
    private SchoolDetail form;
    private String log;
    private String detail;
    private String merchantPaymentStatus;

    public void setConfirmInfo(ConfirmInfo confirmInfo){
        this.confirmInfo = confirmInfo;
    }
    public void setDetail(String detail){
        this.detail = detail;
    }
    public void setForm(SchoolDetail form){
        this.form = form;
    }
    public void setLog(String log){
        this.log = log;
    }
    public void setMerchantPaymentStatus(String merchantPaymentStatus){
        this.merchantPaymentStatus = merchantPaymentStatus;
    }
    public void setStudentInfo(StudentInfo studentInfo){
        this.studentInfo = studentInfo;
    }
    public ConfirmInfo getConfirmInfo(){
        return this.confirmInfo;
    }
    public StudentInfo getStudentInfo(){
        return this.studentInfo;
    }
    public SchoolDetail getForm(){
        return this.form;
    }
    public String getLog(){
        return this.log;
    }
    public String getDetail(){
        return this.detail;
    }
    public String getMerchantPaymentStatus(){
        return this.merchantPaymentStatus;
    }

}
