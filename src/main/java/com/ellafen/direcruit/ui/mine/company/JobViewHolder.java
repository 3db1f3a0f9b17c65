/*
 * Row holder for the high-quality job grid. A tap on the option icon asks for confirmation before
 * cancelling, and any other tap opens WorkDetailActivity for that row's job. It reaches the owning
 * activity through adapter.activity so that all rows share one ConfirmDialog.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ItemHighQualityJobBinding;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.aliyun.svideo.base.utils.FastClickUtil;

/**
 * 优质岗位列表项布局控制
 */
class JobViewHolder extends BaseViewHolder {

    final JobAdapter adapter;

    JobViewHolder(JobAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Taps that FastClickUtil flags as too quick are ignored after the base handling, so a
        // quick double tap does not act twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() != R.id.iv_option) {
            // 点击查看详情
            WorkDetailActivity.start(adapter.context, adapter.getItem(position).getId(), false);
        } else {
            // 点击 x 按钮提示确认取消优质岗位
            if (null == adapter.activity.confirmDialog) {
                // The dialog is built on the first option tap and stored on the activity. Each
                // later tap swaps in a new confirm listener bound to this holder before showing
                // it.
                adapter.activity.confirmDialog = new ConfirmDialog(adapter.activity.getContext()).setContentText("确认取消此优质岗位？")
                        .setCancelText("取消")
                        .setConfirmText("确定");
            }
            // 对话框复用，确认时取消的是当前点击的岗位
            adapter.activity.confirmDialog.setConfirmClickListener(new ConfirmCancelListener(this));
            adapter.activity.confirmDialog.show();
        }
    }

    @Override
    public ItemHighQualityJobBinding getBinding() {
        // The cast holds because JobAdapter inflates every row from item_high_quality_job.
        return (ItemHighQualityJobBinding) super.getBinding();
    }
}
