/*
 * When the delay ends, it increments the presenter's retry count and calls requestWechatPay with
 * the same order id, and it stores the timer's Disposable on the presenter so destroy can cancel
 * the wait.
 */
package com.ellafen.business.main.presenter;

import io.reactivex.disposables.Disposable;

class WechatOrderRetryListener implements RetryCallback {

  final WechatOrderObserver observer;

  WechatOrderRetryListener(WechatOrderObserver wechatOrderObserver) {
    this.observer = wechatOrderObserver;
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
