/*
 * Lists one page of points-mall orders filtered by an order type taken from the fragment
 * arguments, shown in a pull-to-refresh list through OrderAdapter. The fragment must be built with
 * newInstance so that initView finds the type. loadData requests 20 orders for the current page
 * and hands a success to setPageData; both failure callbacks call loadFailed. Each onResume
 * reloads the list, and confirmReceive sends a receipt confirmation, then refreshes the list. Both
 * requests stop delivering results once the fragment is destroyed.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.IntegralMallApi;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseXRecyclerFragment;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.business.databinding.BusinessFragmentXrecyclerviewBinding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.integralmall.OrderEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class IntegralOrderFragment extends BaseXRecyclerFragment<BusinessFragmentXrecyclerviewBinding, OrderEntity> {
    /**
     * Shared by newInstance when writing the argument and by initView when reading it back.
     */
    public static String orderTypeKey="orderType";
    /**
     * Passed unchanged as the filter argument of getOrderList.
     */
    private int orderType;

    public static IntegralOrderFragment newInstance(int orderType){
        Bundle b=new Bundle();
        b.putInt(orderTypeKey,orderType);
        IntegralOrderFragment fragment=new IntegralOrderFragment();
        fragment.setArguments(b);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.business_fragment_xrecyclerview;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getArguments returns null when the fragment was not built through newInstance, and this
        // line then throws.
        orderType=getArguments().getInt(orderTypeKey);
        multiStateView = binding.multiStateView;
        // A retry from the error or empty state view takes the same reload path as onResume.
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
        // With load-more off, scrolling to the end never asks for a further page.
        xRecyclerView.setLoadingMoreEnabled(false);
        // The adapter gets this fragment so that row clicks can reach confirmReceive and the
        // context.
        adapter = new OrderAdapter(this,getContext());
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // The 20 here is the page size; setPageData below is given the same 20, and the two must
        // stay equal.
        ApiServiceFactory.create(IntegralMallApi.class)
                .getOrderList(page, 20, orderType)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<OrderEntity>>>(this) {

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // super runs first for the shared error handling, then loadFailed updates
                        // the list's state view.
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<OrderEntity>> data) {
                        super.onFail(data);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<OrderEntity>> data) {
                        setPageData(data.getData(), false, 20);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity also calls this on every tab selection, so each call refetches the list
        // from the start.
        reload();
    }

    /**
     * Called from OrderViewHolder through the adapter; no error override, so failures get only
     * ApiObserver's default handling.
     */
    final void confirmReceive(String orderId){
        ApiServiceFactory.create(IntegralMallApi.class)
                .confirmGoodsReceipt(orderId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // Pull-to-refresh reloads the list so the confirmed order shows its new
                        // status.
                        xRecyclerView.refresh();
                    }
                });
    }
}
