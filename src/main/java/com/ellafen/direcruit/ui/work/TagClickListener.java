/*
 * Opens the work detail screen for the row that owns the tags, whichever of its tags is tapped.
 */
package com.ellafen.direcruit.ui.work;

import android.view.View;

import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

class TagClickListener implements TagFlowLayout.OnTagClickListener {

    private final WorkVideoViewHolder virewHolder;

    TagClickListener(WorkVideoViewHolder workVideoViewHolder) {
        virewHolder = workVideoViewHolder;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Quick repeat taps are dropped, and both paths return false.
        if (FastClickUtil.isFastClick()) {
            return false;
        }
        // The id comes from the holder's current position in its adapter, not from the tapped tag.
        WorkDetailActivity.start(virewHolder.adapter.activity.getContext(), virewHolder.adapter.getItem(virewHolder.position).getId(), false);
        return false;
    }
}
