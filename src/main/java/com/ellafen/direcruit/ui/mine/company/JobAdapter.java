/*
 * Adapter for the high-quality job grid: every row uses item_high_quality_job and a JobViewHolder
 * that points back to this adapter. It keeps the owning HighQualityJobActivity so that holders can
 * reach its shared dialog and its cancel call.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;

/**
 * 优质岗位列表适配器
 */
class JobAdapter extends BaseRViewAdapter<VideoListEntity, BaseViewHolder> {
    final HighQualityJobActivity activity;

    JobAdapter(HighQualityJobActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new JobViewHolder(this, binding);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_high_quality_job;
    }
}
