/*
 * Lists the worker's deliveries in one category, with pull-to-refresh and no load-more.
 * newInstance stores the category in the arguments, and initUI reads it into deliveryType and
 * wires the inherited state view, recycler and adapter. loadData then requests the current page of
 * 10 for that category. An error or a failed response shows the empty state, while success hands
 * the page to setPageData.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseXRecyclerFragment;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.business.databinding.BusinessFragmentXrecyclerviewBinding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.MyDeliveryListEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.ResumeApi;

public class DeliveryListFragment extends BaseXRecyclerFragment<BusinessFragmentXrecyclerviewBinding, MyDeliveryListEntity> {
    public static final String ARG_TYPE = "type";
    /**
     * The category sent with every request; MyDeliveryActivity creates instances with 0 and 1.
     */
    private int deliveryType;

    public static DeliveryListFragment newInstance(int deliveryType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, deliveryType);
        DeliveryListFragment fragment = new DeliveryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_fragment_xrecyclerview;
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initView() {
        deliveryType = getArguments().getInt(ARG_TYPE);
        multiStateView = binding.multiStateView;
        // A retry from the state view reloads the list.
        initStateViews(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
        xRecyclerView = binding.recyclerView;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        // Load-more is off, so new data arrives only through pull-to-refresh and reload.
        xRecyclerView.setLoadingMoreEnabled(false);
        adapter = new DeliveryAdapter(this, getContext());
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // The page number comes from the base class, and the page size 10 is repeated in the
        // setPageData call below.
        ApiServiceFactory.create(ResumeApi.class)
                .getMyDeliveries(page, 10, deliveryType)
                .compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<MyDeliveryListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException throwable) {
                        super.onError(throwable);
                        setEmptyData();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<MyDeliveryListEntity>> data) {
                        super.onFail(data);
                        setEmptyData();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<MyDeliveryListEntity>> data) {
                        setPageData(data.getData(), false, 10);
                    }
                });
    }
}
