/*
 * Row holder whose click opens the work detail page for the row's release id, looked up through
 * the adapter at the holder's position. Clicks within FastClickUtil's window are ignored after the
 * base handling runs.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.entity.mine.MyDeliveryListEntity;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.aliyun.svideo.base.utils.FastClickUtil;

class DeliveryViewHolder extends BaseViewHolder {
    final DeliveryAdapter adapter;

    DeliveryViewHolder(DeliveryAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (FastClickUtil.isFastClick()) {
            return;
        }
        WorkDetailActivity.start(adapter.context, adapter.getItem(position).getReleaseId(), false);
    }
}
