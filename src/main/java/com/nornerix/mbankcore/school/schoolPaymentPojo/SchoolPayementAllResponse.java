/*
 * Generic response envelope with a status, code, message and two detail members, each mapped to a
 * fixed JSON key through SerializedName.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class SchoolPayementAllResponse {

    /**
     * Expose matters only when the Gson instance excludes unannotated fields, and then these
     * annotated members are the ones read and written.
     */
    @SerializedName("details")
    @Expose
    private HashMap<String,String> details;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds, such as a String, a Double
     * or a map, and callers must check the type before casting.
     */
    @SerializedName("detail")
    @Expose
    private Object detail;

    public void setCode(String code){
        this.code = code;
    }
    public void setDetail(Object detail){
        this.detail = detail;
    }
    public void setDetails(HashMap<String,String> details){
        this.details = details;
    }
    public void setMessage(String message){
        this.message = message;
    }
    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return this.status;
    }
    public String getCode(){
        return this.code;
    }
    public String getMessage(){
        return this.message;
    }
    public HashMap<String,String> getDetails(){
        return this.details;
    }
    public Object getDetail(){
        return this.detail;
    }

}
