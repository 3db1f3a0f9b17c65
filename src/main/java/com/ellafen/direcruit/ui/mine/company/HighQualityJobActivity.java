/*
 * Lists the enterprise's high-quality jobs in a two-column grid and lets each one be removed from
 * that set. JobAdapter and JobViewHolder reach back into this activity for confirmDialog and
 * cancelExcellentJob, which is why those members are package-private. The list reloads in onResume
 * rather than initData, so it is fetched again every time the screen comes back to the foreground,
 * including after AddHighQualityJobActivity closes. Removing a job sends SetExcellentJobBody with
 * false and then drops the row locally when the call succeeds.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.business.databinding.BusinessActivityXrecyclerviewF4f4f4Padding10Binding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.SetExcellentJobBody;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import app.api.ResumeJobApi;

public class HighQualityJobActivity extends BaseXRecyclerActivity<BusinessActivityXrecyclerviewF4f4f4Padding10Binding, VideoListEntity> {


    /**
     * Created lazily by JobViewHolder on the first tap of a row's option icon and kept on the
     * activity, so one dialog serves every row.
     */
    ConfirmDialog confirmDialog;
    private PageEntity<VideoListEntity> jobPage = new PageEntity<>();// 存放视频数据

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.business_activity_xrecyclerview_f4f4f4_padding10;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the refresh starts here, the first load happens when the screen first resumes,
        // and it repeats after any screen opened on top of this one closes.
        reload();
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("优质岗位");

        // The right title-bar text gets an icon on its start side and opens
        // AddHighQualityJobActivity.
        getRightSetting().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_mine_add_high_quality_job), null, null, null);
        getRightSetting().setText("添加优质岗位");
        getRightSetting().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(HighQualityJobActivity.this, AddHighQualityJobActivity.class);
            }
        });

        mSimpleMultiStateView = mBinding.simpleMultiStateView;
        setEmptyStateResource(R.layout.view_empty_high_quality_job, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
        xRecyclerView = mBinding.xrvData;


        xRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(false);
        // JobAdapter receives this activity twice: once as the typed owner its holders call back
        // into, and once as the Context handed to BaseRViewAdapter.
        adapter = new JobAdapter(this, this);




        xRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void loadData() {

        // Asks for page page with 10 items for the current user's enterprise id.
        // UserManager.getInstance() is dereferenced here, so it must not be null when loading.
        ApiServiceFactory.create(ResumeJobApi.class).searchReleases(page, 10, UserManager.getInstance().getEnterpriseId(), 1, true, null)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<VideoListEntity>> data) {
                        super.onFail(data);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoListEntity>> data) {
                        if (page == 1) {
                            jobPage.getList().clear();
                        }
                        jobPage.setTotal_pages(data.getData().getTotal_pages());
                        jobPage.getList().addAll(data.getData().getList());
                        jobPage.setPages(data.getData().getPages());
                        jobPage.setSize(data.getData().getSize());
                        // The 10 passed here matches the page size sent in the request.
                        setPageData(data.getData(), false, 10);
                    }
                });
    }

    /**
     * Shows a progress indicator, then clears the job's flag with SetExcellentJobBody(id, false).
     * On success, the row at position is removed from adapter without reloading; position is the
     * holder's index at the moment the dialog's confirm button was pressed.
     */
    final void cancelExcellentJob(String id, int position) {
        showProgress("");
        ApiServiceFactory.create(ResumeJobApi.class).setExcellentJob(new SetExcellentJobBody(id, false))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        adapter.remove(position);
                    }
                });
    }

}
