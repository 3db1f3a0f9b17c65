/*
 * Row holder for the liked-video grid. After the fast-click guard, a click opens the work detail
 * screen for the item at this holder's position, using the owning adapter's context and data.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.databinding.IetmMineVideoListThumbBinding;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.aliyun.svideo.base.utils.FastClickUtil;

class ThumbViewHolder extends BaseViewHolder {

    final ThumbAdapter adapter;

    ThumbViewHolder(ThumbAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public IetmMineVideoListThumbBinding getBinding() {
        // This cast holds only because ThumbAdapter always inflates the thumb item layout.
        return (IetmMineVideoListThumbBinding) super.getBinding();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // A click that FastClickUtil flags as too soon after the last one is dropped, so repeated
        // taps do not open several detail screens.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        WorkDetailActivity.start(adapter.context,adapter.getItem(position).getId(),false);
    }
}
