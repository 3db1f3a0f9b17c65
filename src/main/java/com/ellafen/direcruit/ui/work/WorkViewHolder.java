/*
 * Binds one work row. It sets the binding's visible flag from the stored IS_TEST preference, which
 * defaults to false. It shows the system tags or hides the tag area. A row tap outside the
 * fast-click window opens WorkDetailActivity for the item at the holder's position.
 */
package com.ellafen.direcruit.ui.work;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.direcruit.databinding.ItemWorkBinding;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.aliyun.svideo.base.utils.FastClickUtil;

class WorkViewHolder extends BaseViewHolder {
    final WorkAdapter adapter;

    WorkViewHolder(WorkAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bind(Object item) {
        super.bind(item);
        ((ItemWorkBinding) getBinding()).setVisibleFlag(SpUtils.get(this.adapter.context, "IS_TEST", Boolean.FALSE));
        // Tags are shown only when the item has a labels group whose SYSTEM list is non-null and
        // non-empty. Otherwise the layout is set to GONE, so a reused row never keeps the previous
        // item's tags. A new tag adapter and listener are created on each bind.
        if (this.adapter.getItem(position).getLabelsGroup() != null
                && this.adapter.getItem(position).getLabelsGroup().getSYSTEM() != null
                && this.adapter.getItem(position).getLabelsGroup().getSYSTEM().size() > 0) {
            ((ItemWorkBinding) getBinding()).tagFlowLayout.setVisibility(View.VISIBLE);
            ((ItemWorkBinding) getBinding()).tagFlowLayout.setAdapter(new WorkTagAdapter(this, this.adapter.getItem(position).getLabelsGroup().getSYSTEM()));
            ((ItemWorkBinding) getBinding()).tagFlowLayout.setOnTagClickListener(new WorkTagClickListener(this));
        } else {
            ((ItemWorkBinding) getBinding()).tagFlowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (!FastClickUtil.isFastClick()) {
            WorkDetailActivity.start(this.adapter.fragment.getContext(), this.adapter.getItem(position).getId(), false);
        }
    }
}
