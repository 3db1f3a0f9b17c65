/*
 * Adapter for worker rows that inflates item_worker for every view type and gives each row a
 * WorkerViewHolder. The holder reads items and the hosting activity back through this adapter.
 */
package com.ellafen.direcruit.ui.work;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.WorkerListEntity;

class WorkerAdapter extends BaseRViewAdapter<WorkerListEntity, BaseViewHolder> {
    WorkerAdapter(BaseActivity<?> baseActivity, Context context) {
        super(context);
        activity = baseActivity;
    }

    /**
     * Holders use this activity's context to start the worker home page.
     */
    final BaseActivity<?> activity;

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new WorkerViewHolder(this, binding);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_worker;
    }
}
