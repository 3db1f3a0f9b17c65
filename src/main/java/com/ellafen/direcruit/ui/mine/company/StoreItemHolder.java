/*
 * Handles one store row: a click opens DaojuBuyActivity for that row's item, using the adapter's
 * activity as the context and the item's id as the module id.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.entity.mine.DaojuStoreListEntity;

class StoreItemHolder extends BaseViewHolder<DaojuStoreListEntity> {
    final StoreListAdapter adapter;

    StoreItemHolder(StoreListAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        DaojuBuyActivity.start(adapter.activity, adapter.getItem(position).getId());
    }
}
