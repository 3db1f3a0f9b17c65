/*
 * Holds three parallel pairs of values, each a list of strings with a companion time string, under
 * the one-day, two-day and three-day names. It extends BaseEntity and adds only plain getters and
 * setters. Any field that is never set stays null, so callers must check before iterating a list.
 */
package com.ellafen.direcruit.entity.company;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

import java.util.List;

public class InviteRecordEntity extends BaseEntity {

    /**
     * Each setter stores the list it is given, and the getter returns that same list, so changes
     * made through either side are shared.
     */
    private List<String> oneDayResumes;
    private String oneDayTime;
    private List<String> threeDayResumes;
    private String threeDayTime;
    private List<String> twoDayResumes;
    private String twoDayTime;

    public List<String> getOneDayResumes() {
        return oneDayResumes;
    }

    public String getOneDayTime() {
        return oneDayTime;
    }

    public List<String> getThreeDayResumes() {
        return threeDayResumes;
    }

    public String getThreeDayTime() {
        return threeDayTime;
    }

    public List<String> getTwoDayResumes() {
        return twoDayResumes;
    }

    public String getTwoDayTime() {
        return twoDayTime;
    }

    public void setOneDayResumes(List<String> oneDayResumes) {
        this.oneDayResumes = oneDayResumes;
    }

    public void setOneDayTime(String oneDayTime) {
        this.oneDayTime = oneDayTime;
    }

    public void setThreeDayResumes(List<String> threeDayResumes) {
        this.threeDayResumes = threeDayResumes;
    }

    public void setThreeDayTime(String threeDayTime) {
        this.threeDayTime = threeDayTime;
    }

    public void setTwoDayResumes(List<String> twoDayResumes) {
        this.twoDayResumes = twoDayResumes;
    }

    public void setTwoDayTime(String twoDayTime) {
        this.twoDayTime = twoDayTime;
    }
}
