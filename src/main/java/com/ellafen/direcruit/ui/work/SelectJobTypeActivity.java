/*
 * Lets the user pick job types from a server list filtered by a search box, and returns the picks
 * to the caller. The launching intent supplies the starting picks under "jobTypeList", a cap under
 * "SelectWorkTypeMaxCount" and, under "selectWorkTypeLimit", whether an empty pick is refused.
 * initData loads the full list, and each edit of the search text reloads it. Every accepted
 * response replaces allItems and flags the entries whose releaseId is already in selectedItems.
 * Tag taps change selectedItems and the entries' check flags together, and confirm writes
 * selectedItems back into the launching intent with RESULT_OK.
 */
package com.ellafen.direcruit.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivitySelectJobTypeBinding;
import com.ellafen.direcruit.entity.worker.JobTypeListEntity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zhy.view.flowlayout.FlowLayout;

import app.api.ResumeApi;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @des 选择岗位
 */
public class SelectJobTypeActivity extends BaseActivity<ActivitySelectJobTypeBinding> {
    /**
     * Created in initUI over allItems, so each notifyDataChanged redraws from whatever that list
     * holds at the time.
     */
    private TagAdapter<JobTypeListEntity> adapter;
    /**
     * Entries from the latest accepted search response; tag positions index into this list.
     */
    private List<JobTypeListEntity> allItems = new ArrayList<>();
    /**
     * Current picks in tap order. These may be objects from the incoming intent rather than
     * entries of allItems, so picks are matched by releaseId, not by identity.
     */
    private List<JobTypeListEntity> selectedItems = new ArrayList<>();
    /**
     * When true, which is the default, confirming with nothing picked shows a toast instead of
     * returning.
     */
    private boolean limitSelect = true;
    /**
     * Upper bound on picks. A value of 0 or less means no cap, and 1 makes a tap replace the
     * single pick.
     */
    private int maxCount;
    /**
     * Name sent by the most recent request, used to drop late responses to earlier queries.
     */
    private String latestQuery;

    /**
     * Rebuilds the summary: picked names are joined by single spaces in pick order, and the count
     * goes in the heading. For example, picks A and B give "A B" and "选中岗位(2)". With no picks the
     * text is emptied and made INVISIBLE, which keeps its layout space.
     */
    private void updateSelectedText() {
        StringBuffer sb = new StringBuffer();
        if (selectedItems.size() > 0) {
            for (JobTypeListEntity jobTypeListEntity : selectedItems) {
                if (selectedItems.indexOf(jobTypeListEntity) == 0) {
                    sb.append(jobTypeListEntity.getReleaseName());
                } else {
                    sb.append(" " + jobTypeListEntity.getReleaseName());
                }
            }
            mBinding.selectedText.setVisibility(View.VISIBLE);
            mBinding.selectNumText.setText("选中岗位(" + selectedItems.size() + ")");
        } else {
            mBinding.selectNumText.setText("选中岗位");
            mBinding.selectedText.setVisibility(View.INVISIBLE);
        }
        mBinding.selectedText.setText(sb.toString());
    }


    /**
     * Fetches the job types of the current user's enterprise whose names match releaseName; an
     * empty string is sent for the unfiltered list. The subscription ends when the activity is
     * destroyed.
     */
    private void loadJobTypes(String releaseName) {
        latestQuery = releaseName;
        ApiServiceFactory.create(ResumeApi.class).getReleaseList(UserManager.getInstance().getEnterpriseId(), releaseName)
                .compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<JobTypeListEntity>>>(this) {

                    @Override
                    public void onSuccess(BaseData<List<JobTypeListEntity>> data) {
                        // A response for a query the user has since changed is ignored, so a slow
                        // earlier search cannot overwrite newer results.
                        if (!TextUtils.equals(releaseName, latestQuery)) {
                            return;
                        }
                        allItems.clear();
                        allItems.addAll(data.getData());
                        // Flags every fresh entry whose releaseId matches a pick, so
                        // isItemDisabled reports it as checked. selectedItems keeps its own
                        // objects, which is why the click handler looks picks up by id.
                        List<JobTypeListEntity> selectedTemp = new ArrayList();
                        for (JobTypeListEntity all : data.getData()) {
                            for (JobTypeListEntity selected : selectedItems) {
                                if (TextUtils.equals(all.getReleaseId(), selected.getReleaseId())) {
                                    all.setCheck(true);
                                    selectedTemp.add(selected);
                                }
                            }
                        }
                        for (JobTypeListEntity selected : selectedTemp) {
                            if (!selectedItems.contains(selected)) {
                                selectedItems.add(selected);
                            }
                        }
                        // The summary is refreshed first, then the tags redraw from the replaced
                        // allItems.
                        updateSelectedText();
                        adapter.notifyDataChanged();
                    }
                });
    }


    /**
     * Returns the position in selectedItems of the pick with this releaseId, or -1 if there is
     * none. The click handler calls this only after isSelected has matched, so remove is never
     * passed -1.
     */
    private int indexOfSelected(String releaseId) {
        for (JobTypeListEntity jobTypeListEntity : selectedItems) {
            if (TextUtils.equals(jobTypeListEntity.getReleaseId(), releaseId)) {
                return selectedItems.indexOf(jobTypeListEntity);
            }
        }
        return -1;
    }

    private boolean isSelected(String releaseId) {
        for (JobTypeListEntity jobTypeListEntity : selectedItems) {
            if (TextUtils.equals(jobTypeListEntity.getReleaseId(), releaseId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Taps that FastClickUtil judges too soon after the previous one are dropped before any
        // button is handled.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_confirm) {
            if (selectedItems.size() > 0) {
                // The launching intent itself is reused as the result, so its incoming extras go
                // back along with the picks.
                Intent intent = getIntent();
                intent.putExtra("jobTypeList", (Serializable) selectedItems);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                if (limitSelect) {
                    ToastUtils.show("请选择岗位");
                } else {
                    Intent intent = getIntent();
                    intent.putExtra("jobTypeList", (Serializable) selectedItems);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }

        } else if (v.getId() == R.id.tv_cancel) {
            // Cancel finishes without calling setResult, so the caller receives the default
            // RESULT_CANCELED.
            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_job_type;
    }

    @Override
    protected void initUI() {

        // Enterprise users do not see the selection tip.
        if (UserManager.getInstance().isEnterprise()) {
            mBinding.selectTipText.setVisibility(View.GONE);
        }
        // Seeds the picks from the caller's list. The summary is drawn only when that list is
        // non-empty; otherwise the layout's initial state stays.
        this.selectedItems.clear();
        if (getIntent().getSerializableExtra("jobTypeList") != null) {
            this.selectedItems.addAll((Collection<? extends JobTypeListEntity>) getIntent().getSerializableExtra("jobTypeList"));
        }
        if (selectedItems.size() > 0) {
            updateSelectedText();
        }

        // These are the same extra keys the work-type picker reads. A missing cap reads as 0,
        // which means no limit.
        maxCount = getIntent().getIntExtra("SelectWorkTypeMaxCount", 0);
        limitSelect = getIntent().getBooleanExtra("selectWorkTypeLimit", true);
        adapter = new TagAdapter<JobTypeListEntity>(allItems) {
            @Override
            public void onUnselected(int position, View view) {
                super.onUnselected(position, view);
            }

            @Override
            public View getView(FlowLayout parent, int position, JobTypeListEntity jobTypeListEntity) {
                TextView status = (TextView) getLayoutInflater().inflate(R.layout.item_select_work_type,
                        mBinding.specsLayout, false);
                status.setText(jobTypeListEntity.getReleaseName());
                return status;
            }

            // Checked entries are reported as disabled to the adapter; the flags it reads are set
            // in loadJobTypes and in the click handler.
            @Override
            public boolean isItemDisabled(int position, JobTypeListEntity jobTypeListEntity) {
                return jobTypeListEntity.isCheck();
            }
        };
        // A positive cap is also given to the flow layout, alongside the click handler's own
        // check.
        if (maxCount > 0) {
            mBinding.specsLayout.setMaxSelectCount(maxCount);
        }
        mBinding.specsLayout.setAdapter(adapter);
        // Tapping a picked tag flips its flag and removes the pick, found by releaseId. Any other
        // tap adds the tag under the cap rules below.
        mBinding.specsLayout.setOnTagClickListener((view, position, parent) -> {
            if (isSelected(allItems.get(position).getReleaseId())) {
                allItems.get(position).setCheck(!allItems.get(position).isCheck());
                this.selectedItems.remove(indexOfSelected(allItems.get(position).getReleaseId()));
                updateSelectedText();
            } else {
                if (maxCount > 0) {
                    // Single-pick mode clears any earlier pick and every flag before checking the
                    // tapped tag. For example, with A picked, tapping B leaves selectedItems as
                    // [B].
                    if (maxCount == 1) {
                        if (selectedItems.size() == maxCount) {
                            selectedItems.clear();
                        }
                        for (JobTypeListEntity jobTypeListEntity : allItems) {
                            jobTypeListEntity.setCheck(false);
                        }
                        allItems.get(position).setCheck(!allItems.get(position).isCheck());
                        selectedItems.add(allItems.get(position));
                        // The tag redraw is posted 50 ms later on this thread's looper instead of
                        // running at once, while the summary updates immediately.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataChanged();
                            }
                        }, 50);

                        updateSelectedText();
                    } else {
                        // At the cap the tap changes nothing: the tags redraw from unchanged data
                        // and a toast names the limit. For example, a third tap with maxCount 2 is
                        // refused this way.
                        if (this.selectedItems.size() == maxCount) {
                            this.adapter.notifyDataChanged();
                            ToastUtils.show("最多选择" + maxCount + "个岗位");
                        } else {
                            allItems.get(position).setCheck(!allItems.get(position).isCheck());
                            selectedItems.add(allItems.get(position));
                            adapter.notifyDataChanged();
                            updateSelectedText();
                        }
                    }

                } else {
                    // With no cap the tap is always added and the summary refreshed; unlike the
                    // capped branches, the adapter is not notified here.
                    allItems.get(position).setCheck(!allItems.get(position).isCheck());
                    selectedItems.add(allItems.get(position));
                    updateSelectedText();
                }

            }
            return false;
        });
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change, including clearing the box, reloads the list. An empty box
                // sends the same empty name as initData.
                loadJobTypes(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Initial unfiltered load.
        loadJobTypes("");
    }


}
