package com.ellafen.direcruit.push;

/**
 * The app's handler of vendor (Huawei, OPPO, vivo) push messages, handed to the IM kit.
 */
public class MixPushMessageHandler implements com.netease.nimlib.sdk.mixpush.MixPushMessageHandler {
}
