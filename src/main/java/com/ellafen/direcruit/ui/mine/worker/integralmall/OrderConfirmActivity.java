/*
 * Confirms a points-mall exchange: the good detail arrives as a serializable intent extra, and the
 * first entry of the fetched address list becomes the delivery address. Tapping the address area
 * opens either an add-address screen or the address list, and their results update
 * selectedAddress. The exchange button posts the address id and good id; on success it opens the
 * result screen and closes this one.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityOrderConfirmBinding;
import com.ellafen.direcruit.entity.worker.integralmall.AddressEntity;
import com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodDetailEntity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import app.api.IntegralMallApi;

public class OrderConfirmActivity extends BaseActivity<ActivityOrderConfirmBinding> {

    /**
     * Address sent with the exchange. It stays null until the list call returns an entry or a
     * picked address comes back, and the exchange button refuses to submit while it is null.
     */
    private AddressEntity selectedAddress;

    @Override
    protected int getContentView() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initData() {
        loadDefaultAddress();

        mBinding.setGoodDetail((IntegralGoodDetailEntity) getIntent().getSerializableExtra(IntegralGoodDetailActivity.EXTRA_GOOD_DETAIL));
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("订单确认");
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }


    private void submitExchange() {
        showProgress("");

        // The request is bound to DESTROY, so a late response is not delivered after the activity
        // is destroyed. On success the result screen opens and this activity finishes.
        ApiServiceFactory.create(IntegralMallApi.class)
                .exchangeGoods(selectedAddress.getId(), 1, mBinding.getGoodDetail().getId())
                .compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        ActivityUtils.startActivity(OrderConfirmActivity.this.getContext(), ExchangeResultActivity.class);
                        OrderConfirmActivity.this.finish();
                    }
                });
    }

    /**
     * 获取默认地址
     */
    private void loadDefaultAddress() {
        // Fetches the address list with an empty argument and takes its first entry, but only when
        // dataListExist accepts the response. Otherwise the current address is left unchanged.
        ApiServiceFactory.create(IntegralMallApi.class).getAddressList("").compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<AddressEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<AddressEntity>> data) {
                        if (dataListExist(data)) {
                            selectedAddress = data.getData().get(0);
                            mBinding.setAddress(data.getData().get(0));
                        }
                    }
                });
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Rapid repeated taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_exchange) {
            if (selectedAddress == null) {
                ToastUtils.show("请选择地址");
            } else {
                submitExchange();
            }
        } else if (v.getId() == R.id.fl_address) {
            // With no address yet, the add screen opens with the default flag set and request
            // 4390. Otherwise the list screen receives the current id under request 4389, and
            // onActivityResult matches these same codes.
            if (selectedAddress == null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(AddAddressActivity.EXTRA_IS_DEFAULT_SET, true);
                ActivityUtils.startActivityForResult(getActivity(), AddAddressActivity.class, 4390, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("orderAddressId", selectedAddress.getId());
                ActivityUtils.startActivityForResult(getActivity(), AddressListActivity.class, 4389, bundle);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. For 4390 the list is fetched again and its first entry read.
        // For 4389 the picked entity is read from the extras under AddAddressActivity's key.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4390) {
                loadDefaultAddress();
            } else if (requestCode == 4389) {
                selectedAddress = (AddressEntity) data.getSerializableExtra(AddAddressActivity.EXTRA_ADDRESS_ENTITY);
                mBinding.setAddress(selectedAddress);
            }
        }
    }
}
