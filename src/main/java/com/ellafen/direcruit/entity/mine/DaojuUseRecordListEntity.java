/*
 * Carries one usage record: an id, a user id, an eid, a serial number, creation and modification
 * time strings, and a set of int counters named by feature. The only derived values come from the
 * two title getters, which turn a stored yyyy-MM-dd HH:mm:ss string into a year-month-day heading
 * through DateUtils. Every other field is read and written exactly as stored.
 */
package com.ellafen.direcruit.entity.mine;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.StringUtils2;

/*
    {
    "createTime": String,
    "jobTimes": Integer,
    "eid": String,
    "refreshTimes": Integer,
    "userId": String,
    "id": String,
    "advReturn": Integer,
    "downJobTimes": Integer,
    "jobReturn": Integer,
    "excellentJobTimes": Integer,
    "modifyTime": String,
    "callPhoneTimes":Integer,
    "communicateTimes": Integer,
    "downResumeTimes": Integer,
    "advTimes": Integer,
    "viewResumeTimes": Integer,
    "invitationTimes": Integer,
    "serialNumber": Integer}
     */
public class DaojuUseRecordListEntity extends BaseEntity {

    /**
     * Counters default to 0 when never set, so an absent value reads the same as a recorded zero.
     * Because they are int, they cannot represent a missing value separately.
     */
    private int jobTimes, refreshTimes,
            advReturn, downJobTimes, jobReturn, excellentJobTimes, callPhoneTimes,
            communicateTimes, downResumeTimes, advTimes, viewResumeTimes,
            invitationTimes, serialNumber;
    /**
     * Both time strings are expected in yyyy-MM-dd HH:mm:ss form, the pattern the title getters
     * parse with.
     */
    private String eid, userId, id, createTime, modifyTime;

    public int getAdvReturn() {
        return advReturn;
    }

    public int getAdvTimes() {
        return advTimes;
    }

    public int getCallPhoneTimes() {
        return callPhoneTimes;
    }

    public int getCommunicateTimes() {
        return communicateTimes;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Parses createTime with yyyy-MM-dd HH:mm:ss and formats it as yyyy年MM月dd日, dropping the time
     * of day. If StringUtils2.isEmpty reports the field empty, it returns "" and DateUtils is
     * never called.
     */
    public String getCreateTimeTitle() {
        if (!StringUtils2.isEmpty(createTime)) {
            return DateUtils.format(DateUtils.parse(createTime, "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日");
        }
        return "";
    }

    public int getDownJobTimes() {
        return downJobTimes;
    }

    public int getDownResumeTimes() {
        return downResumeTimes;
    }

    public String getEid() {
        return eid;
    }

    public int getExcellentJobTimes() {
        return excellentJobTimes;
    }

    public String getId() {
        return id;
    }

    public int getInvitationTimes() {
        return invitationTimes;
    }

    public int getJobReturn() {
        return jobReturn;
    }

    public int getJobTimes() {
        return jobTimes;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * Applies the same conversion as getCreateTimeTitle to modifyTime, so a record can be headed
     * by either its creation date or its last change date.
     */
    public String getModifyTimeTitle() {
        if (!StringUtils2.isEmpty(modifyTime)) {
            return DateUtils.format(DateUtils.parse(modifyTime, "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日");
        }
        return "";
    }

    public int getRefreshTimes() {
        return refreshTimes;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public String getUserId() {
        return userId;
    }

    public int getViewResumeTimes() {
        return viewResumeTimes;
    }

    public void setAdvReturn(int advReturn) {
        this.advReturn = advReturn;
    }

    public void setAdvTimes(int advTimes) {
        this.advTimes = advTimes;
    }

    public void setCallPhoneTimes(int callPhoneTimes) {
        this.callPhoneTimes = callPhoneTimes;
    }

    public void setCommunicateTimes(int communicateTimes) {
        this.communicateTimes = communicateTimes;
    }

    /**
     * Only the raw string is kept. getCreateTimeTitle reparses it on every call, so no cached
     * title goes stale when this value changes.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownJobTimes(int downJobTimes) {
        this.downJobTimes = downJobTimes;
    }

    public void setDownResumeTimes(int downResumeTimes) {
        this.downResumeTimes = downResumeTimes;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setExcellentJobTimes(int excellentJobTimes) {
        this.excellentJobTimes = excellentJobTimes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvitationTimes(int invitationTimes) {
        this.invitationTimes = invitationTimes;
    }

    public void setJobReturn(int jobReturn) {
        this.jobReturn = jobReturn;
    }

    public void setJobTimes(int jobTimes) {
        this.jobTimes = jobTimes;
    }

    /**
     * Likewise, this is stored raw and reparsed by getModifyTimeTitle on each call.
     */
    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setRefreshTimes(int refreshTimes) {
        this.refreshTimes = refreshTimes;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewResumeTimes(int viewResumeTimes) {
        this.viewResumeTimes = viewResumeTimes;
    }

}
