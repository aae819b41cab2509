/*
 * Gson model of four string fields, each mapped to the JSON key of the same name; keys missing
 * from the JSON leave their field null.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmInfo {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A string, not a number, so the value keeps whatever characters the server sends.
     */
    @SerializedName("rollNo")
    @Expose
    private String rollNo;
    @SerializedName("studentClass")
    @Expose
    private String studentClass;
    @SerializedName("section")
    @Expose
    private String section;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public void setStudentClass(String studentClass) {
        this.studentClass = studentClass;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
