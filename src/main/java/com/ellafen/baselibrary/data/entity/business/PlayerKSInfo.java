/*
 * Immutable pair of the two key parts stored by AccessKeyCache; both are null when read back
 * before any save.
 */
package com.ellafen.baselibrary.data.entity.business;

import java.io.Serializable;

/**
 * 视频播放的访问密钥：ak 为 AccessKeyId，as 为 AccessKeySecret（登录返回的 videoKey 为 "ak/as"）
 */
public class PlayerKSInfo implements Serializable {
    private String ak;
    private String as;

    public PlayerKSInfo(String ak, String as) {
        this.ak = ak;
        this.as = as;
    }

    public String getAk() {
        return ak;
    }

    public String getAs() {
        return as;
    }
}
