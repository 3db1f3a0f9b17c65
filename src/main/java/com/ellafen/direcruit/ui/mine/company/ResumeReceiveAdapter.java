/*
 * Recycler adapter for received-resume rows: every row uses item_resume_receive and gets a
 * ResumeReceiveViewHolder. It keeps the owning fragment so holders can start chat, viewed and
 * unfit actions through it.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;

class ResumeReceiveAdapter extends BaseRViewAdapter<WorkerResumeListEntity, BaseViewHolder> {
    final ResumeReceiveFragment fragment;

    ResumeReceiveAdapter(
            ResumeReceiveFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new ResumeReceiveViewHolder(this, binding);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_resume_receive;
    }
}
