/*
 * Holds an on/off flag, an integer time-out value and a list of city names.
 */
package com.ellafen.direcruit.entity;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

import java.util.List;

public class OpenAdParamEntity extends BaseEntity {

    /**
     * The getter is named isIsopen because it follows this field name.
     */
    private boolean isopen;
    private int overtime;
    /**
     * It may be null, and getCity returns the stored list itself rather than a copy.
     */
    private List<String> city;

    public List<String> getCity() {
        return city;
    }

    public int getOvertime() {
        return overtime;
    }

    public boolean isIsopen() {
        return isopen;
    }

    public void setCity(List<String> city) {
        this.city = city;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }

    public void setOvertime(int overtime) {
        this.overtime = overtime;
    }
}
