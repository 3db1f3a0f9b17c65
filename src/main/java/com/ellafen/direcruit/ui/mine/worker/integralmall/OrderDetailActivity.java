/*
 * Shows one integral-mall order. initUI takes the order id from the intent, and initData fetches
 * the detail through IntegralMallApi. A successful response is bound to the layout with
 * setOrderDetail. The two copy buttons read back from that bound entity, so they rely on the
 * request having succeeded first.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.os.Bundle;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ClipboardUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityOrderDetailBinding;
import com.ellafen.direcruit.entity.worker.integralmall.OrderDetailEntity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.IntegralMallApi;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {

    /**
     * Intent extra key that callers use to pass the order id. initUI reads it once, and a missing
     * extra leaves orderId null, which is still sent to getOrderDetail.
     */
    public static String EXTRA_ORDER_ID = "orderId";
    private String orderId;

    @Override
    protected int getContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("订单详情");
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
    }

    @Override
    protected void initData() {
        loadOrderDetail();
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Taps that FastClickUtil reports as too quick are dropped, but only after the base class
        // has already handled the click.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (mBinding.getOrderDetail() == null) {
            return;
        }
        // Both copy branches read from the entity bound by loadOrderDetail: the express button
        // copies the courier number and the order button copies the order id.
        if (v.getId() == R.id.tv_express_copy) {
            ClipboardUtils.copy(getContext(), mBinding.getOrderDetail().getCourierNumber());
        } else if (v.getId() == R.id.tv_order_copy) {
            ClipboardUtils.copy(getContext(), mBinding.getOrderDetail().getId());
        }

    }

    private void loadOrderDetail() {
        // The request runs through the ApiSchedulers transformer and is bound to DESTROY, so a
        // response that arrives after the activity is destroyed is not delivered. Only data that
        // passes dataExist reaches the binding.
        ApiServiceFactory.create(IntegralMallApi.class)
                .getOrderInfo(orderId)
                .compose(ApiSchedulers.<BaseData<OrderDetailEntity>>applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<OrderDetailEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<OrderDetailEntity> baseData) {
                        if (dataExist(baseData)) {
                            mBinding.setOrderDetail(baseData.getData());
                        }

                    }
                });
    }

}
