/*
 * Lists the current user's equity usage records in a pull-to-refresh list built on
 * BaseXRecyclerActivity. initUI sets the title and a contact-service button, sets up the empty
 * view and the recycler and adapter, and binds the cached user into the layout. initData then
 * calls loadData, which fetches the whole list in one request and gives it to setListData, or
 * calls loadFailed on either kind of failure. The request is tied to the activity lifecycle, so
 * its callbacks stop once the activity is destroyed.
 */
package com.ellafen.direcruit.ui.mine.company;

import com.ellafen.baselibrary.utils.ActivityUtils;
import app.api.MembershipApi;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityEquityUseRecordBinding;
import com.ellafen.direcruit.entity.mine.EquityUseRecordListEntity;
import com.ellafen.direcruit.utils.ServiceContactHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;


/**
 * 权益使用记录
 */
public class EquityUseRecordActivity extends BaseXRecyclerActivity<ActivityEquityUseRecordBinding, EquityUseRecordListEntity> {

    @Override
    public void doClick(View v) {
        // The base click handling runs before the fast-click check, so only the handling in this
        // method is throttled.
        super.doClick(v);
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_equity_use_record;
    }



    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void loadData() {
        ApiServiceFactory.create(MembershipApi.class)
                .getEquityUseRecords()
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<EquityUseRecordListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<List<EquityUseRecordListEntity>> data) {
                        super.onFail(data);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<List<EquityUseRecordListEntity>> data) {
                        // The full list arrives in one response and goes to the base class as is,
                        // with no null or empty check here.
                        setListData(data.getData(), false);
                    }
                });
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("使用记录");
        // The right-hand settings icon is reused as a contact-service button that opens the shared
        // service options.
        getRightSettingImage().setVisibility(View.VISIBLE);
        getRightSettingImage().setImageResource(R.mipmap.ic_setting_contact_server);
        getRightSettingImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceContactHelper.showServiceOptions(EquityUseRecordActivity.this);
            }
        });
        mSimpleMultiStateView = mBinding.multiStateView;
        // One listener serves the empty view and retries, so it branches on the current state. In
        // the empty state it opens the store; in any other state it reloads.
        setEmptyStateResource(R.layout.view_empty_equity_use_record, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                // empty state: open the store, otherwise retry
                if(mSimpleMultiStateView.getViewState() == 10003) {
                    ActivityUtils.startActivity(EquityUseRecordActivity.this,DaojuStoreActivity.class);
                }else {
                    loadData();
                }
            }
        });
        xRecyclerView = mBinding.recyclerView;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        // Only pull-to-refresh is on; load-more and paging are off, because loadData asks for
        // every record at once.
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(false);
        setPaging(false);
        // Every row uses the same item layout, and the row holder adds nothing beyond the base
        // click handling.
        adapter = new BaseRViewAdapter<EquityUseRecordListEntity, BaseViewHolder>(getContext(), xRecyclerView) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder<EquityUseRecordListEntity>(binding) {
                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_equity_use_record;
            }
        };
        xRecyclerView.setAdapter(adapter);
        // Binds the UserManager singleton into the layout, so user fields in the header come from
        // the cached user, not from this request.
        mBinding.setUserInfo(UserManager.getInstance());
    }
}
