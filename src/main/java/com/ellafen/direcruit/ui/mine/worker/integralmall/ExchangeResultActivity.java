/*
 * Result screen shown after a points exchange, titled for payment, whose only action opens the
 * points order list. A tap on the order button must first pass the fast-click guard. It then asks
 * the user service to check the current user. Only the passed branch opens IntegralOrderActivity
 * and closes this screen; the not-passed and error branches do nothing.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.os.Bundle;
import android.view.View;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityExchangeResultBinding;
import com.aliyun.svideo.base.utils.FastClickUtil;

public class ExchangeResultActivity extends BaseActivity<ActivityExchangeResultBinding> {
    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Drops repeated taps that FastClickUtil reports as too quick, so a single burst of taps
        // does not start the user check more than once.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_order) {
            // 查看我的订单
            ServiceManager.getInstance().getAccountService().refreshUserInfo(getContext(), new com.ellafen.baselibrary.service.callback.UserInfoCallback(){
                @Override
                public void onSuccess(UserInfoEntity userInfoEntity) {
                    ActivityUtils.startActivity(getContext(), IntegralOrderActivity.class);
                    // Finishing removes this screen from the back stack, so pressing back on the
                    // order list does not return here.
                    finish();
                }

                @Override
                public void onCached(UserInfoEntity userInfoEntity) {

                }

                @Override
                public void onError(Throwable e) {

                }
            });

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_exchange_result;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        getTvTitle().setText("支付");
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }
}
