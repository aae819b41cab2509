/*
 * Top-level description of a school: display text, a logo, the list of payment Types and a map of
 * forms by String key.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

import java.util.HashMap;
import java.util.List;

public class SchoolDetails {
    private String idx;
    private String name;
    private String logo;
    private String info;
    private String notice;
    private List<Types> types;
    /**
     * This is a HashMap, so a repeated key keeps only the last SchoolDetail put into it. Iteration
     * order is unspecified, and get returns null for an unknown key.
     */
    private HashMap<String, SchoolDetail> forms;
    /**
     * Detail is independent of the other text fields, and nothing here derives it from info or
     * notice.
     */
    private String detail;

    public void setDetail(String detail){
        this.detail = detail;
    }
    public void setForms(HashMap<String, SchoolDetail> forms){
        this.forms = forms;
    }
    public void setIdx(String idx){
        this.idx = idx;
    }
    public void setInfo(String info){
        this.info = info;
    }
    public void setLogo(String logo){
        this.logo = logo;
    }
    public void setName(String name){
        this.name = name;
    }
    public void setNotice(String notice){
        this.notice = notice;
    }
    public void setTypes(List<Types> types){
        this.types = types;
    }
    public String getIdx(){
        return this.idx;
    }
    public String getName(){
        return this.name;
    }
    public String getLogo(){
        return this.logo;
    }
    public String getInfo(){
        return this.info;
    }
    public String getNotice(){
        return this.notice;
    }
    public List<Types> getTypes(){
        return this.types;
    }
    public HashMap<String, SchoolDetail> getForms() {
        return forms;
    }
    public String getDetail(){
        return this.detail;
    }


}
