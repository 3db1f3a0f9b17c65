/*
 * Holds a version-check result that Gson fills, with getters only.
 */
package com.ellafen.baselibrary.data.entity.business;

import java.io.Serializable;
import java.util.List;

/**
 * 版本检查结果。forceUpdate：0 普通更新（可取消），1 强制更新，2 不更新；cancelTime 为取消后再次提示的间隔（小时）；
 * grayReleased：0 全量，1、2 未发布，3 灰度（仅 grayUsers 中的用户）
 */
public class AppInfoEntity implements Serializable {
    private String version;
    private String description;
    private String oss_url;
    private int forceUpdate;
    /**
     * Kept as a string; getCancelTime returns an empty string instead of null.
     */
    private String cancelTime;
    /**
     * Boxed, so a missing value stays null and is not confused with 0.
     */
    private Integer huaweiReviewPass;
    private int grayReleased;
    /**
     * Null when the response leaves it out.
     */
    private List<String> grayUsers;

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getOss_url() {
        return oss_url;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getCancelTime() {
        return cancelTime == null ? "" : cancelTime;
    }

    public Integer getHuaweiReviewPass() {
        return huaweiReviewPass;
    }

    public int getGrayReleased() {
        return grayReleased;
    }

    public List<String> getGrayUsers() {
        return grayUsers;
    }
}
