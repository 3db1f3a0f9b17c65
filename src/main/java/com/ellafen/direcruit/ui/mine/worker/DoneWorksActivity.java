/*
 * Lets the user edit up to five work-experience rows and hands the finished list back to the
 * screen that launched it. startForResult passes the existing list as an extra.
 * initUISavedInstanceState reads that extra into doneWorks, and initUI gives it to the adapter.
 * The row view holder records currentPosition before it opens the work-type picker with request
 * 1001, and onActivityResult fills that row from the result. Saving checks every row and returns a
 * result only when all rows are complete.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.constant.EnumDoneYear;
import com.ellafen.business.utils.ClickUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityDoneWorksBinding;
import com.ellafen.direcruit.entity.worker.WorkExperienceEntity;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * 编辑做过的工作 activity
 */
public class DoneWorksActivity extends BaseActivity<ActivityDoneWorksBinding> {

    /**
     * The same key carries the input list in and the saved list back out.
     */
    public static final String DONE_WORKS_KEY = "KEY_DONE_WORKS";
    /**
     * Index of the row that opened the work-type picker, written by WorkItemViewHolder and read in
     * onActivityResult.
     */
    int currentPosition;
    BaseRViewAdapter<WorkExperienceEntity, BaseViewHolder> adapter;
    private List<WorkExperienceEntity> doneWorks;

    /**
     * 工作经验，历史提交的
     */
    public static void startForResult(Activity context, int requestCode, List<WorkExperienceEntity> list) {
        Intent intent = new Intent(context, DoneWorksActivity.class);
        // The cast throws ClassCastException unless the list passed in really implements
        // Serializable.
        intent.putExtra(DONE_WORKS_KEY, (Serializable) list);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_add_done_work) {
            // The cap is five rows: with five present, the tap only shows a toast.
            if (adapter.getItemCount() >= 5) {
                ToastUtils.show("最多设置5个工作");
                return;
            }
            adapter.insert(new WorkExperienceEntity());
        } else if (id == R.id.tv_save) {
            validateAndSave();
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_done_works;
    }

    @Override
    protected void initUI() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setPullRefreshEnabled(false);
        mBinding.recyclerView.setLoadingMoreEnabled(false);
        adapter = new WorkExperienceAdapter(this, getContext(), mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setData(doneWorks);

        // An empty starting list still gets one blank row, so there is always a row to fill in.
        if (adapter.getItemCount() == 0) {//初始化数据
            adapter.insert(new WorkExperienceEntity());
        }

    }

    @Override
    protected void initUISavedInstanceState(@Nullable Bundle savedInstanceState) {
        doneWorks = (List<WorkExperienceEntity>) getIntent().getSerializableExtra(DONE_WORKS_KEY);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every row unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1001) {
            // The row may have been deleted while the picker was open, so the stored index is
            // checked against the current row count first.
            if (adapter.getItemCount() > currentPosition) {
                List<WorkTypeListEntity> list = (List<WorkTypeListEntity>) data.getSerializableExtra("workTypeList");
                // Only the first work type in the returned list is used.
                WorkTypeListEntity entity = list.get(0);
                adapter.getItem(currentPosition).setIndustryWork(entity.getIndustryId(), entity.getIndustryName(), entity.getId(), entity.getName());
                adapter.getItem(currentPosition).setIndustryWorkHintAlarm(false);
                // A row without a work year gets YEAR_1 as its default. A year that is already set
                // is kept.
                if (StringUtils2.isEmpty(adapter.getItem(currentPosition).getWorkYearStr())) {
                    adapter.getItem(currentPosition).setWorkYear(EnumDoneYear.YEAR_1.getValue());
                    adapter.getItem(currentPosition).setWorkYearHintAlarm(false);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void validateAndSave() {
        if (adapter.getItems() == null) {
            return;
        }
        List<WorkExperienceEntity> validateList = new ArrayList<>();
        // Each empty field is flagged before the row is skipped, so a row missing both fields
        // shows both warnings. Only rows with both fields filled go into validateList.
        for (WorkExperienceEntity workExperienceEntity : adapter.getItems()) {
            if (StringUtils2.isEmpty(workExperienceEntity.getIndustryWorkNameStr())) {
                workExperienceEntity.setIndustryWorkHintAlarm(true);
            }
            if (StringUtils2.isEmpty(workExperienceEntity.getWorkYearStr())) {
                workExperienceEntity.setWorkYearHintAlarm(true);
            }
            if (StringUtils2.isEmpty(workExperienceEntity.getIndustryWorkNameStr())) {
                continue;
            }
            if (StringUtils2.isEmpty(workExperienceEntity.getWorkYearStr())) {
                continue;
            }
            validateList.add(workExperienceEntity);
        }
        adapter.notifyDataSetChanged();
        // Example: of three rows, one lacks a year, so validateList holds 2, which is less than 3.
        // The method returns without finishing, and the warnings stay visible.
        if (validateList.size() < adapter.getItems().size()) {
            return;
        }
        returnResult(validateList);
    }

    private void returnResult(List<WorkExperienceEntity> list) {
        // The launching intent is reused, so its other extras go back too, and the key is
        // overwritten with the validated list.
        Intent intent = getIntent();
        intent.putExtra(DONE_WORKS_KEY, (Serializable) list);
        setResult(RESULT_OK, intent);
        finish();
    }
}
