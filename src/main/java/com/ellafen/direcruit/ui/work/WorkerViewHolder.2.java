package com.ellafen.direcruit.ui.work;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.BundleBuilder;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.databinding.ItemWorkerBinding;
import com.ellafen.direcruit.entity.company.WorkerListEntity;
import com.ellafen.direcruit.ui.mine.worker.WorkerHomePageActivity;

class WorkerViewHolder extends BaseViewHolder {
    final WorkerAdapter adapter;

    WorkerViewHolder(WorkerAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bind(Object item) {
        super.bind(item);
        getBinding().setShowContent(SpUtils.get(this.adapter.context, "IS_TEST", Boolean.FALSE));
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (StringUtils2.isEmpty(((WorkerListEntity) this.adapter.getItem(position)).getId())) {
            ToastUtils.showShort("用户没有简历");
        } else {
            ActivityUtils.startActivity(this.adapter.activity.getContext(), WorkerHomePageActivity.class, new BundleBuilder().putString("resumeId", ((WorkerListEntity) this.adapter.getItem(position)).getId()));
        }
    }

    @Override
    public ItemWorkerBinding getBinding() {
        return (ItemWorkerBinding) super.getBinding();
    }
}
