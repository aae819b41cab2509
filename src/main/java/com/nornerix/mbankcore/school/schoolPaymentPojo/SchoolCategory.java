/*
 * Wraps a list of SchoolRecords. The field has package access, so same-package code may bypass the
 * accessors.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

import java.util.List;

public class SchoolCategory {
    List<SchoolRecords> records;
    public void setRecords(List<SchoolRecords> records){
        this.records = records;
    }
    public List<SchoolRecords> getRecords(){
        return this.records;
    }

}
