/*
 * Holds two nullable Boolean flags, enterpriseFlag and releaseFlag, settable through either the
 * no-argument constructor with setters or the two-argument constructor; it is Serializable.
 */
package com.ellafen.direcruit.entity.home;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

import java.io.Serializable;

public class JudgeResumeEntity extends BaseEntity implements Serializable{

    /**
     * enterpriseFlag : false
     * releaseFlag : false
     */

    private Boolean enterpriseFlag;
    private Boolean releaseFlag;

    public JudgeResumeEntity() {
    }

    public JudgeResumeEntity(Boolean enterpriseFlag, Boolean releaseFlag) {
        this.enterpriseFlag = enterpriseFlag;
        this.releaseFlag = releaseFlag;
    }

    /**
     * Boxed Boolean, so an unset flag returns null, and unboxing it into a boolean would throw.
     */
    public Boolean getEnterpriseFlag() {
        return enterpriseFlag;
    }

    public void setEnterpriseFlag(Boolean enterpriseFlag) {
        this.enterpriseFlag = enterpriseFlag;
    }

    public Boolean getReleaseFlag() {
        return releaseFlag;
    }

    public void setReleaseFlag(Boolean releaseFlag) {
        this.releaseFlag = releaseFlag;
    }
}
