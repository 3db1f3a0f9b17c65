package com.ellafen.direcruit.push;

/**
 * 厂商推送消息的处理者
 */
public class MixPushMessageHandler implements com.netease.nimlib.sdk.mixpush.MixPushMessageHandler {
}
