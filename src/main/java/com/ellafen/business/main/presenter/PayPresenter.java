/*
 * Drives Alipay and WeChat payment for an order. Each request method shows progress, fetches
 * payment data from PayService and passes the response to its own observer. That observer calls
 * payByAlipay or payByWechat, or on error code 30006 schedules a delayed retry. retryCount and
 * disposable are package fields shared by every observer and retry listener, so flows running at
 * the same time share one counter. Every chain casts the view to RxAppCompatActivity and is cut
 * off at its DESTROY event.
 */
package com.ellafen.business.main.presenter;

import com.ellafen.baselibrary.utils.ThirdPartyConfig;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.main.entity.pay.PayResult;
import com.ellafen.business.main.entity.pay.WXPayData;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import contract.PayContract;
import app.api.PayService;

/**
 * 支付功能presenter
 * 微信、支付宝
 *
 */
public class PayPresenter implements PayContract.Presenter {

    /**
     * This server error code triggers the one-second delayed retry in every result observer.
     */
    public static final int RETRY_ERROR_CODE = 30006;

    /**
     * Counts the retries made in the current chain: observers retry while it is below 3, each
     * retry listener increments it before sending again, and a final failure sets it back to 0, so
     * the counts run 0, 1, 2, 3 and the fourth 30006 shows the error.
     */
    int retryCount = 0;

    PayContract.View view;

    /**
     * Holds the latest retry-timer subscription, set by the retry listeners, so destroy can cancel
     * a pending retry.
     */
    Disposable disposable;


    public PayPresenter(PayContract.View view) {
        this.view = view;
    }

    @Override
    public void stop() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void requestAlipayOrder(String orderId) {
        view.showProgress("");
        ApiServiceFactory.create(PayService.class)
          .getAlipayOrder(orderId)
          .compose(ApiSchedulers.applySchedulers())
          .compose(((RxAppCompatActivity) view).<BaseData<String>>bindUntilEvent(ActivityEvent.DESTROY))
          .subscribe(new AlipayOrderObserver(this, orderId));
    }

    @Override
    public void requestAlipayPay(final String orderId) {
        view.showProgress("");
        ApiServiceFactory.create(PayService.class)
          .getAlipayPayInfo(orderId)
          .compose(ApiSchedulers.applySchedulers())
          .compose(((RxAppCompatActivity) view).<BaseData<String>>bindUntilEvent(ActivityEvent.DESTROY))
          .subscribe(new AlipayPayObserver(this, orderId));
    }

    /**
     * No progress indicator is shown here; PayResultObserver hides it on success.
     */
    @Override
    public void checkPayResult(String orderId) {
        ApiServiceFactory.create(PayService.class)
          .checkPayResult(orderId, null)
          .compose(ApiSchedulers.applySchedulers())
          .compose(((RxAppCompatActivity) view).<BaseData>bindUntilEvent(ActivityEvent.DESTROY))
          .subscribe(new PayResultObserver(this, orderId));
    }

    @Override
    public void requestWechatOrder(String orderId) {
        view.showProgress("");
        ApiServiceFactory.create(PayService.class)
          .getWechatOrder(orderId)
          .compose(ApiSchedulers.applySchedulers())
          .compose(((RxAppCompatActivity) view).<BaseData<String>>bindUntilEvent(ActivityEvent.DESTROY))
          .subscribe(new WechatOrderObserver(this, orderId));
    }

    @Override
    public void requestWechatPay(String orderId) {
        view.showProgress("");
        ApiServiceFactory.create(PayService.class)
          .getWechatPayInfo(orderId)
          .compose(ApiSchedulers.applySchedulers())
          .compose(((RxAppCompatActivity) view).<BaseData<String>>bindUntilEvent(ActivityEvent.DESTROY))
          .subscribe(new WechatPayObserver(this, orderId));
    }

    /**
     * payV2 in doAlipayPay blocks while the Alipay screen is open, so it runs on the io thread and
     * the result returns on the main thread. A thrown error reaches the view as a null PayResult.
     */
    final void payByAlipay(final String orderStr) {
        Observable.<PayResult>create(emitter -> {
                   doAlipayPay(orderStr, emitter);
               })
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .compose(((RxAppCompatActivity) view).<PayResult>bindUntilEvent(ActivityEvent.DESTROY))
           .subscribe(new Observer<PayResult>() {
               @Override
               public void onSubscribe(Disposable d) {

               }

               @Override
               public void onNext(PayResult result) {
                   view.onPayResult(result);
               }

               @Override
               public void onError(Throwable e) {
                   view.onPayResult(null);
               }

               @Override
               public void onComplete() {
                   view.hideProgress();
               }
           });
    }

    final void payByWechat(WXPayData payData) {
        // Rejects payment data issued for a WeChat app id other than the configured one, and hides
        // progress because no request is sent.
        if (!TextUtils.equals(payData.getAppid(), ThirdPartyConfig.getWechatAppId())) {
            ToastUtils.show("appId不一致");
            view.hideProgress();
            return;
        }
        // The view must also be a Context, and the app is registered under the configured id
        // before the request goes out.
        IWXAPI api = WXAPIFactory.createWXAPI((Context) view, null);
        api.registerApp(ThirdPartyConfig.getWechatAppId());
        PayReq request = new PayReq();
        request.appId = payData.getAppid();
        request.partnerId = payData.getPartnerid();
        request.prepayId = payData.getPrepayid();
        request.nonceStr = payData.getNoncestr();
        request.timeStamp = payData.getTimestamp();
        // A constant package value, not taken from the server data; the other fields are copied
        // from it unchanged.
        request.packageValue = "Sign=WXPay";
        request.sign = payData.getSign();
        request.extData = "app data";
        api.sendReq(request);
    }


    /**
     * The view is cast to Activity for PayTask, and any exception, including one from building
     * PayResult, is sent to onError instead of being thrown.
     */
    private void doAlipayPay(String orderStr, ObservableEmitter<PayResult> emitter) throws Exception {
        try {
            PayTask alipay = new PayTask((Activity) view);
            Map<String, String> stringMap = alipay.payV2(orderStr, true);
            PayResult result = new PayResult(stringMap);
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Exception exception) {
            emitter.onError(exception);
        }
    }

}
