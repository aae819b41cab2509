/*
 * Gson model of a label and value string pair, plus a selected flag that starts at false.
 */
package com.nornerix.mbankcore.school.selectSchoolDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolFieldDetail {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * Checked state of the option in a checkbox field; kept on the client.
     */
    private Boolean selected = false;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns a boxed Boolean, which is false until setSelected changes it.
     */
    public Boolean isSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
