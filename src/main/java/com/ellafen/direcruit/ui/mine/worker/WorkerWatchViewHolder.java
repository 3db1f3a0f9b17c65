/*
 * Routes clicks on a watch-list row. A click on the follow checkbox asks the activity, through the
 * adapter, to set the opposite of the row's current focus flag. Any other clicked view opens that
 * company's home page by enterprise id.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ItemWorkerWatchBinding;
import com.ellafen.direcruit.ui.home.CompanyHomePageActivity;

class WorkerWatchViewHolder extends BaseViewHolder {
    final WorkerWatchAdapter adapter;

    WorkerWatchViewHolder(WorkerWatchAdapter adapter, ViewDataBinding viewBinding) {
        super(viewBinding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.cb_follow) {
            adapter.activity.toggleFollow(position, !adapter.getItem(position).isFocus());
        } else {
            CompanyHomePageActivity.start(adapter.context, adapter.getItem(position).getEnterpriseId());
        }
    }

    @Override
    public ItemWorkerWatchBinding getBinding() {
        // The cast holds because the adapter inflates every row from item_worker_watch.
        return (ItemWorkerWatchBinding) super.getBinding();
    }
}
