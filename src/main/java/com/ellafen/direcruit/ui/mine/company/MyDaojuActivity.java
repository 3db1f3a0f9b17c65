/*
 * Lists the user's daoju from a single request, with pull-to-refresh and no paging. requestData
 * fetches the list, moves entries whose times equals number to the end while keeping the order
 * within each group, and hands the result to setListData. Errors and failed responses call
 * loadFailed. Clicking the empty view either opens DaojuStoreActivity or refreshes the list. The
 * header shows the current user info and a button for contacting service.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityMyDaojuBinding;
import com.ellafen.direcruit.entity.mine.MyDaojuListEntity;
import com.ellafen.direcruit.utils.ServiceContactHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.ArrayList;
import java.util.List;

import app.api.MembershipApi;

public class MyDaojuActivity extends BaseXRecyclerActivity<ActivityMyDaojuBinding, MyDaojuListEntity> {
    @Override
    protected int getContentView() {
        return R.layout.activity_my_daoju;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initUI() {
        StatusBarUtils.setFullScreen(this, false);
        // The status bar is made translucent, so the top layout gets top padding equal to the
        // status bar height to keep its content out from under the bar.
        mBinding.topLayout.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        getTvTitle().setText("我的道具");
        getRightSettingImage().setVisibility(View.VISIBLE);
        getRightSettingImage().setImageResource(R.mipmap.ic_setting_contact_server);
        getRightSettingImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceContactHelper.showServiceOptions(MyDaojuActivity.this);
            }
        });
        // The empty-state listener below reads this view's state at click time.
        mSimpleMultiStateView = mBinding.simpleMultiStateView;
        setEmptyStateResource(R.layout.view_empty_my_daoju, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                // 空状态时去道具商城, 否则重新加载
                if (mSimpleMultiStateView.getViewState() == 10003) {
                    ActivityUtils.startActivity(MyDaojuActivity.this, DaojuStoreActivity.class);
                } else {
                    reload();
                }
            }
        });
        xRecyclerView = mBinding.xrvData;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        // Load-more is switched off both on the view and through setAutoLoadMore, because the list
        // arrives whole in one call.
        xRecyclerView.setLoadingMoreEnabled(false);
        setPaging(false);
        adapter = new MyDaojuAdapter(this, getContext(), xRecyclerView);
        xRecyclerView.setAdapter(adapter);

        // User info is bound only here in initUI, not again on refresh.
        mBinding.setUserInfo(UserManager.getInstance());
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (FastClickUtil.isFastClick()) return;
        // Only the use-record entry is handled here; every other click goes only to the base
        // class.
        if (v.getId() == R.id.ll_daoju_use_record) {
            // 打开道具使用记录
            ActivityUtils.startActivity(this, DaojuUseRecordActivity.class);
        }
    }

    @Override
    protected void loadData() {
        ApiServiceFactory.create(MembershipApi.class).getMyModuleEquity()
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<MyDaojuListEntity>>>(this) {

                    @Override
                    protected void onError(ApiException exception) {
                        super.onError(exception);
                        MyDaojuActivity.this.loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<List<MyDaojuListEntity>> value) {
                        super.onFail(value);
                        MyDaojuActivity.this.loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<List<MyDaojuListEntity>> value) {
                        // Example: entries A(times 2, number 2), B(0, 3) and C(3, 3) come out as
                        // B, A, C. Entries with times equal to number go last, and both groups
                        // keep the server's order.
                        List<MyDaojuListEntity> daoju = new ArrayList<>();
                        List<MyDaojuListEntity> tt_daoju = new ArrayList<>();
                        // When dataListExist fails, an empty list is still passed to setListData.
                        if (dataListExist(value)) {
                            // 重新排列顺序,没有使用次数的道具显示在最末端
                            for (MyDaojuListEntity entity : value.getData()) {
                                if (entity.getTimes() == entity.getNumber()) {
                                    // 可用次数用完
                                    tt_daoju.add(entity);
                                } else {
                                    daoju.add(entity);
                                }
                            }
                        }
                        daoju.addAll(tt_daoju);
                        MyDaojuActivity.this.setListData(daoju, false);
                    }
                });
    }
}
