/*
 * Supplies the item_worker_follow row layout and creates WorkerFollowViewHolder instances. Each
 * holder gets this adapter, which gives it both the row data and the owning activity.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.CompanyFollowListEntity;

class WorkerFollowAdapter extends BaseRViewAdapter<CompanyFollowListEntity, BaseViewHolder> {
    /**
     * Kept so that holders can call updateFollow on the activity that owns the list.
     */
    final WorkerFollowActivity activity;

    WorkerFollowAdapter(WorkerFollowActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding b) {
        return new WorkerFollowViewHolder(this, b);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_worker_follow;
    }
}
