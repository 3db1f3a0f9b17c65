/*
 * Handles the payment status check from PayPresenter.checkPayResult. On success it notifies the
 * app service of the paid order, hides progress and finishes the activity. On error code 30006,
 * while the shared retryCount is below 3, it checks again one second later through
 * PayResultRetryListener; any other failure resets the counter and shows the server's message.
 */
package com.ellafen.business.main.presenter;

import android.content.Context;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.service.ServiceManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class PayResultObserver extends ApiObserver<BaseData> {

  final PayPresenter obj;

  final String str;

  PayResultObserver(PayPresenter payPresenter, String str2) {
    this.obj = payPresenter;
    this.str = str2;
  }

  @Override
  public void onSuccess(BaseData baseData) {
    ServiceManager.getInstance().getAppService().onPaySuccess((Context) obj.view, str, null);
    obj.view.hideProgress();
    ((RxAppCompatActivity) obj.view).finish();
  }

  @Override
  public void onFail(BaseData baseData) {
    if (baseData.getErrcode() == PayPresenter.RETRY_ERROR_CODE && obj.retryCount < 3) {
      Observable.timer(1, TimeUnit.SECONDS)
        .subscribe(new DelayedRetryObserver(new PayResultRetryListener(this)));
      return;
    }
    obj.retryCount = 0;
    obj.view.showError(baseData.getErrmsg());
  }

}
