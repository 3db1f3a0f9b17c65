/*
 * When the one-second delay ends, it increments the presenter's retry count and calls
 * requestWechatPay again for the same order, and it stores the timer's Disposable on the presenter
 * so destroy can cancel the pending retry.
 */
package com.ellafen.business.main.presenter;

import io.reactivex.disposables.Disposable;

class WechatRetryListener implements RetryCallback {

  final WechatPayObserver observer;

  WechatRetryListener(WechatPayObserver wechatPayObserver) {
    this.observer = wechatPayObserver;
  }

  @Override
  public void onComplete() {
    observer.presenter.retryCount++;
    observer.presenter.requestWechatPay(observer.orderId);
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    observer.presenter.disposable = disposable;
  }

}
