/*
 * Handles the response to PayPresenter.requestAlipayOrder, and a successful order string goes
 * straight to payByAlipay. On error code 30006, while the presenter's shared retryCount is below
 * 3, it waits one second through DelayedRetryObserver and AlipayOrderRetryListener and then
 * retries; any other failure resets the counter and shows the server's message.
 */
package com.ellafen.business.main.presenter;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.entity.base.BaseData;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class AlipayOrderObserver extends ApiObserver<BaseData<String>> {

  final PayPresenter presenter;

  final String orderId;

  AlipayOrderObserver(PayPresenter obj, String str) {
    this.presenter = obj;
    this.orderId = str;
  }

  @Override
  public void onSuccess(BaseData<String> stringBaseData) {
    presenter.payByAlipay(stringBaseData.getData());
  }

  @Override
  public void onFail(BaseData<String> stringBaseData) {
    if (stringBaseData.getErrcode() == PayPresenter.RETRY_ERROR_CODE
        && presenter.retryCount < 3) {
      Observable.timer(1, TimeUnit.SECONDS)
        .subscribe(new DelayedRetryObserver(new AlipayOrderRetryListener(this)));
      return;
    }
    presenter.retryCount = 0;
    presenter.view.showError(stringBaseData.getErrmsg());
  }

}
