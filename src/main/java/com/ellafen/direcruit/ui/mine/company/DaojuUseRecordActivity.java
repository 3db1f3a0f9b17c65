/*
 * Shows one unpaged list of DaojuUseRecordListEntity rows from MembershipApi.getModuleComboRecords
 * inside the refreshable list screen that BaseXRecyclerActivity provides. initUI sets up the title
 * bar, the bottom text link, the empty-state view and the adapter. initData then calls
 * startRefresh, and loadData makes the request: a success goes to setListData, and an error or a
 * failed response goes to onLoadFailed. Loading more and the footer are turned off, so
 * pull-to-refresh and the empty-state retry are the only ways to reload.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.text.Html;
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
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityDaojuUseRecordBinding;
import com.ellafen.direcruit.entity.mine.DaojuUseRecordListEntity;
import com.ellafen.direcruit.utils.ServiceContactHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.List;

import app.api.MembershipApi;

public class DaojuUseRecordActivity extends BaseXRecyclerActivity<ActivityDaojuUseRecordBinding, DaojuUseRecordListEntity> {


    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void doClick(View v) {
        // super.doClick runs before the fast-click guard, so the base handling still happens for
        // rapid repeat taps that the rest of this method ignores.
        super.doClick(v);
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The bottom text link closes this screen instead of opening a new one, which returns the
        // user to the screen that started it.
        if (v.getId() == R.id.tv_my_daoju) {
            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_daoju_use_record;
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("使用记录");

        // The right-hand title-bar image is made visible and becomes the entry point to the
        // service contact options shown by ServiceContactHelper.
        getRightSettingImage().setVisibility(View.VISIBLE);
        getRightSettingImage().setImageResource(R.mipmap.ic_setting_contact_server);
        getRightSettingImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceContactHelper.showServiceOptions(DaojuUseRecordActivity.this);
            }
        });
        // The bottom text comes from a string resource parsed with Html.fromHtml, so markup inside
        // that resource is shown as styled text rather than as raw tags.
        mBinding.tvMyDaoju.setText(Html.fromHtml(getString(R.string.daoju_use_record_list_bottom)));
        mSimpleMultiStateView = mBinding.simpleMultiStateView;
        // The empty-state retry depends on the current state: when mSimpleMultiStateView reports
        // state 10003 it opens DaojuStoreActivity, and in every other state it calls startRefresh
        // again.
        setEmptyStateResource(R.layout.view_empty_daoju_use_record, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                if (mSimpleMultiStateView.getViewState() == 10003) {
                    ActivityUtils.startActivity(DaojuUseRecordActivity.this, DaojuStoreActivity.class);
                } else {
                    reload();
                }
            }
        });
        xRecyclerView = mBinding.xrvData;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        // Only pull-to-refresh is on, so the whole record list must arrive in the single loadData
        // response.
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(false);
        setPaging(false);
        // Rows are inflated from item_daoju_use_record, and their holder adds nothing to the base
        // click handling.
        adapter = new BaseRViewAdapter<DaojuUseRecordListEntity, BaseViewHolder>(getContext(), xRecyclerView) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder<DaojuUseRecordListEntity>(binding) {
                    @Override
                    public void doClick(View v) {
                        super.doClick(v);

                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_daoju_use_record;
            }
        };
        xRecyclerView.setAdapter(adapter);

        // The layout binds the current user's info from UserManager, so any fields the layout
        // reads from it are filled when the UI is built.
        mBinding.setUserInfo(UserManager.getInstance());
    }

    @Override
    protected void loadData() {

        // The request takes no page argument; onError and onFail both run the ApiObserver default
        // handling first and then call onLoadFailed.
        ApiServiceFactory.create(MembershipApi.class).getModuleComboRecords()
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<DaojuUseRecordListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<List<DaojuUseRecordListEntity>> data) {
                        super.onFail(data);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<List<DaojuUseRecordListEntity>> data) {
                        // The response's list is passed straight to setListData with false, with
                        // no paging information.
                        setListData(data.getData(), false);
                    }
                });

    }

}
