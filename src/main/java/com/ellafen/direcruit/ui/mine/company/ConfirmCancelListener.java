/*
 * Confirm-button handler for the cancel dialog: on click it reads the holder's current position,
 * looks up that job's id and asks HighQualityJobActivity to cancel it.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.view.View;

/**
 * 取消优质岗位提示确认按钮点击事件
 */
class ConfirmCancelListener implements View.OnClickListener {

    final JobViewHolder holder;

    ConfirmCancelListener(JobViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.activity.cancelExcellentJob(holder.adapter.activity.adapter.getItem(holder.position).getId(), holder.position);
    }
}
