/*
 * Holds one job listing as text fields and turns some of them into display strings. getJobTypeStr
 * maps the job type code to a label. getSalaryStr combines salary, job type and settlement type
 * into an amount with a unit. getSystemLabelAtIndex picks one entry out of a comma-separated label
 * list. These methods only read fields, so their output always follows the latest setter values,
 * and being Serializable lets instances travel whole through Java serialization.
 */
package com.ellafen.direcruit.entity.worker;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.StringUtils2;

import java.io.Serializable;

public class ConditionPageEntity extends BaseEntity implements Serializable {

    private String address;
    private String enterpriseAvatar;
    private String enterpriseId;
    private String jobDescribe;
    private String jobType;
    private String name;
    private String releaseId;
    private String releaseName;
    /**
     * Plain text, not a number. getSalaryStr compares it literally against 面议 and otherwise
     * appends a unit to it unchanged.
     */
    private String salary;
    /**
     * Settlement period code, read only by getSalaryStr and only when the job type is not
     * PART_TIME.
     */
    private String settleType;
    /**
     * A comma-separated list, read by getSystemLabelAtIndex.
     */
    private String systemLabel;
    private String workLabel;

    public String getAddress() {
        return address;
    }

    public String getEnterpriseAvatar() {
        return enterpriseAvatar;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getJobDescribe() {
        return jobDescribe;
    }

    public String getJobType() {
        return jobType;
    }

    /**
     * Only the exact code FULL_TIME gives 全职. Every other value, including null and PART_TIME,
     * gives 兼职.
     */
    public String getJobTypeStr() {
        String jobTypeStr = "";
        if ("FULL_TIME".equals(jobType)) {
            jobTypeStr = "全职";
        } else {
            jobTypeStr = "兼职";
        }
        return jobTypeStr;
    }

    public String getName() {
        return name;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public String getReleaseName() {
        return releaseName;
    }

    public String getSalary() {
        return salary;
    }

    /**
     * Returns 面议 unchanged when the salary is that word. Otherwise PART_TIME jobs get 元/小时
     * whatever settleType holds. For any other job type, settleType picks the unit: DAY gives 元/天,
     * WEEK gives 元/周, and MONTH, ELSE, an empty value or an unknown code all give 元/月. For
     * example, salary 5000 with jobType FULL_TIME and settleType WEEK yields 5000元/周.
     */
    public String getSalaryStr() {
        String dwStr = "";

        if ("面议".equals(getSalary())) {
            dwStr = "面议";
        } else {
            if ("PART_TIME".equals(getJobType())) {
                dwStr = getSalary() + "元/小时";
            } else {
                // An empty settlement type is handled before the switch and falls back to the
                // monthly unit.
                if (StringUtils2.isEmpty(settleType)) {
                    dwStr = getSalary() + "元/月";
                } else {
                    switch (settleType) {
                        case "DAY":
                            dwStr = getSalary() + "元/天";
                            break;
                        case "MONTH":
                            dwStr = getSalary() + "元/月";
                            break;
                        case "ELSE":
                            dwStr = getSalary() + "元/月";
                            break;
                        case "WEEK":
                            dwStr = getSalary() + "元/周";
                            break;
                        default:
                            dwStr = getSalary() + "元/月";
                            break;
                    }
                }
            }
        }
        return dwStr;
    }

    public String getSettleType() {
        return settleType;
    }


    public String getSystemLabel() {
        return systemLabel;
    }

    /**
     * Splits systemLabel on commas and returns the entry at index. It returns the empty string
     * when the label text is empty or the index is past the end of the list. String.split drops
     * trailing empty entries, so for a,b, the length is 2 and index 2 returns the empty string.
     * Empty entries in the middle, as in a,,b, are kept and come back as empty strings.
     */
    public String getSystemLabelAtIndex(int index) {
        String systemLabelResult = "";
        if (StringUtils2.isEmpty(systemLabel)) {
            systemLabelResult = "";
        } else {
            String[] systemLabelArray = systemLabel.split(",");
            if (index < systemLabelArray.length) {
                systemLabelResult = systemLabelArray[index];
            } else {
                systemLabelResult = "";
            }
        }
        return systemLabelResult;
    }

    public String getWorkLabel() {
        return workLabel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEnterpriseAvatar(String enterpriseAvatar) {
        this.enterpriseAvatar = enterpriseAvatar;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setJobDescribe(String jobDescribe) {
        this.jobDescribe = jobDescribe;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public void setReleaseName(String releaseName) {
        this.releaseName = releaseName;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public void setSystemLabel(String systemLabel) {
        this.systemLabel = systemLabel;
    }

    public void setWorkLabel(String workLabel) {
        this.workLabel = workLabel;
    }
}
