/*
 * Holds a list of SchoolFieldDetail items in the _default_ field, which is marked with @Expose for
 * Gson serialization.
 */
package com.nornerix.mbankcore.school.selectSchoolDetails;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SelectDetailsClass {

    @Expose
    List<SchoolFieldDetail> _default_;


    public List<SchoolFieldDetail> get_default_() {
        return _default_;
    }

    public void set_default_(List<SchoolFieldDetail> details) {
        this._default_ = details;
    }
}
