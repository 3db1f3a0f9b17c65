/*
 * Holds the data of one report, built in one of two shapes. One is a comment report with a comment
 * id and channel; the other has a channel, an enterprise id and a release id. Fields the chosen
 * constructor does not take, such as reason, content and userId, stay null until their setters are
 * called.
 */
package com.ellafen.direcruit.entity.worker;

import java.io.Serializable;

public class ReportDataEntity implements Serializable {

    private String commentId;
    private String reason;
    private String userId;
    private String reportChannel;
    private String enterpriseId;
    private String releaseId;
    private String content;

    /**
     * reportChannel comes second here but first in the three-argument constructor. The two
     * constructors differ in argument count, so they never clash as overloads, but a mixed-up
     * argument order still compiles.
     */
    public ReportDataEntity(String commentId, String reportChannel) {
        this.commentId = commentId;
        this.reportChannel = reportChannel;
    }

    public ReportDataEntity(String reportChannel, String enterpriseId, String releaseId) {
        this.reportChannel = reportChannel;
        this.enterpriseId = enterpriseId;
        this.releaseId = releaseId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getReason() {
        return reason;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public String getReportChannel() {
        return reportChannel;
    }

    public String getUserId() {
        return userId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public void setReportChannel(String reportChannel) {
        this.reportChannel = reportChannel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
