/*
 * Adapter for a RecyclerView of VideoListEntity items. Each row is inflated from the thumb list
 * item layout and wrapped in a ThumbViewHolder, which keeps this adapter so that clicks can read
 * its context and its items.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;

class ThumbAdapter extends BaseRViewAdapter<VideoListEntity, BaseViewHolder> {

    final WorkerThumbActivity activity;

    ThumbAdapter(WorkerThumbActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int viewtype) {
        return R.layout.ietm_mine_video_list_thumb;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        // Passing this adapter in lets the holder look up the clicked item by its position.
        return new ThumbViewHolder(this, binding);
    }
}
