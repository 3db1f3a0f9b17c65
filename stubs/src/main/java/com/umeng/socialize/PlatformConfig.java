/* Stand-in for Umeng share (com.umeng.socialize): no WeChat, QQ or DingTalk app is to be had here, so a share or sign-in ends in an error, never in a made-up success. */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/** The app keys and file providers of each platform, kept for the share calls. */
public class PlatformConfig {
    private static final Map<String, String> CONFIG = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIG.put("wx.id", appId);
        CONFIG.put("wx.secret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        CONFIG.put("wx.provider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIG.put("qq.id", appId);
        CONFIG.put("qq.key", appKey);
    }

    public static void setQQFileProvider(String authority) {
        CONFIG.put("qq.provider", authority);
    }

    public static void setDing(String appId) {
        CONFIG.put("ding.id", appId);
    }

    public static void setDingFileProvider(String authority) {
        CONFIG.put("ding.provider", authority);
    }

    static String get(String key) {
        return CONFIG.get(key);
    }
}
