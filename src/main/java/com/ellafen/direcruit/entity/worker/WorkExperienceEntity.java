/*
 * Holds one work-experience entry, an industry and work pair plus years worked, and builds the
 * display strings for them. Two warning flags are only stored and read here, for callers to set on
 * entries needing attention.
 */
package com.ellafen.direcruit.entity.worker;

import com.ellafen.baselibrary.utils.StringUtils2;

import java.io.Serializable;

/**
 * @desc：  工作经历实体
 */
public class WorkExperienceEntity implements Serializable {
    private String industryId;
    private String industryName;
    private String workId;
    private String workName;
    private int workYear;

    private boolean isIndustryWorkHintAlarm;//行业工种提示警告
    private boolean isWorkYearHintAlarm;//工作年限提示警告


    public String getIndustryId() {
        return industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    /**
     * Needs both names: for industry "A" and work "B" it returns "A-B", and if either is null or
     * empty it returns "".
     */
    public String getIndustryWorkNameStr() {
        if (StringUtils2.isEmpty(industryName) || StringUtils2.isEmpty(workName)) {
            return "";
        }
        return industryName + "-" + workName;
    }

    public String getWorkId() {
        return workId;
    }

    public String getWorkName() {
        return workName;
    }

    public int getWorkYear() {
        return workYear;
    }


    /**
     * 0 means unset and gives ""; 11 or more gives "10年以上"; 1 to 10 give that number with "年", for
     * example 10 gives "10年".
     */
    public String getWorkYearStr() {
        if (workYear == 0) {
            return "";
        } else if (workYear > 10) {
            return "10年以上";
        }
        return workYear + "年";
    }

    public boolean isIndustryWorkHintAlarm() {
        return isIndustryWorkHintAlarm;
    }

    public boolean isWorkYearHintAlarm() {
        return isWorkYearHintAlarm;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    /**
     * Sets all four fields at once so each id stays paired with its name.
     */
    public void setIndustryWork(String industryId, String industryName, String workId, String workName) {
        this.industryId = industryId;
        this.industryName = industryName;
        this.workId = workId;
        this.workName = workName;
    }

    public void setIndustryWorkHintAlarm(boolean industryWorkHintAlarm) {
        isIndustryWorkHintAlarm = industryWorkHintAlarm;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public void setWorkYear(int workYear) {
        this.workYear = workYear;
    }

    public void setWorkYearHintAlarm(boolean workYearHintAlarm) {
        isWorkYearHintAlarm = workYearHintAlarm;
    }
}
