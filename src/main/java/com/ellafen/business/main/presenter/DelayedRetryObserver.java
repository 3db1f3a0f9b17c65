/*
 * Observes a one-second Observable.timer. The single tick it emits is ignored and only completion
 * matters: at that point the RetryCallback sends the failed request again. The subscription is
 * handed to the callback so the presenter can cancel a retry that is still waiting.
 */
package com.ellafen.business.main.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 订阅返回30006的错误码的错误事件，在经过一定时间延迟后重新发送
 *
 */
public class DelayedRetryObserver implements Observer<Long> {

    private RetryCallback listener;

    public DelayedRetryObserver(RetryCallback retryCallback) {
        this.listener = retryCallback;
    }


    @Override
    public void onSubscribe(Disposable d) {
        if (listener != null) {
            listener.onSubscribe(d);
        }
    }

    @Override
    public void onNext(Long aLong) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        listener.onComplete();
    }
}
