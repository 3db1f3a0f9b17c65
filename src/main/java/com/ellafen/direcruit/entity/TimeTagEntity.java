/*
 * Pairs a time string with a checked flag for selection.
 */
package com.ellafen.direcruit.entity;

/**
 * 时间
 */
public class TimeTagEntity {

    private String time;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean isCheck;

    public TimeTagEntity(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
