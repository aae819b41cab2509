/*
 * Carries a nonce and a student ID. Nonce is a primitive int, so an unset value reads as 0.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

public class SchoolDto {
    private int nonce;
    private String studentId;
    public void setNonce(int nonce){
        this.nonce = nonce;
    }
    public void setStudentId(String studentId){
        this.studentId = studentId;
    }
    public int getNonce(){
        return this.nonce;
    }
    public String getStudentId(){
        return this.studentId;
    }

}
