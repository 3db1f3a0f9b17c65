/*
 * Adapter for work rows that inflates item_work for every view type and gives each row a
 * WorkVideoViewHolder. The holder reads items and the PoiSearchActivity back through this adapter.
 */
package com.ellafen.direcruit.ui.work;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;

class WorkVideoAdapter extends BaseRViewAdapter<VideoListEntity, BaseViewHolder> {
    WorkVideoAdapter(PoiSearchActivity baseActivity, Context context) {
        super(context);
        activity = baseActivity;
    }

    /**
     * Holders take the context from this activity when they open the detail screen.
     */
    final PoiSearchActivity activity;

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new WorkVideoViewHolder(this, binding);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_work;
    }
}
