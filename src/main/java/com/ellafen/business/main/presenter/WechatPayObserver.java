/*
 * Handles the response to requestWechatPay: the data string is parsed with Gson into WXPayData and
 * passed to payByWechat. On error code 30006 it retries one second later through
 * WechatRetryListener while the shared retryCount is below 3; any other failure sets the counter
 * back to 0 and shows the server's message.
 */
package com.ellafen.business.main.presenter;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.business.main.entity.pay.WXPayData;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class WechatPayObserver extends ApiObserver<BaseData<String>> {

  final PayPresenter presenter;

  final String orderId;

  WechatPayObserver(PayPresenter obj, String str) {
    this.presenter = obj;
    this.orderId = str;
  }

  @Override
  public void onSuccess(BaseData<String> stringBaseData) {
    WXPayData data = new Gson().fromJson(stringBaseData.getData(), WXPayData.class);
    presenter.payByWechat(data);
  }

  @Override
  public void onFail(BaseData<String> stringBaseData) {
    if (stringBaseData.getErrcode() == PayPresenter.RETRY_ERROR_CODE && presenter.retryCount < 3) {
      Observable.timer(1, TimeUnit.SECONDS)
        .subscribe(new DelayedRetryObserver(new WechatRetryListener(this)));
      return;
    }
    presenter.retryCount = 0;
    presenter.view.showError(stringBaseData.getErrmsg());
  }

}
