/* Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): in-memory accounts and messages, written from the app's calls. */
package com.netease.nimlib.sdk.uinfo;

/** What the app hands the SDK to show user names; the stand-in shows none. */
public interface UserInfoProvider {
}
