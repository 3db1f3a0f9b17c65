/*
 * Holds a release id and name, a work id and a checked flag, all filled through setters since
 * there is no explicit constructor. The strings start null and isCheck starts false, so a new
 * entry is unchecked until setCheck(true) is called.
 */
package com.ellafen.direcruit.entity.worker;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

public class JobTypeListEntity extends BaseEntity {

    private String releaseId;
    private String releaseName;
    private String workId;
    private boolean isCheck;

    public String getReleaseId() {
        return releaseId;
    }

    public String getReleaseName() {
        return releaseName;
    }

    public String getWorkId() {
        return workId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public void setReleaseName(String releaseName) {
        this.releaseName = releaseName;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
