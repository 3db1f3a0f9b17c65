/*
 * Supplies VideoListEntity rows to a recycler list. Every position uses the item_work layout and
 * is bound by a WorkViewHolder. The stored fragment later supplies the Context used to open the
 * detail screen.
 */
package com.ellafen.direcruit.ui.work;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;

class WorkAdapter extends BaseRViewAdapter<VideoListEntity, BaseViewHolder> {
    /**
     * Read by WorkViewHolder and WorkTagClickListener when they start WorkDetailActivity.
     */
    final WorkFragment fragment;

    WorkAdapter(WorkFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_work;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new WorkViewHolder(this, binding);
    }
}
