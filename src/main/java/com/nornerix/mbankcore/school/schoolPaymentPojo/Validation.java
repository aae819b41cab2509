/*
 * Pairs a pattern with its error message as plain Strings. Nothing here compiles the pattern or
 * checks input against it.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

public class Validation {
    private String pattern;
    private String error_message;
    public void setError_message(String error_message){
        this.error_message = error_message;
    }
    public void setPattern(String pattern){
        this.pattern = pattern;
    }
    public String getPattern(){
        return this.pattern;
    }
    public String getError_message(){
        return this.error_message;
    }

}
