/*
 * Lets the user pick work types from a server list filtered by a search box, and returns the picks
 * to the caller under the "workTypeList" extra. The launching intent supplies the starting picks
 * under that same key, a cap under "SelectWorkTypeMaxCount" and, under "selectWorkTypeLimit",
 * whether an empty pick is refused. initData loads the full list and each edit of the search text
 * reloads it. Every response replaces allItems and flags the entries whose id is already picked.
 * Tag taps change selectedItems and the check flags together, and confirm writes selectedItems
 * into the launching intent with RESULT_OK.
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
import com.ellafen.direcruit.databinding.ActivitySelectWorkTypeBinding;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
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
 * @des 选择工种
 */
public class SelectWorkTypeActivity extends BaseActivity<ActivitySelectWorkTypeBinding> {
    /**
     * Built in initUI over allItems, so each notifyDataChanged redraws from that list's current
     * contents.
     */
    private TagAdapter<WorkTypeListEntity> adapter;
    /**
     * Entries from the latest response to arrive; tag positions index into this list.
     */
    private List<WorkTypeListEntity> allItems = new ArrayList<>();
    /**
     * Picks in tap order. They are compared by id rather than identity because they may be objects
     * from the incoming intent, not entries of allItems.
     */
    private List<WorkTypeListEntity> selectedItems = new ArrayList<>();
    /**
     * Default true: confirming with no picks shows a toast instead of returning.
     */
    private boolean limitSelect = true;
    /**
     * A value of 0 or less means no cap, and 1 makes a tap replace the single pick.
     */
    private int maxCount;

    /**
     * Joins picked names with single spaces in pick order and puts the count in the heading. For
     * example, [X, Y] gives "X Y" and "选中工种(2)". With no picks the text is emptied and made
     * INVISIBLE, which keeps its space.
     */
    private void updateSelectedText() {
        StringBuffer sb = new StringBuffer();
        if (selectedItems.size() > 0) {
            for (WorkTypeListEntity workTypeListEntity : selectedItems) {
                if (selectedItems.indexOf(workTypeListEntity) == 0) {
                    sb.append(workTypeListEntity.getName());
                } else {
                    sb.append(" " + workTypeListEntity.getName());
                }
            }
            mBinding.selectedText.setVisibility(View.VISIBLE);
            mBinding.selectNumText.setText("选中工种(" + selectedItems.size() + ")");
        } else {
            mBinding.selectNumText.setText("选中工种");
            mBinding.selectedText.setVisibility(View.INVISIBLE);
        }
        mBinding.selectedText.setText(sb.toString());
    }


    /**
     * Requests the work types matching name, with an empty string for all of them; no enterprise
     * id is sent. The subscription ends on destroy.
     */
    private void loadWorkTypes(String name) {
        ApiServiceFactory.create(ResumeApi.class).getWorkTypes(name)
                .compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<WorkTypeListEntity>>>(this) {

                    @Override
                    public void onSuccess(BaseData<List<WorkTypeListEntity>> data) {
                        // Responses are applied in the order they arrive, and each one replaces
                        // the whole list.
                        allItems.clear();
                        allItems.addAll(data.getData());

                        // Flags every fresh entry whose id matches a pick, so isItemDisabled
                        // reports it as checked. selectedItems keeps its own objects, so later
                        // taps find picks by id.
                        List<WorkTypeListEntity> selectedTemp = new ArrayList();
                        for (WorkTypeListEntity all : data.getData()) {
                            for (WorkTypeListEntity selected : selectedItems) {
                                if (TextUtils.equals(all.getId(), selected.getId())) {
                                    all.setIsCheck(true);
                                    selectedTemp.add(selected);
                                }
                            }
                        }
                        for (WorkTypeListEntity selected : selectedTemp) {
                            if (!selectedItems.contains(selected)) {
                                selectedItems.add(selected);
                            }
                        }
                        updateSelectedText();
                        adapter.notifyDataChanged();
                    }
                });
    }


    /**
     * Returns the index of the pick with this id, or -1. The click handler calls this only after
     * isSelected has matched, so remove never gets -1.
     */
    private int indexOfSelected(String id) {
        for (WorkTypeListEntity workTypeListEntity : selectedItems) {
            if (TextUtils.equals(workTypeListEntity.getId(), id)) {
                return selectedItems.indexOf(workTypeListEntity);
            }
        }
        return -1;
    }

    private boolean isSelected(String id) {
        for (WorkTypeListEntity workTypeListEntity : selectedItems) {
            if (TextUtils.equals(workTypeListEntity.getId(), id)) {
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
                // The launching intent is reused as the result, so its incoming extras go back
                // along with the picks.
                Intent intent = getIntent();
                intent.putExtra("workTypeList", (Serializable) selectedItems);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                if (limitSelect) {
                    ToastUtils.show("请选择工种");

                } else {
                    Intent intent = getIntent();
                    intent.putExtra("workTypeList", (Serializable) selectedItems);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

        } else if (v.getId() == R.id.tv_cancel) {
            // There is no setResult here, so the caller receives the default RESULT_CANCELED.
            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_work_type;
    }

    @Override
    protected void initUI() {

        // The tip is hidden for enterprise users, and again below in single-pick mode.
        if (UserManager.getInstance().isEnterprise()) {
            mBinding.selectTipText.setVisibility(View.GONE);
        }
        // Seeds the picks from the caller; the summary is drawn only when there are some.
        this.selectedItems.clear();
        if (getIntent().getSerializableExtra("workTypeList") != null) {
            this.selectedItems.addAll((Collection<? extends WorkTypeListEntity>) getIntent().getSerializableExtra("workTypeList"));
        }
        if (selectedItems.size() > 0) {
            updateSelectedText();
        }

        // These are the same extra keys the job-type picker reads. A missing cap reads as 0, which
        // means no limit.
        maxCount = getIntent().getIntExtra("SelectWorkTypeMaxCount", 0);
        limitSelect = getIntent().getBooleanExtra("selectWorkTypeLimit", true);
        if (maxCount == 1) {
            mBinding.selectTipText.setVisibility(View.GONE);
        }
        adapter = new TagAdapter<WorkTypeListEntity>(allItems) {
            @Override
            public void onUnselected(int position, View view) {
                super.onUnselected(position, view);
            }

            @Override
            public View getView(FlowLayout parent, int position, WorkTypeListEntity workTypeListEntity) {
                    TextView status = (TextView) getLayoutInflater().inflate(R.layout.item_select_work_type,
                            mBinding.specsLayout, false);
                    status.setText(workTypeListEntity.getName());
                    return status;
            }

            // Checked entries are reported as disabled to the adapter; these flags are set in
            // loadWorkTypes and in the click handler.
            @Override
            public boolean isItemDisabled(int position, WorkTypeListEntity workTypeListEntity) {
                return workTypeListEntity.getIsCheck();
            }
        };
        // A positive cap is also given to the flow layout, alongside the click handler's own
        // check.
        if (maxCount > 0) {
            mBinding.specsLayout.setMaxSelectCount(maxCount);
        }
        mBinding.specsLayout.setAdapter(adapter);
        // Tapping a picked tag flips its flag and removes the pick, found by id. Any other tap
        // adds the tag under the cap rules below.
        mBinding.specsLayout.setOnTagClickListener((view, position, parent) -> {
            if (isSelected(allItems.get(position).getId())) {
                allItems.get(position).setIsCheck(!allItems.get(position).getIsCheck());
                this.selectedItems.remove(indexOfSelected(allItems.get(position).getId()));
                updateSelectedText();
            } else {
                if (maxCount > 0) {
                    // Single-pick mode clears any earlier pick and all flags first. For example,
                    // with X picked, tapping Y leaves selectedItems as [Y].
                    if (maxCount == 1) {
                        if (selectedItems.size() == maxCount) {
                            selectedItems.clear();
                        }
                        for (WorkTypeListEntity workTypeListEntity : allItems) {
                            workTypeListEntity.setIsCheck(false);
                        }
                        allItems.get(position).setIsCheck(!allItems.get(position).getIsCheck());

                        selectedItems.add(allItems.get(position));
                        // The redraw runs 50 ms later on this thread's looper, while the summary
                        // updates at once.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataChanged();
                            }
                        }, 50);

                        updateSelectedText();
                    } else {
                        // At the cap nothing changes: the tags redraw from unchanged data and a
                        // toast names the limit. For example, a fourth tap with maxCount 3 is
                        // refused this way.
                        if (this.selectedItems.size() == maxCount) {
                            this.adapter.notifyDataChanged();
                            ToastUtils.show("最多选择" + maxCount + "个工种");
                        } else {
                            allItems.get(position).setIsCheck(!allItems.get(position).getIsCheck());
                            selectedItems.add(allItems.get(position));
                            adapter.notifyDataChanged();
                            updateSelectedText();
                        }
                    }

                } else {
                    // Uncapped: the tap is always added and the summary refreshed, without
                    // notifying the adapter.
                    allItems.get(position).setIsCheck(!allItems.get(position).getIsCheck());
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
                // Each text change, clearing included, reloads the list. An empty box sends the
                // same empty name as initData.
                loadWorkTypes(s.toString());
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
        loadWorkTypes("");
    }


}
