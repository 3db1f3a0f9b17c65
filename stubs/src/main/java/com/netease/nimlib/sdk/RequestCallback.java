/* Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): in-memory accounts and messages, written from the app's calls. */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
