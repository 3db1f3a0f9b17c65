/* Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload): no video service here; each file added is read through and the callbacks come in an upload's order (started, progress, succeeded or failed). */
package com.alibaba.sdk.android.vod.upload.model;

import java.util.List;

/** What the video service is told about a file: title, description, category, tags, options. */
public class VodInfo {
    private String title;
    private String desc;
    private Integer cateId;
    private Boolean isProcess;
    private List<String> tags;
    private Boolean isShowWaterMark;
    private Integer priority;

    public void setTitle(String title) { this.title = title; }
    public void setDesc(String desc) { this.desc = desc; }
    public void setCateId(Integer cateId) { this.cateId = cateId; }
    public void setIsProcess(Boolean isProcess) { this.isProcess = isProcess; }
    public void setTags(List<String> tags) { this.tags = tags; }
    public void setIsShowWaterMark(Boolean isShowWaterMark) { this.isShowWaterMark = isShowWaterMark; }
    public void setPriority(Integer priority) { this.priority = priority; }

    public String getTitle() { return title; }
}
