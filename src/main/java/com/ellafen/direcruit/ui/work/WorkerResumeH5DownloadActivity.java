/*
 * Shows a pull-to-refresh list of worker resumes from the resume API, lets the user tick up to 10
 * of them by tapping rows or the select-all box, and passes the ticked ones to InviteHelper when
 * confirm is clicked. Each row entity's check flag is the source of truth, and selectedWorkers is
 * rebuilt from the adapter's items after changes, with the counter text and confirm button style
 * following it. Whenever cbAll must be unticked without clearing every row, its listener is
 * detached, the box is unticked, and a new select-all or clear listener is attached. A successful
 * first-page load resets all selection.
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
import com.ellafen.direcruit.databinding.ActivityAskDeliverBinding;
import com.ellafen.direcruit.databinding.ItemResumeDownloadWorkerNewBinding;
import com.ellafen.direcruit.entity.company.SelectedWorkerEntity;
import com.ellafen.direcruit.entity.company.WorkerListNewEntity;
import com.ellafen.direcruit.entity.worker.WorkerBodyNewRequest;
import com.ellafen.direcruit.utils.InviteHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class WorkerResumeH5DownloadActivity extends BaseXRecyclerActivity<ActivityAskDeliverBinding, WorkerListNewEntity> {

    /**
     * Built in initUI; loadData skips the page update while this is still null.
     */
    private WorkerBodyNewRequest requestBody;
    /**
     * Selected rows, in the adapter's order. selectAll and updateSelectionCount rebuild it,
     * clearSelection empties it, and doClick reads it when confirm is clicked.
     */
    private List<WorkerListNewEntity> selectedWorkers = new ArrayList<>();
    /**
     * Page size placed in the request body built in initUI.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Copies each selected row's id, accid, user ID, phone and name into a SelectedWorkerEntity
     * and hands the list to InviteHelper, which does the filtering, the limit checks and the
     * network work; doClick only calls this when at least one row is selected.
     */
    private void sendSelectedWorkers() {
        List<SelectedWorkerEntity> workerList = new ArrayList<>();
        for (WorkerListNewEntity worker : selectedWorkers) {
            String id = worker.getId();
            String accid = worker.getAccid();
            String userId = worker.getUserId();
            String userPhone = worker.getUserPhone();
            String userName = worker.getUserName();
            SelectedWorkerEntity entity = new SelectedWorkerEntity(id, accid, userId, userPhone, userName);
            workerList.add(entity);
        }
        InviteHelper.inviteSelectedWorkers(this, workerList);
    }

    /**
     * Unticks every loaded row, empties the selection, redraws the list, resets the counter to 0
     * of 10 and greys the confirm button; used as the cbAll untick action and on a fresh first
     * page.
     */
    private void clearSelection() {
        for (WorkerListNewEntity entity : adapter.getItems()) {
            entity.setCheck(false);
        }
        selectedWorkers.clear();
        adapter.notifyDataSetChanged();
        // Fills the format string's two placeholders with the count and the cap of 10, then parses
        // the result as HTML.
        mBinding.tvCancel.setText(Html.fromHtml(getString(R.string.sharemall_item_meal, "0", "10")));
        styleConfirm(0);
    }

    /**
     * Rebuilds selectedWorkers from the rows' check flags and updates the counter. It does not
     * restyle the confirm button, so callers do that themselves, as the row click does.
     */
    private void updateSelectionCount() {
        selectedWorkers.clear();
        int totalChecked = 0;
        for (WorkerListNewEntity entity : adapter.getItems()) {
            if (entity.isCheck()) {
                totalChecked++;
                selectedWorkers.add(entity);
            }
        }
        // Unticks cbAll with its listener still attached, which runs clearSelection; with nothing
        // selected, that only resets the counter and the button.
        if (selectedWorkers.size() == 0) {
            mBinding.cbAll.setChecked(false);
        }
        mBinding.tvCancel.setText(Html.fromHtml(getString(R.string.sharemall_item_meal, totalChecked + "", "10")));
    }

    /**
     * Returns true only if no loaded row is unticked, so an empty list counts as all checked.
     */
    private boolean isAllChecked() {
        for (WorkerListNewEntity entity : adapter.getItems()) {
            if (!entity.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 按已选数量切换确认按钮的样式
     */
    private void styleConfirm(int count) {
        // Zero gives the grey inactive look. Any positive count gives the blue active look,
        // including the 11 that the row click briefly passes before it reverts the tap.
        if (count == 0) {
            mBinding.tvConfirm.setTextColor(getResources().getColor(R.color.text_999999));
            mBinding.tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_radius_20dp_f4f4f4));
        } else {
            mBinding.tvConfirm.setTextColor(getResources().getColor(R.color.text_white));
            mBinding.tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_radius_20dp_456ab2));
        }
    }

    /**
     * Ticks every loaded row and lists them all as selected. Unlike a row tap, this path does not
     * apply the cap of 10, and the counter shows however many rows are loaded.
     */
    private void selectAll() {
        selectedWorkers.clear();
        for (WorkerListNewEntity entity : adapter.getItems()) {
            entity.setCheck(true);
            selectedWorkers.add(entity);
        }
        adapter.notifyDataSetChanged();
        mBinding.tvCancel.setText(Html.fromHtml(getString(R.string.sharemall_item_meal, selectedWorkers.size() + "", "10")));
        styleConfirm(selectedWorkers.size());
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Runs after super.doClick so the base handling still happens; rapid repeat clicks stop
        // here, which keeps a double tap on confirm from starting two invite flows.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tv_confirm) {
            // Confirm with nothing selected only shows a toast.
            if (selectedWorkers.size() == 0) {
                ToastUtils.show("请选择简历");
                return;
            }
            sendSelectedWorkers();
        } else if (v.getId() == R.id.tv_cancel) {
            // tv_cancel, which also carries the selection counter text, closes the screen.
            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ask_deliver;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {
        // Copies the base class's current page into the body before each request, including
        // refreshes and retries.
        if (requestBody != null) {
            requestBody.setPageNo(page);
        }
        // The request is disposed when the activity is destroyed, so no callback touches the views
        // after that.
        ApiServiceFactory.create(ResumeJobApi.class).getResumeList(requestBody)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<WorkerListNewEntity>>>(this) {
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Network errors and server-reported failures both hand over to the base
                        // class's failure handling.
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<WorkerListNewEntity>> baseData) {
                        super.onFail(baseData);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<WorkerListNewEntity>> baseData) {
                        // A first page, such as after a pull-to-refresh, replaces the list, so the
                        // old selection is cleared before the new rows arrive.
                        if (page == 1) {
                            clearSelection();
                        }
                        // Passes false and the body's page size to the base class, which decides
                        // how to show the page.
                        setPageData(baseData.getData(), false, requestBody.getPageSize());
                        // Ticking cbAll here with its listener attached runs selectAll, so a fully
                        // ticked or empty page ends up all selected. Otherwise the box is unticked
                        // silently so the rows keep their flags.
                        if (isAllChecked()) {
                            mBinding.cbAll.setChecked(true);
                        } else {
                            mBinding.cbAll.setOnCheckedChangeListener(null);
                            mBinding.cbAll.setChecked(false);
                            mBinding.cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    if (isChecked) {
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
        loadData();
    }

    @Override
    protected void initUI() {
        // Pads the root by the status bar height so the content starts below the status bar.
        mBinding.rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        StatusBarUtils.setFullScreen(this, false);
        getTvTitle().setText("邀请投递");
        // Sorts descending on gm, then on ct; the trailing "1" is passed to the request as it is.
        List<WorkerBodyNewRequest.OrderBody> orderList = new ArrayList<>();
        orderList.add(new WorkerBodyNewRequest.OrderBody("gm", "desc", 0));
        orderList.add(new WorkerBodyNewRequest.OrderBody("ct", "desc", 0));
        requestBody = new WorkerBodyNewRequest(page, PAGE_SIZE, orderList, "1");
        mSimpleMultiStateView = mBinding.simpleMultiStateView;
        // A retry from the error or empty state reloads the current page.
        setDefaultStateResource(new MultiStateView.OnRetryListener() {

            @Override
            public void onRetry() {
                loadData();
            }
        });
        xRecyclerView = mBinding.xrvData;
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        // Only pull-to-refresh is enabled; loading more is off.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseRViewAdapter<WorkerListNewEntity, BaseViewHolder>(getContext()) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_resume_download_worker_new;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // Tapping a ticked row unticks it and silently unticks cbAll, so the other
                        // rows stay selected.
                        if (getItem(position).isCheck()) {
                            getItem(position).setCheck(false);
                            getBinding().checkBox.setChecked(false);
                            mBinding.cbAll.setOnCheckedChangeListener(null);
                            mBinding.cbAll.setChecked(false);
                            mBinding.cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    if (isChecked) {
                                        selectAll();
                                    } else {
                                        clearSelection();
                                    }
                                }
                            });
                        } else {
                            // Ticking a row ticks cbAll once every loaded row is ticked. The
                            // listener then runs selectAll, which changes no flags but redraws the
                            // list and the counter.
                            getItem(position).setCheck(true);
                            getBinding().checkBox.setChecked(true);
                            if (isAllChecked()) {
                                mBinding.cbAll.setChecked(true);
                            }
                        }
                        // Counts after the toggle. With 10 rows already ticked, tapping an 11th
                        // gives 11, which is over the cap, so that row is unticked again and
                        // redrawn, and the selection list stays as it was.
                        int checkedCount = 0;
                        List<WorkerListNewEntity> currentItems = adapter.getItems();
                        for (WorkerListNewEntity entity : currentItems) {
                            if (entity.isCheck()) {
                                checkedCount++;
                            }
                        }
                        styleConfirm(checkedCount);
                        if (checkedCount > 10) {
                            ToastUtils.show("您最多可选10条");
                            getItem(position).setCheck(false);
                            refreshItem(position);
                        } else {
                            updateSelectionCount();
                        }
                    }

                    @Override
                    public ItemResumeDownloadWorkerNewBinding getBinding() {
                        return (ItemResumeDownloadWorkerNewBinding) super.getBinding();
                    }
                };
            }
        };
        xRecyclerView.setAdapter(adapter);
        // First select-all or clear listener; the same behaviour is reattached wherever cbAll is
        // unticked silently.
        mBinding.cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectAll();
                } else {
                    clearSelection();
                }
            }
        });
        // The counter starts at 0 of 10 before any data arrives.
        mBinding.tvCancel.setText(Html.fromHtml(getString(R.string.sharemall_item_meal, "0", "10")));

    }
}
