/*
 * Receives Huawei push events by extending the NetEase IM mix-push service. Each override here
 * only logs the event through ALog under one tag. onMessageReceived records the arrival but does
 * not read the message payload.
 */
package com.ellafen.direcruit.push;

import com.huawei.hms.push.RemoteMessage;
import com.netease.yunxin.kit.alog.ALog;

/**
 * 华为推送 数据透传 接收类
 */
public class HWPushMessageService extends com.netease.nimlib.sdk.mixpush.HWPushMessageService {

    private static final String TAG = "HWPushMessageService";

    @Override
    public void onMessageSent(String s) {
        ALog.i(TAG," onMessageSent");
    }

    @Override
    public void onSendError(String s, Exception e) {
        ALog.e(TAG ," onSendError, " + s, e);
    }

    @Override
    public void onNewToken(String s) {
        ALog.i(TAG, " onNewToken, token=" + s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        ALog.i(TAG," onMessageReceived");
    }

    @Override
    public void onDeletedMessages() {
        ALog.i(TAG," onDeletedMessages");
    }
}
