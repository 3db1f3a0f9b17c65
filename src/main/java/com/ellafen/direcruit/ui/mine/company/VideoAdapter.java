/*
 * Recycler adapter for the fragment's VideoListEntity list. Every row uses the same item layout
 * and gets a VideoViewHolder, which reaches back through the fragment field to sortType and the
 * item actions.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;

class VideoAdapter extends BaseRViewAdapter<VideoListEntity, BaseViewHolder> {
    final MineVideoFragment fragment;

    VideoAdapter(MineVideoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.ietm_mine_video_list;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new VideoViewHolder(this, binding);
    }
}
