/*
 * Lists recommended worker resumes, one item_worker_recommend row each, and hands every
 * ResumeViewHolder this adapter so row taps reach the owning activity.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;

class ResumeAdapter extends BaseRViewAdapter<WorkerResumeListEntity, BaseViewHolder> {

    /**
     * The owning screen, whose package-level handlers the holders call.
     */
    final RecommendWorkerActivity activity;

    ResumeAdapter(RecommendWorkerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new ResumeViewHolder(this, binding);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_worker_recommend;
    }
}
