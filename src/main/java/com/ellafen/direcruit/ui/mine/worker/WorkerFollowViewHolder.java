/*
 * Binds one followed-company row and routes its clicks. The follow checkbox asks the activity to
 * send the opposite follow state; any other clickable view opens that company's home page.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ItemWorkerFollowBinding;
import com.ellafen.direcruit.ui.home.CompanyHomePageActivity;

class WorkerFollowViewHolder extends BaseViewHolder {
    final WorkerFollowAdapter adapter;

    WorkerFollowViewHolder(WorkerFollowAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.cb_follow) {
            // The current flag is read at click time, so a checked row asks for unfollow (false)
            // and an unchecked row asks for follow (true).
            adapter.activity.updateFollow(position, !adapter.getItem(position).isCheck());
        } else {
            CompanyHomePageActivity.start(adapter.context, adapter.getItem(position).getEnterpriseId());
        }
    }

    @Override
    public ItemWorkerFollowBinding getBinding() {
        return (ItemWorkerFollowBinding) super.getBinding();
    }
}
