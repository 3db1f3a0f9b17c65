/*
 * Carries one row of usage data: a set of integer counters, several identifiers and two timestamp
 * strings, each with a plain getter and setter. The only logic is in getCreateTimeTitle and
 * getModifyTimeTitle. Each re-parses its stored timestamp text and returns a date-only string for
 * display. Neither method changes any field.
 */
package com.ellafen.direcruit.entity.mine;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.StringUtils2;

/**
 * Shared behaviour comes from BaseEntity. Every field here starts at 0 or null until its setter is
 * called.
 */
public class EquityUseRecordListEntity extends BaseEntity {

    /**
     * The integer counters have no range check here, so any value, negative ones included, is
     * stored and returned unchanged.
     */
    private int advReturn;
    private int advTimes;
    private int callPhoneTimes;
    private int communicateTimes;
    /**
     * Expected as text in the yyyy-MM-dd HH:mm:ss form, because getCreateTimeTitle parses it with
     * exactly that pattern.
     */
    private String createTime;
    private int downJobTimes;
    private int downResumeTimes;
    private String eid;
    private int excellentJobTimes;
    private String id;
    private int invitationTimes;
    private int jobReturn;
    private int jobTimes;
    /**
     * Uses the same text format as createTime, which getModifyTimeTitle relies on when parsing.
     */
    private String modifyTime;
    private int refreshTimes;
    private int serialNumber;
    private String userId;
    private int viewResumeTimes;

    public int getAdvReturn() {
        return advReturn;
    }

    public void setAdvReturn(int advReturn) {
        this.advReturn = advReturn;
    }

    public int getAdvTimes() {
        return advTimes;
    }

    public void setAdvTimes(int advTimes) {
        this.advTimes = advTimes;
    }

    public int getCallPhoneTimes() {
        return callPhoneTimes;
    }

    public void setCallPhoneTimes(int callPhoneTimes) {
        this.callPhoneTimes = callPhoneTimes;
    }

    public int getCommunicateTimes() {
        return communicateTimes;
    }

    public void setCommunicateTimes(int communicateTimes) {
        this.communicateTimes = communicateTimes;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the creation time without its clock part, rewritten with year, month and day markers
     * in the yyyy年MM月dd日 pattern. An input ending in 08:30:00 keeps only its date portion. When
     * StringUtils2.isEmpty reports createTime empty, the result is the empty string and DateUtils
     * is not called.
     */
    public String getCreateTimeTitle() {
        if (!StringUtils2.isEmpty(createTime)) {
            return DateUtils.format(DateUtils.parse(createTime, "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日");
        } else {
            return "";
        }
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDownJobTimes() {
        return downJobTimes;
    }

    public void setDownJobTimes(int downJobTimes) {
        this.downJobTimes = downJobTimes;
    }

    public int getDownResumeTimes() {
        return downResumeTimes;
    }

    public void setDownResumeTimes(int downResumeTimes) {
        this.downResumeTimes = downResumeTimes;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public int getExcellentJobTimes() {
        return excellentJobTimes;
    }

    public void setExcellentJobTimes(int excellentJobTimes) {
        this.excellentJobTimes = excellentJobTimes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getInvitationTimes() {
        return invitationTimes;
    }

    public void setInvitationTimes(int invitationTimes) {
        this.invitationTimes = invitationTimes;
    }

    public int getJobReturn() {
        return jobReturn;
    }

    public void setJobReturn(int jobReturn) {
        this.jobReturn = jobReturn;
    }

    public int getJobTimes() {
        return jobTimes;
    }

    public void setJobTimes(int jobTimes) {
        this.jobTimes = jobTimes;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * Mirrors getCreateTimeTitle for modifyTime: non-empty text is parsed as yyyy-MM-dd HH:mm:ss
     * and reformatted to date only, and empty text gives the empty string. A change to the input
     * pattern has to be made in both methods.
     */
    public String getModifyTimeTitle() {
        if (!StringUtils2.isEmpty(modifyTime)) {
            return DateUtils.format(DateUtils.parse(modifyTime, "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日");
        } else {
            return "";
        }
    }


    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getRefreshTimes() {
        return refreshTimes;
    }

    public void setRefreshTimes(int refreshTimes) {
        this.refreshTimes = refreshTimes;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getViewResumeTimes() {
        return viewResumeTimes;
    }

    public void setViewResumeTimes(int viewResumeTimes) {
        this.viewResumeTimes = viewResumeTimes;
    }
}
