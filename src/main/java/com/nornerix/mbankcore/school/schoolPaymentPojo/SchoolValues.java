/*
 * Holds a list of Defaults. The getter returns the stored list itself, or null if it was never
 * set.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

import java.util.List;

public class SchoolValues {
    private List<Defaults> defaults;
    public void setDefaults(List<Defaults> defaults){
        this.defaults = defaults;
    }
    public List<Defaults> getDefaults(){
        return this.defaults;
    }

}
