/*
 * When the one-second delay ends, it increments the presenter's retry count and calls
 * checkPayResult again for the same order, and it keeps the timer's Disposable on the presenter
 * for destroy.
 */
package com.ellafen.business.main.presenter;

import io.reactivex.disposables.Disposable;

class PayResultRetryListener implements RetryCallback {

  final PayResultObserver observer;

  PayResultRetryListener(PayResultObserver payResultObserver) {
    this.observer = payResultObserver;
  }

  @Override
  public void onComplete() {
    observer.obj.retryCount++;
    observer.obj.checkPayResult(observer.str);
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    observer.obj.disposable = disposable;
  }

}
