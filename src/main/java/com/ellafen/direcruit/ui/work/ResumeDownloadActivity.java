/*
 * Shows a pull-to-refresh list of delivered resumes with a checkbox on each row and a select-all
 * checkbox, caps the selection at PAGE_SIZE, and passes the chosen resume ids to
 * ResumeDownloadHelper. Row clicks, the select-all checkbox and each successful load change the
 * isCheck flags on the adapter's items. selectedResumes is derived from those flags:
 * updateSelectedCount and selectAll rebuild it, clearSelection empties it, and the confirm button
 * reads it. thirdText shows the selected count against PAGE_SIZE, and styleConfirm restyles the
 * confirm button depending on whether anything is selected.
 */
package com.ellafen.direcruit.ui.work;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.ellafen.direcruit.databinding.ItemResumeDownloadBinding;
import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;
import com.ellafen.direcruit.utils.ResumeDownloadHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import app.api.ResumeJobApi;

public class ResumeDownloadActivity extends BaseXRecyclerActivity<ActivityResumeDownloadBinding, WorkerResumeListEntity> {
    /**
     * PAGE_SIZE is the most resumes that may be selected at once and the limit shown in the
     * counter text; loadData still requests 20 rows per page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Only clearSelection, updateSelectedCount and selectAll change this list, and the confirm
     * button acts only on it, not on the raw isCheck flags.
     */
    private List<WorkerResumeListEntity> selectedResumes = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_resume_download;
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
        // Pads the top of bottomLayout by the status bar height.
        mBinding.bottomLayout.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        getTvTitle().setText("下载简历");
        // These assignments fill inherited fields, and the retry action of the state view reloads
        // the list.
        mSimpleMultiStateView = mBinding.multiStateView;
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });

        xRecyclerView = mBinding.recyclerView;
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        // Only pull-to-refresh is enabled, so reaching the end of the list never fetches further
        // pages.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseRViewAdapter<WorkerResumeListEntity, BaseViewHolder>(getContext()) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void doClick(View view) {
                        super.doClick(view);
                        if (getItem(position).isCheck()) {
                            getItem(position).setCheck(false);
                            getBinding().checkBox.setChecked(false);
                            // The select-all listener is detached while the header box is
                            // unchecked, so this setChecked does not run clearSelection and wipe
                            // the other rows. The same listener is then reattached.
                            mBinding.checkBox.setOnCheckedChangeListener(null);
                            mBinding.checkBox.setChecked(false);
                            mBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
                            getItem(position).setCheck(true);
                            getBinding().checkBox.setChecked(true);
                            // Checking the header with its listener attached runs selectAll, which
                            // re-marks the first PAGE_SIZE rows and redraws the whole list.
                            if (isAllSelected()) {
                                mBinding.checkBox.setChecked(true);
                            }
                        }
                        int count = 0;
                        for (WorkerResumeListEntity item : adapter.getItems()) {
                            if (item.isCheck()) {
                                count++;
                            }
                        }

                        // The button is styled from the raw count, before the limit check below
                        // can undo the last check.
                        styleConfirm(count);
                        if (count > PAGE_SIZE) {
                            ToastUtils.show("您最多可选" + PAGE_SIZE + "条");
                            getItem(position).setCheck(false);
                            adapter.refreshItem(position);
                            return;
                        }
                        updateSelectedCount(); // 更新选中数量
                    }

                    @Override
                    public ItemResumeDownloadBinding getBinding() {
                        return (ItemResumeDownloadBinding) super.getBinding();
                    }
                };
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_resume_download;
            }

        };
        xRecyclerView.setAdapter(adapter);

        // Checking the header runs selectAll and unchecking it runs clearSelection. Both places
        // that detach this listener reattach an identical one.
        mBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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


    /**
     * 清除所有选择并重置
     */
    private void clearSelection() {
        for (WorkerResumeListEntity item : adapter.getItems()) {
            item.setCheck(false);
        }
        selectedResumes.clear();
        adapter.notifyDataSetChanged();
        // The counter text formats the count and PAGE_SIZE through the sharemall_item_meal string
        // and renders it as HTML.
        mBinding.thirdText.setText(Html.fromHtml(getString(R.string.sharemall_item_meal, "0", String.valueOf(PAGE_SIZE))));
        styleConfirm(0);
    }

    /**
     * 更新已选择数量，并记录已选中的简历
     */
    private void updateSelectedCount() {
        int count = 0;
        // The list is rebuilt from scratch, so repeated calls never add an item twice.
        selectedResumes.clear();
        for (WorkerResumeListEntity item : adapter.getItems()) {
            if (item.isCheck()) {
                count++;
                selectedResumes.add(item);
            }
        }
        // When nothing is left checked, the header is unchecked. If it was checked, its listener
        // then runs clearSelection, which also resets the counter and the button style.
        if (selectedResumes.size() == 0) {
            mBinding.checkBox.setChecked(false);
        }
        mBinding.thirdText.setText(Html.fromHtml(getString(R.string.sharemall_item_meal, String.valueOf(count), String.valueOf(PAGE_SIZE))));
    }

    private void downloadSelected() {
        if (selectedResumes.size() == 0) {
            return;
        }
        // Ids are collected in the order the items were selected.
        List<String> resumeIds = new ArrayList<>();
        for (WorkerResumeListEntity item : selectedResumes) {
            resumeIds.add(item.getId());
        }
        ResumeDownloadHelper.downloadResumes(this, resumeIds);
    }

    /**
     * 判断当前页所有项是否全部被选中
     */
    private boolean isAllSelected() {
        // An empty item list returns true, because the loop never runs.
        List<WorkerResumeListEntity> items = adapter.getItems();
        for (WorkerResumeListEntity item : items) {
            if (!item.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 按已选数量切换确认按钮的样式
     */
    private void styleConfirm(int count) {
        // A count of zero gets 999999 text on the f4f4f4 background. Any other count, including
        // one above PAGE_SIZE, gets white text on the 456ab2 background.
        if (count == 0) {
            mBinding.secondText.setTextColor(getResources().getColor(R.color.text_999999));
            mBinding.secondText.setBackground(getResources().getDrawable(R.drawable.bg_radius_20dp_f4f4f4));
        } else {
            mBinding.secondText.setTextColor(getResources().getColor(R.color.text_white));
            mBinding.secondText.setBackground(getResources().getDrawable(R.drawable.bg_radius_20dp_456ab2));
        }
    }

    /**
     * 全选所有项，至多 PAGE_SIZE 条
     */
    private void selectAll() {
        selectedResumes.clear();
        List<WorkerResumeListEntity> items = adapter.getItems();
        for (WorkerResumeListEntity item : items) {
            // Each item is checked only while fewer than PAGE_SIZE are collected. Example: with 15
            // items, items 1 to 10 are checked as the list grows to 10, and items 11 to 15 are set
            // false even if they were checked before. The counter then shows 10 of 10.
            item.setCheck(selectedResumes.size() < PAGE_SIZE);
            if (item.isCheck()) selectedResumes.add(item);
        }
        adapter.notifyDataSetChanged();
        mBinding.thirdText.setText(Html.fromHtml(getString(R.string.sharemall_item_meal, String.valueOf(selectedResumes.size()), String.valueOf(PAGE_SIZE))));
        styleConfirm(selectedResumes.size());
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Rapid repeat taps are dropped before any view id is examined.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_confirm) {
            // Confirming with an empty selection only shows a toast.
            if(selectedResumes.size()==0){
                ToastUtils.show("请选择简历");
            }else{
                downloadSelected();
            }
        } else if (view.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    protected void loadData() {
        // Requests the current inherited page with 20 rows and a true flag. Results are delivered
        // through ApiSchedulers, and the stream is ended when the activity is destroyed.
        ApiServiceFactory.create(ResumeJobApi.class).getDeliveryResumes(page, 20, true)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<WorkerResumeListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // On an error, setPageData receives null data with the true flag, and on a
                        // failure it receives the response's data with the true flag.
                        setPageData(null, true, 20);
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<WorkerResumeListEntity>> t) {
                        super.onFail(t);
                        setPageData(t.getData(), true, 20);
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<WorkerResumeListEntity>> t) {
                        // On the first page the selection is cleared, so ids chosen before a
                        // refresh are not kept in selectedResumes.
                        if (page == 1) {
                            clearSelection();
                        }
                        setPageData(t.getData(), false, 20);
                        // The header follows the loaded rows. An empty page passes isAllSelected,
                        // so the header is set checked; if that changes its state, selectAll runs
                        // over no items and the count stays at 0.
                        if (isAllSelected()) {
                            mBinding.checkBox.setChecked(true);
                        } else {
                            // This uses the same detach, set and reattach steps as the row click,
                            // so unchecking the header here does not call clearSelection.
                            mBinding.checkBox.setOnCheckedChangeListener(null);
                            mBinding.checkBox.setChecked(false);
                            mBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
}
