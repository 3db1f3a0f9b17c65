/*
 * Carries a job posting's title, content, salary, enterprise id, release id and job type as an
 * attachment of type 500, CustomAttachmentType.Resume. ChatResumeMessageViewHolder reads it to
 * draw the job card and to open the job detail screen. Unlike the other attachments here,
 * parseData reads each key on its own, so one missing key does not stop the rest.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import org.json.JSONObject;

public class ResumeAttachment extends CustomAttachment {
    private String title;
    private String content;
    /**
     * Kept as text, so it can hold either an amount or the negotiable literal the view holder
     * checks for.
     */
    private String salary;
    private String enterpriseId;
    /**
     * Passed to openWorkDetail when the job card is tapped.
     */
    private String releaseId;
    /**
     * The view holder compares this with "fulltime" to decide whether the salary gets the per-hour
     * suffix.
     */
    private String jobType;

    public ResumeAttachment() {
        super(500);
    }


    public ResumeAttachment(String title, String content, String salary, String enterpriseId, String releaseId, String jobType) {
        super(500);
        this.title = title;
        this.content = content;
        this.salary = salary;
        this.enterpriseId = enterpriseId;
        this.releaseId = releaseId;
        this.jobType = jobType;
    }

    public String getContent() {
        return content;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getJobType() {
        return jobType;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public String getSalary() {
        return salary;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected JSONObject packData() {
        // Null fields are left out, because put removes a key whose value is null.
        JSONObject data = new JSONObject();
        try {
            data.put("title", this.title);
            data.put("content", this.content);
            data.put("salary", this.salary);
            data.put("enterpriseId", this.enterpriseId);
            data.put("releaseId", this.releaseId);
            data.put("jobType", this.jobType);
        } catch (Exception e) {
        }
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // optString returns null for a missing key and turns non-string values into text, so a
            // numeric salary 50 becomes "50".
            this.title = data.optString("title", null);
            this.enterpriseId = data.optString("enterpriseId", null);
            this.releaseId = data.optString("releaseId", null);
            this.content = data.optString("content", null);
            this.salary = data.optString("salary", null);
            this.jobType = data.optString("jobType", null);
        } catch (Exception e) {
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
