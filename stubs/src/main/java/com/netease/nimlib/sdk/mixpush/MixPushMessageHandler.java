/* Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): in-memory accounts and messages, written from the app's calls. */
package com.netease.nimlib.sdk.mixpush;

/** Handler for vendor push messages; no vendor push arrives here. */
public interface MixPushMessageHandler {
}
