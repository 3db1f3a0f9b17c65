/*
 * Adapter for the editable work-experience rows in DoneWorksActivity, each drawn from
 * item_add_done_work and handled by a WorkItemViewHolder. It keeps the owning activity so that
 * holders can reach its currentPosition, its adapter field and its context.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.WorkExperienceEntity;

class WorkExperienceAdapter extends BaseRViewAdapter<WorkExperienceEntity, BaseViewHolder> {

    final DoneWorksActivity activity;

    WorkExperienceAdapter(DoneWorksActivity activity, Context context, XRecyclerView recyclerView) {
        super(context, recyclerView);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_add_done_work;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new WorkItemViewHolder(this, binding);
    }
}
