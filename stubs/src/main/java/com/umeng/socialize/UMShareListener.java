/* Stand-in for Umeng share (com.umeng.socialize): no WeChat, QQ or DingTalk app is to be had here, so a share or sign-in ends in an error, never in a made-up success. */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
