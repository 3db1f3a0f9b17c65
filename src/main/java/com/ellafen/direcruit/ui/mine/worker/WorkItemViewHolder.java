/*
 * Handles taps inside one work-experience row: deleting the row, opening the work-type picker, or
 * choosing the years of experience. A picked work type comes back through the activity's
 * onActivityResult, which uses currentPosition. A chosen year goes straight to
 * WorkYearSelectListener.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.constant.EnumDoneYear;
import com.ellafen.business.utils.ClickUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.WorkExperienceEntity;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.ui.work.WorkTypeActivity;
import com.ellafen.direcruit.utils.PickerDialogs;

import java.util.ArrayList;
import java.util.List;

class WorkItemViewHolder extends BaseViewHolder {

    final WorkExperienceAdapter adapter;

    WorkItemViewHolder(WorkExperienceAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_delete) { // 删除
            adapter.remove(position);
            // Removing the last row inserts a blank one, so the list is never empty. This matches
            // what initUI does.
            if (adapter.getItemCount() == 0) {//初始化数据
                adapter.activity.adapter.insert(new WorkExperienceEntity());
            }
        } else if (id == R.id.tv_industry_work) { // 行业工作
            // The row index is stored before launching because onActivityResult needs it for
            // request 1001.
            adapter.activity.currentPosition = position;
            ArrayList<WorkTypeListEntity> workTypeList = new ArrayList<>();
            WorkTypeActivity.startForResult(adapter.activity.getActivity(), 1001, 1, workTypeList, true);
        } else if (id == R.id.tv_work_year) { // 工作经验
            List<EnumDoneYear> enums = EnumDoneYear.getSelectList();
            List<String> options = new ArrayList<>();
            // The labels are built in the same order as enums, so the index the picker returns
            // maps back to the matching enum. The picker opens at index 0.
            for (EnumDoneYear aEnum : enums) {
                options.add(aEnum.getName());
            }
            PickerDialogs.showOptionsPicker(adapter.activity.getContext(), "选择工作经验", options, 0, new WorkYearSelectListener(this, enums));
        }
    }
}
