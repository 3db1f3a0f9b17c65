/*
 * Lists the store's items and sends a tapped item to DaojuBuyActivity through StoreListAdapter and
 * StoreItemHolder. BaseXRecyclerActivity drives loading: initData calls refreshData, and loadData
 * returns the full list through onLoadSuccess or reports onLoadFailed. The header carries a
 * contact-service icon and buttons for MyDaojuActivity and DaojuBuyRecordActivity. It also binds
 * the current user's info.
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
import com.ellafen.direcruit.databinding.ActivityDaojuStoreBinding;
import com.ellafen.direcruit.entity.mine.DaojuStoreListEntity;
import com.ellafen.direcruit.utils.ServiceContactHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.List;

import app.api.MembershipApi;

public class DaojuStoreActivity extends BaseXRecyclerActivity<ActivityDaojuStoreBinding, DaojuStoreListEntity> {

    @Override
    protected int getContentView() {
        return R.layout.activity_daoju_store;
    }

    @Override
    protected void loadData() {
        // getBuyList returns the whole list in one call, so load-more and paging are switched off
        // below.
        ApiServiceFactory.create(MembershipApi.class)
                .getBuyList()
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<DaojuStoreListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException e) {
                        // Errors and failures both end in onLoadFailed; the default retry then
                        // calls refreshData.
                        super.onError(e);
                        onLoadFailed();
                    }

                    @Override
                    public void onFail(BaseData<List<DaojuStoreListEntity>> result) {
                        super.onFail(result);
                        onLoadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<List<DaojuStoreListEntity>> result) {
                        onLoadSuccess(result.getData(), false);
                    }
                });
    }

    @Override
    protected void initUI() {
        StatusBarUtils.setFullScreen(this, false);

        mBinding.clHeader.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        getTvTitle().setText("道具商城");


        // The right header icon opens the same service-contact options as the buy screen's contact
        // button.
        getRightSettingImage().setVisibility(View.VISIBLE);
        getRightSettingImage().setImageResource(R.mipmap.ic_setting_contact_server);
        getRightSettingImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceContactHelper.showServiceOptions(DaojuStoreActivity.this);
            }
        });

        mSimpleMultiStateView = mBinding.multiStateView;
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                refreshData();
            }
        });

        xRecyclerView = mBinding.recordList;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        // Pull-to-refresh is on here, unlike on the record screen, and it goes through the loading
        // listener set just above.
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(false);
        setPaging(false);

        // The adapter gets this activity so its holders can start DaojuBuyActivity from it. It
        // also gets the list view, which the base adapter's constructor takes.
        adapter = new StoreListAdapter(this, getContext(), xRecyclerView);
        xRecyclerView.setAdapter(adapter);

        // User info is read from UserManager once, after the list is set up.
        mBinding.setUserInfo(UserManager.getInstance());
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        refreshData();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);

        // Drops rapid repeat taps so a burst of taps opens only one screen.
        if (FastClickUtil.isFastClick()) return;

        int id = view.getId();
        if (id == R.id.tv_my_daoju) {
            ActivityUtils.startActivity(this, MyDaojuActivity.class);
        } else if (id == R.id.tv_daoju_buy_record) {
            ActivityUtils.startActivity(this, DaojuBuyRecordActivity.class);

        }
    }
}
