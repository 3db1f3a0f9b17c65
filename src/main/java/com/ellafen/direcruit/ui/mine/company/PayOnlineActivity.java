/*
 * Shows a checkout screen for one order and starts a WeChat or Alipay payment through
 * PayPresenter, based on the checked option and the order module. The order id, price and module
 * come from the launching intent. Results come back two ways: the presenter calls onPayResult, and
 * WeChat results arrive as an EventBus event that is handled after a short delay. On success the
 * activity sets RESULT_OK, swaps the pay panel for a success panel, and runs a countdown before
 * leaving. The EventBus registration made in initUI is undone in onDestroy, which also disposes
 * any running countdown.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.AppUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.main.entity.pay.PayResult;
import com.ellafen.business.main.presenter.PayPresenter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityPayOnlineBinding;
import com.aliyun.svideo.base.utils.FastClickUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.PayContract;

public class PayOnlineActivity extends BaseActivity<ActivityPayOnlineBinding> implements PayContract.View {


    public static final int PAY_REQUEST_CODE = 10548;
    /**
     * Intent extra keys read in initUI; the price extra is passed as a string and parsed as a
     * number there.
     */
    public static final String KEY_ORDER_ID = "payOrderId";
    public static final String KEY_ORDER_PRICE = "payOrderPrice";
    public static final String KEY_ORDER_MODULE = "payOrderModule";


    private PayPresenter payPresenter;
    //订单编号
    private String orderId;
    private String orderPrice;
    //0=会员,100=道具
    private int payModule;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_online;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        orderPrice = getIntent().getStringExtra(KEY_ORDER_PRICE);
        // A missing module extra defaults to 0, the membership branch.
        payModule = getIntent().getIntExtra(KEY_ORDER_MODULE,0);
        payPresenter = new PayPresenter(this);
        mBinding.cbWechat.setChecked(true);
        DecimalFormat priceFormat = new DecimalFormat("0.##");
        // orderPrice must parse as a float, so a missing or non-numeric extra throws here. The
        // "0.##" pattern trims trailing zeros: "12.50" shows as "12.5" and "12.00" as "12".
        mBinding.tvPrice.setText(priceFormat.format(Float.parseFloat(orderPrice)));
        // A module other than 0 or 100 leaves the tip text unchanged and also makes both pay
        // methods do nothing, since they switch on the same values.
        switch (payModule){
            case 0:
                mBinding.tvSuccessTip.setText("会员权益生效中");
                break;
            case 100:
                mBinding.tvSuccessTip.setText("道具发放中");
                break;
        }
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Taps that come too close together are ignored, so one press cannot send two payment
        // requests.
        if (FastClickUtil.isFastClick())
            return;

        switch (view.getId()) {
            case R.id.rl_close:
            case R.id.space:
                onBackPressed();
                break;
            case R.id.tv_pay:
                // WeChat wins when checked; if neither box is checked, the pay tap does nothing.
                if(mBinding.cbWechat.isChecked()){
                    if(AppUtils.isWeChatInstalled(getContext())){
                        payWithWeChat();
                    }else{
                        ToastUtils.show("请安装微信");
                    }

                }else if(mBinding.cbAlipay.isChecked()){
                    payWithAlipay();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The countdown exists only after a successful payment, hence the null check.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }

    }

    private void payWithWeChat() {
        // Module 0 calls the order-style requests and module 100 the pay-style requests; both
        // paths send only orderId.
        switch (payModule){
            case 0:
                payPresenter.requestWechatOrder(orderId);
                break;
            case 100:
                payPresenter.requestWechatPay(orderId);
                break;
        }

    }

    private void payWithAlipay() {
        switch (payModule){
            case 0:
                payPresenter.requestAlipayOrder(orderId);
                break;
            case 100:
                payPresenter.requestAlipayPay(orderId);
                break;
        }

    }

    @Override
    public void onPayResult(PayResult payResult) {
        // Success requires the status string to equal "9000" exactly; a null result is treated as
        // a failure. Progress is hidden only on this failure path.
        if (payResult != null && TextUtils.equals(payResult.getResultStatus(), "9000")) {
            ToastUtils.show("支付成功");
            setResult(RESULT_OK);
            startPaySuccessCountdown();
        } else {

            hideProgress();
            ToastUtils.show("支付失败");
        }

    }

    /**
     * Delivered on the main thread, so new Handler() binds to the main looper and handling runs
     * 250 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWXPayResult(event.WXPayResultEvent message) {
        /*
         * 设置延迟
         * */
        new Handler().postDelayed(() -> handlePayResult(message), 250);
    }

    private static final int COUNTDOWN_SECONDS = 5;

    private void handlePayResult(event.WXPayResultEvent message) {
        hideProgress();
        // An errCode of 0 means success; any other code shows the failure toast.
        if (message.errCode == 0) {
            ToastUtils.show("支付成功");
            setResult(RESULT_OK);
            startPaySuccessCountdown();
        } else {
            ToastUtils.show("支付失败");
        }
    }

    private Disposable countdownDisposable;

    private void startPaySuccessCountdown() {
        mBinding.llSuccess.setVisibility(View.VISIBLE);
        mBinding.llPay.setVisibility(View.GONE);

        // intervalRange emits 0 through 5, six values, starting at once and one second apart. The
        // label therefore reads 5, 4, 3, 2, 1, 0, and completion then leaves the screen.
        countdownDisposable = Flowable
                .intervalRange(0, COUNTDOWN_SECONDS + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::updateCountdown)
                .doOnComplete(this::goBack)
                .subscribe();
    }

    private void updateCountdown(Long time) throws Exception {
        // Guards against a tick arriving after the binding is gone.
        if (mBinding == null || mBinding.tvCountdown == null) return;
        mBinding.tvCountdown.setText(String.valueOf(COUNTDOWN_SECONDS - time));
    }

    private void goBack() throws Exception {
        onBackPressed();
    }


}
