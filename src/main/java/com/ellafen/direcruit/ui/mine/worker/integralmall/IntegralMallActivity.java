/*
 * Lists points-mall products in a pull-to-refresh recycler and opens a product's detail screen
 * when its row is tapped. initUI wires the title bar's order button, the multi-state view's retry
 * and the recycler with its adapter; initData then starts the first load. requestData fetches the
 * current page of 20 items. It hands the result to loadSuccess, or calls loadFailed on both errors
 * and failed responses.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.IntegralMallApi;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.BundleBuilder;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.business.databinding.BusinessActivityXrecyclerviewBinding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class IntegralMallActivity extends BaseXRecyclerActivity<BusinessActivityXrecyclerviewBinding, IntegralGoodEntity> {
    @Override
    protected int getContentView() {
        return R.layout.business_activity_xrecyclerview;
    }

    @Override
    protected void loadData() {
        // page is the base class's counter. It is sent with a fixed page size of 20, the same size
        // passed to loadSuccess below.
        ApiServiceFactory.create(IntegralMallApi.class)
                .getIntegralGoods(page,20)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<IntegralGoodEntity>>>(this) {
                    @Override
                    protected void onError(ApiException baseServiceException) {
                        super.onError(baseServiceException);
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<IntegralGoodEntity>> data) {
                        super.onFail(data);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<IntegralGoodEntity>> data) {
                        // The 20 here matches the page size requested above, so the two values
                        // change together.
                        setPageData(data.getData(), false, 20);
                    }
                });
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("积分商城");
        getRightSetting().setText("订单");
        Drawable drawable = ContextCompat.getDrawable(getContext(),R.mipmap.ic_integral_order);
        // A drawable from getDrawable carries no bounds, and setCompoundDrawables uses the bounds
        // as they are. They are therefore set to the intrinsic size before the icon is attached to
        // the left of the text.
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        getRightSetting().setCompoundDrawables(drawable,null,null,null);
        getRightSetting().setCompoundDrawablePadding(DensityUtils.dp2px(3.0F));

        getRightSetting().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到积分订单列表
                ActivityUtils.startActivity(getContext(), IntegralOrderActivity.class);
            }
        });

        // The base-class fields mSimpleMultiStateView, xRecyclerView and adapter are filled from
        // this layout here. Retrying from the error state reloads from the first page.
        mSimpleMultiStateView = mBinding.simpleMultiStateView;
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });

        xRecyclerView = mBinding.xrvData;
        // The activity itself receives the refresh and load-more callbacks. Load more is turned
        // off, so pulling down is the only gesture that triggers a reload.
        xRecyclerView.setLoadingListener(IntegralMallActivity.this);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseRViewAdapter<IntegralGoodEntity, BaseViewHolder>(this) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding){
                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // Opens IntegralGoodDetailActivity with the tapped item's id under
                        // EXTRA_INTEGRAL_GOOD_ID, which the detail screen reads in onResume;
                        // position is the holder's field from BaseViewHolder.
                        ActivityUtils.startActivityWithBundle(IntegralMallActivity.this.getContext(),IntegralGoodDetailActivity.class,
                                new BundleBuilder().put(IntegralGoodDetailActivity.EXTRA_INTEGRAL_GOOD_ID,getItem(position).getId()));
                    }
                };
            }

            @Override
            public int getLayoutId(int i) {
                // Every row uses the same layout, whatever its position.
                return R.layout.item_integral_good;
            }
        };
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }
}
