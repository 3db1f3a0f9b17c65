/*
 * Holds the enterprise, resume and user ids tied to one account, each with a plain getter and
 * setter. No value is checked, so any of the three may be null.
 */
package com.ellafen.direcruit.entity.message;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

public class GetInfoByAccidEntity extends BaseEntity {
    private String enterpriseId;
    private String resumeId;
    private String userId;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getResumeId() {
        return resumeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
