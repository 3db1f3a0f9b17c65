/*
 * When the one-second delay ends, it increments the presenter's retry count and calls
 * requestAlipayPay again with the same order id, and it stores the timer's Disposable on the
 * presenter so destroy can cancel the wait.
 */
package com.ellafen.business.main.presenter;

import io.reactivex.disposables.Disposable;

class AlipayRetryListener implements RetryCallback {

  final AlipayPayObserver observer;

  AlipayRetryListener(AlipayPayObserver alipayPayObserver) {
    this.observer = alipayPayObserver;
  }

  @Override
  public void onComplete() {
    observer.presenter.retryCount++;
    observer.presenter.requestAlipayPay(observer.orderId);
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    observer.presenter.disposable = disposable;
  }

}
