/*
 * Profile of one student: identifiers, name, class and section, contact details, date of birth,
 * program, batch and due balance, all stored as Strings. Each field has a SerializedName equal to
 * its own name, so the JSON key stays fixed if the Java field is renamed, and changing a key means
 * editing the annotation. No setter or getter validates or converts.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

import com.google.gson.annotations.SerializedName;

public class StudentInfo{

    @SerializedName("studentId")
    private String studentId;
    @SerializedName("rollNo")
    private String rollNo;
    @SerializedName("name")
    private String name;
    @SerializedName("studentClass")
    private String studentClass;
    @SerializedName("section")
    private String section;
    /**
     * Mobile number is kept as text, which keeps leading zeros that a numeric type would drop.
     */
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("email")
    private String email;
    /**
     * dobInAd is a plain String with no date parsing, so its format is whatever the source sends.
     */
    @SerializedName("dobInAd")
    private String dobInAd;
    @SerializedName("currentProgram")
    private String currentProgram;
    @SerializedName("currentBatch")
    private String currentBatch;
    /**
     * Due balance is text, so arithmetic needs parsing; for example "1500.50" must become a number
     * before it can be compared with 0, and null or empty text must be handled first.
     */
    @SerializedName("dueBalance")
    private String dueBalance;
    public void setCurrentBatch(String currentBatch){
        this.currentBatch = currentBatch;
    }
    public void setCurrentProgram(String currentProgram){
        this.currentProgram = currentProgram;
    }
    public void setDobInAd(String dobInAd){
        this.dobInAd = dobInAd;
    }
    public void setDueBalance(String dueBalance){
        this.dueBalance = dueBalance;
    }
    public void setEmail(String email){
        this.email = email;
    }
    public void setMobileNo(String mobileNo){
        this.mobileNo = mobileNo;
    }
    public void setName(String name){
        this.name = name;
    }
    public void setRollNo(String rollNo){
        this.rollNo = rollNo;
    }
    public void setSection(String section){
        this.section = section;
    }
    public void setStudentClass(String studentClass){
        this.studentClass = studentClass;
    }
    public void setStudentId(String studentId){
        this.studentId = studentId;
    }
    public String getStudentId(){
        return this.studentId;
    }
    public String getRollNo(){
        return this.rollNo;
    }
    public String getName(){
        return this.name;
    }
    public String getStudentClass(){
        return this.studentClass;
    }
    public String getSection(){
        return this.section;
    }
    public String getMobileNo(){
        return this.mobileNo;
    }
    public String getEmail(){
        return this.email;
    }
    public String getDobInAd(){
        return this.dobInAd;
    }
    public String getCurrentProgram(){
        return this.currentProgram;
    }
    public String getCurrentBatch(){
        return this.currentBatch;
    }
    public String getDueBalance(){
        return this.dueBalance;
    }



}
