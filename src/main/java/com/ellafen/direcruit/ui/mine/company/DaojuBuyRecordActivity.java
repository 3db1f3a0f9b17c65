/*
 * Shows the user's purchase records as one list, with no paging, pull-to-refresh or load-more.
 * BaseXRecyclerActivity drives it: initData calls refreshData, and loadData hands the fetched
 * records to onLoadSuccess or reports onLoadFailed. The header binds the current user's info. An
 * empty result shows a dedicated empty layout, whose retry calls refreshData again.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityDaojuBuyRecordBinding;
import com.ellafen.direcruit.entity.mine.DaojuBuyRecordListEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.List;

import app.api.MembershipApi;

public class DaojuBuyRecordActivity extends BaseXRecyclerActivity<ActivityDaojuBuyRecordBinding, DaojuBuyRecordListEntity> {

    @Override
    protected int getContentView() {
        return R.layout.activity_daoju_buy_record;
    }

    /**
     * Fetches every record in one call with no page argument, which matches setPaging(false) in
     * initUI.
     */
    @Override
    protected void loadData() {
        ApiServiceFactory.create(MembershipApi.class)
                .getPayRecords()
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<DaojuBuyRecordListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException e) {
                        // Transport errors and server-side failures both go to onLoadFailed, so
                        // the base class handles them the same way.
                        super.onError(e);
                        onLoadFailed();
                    }

                    @Override
                    public void onFail(BaseData<List<DaojuBuyRecordListEntity>> result) {
                        super.onFail(result);
                        onLoadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<List<DaojuBuyRecordListEntity>> result) {
                        onLoadSuccess(result.getData(), false);
                    }
                });
    }

    @Override
    protected void initUI() {
        StatusBarUtils.setStatusBarColor(getActivity(), true, R.color.color_134098);
        getTvTitle().setText("购买记录");
        // User info is read from UserManager once, when the UI is built.
        mBinding.setUserInfo(UserManager.getInstance());
        mSimpleMultiStateView = mBinding.multiStateView;
        // Gives the empty state its own layout; its retry goes through refreshData, the same path
        // as the first load.
        setEmptyStateResource(R.layout.view_empty_daoju_buy_record, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                refreshData();
            }
        });

        // Fills the base class's list field. Pull-to-refresh and load-more are both off, so the
        // list changes only through refreshData.
        xRecyclerView = mBinding.recordList;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);
        setPaging(false);

        adapter = new BaseRViewAdapter<DaojuBuyRecordListEntity, BaseViewHolder>(this) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_daoju_buy_record;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                // Rows add nothing beyond the base holder's click handling.
                return new BaseViewHolder<DaojuBuyRecordListEntity>(binding) {
                    @Override
                    public void doClick(View view) {
                        super.doClick(view);
                    }
                };
            }
        };
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        refreshData();
    }
}
