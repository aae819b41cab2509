/*
 * Payment result holding a Meta block, a detail message and String arrays for name, form, mobile,
 * amount and depositor.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

public class SchoolPaymentResponse {

    private Meta meta;
    private String detail;
    /**
     * Each array is stored and returned by reference, so changes made through a getter's result
     * alter this object. Any array is null if it was never set.
     */
    private String[] name;
    private String[] form;
    private String[] mobile;
    /**
     * Amounts are text, so computing a total means parsing each element.
     */
    private String[] amount;
    private String[] depositor;
    public void setMeta(Meta meta){
        this.meta = meta;
    }
    public void setDetail(String detail){
        this.detail = detail;
    }
    public void setName(String[] name){
        this.name = name;
    }
    public void setForm(String[] form){
        this.form = form;
    }
    public void setMobile(String[] mobile){
        this.mobile = mobile;
    }
    public void setAmount(String[] amount){
        this.amount = amount;
    }
    public void setDepositor(String[] depositor){
        this.depositor = depositor;
    }
    public String getDetail(){
        return this.detail;
    }
    public Meta getMeta(){
        return this.meta;
    }
    public String[] getName(){
        return this.name;
    }
    public String[] getForm(){
        return this.form;
    }
    public String[] getMobile(){
        return this.mobile;
    }
    public String[] getAmount(){
        return this.amount;
    }
    public String[] getDepositor(){
        return this.depositor;
    }

}
