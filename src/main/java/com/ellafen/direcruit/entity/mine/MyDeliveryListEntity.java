/*
 * Read-only item of a delivery list on top of BaseEntity. It holds the release id, avatar, name
 * and recruit job, plus a creation time kept as an unparsed string and a read flag, all exposed
 * through getters only.
 */
package com.ellafen.direcruit.entity.mine;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

public class MyDeliveryListEntity extends BaseEntity {
    private String releaseId;
    private String avatar;
    private String name;
    private String recruitJob;
    private String createTime;
    private boolean read;

    public String getReleaseId() {
        return releaseId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getRecruitJob() {
        return recruitJob;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isRead() {
        return read;
    }
}
