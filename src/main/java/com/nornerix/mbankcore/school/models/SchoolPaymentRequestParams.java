/*
 * Holds the choices a user has made so far in a school fee payment: a school type, a school, a
 * child school with a hasChild flag, school details, a form detail and the fetched student
 * details. It only stores and returns references through plain getters and setters, with no
 * checks. Each object field stays null, and hasChild stays false, until its setter is called.
 */
package com.nornerix.mbankcore.school.models;

import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolDetail;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolDetails;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolRecords;
import com.nornerix.mbankcore.school.schoolPaymentPojo.StudentDetails;

public class SchoolPaymentRequestParams {
    /**
     * selectedSchoolType, selectedSchool and childSelectedSchool all have the SchoolRecords type,
     * so passing one where another is meant still compiles; callers must keep them apart by name.
     */
    SchoolRecords selectedSchoolType;
    SchoolRecords selectedSchool;
    SchoolRecords childSelectedSchool;
    /**
     * Defaults to false; isHasChild is the bean-style getter name formed from this field name.
     */
    boolean hasChild;
    SchoolDetails selectedSchoolDetails;
    /**
     * Singular SchoolDetail type, distinct from the SchoolDetails type held in
     * selectedSchoolDetails.
     */
    SchoolDetail selectedSchoolFormDetail;
    StudentDetails selectedStudentDetails;


    public StudentDetails getSelectedStudentDetails() {
        return selectedStudentDetails;
    }

    public void setSelectedStudentDetails(StudentDetails selectedStudentDetails) {
        this.selectedStudentDetails = selectedStudentDetails;
    }

    public SchoolDetails getSelectedSchoolDetails() {
        return selectedSchoolDetails;
    }

    public void setSelectedSchoolDetails(SchoolDetails selectedSchoolDetails) {
        this.selectedSchoolDetails = selectedSchoolDetails;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public SchoolRecords getSelectedSchoolType() {
        return selectedSchoolType;
    }

    public void setSelectedSchoolType(SchoolRecords selectedSchoolType) {
        this.selectedSchoolType = selectedSchoolType;
    }

    public SchoolRecords getSelectedSchool() {
        return selectedSchool;
    }

    public void setSelectedSchool(SchoolRecords selectedSchool) {
        this.selectedSchool = selectedSchool;
    }

    public SchoolRecords getChildSelectedSchool() {
        return childSelectedSchool;
    }

    public void setChildSelectedSchool(SchoolRecords childSelectedSchool) {
        this.childSelectedSchool = childSelectedSchool;
    }

    public SchoolDetail getSelectedSchoolFormDetail() {
        return selectedSchoolFormDetail;
    }

    public void setSelectedSchoolFormDetail(SchoolDetail selectedSchoolFormDetail) {
        this.selectedSchoolFormDetail = selectedSchoolFormDetail;
    }
}
