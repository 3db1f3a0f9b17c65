/*
 * MVP contract for paying an order through Alipay or WeChat: each channel has an order request and
 * a pay request keyed by order id, checkPayResult queries the outcome, and the view shows
 * progress, errors and the Alipay SDK result.
 */
package contract;

import com.ellafen.business.main.entity.pay.PayResult;

/**
 * 支付：微信、支付宝
 */
public interface PayContract {

    interface View {
        void showProgress(String msg);

        void hideProgress();

        void showError(String msg);

        /**
         * 支付宝 SDK 返回的结果，null 表示调起失败
         */
        void onPayResult(PayResult payResult);
    }

    interface Presenter {
        void stop();

        void resume();

        void pause();

        void destroy();

        void onError(String error);

        void requestAlipayOrder(String orderId);

        void requestAlipayPay(String orderId);

        void checkPayResult(String orderId);

        void requestWechatOrder(String orderId);

        void requestWechatPay(String orderId);
    }
}
