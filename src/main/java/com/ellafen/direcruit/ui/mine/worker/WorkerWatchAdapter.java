/*
 * Binds CompanyFollowListEntity rows to the item_worker_watch layout for every view type. It
 * creates a WorkerWatchViewHolder per row and passes itself, so each holder can reach the items,
 * the context and the owning activity.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.CompanyFollowListEntity;

class WorkerWatchAdapter extends BaseRViewAdapter<CompanyFollowListEntity, BaseViewHolder> {
    /**
     * Kept so view holders can call toggleFollow on the activity that owns the list.
     */
    final WorkerWatchActivity activity;

    WorkerWatchAdapter(WorkerWatchActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding provider) {
        return new WorkerWatchViewHolder(this, provider);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_worker_watch;
    }
}
