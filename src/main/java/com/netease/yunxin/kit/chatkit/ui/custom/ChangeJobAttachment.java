/*
 * Carries the six string fields of a change-job custom message and converts them to and from a
 * JSON object. The no-argument constructor passes type 502 to the parent class, and the full
 * constructor calls it first, so every instance built here has that type before its fields are
 * filled. packData writes each field under its own key and parseData reads them back under the
 * same keys, so a key renamed on one side must be renamed on the other.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import org.json.JSONObject;

/**
 * 更换职位消息附件
 */
public class ChangeJobAttachment extends CustomAttachment {
    //标题
    private String title;
    //内容
    private String content;
    //薪资范围
    private String salary;
    //企业id
    private String enterpriseId;
    //职位 id
    private String releaseId;
    //职位类型
    private String jobType;

    public ChangeJobAttachment() {
        super(502);
    }

    public ChangeJobAttachment(String title, String content, String salary, String enterpriseId, String releaseId, String jobType) {
        this();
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
        // A null field passed to JSONObject.put removes that key rather than storing a value, so
        // parseData's null fallback turns it back into null.
        JSONObject data = new JSONObject();
        try {
            data.put("title", title);
            data.put("content", content);
            data.put("salary", salary);
            data.put("enterpriseId", enterpriseId);
            data.put("releaseId", releaseId);
            data.put("jobType", jobType);
        } catch (Exception e) {
        }

        // An exception thrown part way through put is swallowed, so the object returned may hold
        // only the fields written before it.
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // The null fallback leaves a field null when its key is missing from the payload.
            title = data.optString("title", null);
            enterpriseId = data.optString("enterpriseId", null);
            releaseId = data.optString("releaseId", null);
            content = data.optString("content", null);
            salary = data.optString("salary", null);
            jobType = data.optString("jobType", null);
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
