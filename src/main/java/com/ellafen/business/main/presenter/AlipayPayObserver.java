/*
 * Handles the response to PayPresenter.requestAlipayPay, and a successful pay string goes straight
 * to payByAlipay. On error code 30006, while the shared retryCount is below 3, it retries one
 * second later through DelayedRetryObserver and AlipayRetryListener; any other failure sets the
 * counter back to 0 and shows the server's message.
 */
package com.ellafen.business.main.presenter;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.entity.base.BaseData;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class AlipayPayObserver extends ApiObserver<BaseData<String>> {

  final PayPresenter presenter;

  final String orderId;

  AlipayPayObserver(PayPresenter payPresenter, String str) {
    this.presenter = payPresenter;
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
        .subscribe(new DelayedRetryObserver(new AlipayRetryListener(this)));
      return;
    }
    presenter.retryCount = 0;
    presenter.view.showError(stringBaseData.getErrmsg());
  }

}
