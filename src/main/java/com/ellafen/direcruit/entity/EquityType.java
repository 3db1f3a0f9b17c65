/*
 * String constants that name membership equity kinds, all in one flat holder class with no
 * instances needed.
 */
package com.ellafen.direcruit.entity;

/**
 * 会员权益相关
 */
public class EquityType {

    /**
     * Each constant's value is spelled exactly like its name, so a value can be logged or compared
     * without a lookup table; new entries should keep that match.
     */
    public static final String CALL_PHONE = "CALL_PHONE";
    public static final String REFRESH = "REFRESH";
    public static final String ONLINE_JOB = "ONLINE_JOB";
    public static final String COMMUNICATE = "COMMUNICATE";
    public static final String EXCELLENT_JOB = "EXCELLENT_JOB";
    public static final String JOB = "JOB";
    public static final String ADV = "ADV";
    public static final String INVITATION = "INVITATION";
    public static final String VIEW_RESUME = "VIEW_RESUME";
    public static final String DOWN_RESUME = "DOWN_RESUME";
    public static final String DOWN_JOB = "DOWN_JOB";

}
