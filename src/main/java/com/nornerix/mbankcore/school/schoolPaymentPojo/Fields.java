/*
 * Holds the description of one input field of a school payment form together with what the user
 * chose or typed for it. Every member is a private field with a plain setter and getter. No method
 * validates, converts or copies, so a setter stores the exact reference it is passed and a getter
 * hands the same reference back. Object fields that were never set read as null. Options, DataApi
 * and Validation objects, plus a SchoolFieldDetail list, hang off each field.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

import com.nornerix.mbankcore.school.selectSchoolDetails.SchoolFieldDetail;

import java.util.List;

public class Fields {

    private String idx;
    private String label;
    /**
     * Length is a String, not a number, so callers must parse it themselves and handle null or
     * non-numeric text.
     */
    private String length;
    private String parent;
    private String api_key;
    /**
     * A single Options object here, whereas StudentFields keeps a List of them, so code moving
     * data between the two types must convert.
     */
    private Options options;
    private DataApi data_api;
    /**
     * Required is text rather than a boolean, so checks must compare strings and treat null as a
     * separate case.
     */
    private String required;
    private String help_text;
    private String field_type;
    private String input_type;
    private List<Validation> validation;
    private List<SchoolFieldDetail> selectedFieldValue;
    /**
     * Primitive long, so it reads 0 until setViewId is called, and an unset value cannot be told
     * apart from an explicit zero.
     */
    private long viewId;
    private String inputData;
    public void setApi_key(String api_key){
        this.api_key = api_key;
    }
    public void setData_api(DataApi data_api){
        this.data_api = data_api;
    }
    public void setField_type(String field_type){
        this.field_type = field_type;
    }
    public void setHelp_text(String help_text){
        this.help_text = help_text;
    }
    public void setIdx(String idx){
        this.idx = idx;
    }
    public void setInputData(String inputData){
        this.inputData = inputData;
    }
    public void setInput_type(String input_type){
        this.input_type = input_type;
    }
    public void setLabel(String label){
        this.label = label;
    }
    public void setLength(String length){
        this.length = length;
    }
    public void setOptions(Options options){
        this.options = options;
    }
    public void setParent(String parent){
        this.parent = parent;
    }
    public void setRequired(String required){
        this.required = required;
    }
    public void setSelectedFieldValue(List<SchoolFieldDetail> selectedFieldValue){
        this.selectedFieldValue = selectedFieldValue;
    }
    public void setValidation(List<Validation> validation){
        this.validation = validation;
    }
    public void setViewId(long viewId){
        this.viewId = viewId;
    }
    public long getViewId(){
        return this.viewId;
    }
    public String getIdx(){
        return this.idx;
    }
    public String getLabel(){
        return this.label;
    }
    public String getLength(){
        return this.length;
    }
    public String getParent(){
        return this.parent;
    }
    public String getApi_key(){
        return this.api_key;
    }
    public Options getOptions(){
        return this.options;
    }
    public DataApi getData_api(){
        return this.data_api;
    }
    public String getRequired(){
        return this.required;
    }
    public String getHelp_text(){
        return this.help_text;
    }
    public String getField_type(){
        return this.field_type;
    }
    public String getInput_type(){
        return this.input_type;
    }
    public List<Validation> getValidation(){
        return this.validation;
    }
    public List<SchoolFieldDetail> getSelectedFieldValue() {
        return selectedFieldValue;
    }
    public String getInputData() {
        return inputData;
    }

}
