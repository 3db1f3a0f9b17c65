/*
 * Binds item_worker rows and, on a tap, opens WorkerHomePageActivity with the item's id under the
 * key resumeId.
 */
package com.ellafen.direcruit.ui.work;

import com.ellafen.baselibrary.utils.ActivityUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.BundleBuilder;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.databinding.ItemWorkerBinding;
import com.ellafen.direcruit.ui.mine.worker.WorkerHomePageActivity;

class WorkerViewHolder extends BaseViewHolder {

    final WorkerAdapter adapter;

    WorkerViewHolder(WorkerAdapter workVideoAdapter, ViewDataBinding binding) {
        super(binding);
        adapter = workVideoAdapter;
    }

    @Override
    public void bind(Object item) {
        super.bind(item);
        // showContent follows the stored IS_TEST flag and is false when that flag is absent.
        getBinding().setShowContent(SpUtils.get(adapter.context, "IS_TEST", Boolean.FALSE));
    }

    @Override
    public ItemWorkerBinding getBinding() {
        return (ItemWorkerBinding) super.getBinding();
    }

    @Override
    public void doClick(View itemView) {
        super.doClick(itemView);
        // When StringUtils2.isEmpty reports the id empty, a toast says the user has no resume and
        // nothing is opened.
        if (StringUtils2.isEmpty(adapter.getItem(position).getId())) {
            ToastUtils.show("用户没有简历");
            return;
        }
        ActivityUtils.startActivityWithBundle(adapter.activity.getContext(), WorkerHomePageActivity.class
                , new BundleBuilder().put("resumeId", adapter.getItem(position).getId()));
    }


}
