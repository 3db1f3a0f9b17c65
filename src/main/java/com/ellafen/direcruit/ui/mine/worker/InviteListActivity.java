/*
 * Shows a paged list of invited friends, ten per page, with pull-to-refresh and load-more. A radio
 * group filters the list by all, has resume or no resume. Any change of selection calls reload.
 * loadData turns the checked button into a filter value and sends it with the page, the page size
 * and the user id. The total count bound to the layout is updated only for unfiltered requests, so
 * the header keeps the overall total while a filter is active.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityInviteListBinding;
import com.ellafen.direcruit.entity.InviteListBody;
import com.ellafen.direcruit.entity.InviteListEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.InviteApi;

/**
 * 邀请好友列表
 */
public class InviteListActivity extends BaseXRecyclerActivity<ActivityInviteListBinding, InviteListEntity> {

    @Override
    protected int getContentView() {
        return R.layout.activity_invite_list;
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("邀请好友列表");
        StatusBarUtils.setFullScreen(this, false);
        mBinding.rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        mSimpleMultiStateView = mBinding.multiStateView;
        setEmptyStateResource(R.layout.view_empty_invite_list, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
        xRecyclerView = mBinding.xrvData;
        // 设置下拉刷新
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(true);
        adapter = new BaseRViewAdapter<InviteListEntity, BaseViewHolder>(getContext(), xRecyclerView) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_invite_list;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder<InviteListEntity>(binding) {

                    @Override
                    public void doClick(View view) {
                        super.doClick(view);
                    }
                };
            }
        };
        xRecyclerView.setAdapter(adapter);
        // The listener is attached before rbAll is checked. initData is empty, so the first
        // request comes from that check whenever it changes the selection.
        mBinding.rgTypeSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                reload();
            }
        });
        mBinding.rbAll.setChecked(true);
        // Binds the UserManager singleton to the layout's userInfo variable.
        mBinding.setUserInfo(UserManager.getInstance());
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {
        // Null means no filter, so all invites are returned. rbHasResume maps to 1 and rbNoResume
        // maps to 0.
        Integer typeFilter = null;
        if (mBinding.rbHasResume.isChecked()) {
            typeFilter = 1;
        }
        if (mBinding.rbNoResume.isChecked()) {
            typeFilter = 0;
        }
        // This final copy lets the observer see the filter that was in force when the request was
        // sent, not the current radio state.
        final Integer selectedType = typeFilter;
        ApiServiceFactory.create(InviteApi.class)
                .getInviteList(new InviteListBody(typeFilter, page, 10, UserManager.getInstance().getUserInfo().getId()))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<InviteListEntity>>>(this) {


                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<InviteListEntity>> value) {
                        super.onFail(value);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<InviteListEntity>> body) {
                        // The count is set only when the response carries data and the request had
                        // no filter.
                        if (body != null && body.getData() != null && selectedType == null) {
                            mBinding.setCount(body.getData().getCount());
                        }
                        // The page entity and the same page size of 10 are handed to the base
                        // class, which places the results into the list.
                        setPageData(body.getData(), false, 10);
                    }
                });
    }
}
