/*
 * Runs when the one-second retry delay ends: it counts the attempt on the presenter and sends the
 * Alipay order request again for the same order, and it stores the timer's Disposable on the
 * presenter so destroy can cancel a pending retry.
 */
package com.ellafen.business.main.presenter;

import io.reactivex.disposables.Disposable;

class AlipayOrderRetryListener implements RetryCallback {

  final AlipayOrderObserver observer;

  AlipayOrderRetryListener(AlipayOrderObserver alipayOrderObserver) {
    this.observer = alipayOrderObserver;
  }

  @Override
  public void onComplete() {
    observer.presenter.retryCount++;
    observer.presenter.requestAlipayOrder(observer.orderId);
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    observer.presenter.disposable = disposable;
  }

}
