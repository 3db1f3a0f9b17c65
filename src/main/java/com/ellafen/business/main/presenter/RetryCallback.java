/*
 * Lets DelayedRetryObserver pass its timer subscription out and trigger the resend when the delay
 * ends.
 */
package com.ellafen.business.main.presenter;

import io.reactivex.disposables.Disposable;

/**
 * 重试接口回调
 *
 */
public interface RetryCallback {


    /**
     * 在延迟重发事件处理完成后回调
     */
    void onComplete();

    void onSubscribe(Disposable disposable);
}
