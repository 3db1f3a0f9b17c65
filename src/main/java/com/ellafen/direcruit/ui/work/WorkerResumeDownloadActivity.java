/*
 * Lets the user tick workers in a list and download their resumes, with at most PAGE_SIZE picks.
 * The first page comes from intent extras. Reloads come from ResumeJobApi.getWorkerList using the
 * same request body with its page number updated. Each WorkerListEntity's check flag holds the
 * real selection. selectedWorkers is a copy that selectAll and updateSelectedCount rebuild from
 * those flags and clearSelection empties. The master checkbox runs selectAll or clearSelection
 * through its listener, so code that must change the box without touching rows detaches that
 * listener first.
 */
package com.ellafen.direcruit.ui.work;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ResumeJobApi;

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
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityResumeDownloadBinding;
import com.ellafen.direcruit.databinding.ItemResumeDownloadWorkerBinding;
import com.ellafen.direcruit.entity.company.WorkerListEntity;
import com.ellafen.direcruit.entity.worker.WorkerBodyRequest;
import com.ellafen.direcruit.utils.ResumeDownloadHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载简历页面
 * 包含两个功能：
 * 1. 全选/取消全选
 * 2. 选择最多10条简历进行下载
 */
public class WorkerResumeDownloadActivity extends BaseXRecyclerActivity<ActivityResumeDownloadBinding, WorkerListEntity> {

    /**
     * Snapshot of ticked rows used by confirm and download. It can lag the check flags until
     * updateSelectedCount, selectAll or clearSelection runs.
     */
    private List<WorkerListEntity> selectedWorkers = new ArrayList<>();
    /**
     * Page passed in under WORK_LIST_EXTRA and shown by initData without a network call.
     */
    private PageEntity<WorkerListEntity> initialPage;
    /**
     * Serves both as the cap on ticked rows and as the second number in thirdText, e.g. "3" and
     * "10".
     */
    private static final int PAGE_SIZE = 10;
    public static final String WORKER_REQUEST_BODY_EXTRA = "workerRequestBody";
    public static final String WORK_LIST_EXTRA = "workList";
    /**
     * Filter sent with each list request. loadData overwrites only its page number, and its page
     * size is handed to setPageData.
     */
    private WorkerBodyRequest requestBody;

    /**
     * 清除所有选择
     */
    private void clearSelection() {
        // Unticks every loaded row so the flags match the emptied snapshot. It then redraws the
        // list and resets the counter and the confirm style to zero.
        for (WorkerListEntity worker : adapter.getItems()) {
            worker.setCheck(false);
        }
        selectedWorkers.clear();
        adapter.notifyDataSetChanged();
        mBinding.thirdText.setText(Html.fromHtml(getString(R.string.sharemall_item_meal, "0", PAGE_SIZE + "")));
        styleConfirm(0);
    }

    /**
     * 更新已选择的简历数量
     */
    private void updateSelectedCount() {
        // Rebuilds the snapshot from the flags rather than adding or removing one row, so it is
        // right whichever path changed a flag.
        selectedWorkers.clear();
        int count = 0;
        for (WorkerListEntity worker : adapter.getItems()) {
            if (worker.isCheck()) {
                count++;
                selectedWorkers.add(worker);
            }
        }
        // The master box's listener is still attached here. If the box was checked, unchecking it
        // runs clearSelection.
        if (selectedWorkers.size() == 0){
            mBinding.checkBox.setChecked(false);
        }
        mBinding.thirdText.setText(Html.fromHtml(getString(R.string.sharemall_item_meal, count + "", PAGE_SIZE + "")));
    }

    /**
     * 下载选中的简历
     */
    private void downloadSelectedResumes() {
        // An empty selection sends nothing. Otherwise the ids from selectedWorkers, in list order,
        // go to ResumeDownloadHelper.
        if (selectedWorkers.size() == 0) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (WorkerListEntity worker : selectedWorkers) {
            ids.add(worker.getId());
        }
        ResumeDownloadHelper.downloadResumes(this, ids);
    }

    /**
     * 判断是否所有项目都已选中
     */
    private boolean isAllChecked() {
        // An empty list counts as all checked, since the loop has nothing to reject.
        for (WorkerListEntity worker : adapter.getItems()) {
            if (!worker.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 按已选数量切换确认按钮的样式
     */
    private void styleConfirm(int count) {
        // Zero picks give grey text on a light background. Any other count gives white text on the
        // blue background.
        if (count == 0) {
            mBinding.secondText.setTextColor(getResources().getColor(R.color.text_999999));
            mBinding.secondText.setBackground(getResources().getDrawable(R.drawable.bg_radius_20dp_f4f4f4));
        } else {
            mBinding.secondText.setTextColor(getResources().getColor(R.color.text_white));
            mBinding.secondText.setBackground(getResources().getDrawable(R.drawable.bg_radius_20dp_456ab2));
        }
    }

    /**
     * 全选
     */
    private void selectAll() {
        // Ticks every loaded row, copies each into the snapshot, and shows that count against
        // PAGE_SIZE.
        selectedWorkers.clear();
        for (WorkerListEntity worker : adapter.getItems()) {
            worker.setCheck(true);
            selectedWorkers.add(worker);
        }
        adapter.notifyDataSetChanged();
        mBinding.thirdText.setText(Html.fromHtml(getString(R.string.sharemall_item_meal, selectedWorkers.size() + "", PAGE_SIZE + "")));
        styleConfirm(selectedWorkers.size());
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Rapid repeat taps are dropped before either button is handled.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tv_confirm) {
            // 下载按钮点击事件
            if (selectedWorkers.size() == 0) {
                // Confirm with nothing picked only shows a prompt.
                ToastUtils.show("请选择简历");
                return;
            }
            downloadSelectedResumes();
        } else if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_resume_download;
    }

    @Override
    protected void loadData() {
        // Copies the current page counter into the shared request body, so a reload keeps the
        // original filters. A missing body is sent as null.
        if (requestBody != null) {
            requestBody.setPageNo(page);
        }
        // The subscription ends when the activity is destroyed. Both the error path and the
        // failure path end in loadFailed.
        ApiServiceFactory.create(ResumeJobApi.class).getWorkerList(requestBody).compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiObserver<BaseData<PageEntity<WorkerListEntity>>>(this) {
            @Override
            protected void onError(ApiException mApiError) {
                super.onError(mApiError);
                loadFailed();
            }

            @Override
            public void onFail(BaseData<PageEntity<WorkerListEntity>> errorData) {
                super.onFail(errorData);
                loadFailed();
            }

            @Override
            public void onSuccess(BaseData<PageEntity<WorkerListEntity>> serverResponse) {
                // 加载第一页时重置已选择数量
                if (page == 1){
                    // A first-page load drops all picks before new rows arrive, so no stale
                    // entities stay in the snapshot.
                    clearSelection();
                }
                // Rows are set before the master box is synced, so isAllChecked sees the new data.
                setPageData(serverResponse.getData(), false, requestBody.getPageSize());
                // 加载完成后检查是否需要更新全选状态
                if (isAllChecked()) {
                    // The listener stays attached here. If the box was unchecked, this runs
                    // selectAll, which also updates the counter and the confirm style.
                    mBinding.checkBox.setChecked(true);
                } else {
                    // Unchecking with the listener attached would run clearSelection and wipe the
                    // user's picks. So the listener is detached, the box is cleared, and a fresh
                    // listener is installed.
                    mBinding.checkBox.setOnCheckedChangeListener(null);
                    mBinding.checkBox.setChecked(false);
                    mBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                selectAll();
                            } else {
                                clearSelection();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Shows the page passed in the intent. It relies on initUI having already read initialPage
        // and requestBody.
        setPageData(initialPage, false, requestBody.getPageSize());
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initUI() {
        mBinding.bottomLayout.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        StatusBarUtils.setFullScreen(this, false);
        getTvTitle().setText("下载简历");
        // Both extras are cast from Serializable values, so callers must put a PageEntity and a
        // WorkerBodyRequest under these keys.
        initialPage = (PageEntity<WorkerListEntity>) getIntent().getSerializableExtra(WORK_LIST_EXTRA);
        requestBody = (WorkerBodyRequest) getIntent().getSerializableExtra(WORKER_REQUEST_BODY_EXTRA);
        mSimpleMultiStateView = mBinding.multiStateView;
        //重试
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        });
        xRecyclerView = mBinding.recyclerView;
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        // Load-more is off, so scrolling to the end never requests another page.
        xRecyclerView.setLoadingMoreEnabled(false);
        //创建默认的线性LayoutManager
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setAdapter(adapter = new BaseRViewAdapter<WorkerListEntity, BaseViewHolder>(getContext()) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_resume_download_worker;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public ItemResumeDownloadWorkerBinding getBinding() {
                        return (ItemResumeDownloadWorkerBinding) super.getBinding();
                    }

                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // A tap toggles the entity's flag and the row's own checkbox together.
                        if (getItem(position).isCheck()) {
                            getItem(position).setCheck(false);
                            getBinding().checkBox.setChecked(false);
                            // With one row unticked the list is no longer all selected. The master
                            // box is cleared with its listener detached so the other picks
                            // survive, then the listener is put back.
                            mBinding.checkBox.setOnCheckedChangeListener(null);
                            mBinding.checkBox.setChecked(false);
                            mBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                    if (b) {
                                        selectAll();
                                    } else {
                                        clearSelection();
                                    }
                                }
                            });
                        } else {
                            getItem(position).setCheck(true);
                            getBinding().checkBox.setChecked(true);
                            // If this tick completes the list, checking the master box fires
                            // selectAll, which copies every row into the snapshot again.
                            if (isAllChecked()) {
                                mBinding.checkBox.setChecked(true);
                            }
                        }
                        // The count is taken from the flags after the toggle. For example, tapping
                        // an eleventh row while ten are ticked gives 11.
                        int count = 0;
                        for (WorkerListEntity worker : WorkerResumeDownloadActivity.this.adapter.getItems()) {
                            if (worker.isCheck()) {
                                count++;
                            }
                        }
                        styleConfirm(count);
                        // Over the cap, the new tick is undone on the entity and the row is
                        // redrawn. updateSelectedCount is skipped, so the snapshot keeps its
                        // earlier contents.
                        if (count > PAGE_SIZE) {
                            ToastUtils.show("您最多可选" + PAGE_SIZE + "条");
                            getItem(position).setCheck(false);
                            refreshItem(position);
                        } else {
                            updateSelectedCount();
                        }
                    }
                };
            }
        });
        // 设置全选/取消全选监听器
        mBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    selectAll();
                } else {
                    clearSelection();
                }
            }
        });
        // 初始化选中数量
        mBinding.thirdText.setText(Html.fromHtml(getString(R.string.sharemall_item_meal, "0", PAGE_SIZE + "")));
    }
}
