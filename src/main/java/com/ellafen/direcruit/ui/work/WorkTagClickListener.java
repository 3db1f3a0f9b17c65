/*
 * Makes a tap on any tag open the same detail screen as tapping the row. Taps inside the
 * fast-click window are ignored.
 */
package com.ellafen.direcruit.ui.work;

import android.view.View;

import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

class WorkTagClickListener
        implements TagFlowLayout.OnTagClickListener {
    final WorkViewHolder viewHolder;

    WorkTagClickListener(WorkViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (FastClickUtil.isFastClick()) {
            return false;
        }
        // The position is read at tap time, so the id belongs to whatever item the holder shows
        // now. The handler returns false on both paths.
        WorkDetailActivity.start(viewHolder.adapter.fragment.getContext(), viewHolder.adapter.getItem(viewHolder.position).getId(), false);
        return false;
    }
}
