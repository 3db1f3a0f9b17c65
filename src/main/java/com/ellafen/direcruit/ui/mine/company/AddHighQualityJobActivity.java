/*
 * Lists the current enterprise's released jobs in a two-column, pull-to-refresh grid, lets the
 * user pick one, and marks it as an excellent job after confirmation. onResume calls reload each
 * time the screen comes back, and loadData fetches pages of 10, copies them into jobPage and hands
 * them to setPageData. Tapping a card stores selectedJobId, shows the "完成" button and keeps
 * exactly one item checked. That button opens a confirm dialog. Confirming runs an "EXCELLENT_JOB"
 * equity check, and only a granted check sends the request. On success the equity is consumed and
 * the screen closes.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.business.databinding.BusinessActivityXrecyclerviewF4f4f4Padding10Binding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ItemHighQualityJobBinding;
import com.ellafen.direcruit.entity.company.SetExcellentJobBody;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.utils.EquityCheckHelper;
import com.ellafen.direcruit.utils.EquityConsumer;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ResumeJobApi;
import com.ellafen.baselibrary.data.cache.UserManager;

/**
 * 添加优质岗位列表
 */
public class AddHighQualityJobActivity extends BaseXRecyclerActivity<BusinessActivityXrecyclerviewF4f4f4Padding10Binding, VideoListEntity> {
    /**
     * Own copy of the fetched jobs: cleared when page is 1, appended for later pages. The grid
     * itself is filled through setPageData, not from this object.
     */
    private PageEntity<VideoListEntity> jobPage = new PageEntity<>();

    @Override
    protected int getContentView() {
        return R.layout.business_activity_xrecyclerview_f4f4f4_padding10;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        getTvTitle().setText("添加优质岗位");
        getRightSetting().setText("完成");
        getRightSetting().setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        getRightSetting().setTextColor(getResources().getColor(R.color.text_134098));
        // Hidden at first, because doClick makes it visible only once an item is tapped. The
        // empty-id check below still guards every click.
        getRightSetting().setVisibility(View.GONE);
        getRightSetting().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that come too fast after the previous one, so the dialog is not
                // opened twice by a double tap.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                if (StringUtils2.isEmpty(selectedJobId)) {
                    ToastUtils.show("请选择岗位");
                    return;
                }

                // The dialog is built on the first click and reused after that. Its confirm
                // listener reads the selectedJobId field when pressed, so a job picked later is
                // still the one sent.
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(getContext())
                            .setContentText("确认选择此岗位为优质岗位？")
                            .setCancelText("取消")
                            .setConfirmText("确定")
                            .setConfirmClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setExcellentJob(selectedJobId);
                                }
                            });
                }

                confirmDialog.show();
            }
        });
        mSimpleMultiStateView = mBinding.simpleMultiStateView;
        // Uses a dedicated layout for the empty state; its retry action runs reload again.
        setEmptyStateResource(R.layout.view_empty_add_high_quality_job, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
        xRecyclerView = mBinding.xrvData;
        xRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        // Paging by scrolling is turned off and only pull-to-refresh stays on, so the user
        // triggers loads only by refreshing.
        xRecyclerView.setLoadingMoreEnabled(false);
        adapter = new JobAdapter(this);
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show after initUI and on every return from another screen, so the list
        // always reflects the latest server state.
        reload();
    }

    @Override
    protected void loadData() {
        // Requests the current page with a size of 10 for the logged-in user's enterprise. The
        // remaining arguments are fixed filter values passed unchanged on every call.
        ApiServiceFactory.create(ResumeJobApi.class)
                .searchReleases(page, 10,
                        UserManager.getInstance().getEnterpriseId(),
                        1, false, "PASS")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException exception) {
                        super.onError(exception);
                        // A transport error and a non-success response both end in loadFailed, so
                        // either one leaves the list in the same failed state.
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<VideoListEntity>> entity) {
                        super.onFail(entity);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoListEntity>> entityBaseData) {
                        // Page 1 means a fresh load, so earlier entries are dropped before
                        // appending. For example, a refresh after two pages of 10 leaves only the
                        // 10 new items.
                        if (page == 1) {
                            jobPage.getList().clear();
                        }
                        jobPage.setTotal_pages(entityBaseData.getData().getTotal_pages());
                        jobPage.getList().addAll(entityBaseData.getData().getList());
                        jobPage.setPages(entityBaseData.getData().getPages());
                        jobPage.setSize(entityBaseData.getData().getSize());
                        // The 10 here matches the page size requested above.
                        setPageData(entityBaseData.getData(), false, 10);
                    }
                });
    }


    /**
     * Id of the last tapped job. It is null until the first tap, and nothing here resets it when
     * the list reloads.
     */
    String selectedJobId;

    /**
     * Binds each VideoListEntity to a card and turns a card tap into single selection. It writes
     * the outer activity's selectedJobId and title-bar button directly.
     */
    class JobAdapter extends BaseRViewAdapter<VideoListEntity, BaseViewHolder> {

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_add_high_quality_job;
        }

        @Override
        public BaseViewHolder createHolder(ViewDataBinding binding) {
            return new JobViewHolder(binding);
        }

        JobAdapter(Context context) {
            super(context);
        }

        class JobViewHolder extends BaseViewHolder {

            @Override
            public ItemHighQualityJobBinding getBinding() {
                return (ItemHighQualityJobBinding) super.getBinding();
            }

            @Override
            public void doClick(View v) {
                super.doClick(v);
                // position is the holder's adapter position, so this is the entity behind the
                // tapped card.
                selectedJobId = getItem(position).getId();
                getRightSetting().setVisibility(View.VISIBLE);
                // 单选：先清除所有选中状态，再选中当前项
                for (VideoListEntity entity : getItems()) {
                    entity.setChecked(false);
                }

                getItem(position).setChecked(true);
                // Redraws the whole list so both the previously checked card and the newly checked
                // one update.
                notifyDataSetChanged();
            }

            JobViewHolder(ViewDataBinding binding) {
                super(binding);
            }
        }
    }

    private ConfirmDialog confirmDialog;

    private void setExcellentJob(String jobId) {
        // Asks for one unit of the "EXCELLENT_JOB" equity. The job request is sent only from
        // onGranted; no other outcome is handled here.
        EquityCheckHelper.checkEquityFromActivity(this, "EXCELLENT_JOB", 1,
                new EquityCheckHelper.EquityCallback() {
                    @Override
                    public void onGranted() {
                        proceedWithSetExcellentJob(jobId);
                    }
                });
    }

    private void proceedWithSetExcellentJob(String jobId) {
        showProgress("");
        ApiServiceFactory.create(ResumeJobApi.class)
                .setExcellentJob(new SetExcellentJobBody(jobId, true))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {

                    @Override
                    public void onSuccess(BaseData baseData) {
                        // Recorded only after the server reports success, so a failed request
                        // never reaches this call.
                        EquityConsumer.consume("EXCELLENT_JOB", 1);
                        // Leaves the screen once the job is marked.
                        onBackPressed();
                    }
                });
    }

}
