/*
 * Binds and handles taps for item_work rows, reading items, the context and the host activity
 * through the owning WorkVideoAdapter. Binding sets the visible flag from the stored IS_TEST value
 * and fills the tag layout from the item's SYSTEM labels. A tap opens WorkDetailActivity for the
 * item's id.
 */
package com.ellafen.direcruit.ui.work;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.direcruit.databinding.ItemWorkBinding;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.aliyun.svideo.base.utils.FastClickUtil;

class WorkVideoViewHolder extends BaseViewHolder {

    final WorkVideoAdapter adapter;

    WorkVideoViewHolder(WorkVideoAdapter workVideoAdapter, ViewDataBinding binding) {
        super(binding);
        adapter = workVideoAdapter;
    }

    @Override
    public void bind(Object item) {
        super.bind(item);
        ((ItemWorkBinding) getBinding()).setVisibleFlag(SpUtils.get(adapter.context, "IS_TEST", Boolean.FALSE));
        // Tags are shown only when the labels group and its SYSTEM list are non-null and the list
        // has entries. Otherwise the layout is hidden, so a reused holder does not keep tags from
        // an earlier row.
        if (adapter.getItem(position).getLabelsGroup() != null
                && adapter.getItem(position).getLabelsGroup().getSYSTEM() != null
                && adapter.getItem(position).getLabelsGroup().getSYSTEM().size() > 0) {
            ((ItemWorkBinding) getBinding()).tagFlowLayout.setAdapter(new TagAdapter(this,
                    adapter.getItem(position).getLabelsGroup().getSYSTEM()));
            ((ItemWorkBinding) getBinding()).tagFlowLayout.setOnTagClickListener(new TagClickListener(this));
            ((ItemWorkBinding) getBinding()).tagFlowLayout.setVisibility(View.VISIBLE);
        } else {
            ((ItemWorkBinding) getBinding()).tagFlowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void doClick(View itemView) {
        super.doClick(itemView);
        // Rapid repeat taps are ignored before the detail screen is started.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        WorkDetailActivity.start(adapter.activity.getContext(), adapter.getItem(position).getId(), false);
    }

}
