/*
 * Describes one input field of a student form with the same attributes as Fields, except that
 * options are a List and there is no entered value, selection or view ID. There are only plain
 * setters and getters. They store and return references without copying or checks, so members that
 * were never set read as null.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

import java.util.List;

public class StudentFields {
    private String idx;
    private String label;
    /**
     * Length, required, field_type and input_type are all Strings, so any numeric or yes/no
     * meaning must be parsed by the caller.
     */
    private String length;
    private String parent;
    private String api_key;
    /**
     * A List here versus a single Options in Fields, and an empty list and null are different
     * states to handle.
     */
    private List<Options> options;
    private DataApi data_api;
    private String required;
    private String help_text;
    private String field_type;
    private String input_type;
    /**
     * Validation rules arrive as a list, and nothing in this class applies them.
     */
    private List<Validation> validation;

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
    public void setInput_type(String input_type){
        this.input_type = input_type;
    }
    public void setLabel(String label){
        this.label = label;
    }
    public void setLength(String length){
        this.length = length;
    }
    public void setOptions(List<Options> options){
        this.options = options;
    }
    public void setParent(String parent){
        this.parent = parent;
    }
    public void setRequired(String required){
        this.required = required;
    }
    public void setValidation(List<Validation> validation){
        this.validation = validation;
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
    public List<Options> getOptions(){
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

}
